/*
 * A task action whose kind, taken from the constructor's value, picks the Controller call: kind 0
 * skips and any other kind mutes.
 */
package app.bridge;

public final class ChoiceInvoker implements util.Listeners.TaskAction {
    public final int kind;

    public ChoiceInvoker(Controller.Target target, boolean flag, int value) {

        this.kind = value;
    }

    @Override
    public void invoke(Object o) {
        Controller controller;
        switch (this.kind) {
            case 0:
                controller = (Controller) o;
                controller.skip();
                break;
            default:
                controller = (Controller) o;
                controller.mute();
        }
    }
}
