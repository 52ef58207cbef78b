/*
 * Collects static helpers that join strings or append parts to a StringBuilder and pass messages
 * to loggers, plus a lookup for result codes. As a factory it returns a new Counter on each get
 * call. As a task action it runs a Controller through start, stop and close, in that order.
 */
package app.bridge;

import android.util.Log;

import player.Counter;

public final class LogHelper implements util.Listeners.TaskAction, supply.Factory {

    public LogHelper() {
    }

    public LogHelper(Controller.Target target, String name, long start, long duration) {
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatThree(String left, String middle, String right) {
        return left + middle + right;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /**
     * Returns the builder's full contents after appending, including text it held before the call.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void reportMessage(String prefix, int code, String tag) {
        util.Logs.write(tag, prefix + code);
    }

    public static void sendMessage(String prefix, String suffix, com.applovin.impl.sdk.v_2 logger, String tag) {
        logger.b(tag, prefix + suffix);
    }

    /**
     * Unlike appendTwo, this returns nothing; the caller reads the builder itself.
     */
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void logDebug(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }

    /**
     * Codes 1 and 2 have names; every other code gives the string "null".
     */
    public static String resultName(int result) {
        if (result == 1) {
            return "BoundReached";
        }
        if (result == 2) {
            return "Finished";
        }
        return "null";
    }

    @Override
    public Object get() {
        return new Counter();
    }

    @Override
    public void invoke(Object o) {
        Controller controller = (Controller) o;
        controller.start();
        controller.stop();
        controller.close();
    }
}
