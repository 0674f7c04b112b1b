package lib.shared.core.util;

import java.util.List;

/**
 * Text helpers of the quiz library.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /** The parts in order, separated by ", "; an empty list gives "". */
    public static String join(List<String> parts) {
        return android.text.TextUtils.join(", ", parts);
    }
}
