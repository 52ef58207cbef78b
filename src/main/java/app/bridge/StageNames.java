/*
 * Holds static helpers for running a task on the main lane, submitting a request with flag 1 and
 * null-checking three named parameters, plus lookups from stage and status codes to names. As a
 * task action it resets a Controller and then releases it.
 */
package app.bridge;

import runtime.Intrinsics;

import engine.Engine;
import engine.Lane;
import tasks.Task;
import dispatch.Dispatcher;
import dispatch.Request;
import config.Query;
import config.Options;
import config.Settings;

public final class StageNames implements util.Listeners.TaskAction {
    public StageNames(Controller.Target target, int value) {
    }

    public static Object runMain(Engine engine, Task task) {
        return engine.run(Lane.Main, task);
    }

    public static void applyFlag(Dispatcher dispatcher, Request request) {
        dispatcher.submit(request, 1);
    }

    /**
     * Checks run in argument order, so when several arguments are null the first one's name is the
     * one reported.
     */
    public static void requireNonNullAll(Query first, String firstName, Options second, String secondName, Settings third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    @Override
    public void invoke(Object o) {
        Controller controller = (Controller) o;
        controller.reset();
        controller.release();
    }

    // True for stages 4 and 5; any value outside 1..5 throws.
    public static boolean isLateStage(int stage) {
        if (stage == 1) {
            return false;
        }
        if (stage == 2) {
            return false;
        }
        if (stage == 3) {
            return false;
        }
        if (stage == 4) {
            return true;
        }
        if (stage != 5) {
            // Throwing null raises a NullPointerException, so stage 6, which stageName maps to
            // FINISHED, also throws here.
            throw null;
        }
        return true;
    }

    public static String statusName(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    /**
     * Codes 1 to 6 follow the same stage numbering that isLateStage uses; other codes give the
     * string "null".
     */
    public static String stageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }
}
