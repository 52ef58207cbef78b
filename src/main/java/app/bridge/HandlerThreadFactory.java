/*
 * Serves both as a factory for HandlerThread objects named from a fixed prefix plus the kind, and
 * as a task action that quits or finishes a Controller depending on kind.
 */
package app.bridge;

import android.os.HandlerThread;

import text.Strings;

public final class HandlerThreadFactory implements util.Listeners.TaskAction, supply.Factory {

    public final int kind;

    public HandlerThreadFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 0, so invoke calls quit and get names the thread with 0.
     */
    public HandlerThreadFactory(Controller.Target handler, int value, boolean flag) {
        this.kind = 0;
    }

    /**
     * Fixes kind at 1, so invoke calls finish.
     */
    public HandlerThreadFactory(Controller.Target target, boolean flag, int value) {
        this.kind = 1;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        return new HandlerThread(Strings.prefixed(kind, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }

    @Override
    public void invoke(Object o) {
        Controller controller;
        switch (this.kind) {
            case 0:
                controller = (Controller) o;
                controller.quit();
                break;
            default:
                controller = (Controller) o;
                controller.finish();
        }
    }
}
