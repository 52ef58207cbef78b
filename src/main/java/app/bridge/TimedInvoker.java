/*
 * Captures a target, an index and a timestamp when built and passes all three to
 * Controller.dispatch when invoked; e.g. built with (t, 3, 500L, d) it calls dispatch(t, 3, 500).
 */
package app.bridge;

public final class TimedInvoker implements util.Listeners.TaskAction {
    public final Controller.Target callback;

    public final int index;

    public final long timestamp;

    public TimedInvoker(Controller.Target engine, int offset, long length, long duration) {
        this.callback = engine;
        this.index = offset;
        this.timestamp = length;
    }

    @Override
    public void invoke(Object o) {
        Controller controller = (Controller) o;
        controller.dispatch(this.callback, this.index, this.timestamp);
    }
}
