package lib.android.common.text;

import android.text.Spannable;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * Null-safe text helpers.
 */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean areEqual(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.toString().contentEquals(b);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Null for null input. */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }

    /** Joins the non-empty parts with the separator. */
    public static String join(String separator, String... parts) {
        List<String> kept = new ArrayList<>();
        for (String part : parts) {
            if (!isEmpty(part)) kept.add(part);
        }
        return android.text.TextUtils.join(separator, kept);
    }

    public static String joinWith(String separator, String... parts) {
        return join(separator, parts);
    }

    /** "City, ST" in the USA, "City, Country" elsewhere; empty parts are left out. */
    public static String buildLocation(String city, String stateCode, String country, String separator, boolean isUsa) {
        return join(separator, city, isUsa ? stateCode : country);
    }

    /** The last path segment of a profile url, without query or trailing slash; empty for none. */
    public static String extractAccountName(String url) {
        if (isEmpty(url)) return "";
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        while (name.endsWith("/")) name = name.substring(0, name.length() - 1);
        int slash = name.lastIndexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    /** Sets the span on the first occurrence of target in text; nothing when it is absent or empty. */
    public static void setSpan(Spannable text, Object span, String target) {
        if (text == null || isEmpty(target)) return;
        int start = text.toString().indexOf(target);
        if (start >= 0) {
            text.setSpan(span, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void applySpan(Spannable text, Object span, String target) {
        setSpan(text, span, target);
    }
}
