/*
 * A task action that runs prepare, flush and close on the Controller it is invoked with, in that
 * order.
 */
package app.bridge;

public final class MultiStepInvoker implements util.Listeners.TaskAction {

    public MultiStepInvoker(Controller.Target value, String value2, long engine, long duration) {
    }

    @Override
    public void invoke(Object o) {
        Controller controller = (Controller) o;
        controller.prepare();
        controller.flush();
        controller.close();
    }
}
