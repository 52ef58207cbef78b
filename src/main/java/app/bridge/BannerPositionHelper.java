/*
 * Groups static helpers for hashing, clamping a delay and building strings, plus lookups from
 * small int codes to constant names. bannerPositionValueOf reverses the banner lookup. As a task
 * action it refreshes the Controller it is invoked with.
 */
package app.bridge;

import app.util.Payload;
import app.util.Source;

public final class BannerPositionHelper implements util.Listeners.TaskAction {
    public BannerPositionHelper(Controller.Target target, Source source, Payload payload) {
    }

    /**
     * Adds seed to the string's hash and multiplies by factor in int arithmetic, so large results
     * wrap on overflow; e.g. a hash of 10, seed 2 and factor 3 gives 36. A null text throws
     * NullPointerException.
     */
    public static int hashCombine(String text, int seed, int factor) {
        return (text.hashCode() + seed) * factor;
    }

    /**
     * Returns how much of timeout is left since start, floored at minimum; e.g. now 150, start
     * 100, timeout 80, minimum 10 gives max(10, 30) = 30, and once elapsed time passes timeout the
     * result is minimum.
     */
    public static long clampDelay(long now, long start, long timeout, long minimum) {
        return Math.max(minimum, timeout - (now - start));
    }

    public static String concatFive(String prefix, int code, String middle, int count, String suffix) {
        return prefix + code + middle + count + suffix;
    }

    public static String concatTwo(String left, String right) {
        return left + right;
    }

    /**
     * Returns the builder's whole contents after the append, including any text it already held,
     * not just the two added parts.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithParts(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    @Override
    public void invoke(Object o) {
        Controller controller = (Controller) o;
        controller.refresh();
    }

    /**
     * Codes 1 to 4 have names; every other code yields the four-character string "null", not a
     * null reference.
     */
    public static String bannerPositionName(int position) {
        if (position == 1) {
            return "TOP_BANNER";
        }
        if (position == 2) {
            return "BOTTOM_BANNER";
        }
        if (position == 3) {
            return "CENTER_MODAL";
        }
        if (position == 4) {
            return "FULL_SCREEN";
        }
        return "null";
    }

    public static String registrationStateName(int state) {
        if (state == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (state == 2) {
            return "NOT_GENERATED";
        }
        if (state == 3) {
            return "UNREGISTERED";
        }
        if (state == 4) {
            return "REGISTERED";
        }
        if (state == 5) {
            return "REGISTER_ERROR";
        }
        return "null";
    }

    public static String usageName(int usage) {
        if (usage == 1) {
            return "InMeasureBlock";
        }
        if (usage == 2) {
            return "InLayoutBlock";
        }
        if (usage == 3) {
            return "NotUsed";
        }
        return "null";
    }

    // Inverse of bannerPositionName.
    public static int bannerPositionValueOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("TOP_BANNER")) {
            return 1;
        }
        if (name.equals("BOTTOM_BANNER")) {
            return 2;
        }
        if (name.equals("CENTER_MODAL")) {
            return 3;
        }
        // Any name not matched above throws, including the "null" string that bannerPositionName
        // returns for unknown codes.
        if (!name.equals("FULL_SCREEN")) {
            throw new IllegalArgumentException("No enum constant com.onesignal.WebViewManager.Position.".concat(name));
        }
        return 4;
    }
}
