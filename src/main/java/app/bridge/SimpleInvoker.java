/*
 * A task action that casts its argument to Controller and calls update on it.
 */
package app.bridge;

public final class SimpleInvoker implements util.Listeners.TaskAction {

    public SimpleInvoker(Controller.Target engine, long duration) {
    }

    @Override
    public void invoke(Object o) {
        Controller controller = (Controller) o;
        controller.update();
    }
}
