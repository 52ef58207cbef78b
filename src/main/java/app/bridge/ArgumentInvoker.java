/*
 * Stores a payload when built and, when invoked with a Controller, binds that payload as its
 * target through bindTarget.
 */
package app.bridge;

import app.util.Payload;
import app.util.Source;

import java.io.IOException;

public final class ArgumentInvoker implements util.Listeners.TaskAction {
    public final Payload argument;

    public ArgumentInvoker(Controller.Target controller, Source plan, Payload argument, IOException e, boolean val) {
        this.argument = argument;
    }

    @Override
    public void invoke(Object o) {
        Controller controller = (Controller) o;
        controller.bindTarget(this.argument);
    }
}
