/*
 * A task action whose mode, taken from the constructor's value, picks the Controller call: mode 0
 * rewinds and any other mode unmutes.
 */
package app.bridge;

public final class ModeInvoker implements util.Listeners.TaskAction {
    public final int mode;

    public ModeInvoker(Controller.Target target, int value) {
        this.mode = value;
    }

    @Override
    public void invoke(Object o) {
        Controller controller;
        switch (this.mode) {
            case 0:
                controller = (Controller) o;
                controller.rewind();
                break;
            default:
                controller = (Controller) o;
                controller.unmute();
        }
    }
}
