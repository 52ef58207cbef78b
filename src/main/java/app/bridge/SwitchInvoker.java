/*
 * A task action whose kind, set from the constructor's last argument, picks the Controller call: 0
 * pauses, 1 resumes and any other value, such as 2 or -1, seeks.
 */
package app.bridge;

public final class SwitchInvoker implements util.Listeners.TaskAction {
    public final int kind;

    public final Object payload;

    public SwitchInvoker(Controller.Target value, Object value2, int bundle) {

        this.kind = bundle;
        this.payload = value2;
    }

    @Override
    public void invoke(Object o) {
        Controller controller;
        switch (this.kind) {
            case 0:
                controller = (Controller) o;
                controller.pause();
                break;
            case 1:
                controller = (Controller) o;
                controller.resume();
                break;
            default:
                controller = (Controller) o;
                controller.seek();
        }
    }
}
