/*
 * A task action that casts its argument to Controller and clears it; other types throw
 * ClassCastException.
 */
package app.bridge;

public final class SingleInvoker implements util.Listeners.TaskAction {

    public SingleInvoker(Controller.Target target, boolean flag, int value) {
    }

    @Override
    public void invoke(Object o) {
        Controller controller = (Controller) o;
        controller.clear();
    }
}
