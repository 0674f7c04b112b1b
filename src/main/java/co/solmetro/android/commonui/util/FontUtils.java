package co.solmetro.android.commonui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the library's fonts from assets (the path is the font attribute's text, for example
 * "fonts/Montserrat-Medium.ttf") and applies them to text views. A font that cannot be loaded
 * falls back to the platform default.
 */
public final class FontUtils {
    /** Asset path of the font used where none is set. */
    public static final String DEFAULT_FONT = "fonts/Montserrat-Regular.ttf";

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontUtils() {
    }

    public static String getDefaultFont(Context context) {
        return DEFAULT_FONT;
    }

    /** The default font as a url a WebView can load. */
    public static String getFontPath(Context context) {
        return "file:///android_asset/" + getDefaultFont(context);
    }

    public static synchronized Typeface getTypeface(Context context, String fontPath) {
        if (fontPath == null) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = CACHE.get(fontPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            CACHE.put(fontPath, typeface);
        }
        return typeface;
    }

    public static Typeface getTypeface(Context context) {
        return getTypeface(context, getDefaultFont(context));
    }

    public static Typeface defaultTypeface(Context context) {
        return getTypeface(context);
    }

    public static void setTypeface(TextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }

    public static void applyTypeface(TextView view, Typeface typeface) {
        setTypeface(view, typeface);
    }

    public static void applyFont(TextView view, String fontPath) {
        view.setTypeface(getTypeface(view.getContext(), fontPath));
    }

    /** Applies the font named by the attribute, or the default font when it is not set. */
    public static void applyFont(TextView view, AttributeSet attrs, int[] styleable, int fontIndex) {
        String font = null;
        if (attrs != null) {
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, styleable);
            try {
                font = a.getString(fontIndex);
            } finally {
                a.recycle();
            }
        }
        applyFont(view, font != null ? font : getDefaultFont(view.getContext()));
    }

    /** As above; with useDefaultFont false a view whose attribute is not set keeps its own font. */
    public static void applyFont(TextView view, AttributeSet attrs, int[] styleable, int fontIndex, boolean useDefaultFont) {
        if (useDefaultFont) {
            applyFont(view, attrs, styleable, fontIndex);
            return;
        }
        if (attrs == null) {
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, styleable);
        try {
            String font = a.getString(fontIndex);
            if (font != null) {
                applyFont(view, font);
            }
        } finally {
            a.recycle();
        }
    }

    /** Sets the highlighted font on each occurrence of the highlighted text attribute in the view's text. */
    public static void applyHighlightedFont(TextView view, AttributeSet attrs, int[] styleable, int fontIndex, int textIndex) {
        if (attrs == null) {
            return;
        }
        String font;
        String highlighted;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, styleable);
        try {
            font = a.getString(fontIndex);
            highlighted = a.getString(textIndex);
        } finally {
            a.recycle();
        }
        CharSequence text = view.getText();
        if (font == null || highlighted == null || highlighted.isEmpty() || text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Typeface typeface = getTypeface(view.getContext(), font);
        String plain = text.toString();
        for (int start = plain.indexOf(highlighted); start >= 0; start = plain.indexOf(highlighted, start + highlighted.length())) {
            spannable.setSpan(new TypefaceSpan(typeface), start, start + highlighted.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }
}
