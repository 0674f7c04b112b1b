/*
 * AppCompat edit text with a custom font. It can block the text-selection and insertion action
 * modes and route the back key to a listener while the keyboard is up. It can also retint or
 * replace the cursor drawable through reflection on the platform editor. The actionModeEnabled
 * flag is read from XML, defaulting to true, and is saved and restored with the view state in a
 * Bundle. Error text is shown with the default typeface applied across its whole length.
 */
package co.solmetro.android.commonui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import co.solmetro.android.commonui.util.FontUtils;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.DrawableRes;
import co.solmetro.lib.quiz.start.ResStyleable;

import common.base.core.util.functions.ValueListener;
import common.android.lib.util.Logs;

import java.lang.reflect.Field;

public class GCEditText extends AppCompatEditText {

    /**
     * When set, receives the back key code and consumes back presses in onKeyPreIme.
     */
    private ValueListener<Integer> backPressAction;

    /**
     * Gate checked by both startActionMode overrides; persisted across state save and restore.
     */
    private boolean actionModeEnabled;

    private final int crossIconRes = DrawableRes.ic_common_edit_text_cross;

    public GCEditText(Context context) {

        super(context);
        init(context, null);
    }

    public GCEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context, attrs);
    }

    public GCEditText(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        setupFont(attrs);

        if (attrs != null) {

            final TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.GCEditText);
            // A missing attribute means the action mode stays enabled.
            actionModeEnabled = a.getBoolean(
                    ResStyleable.GCEditText_actionModeEnabled,
                    true
            );

            a.recycle();
        } else {

            actionModeEnabled = true;
        }

        // Applies long-click and action-mode callbacks to match the flag read above.
        setActionModeEnabled(actionModeEnabled);
    }

    private void setCursorDrawableInternal(Drawable drawable) throws NoSuchFieldException, IllegalAccessException {

        // The cursor drawable lives on the private editor object inside TextView, so it is reached
        // through reflection. Missing fields throw, and callers catch the exception.
        Field editorField = TextView.class.getDeclaredField("mEditor");
        editorField.setAccessible(true);
        Object editor = editorField.get(this);

        Class<?> editorClass = editor.getClass();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // On API 28 and later, the editor holds a single cursor drawable.
            Field f = editorClass.getDeclaredField("mDrawableForCursor");
            f.setAccessible(true);
            f.set(editor, drawable);
        } else {

            // Before API 28, the editor holds a two-element array; both slots get the same
            // drawable.
            Drawable[] drawables = new Drawable[2];
            drawables[0] = drawable;
            drawables[1] = drawable;
            Field f = editorClass.getDeclaredField("mCursorDrawable");
            f.setAccessible(true);
            f.set(editor, drawables);
        }
    }

    private void setupFont(AttributeSet attrs) {

        FontUtils.applyFont(this, attrs, ResStyleable.GCEditText, ResStyleable.GCEditText_font);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Only the key-up of back is intercepted, and only when a listener is set. Returning true
        // consumes it before the input method sees it.
        if (backPressAction != null && keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {

            backPressAction.onValue(keyCode);
            return true;
        }

        return false;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        if (state instanceof Bundle) {

            final Bundle bundle = (Bundle) state;
            // Restores the flag that the startActionMode overrides read.
            actionModeEnabled = bundle.getBoolean("actionModeEnabled");

            // The TextView's own state is unwrapped from the Bundle so that super receives the
            // state it saved.
            state = bundle.getParcelable("superState");
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {

        final Parcelable superState = super.onSaveInstanceState();

        final Bundle bundle = new Bundle();
        // The superclass state is wrapped in a Bundle together with the flag, in the shape
        // onRestoreInstanceState expects.
        bundle.putParcelable("superState", superState);
        bundle.putBoolean("actionModeEnabled", actionModeEnabled);

        return bundle;
    }

    public void setActionModeEnabled(boolean enabled) {

        actionModeEnabled = enabled;
        // Long click is tied to the flag, so disabling it also stops long-press selection.
        setLongClickable(enabled);
        if (!enabled) {

            final ActionMode.Callback callback = new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false from onCreateActionMode prevents the action mode from being
                    // shown.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            };

            setCustomSelectionActionModeCallback(callback);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Insertion action-mode callbacks exist only from API 23.
                setCustomInsertionActionModeCallback(callback);
            }
        }
    }

    public void setCursorColor(int color) {

        try {

            // Reads TextView's cursor drawable resource id by reflection and loads that drawable.
            // It is tinted with SRC_IN so that the colour replaces its pixels while keeping its
            // shape. Any failure in this chain is logged.
            final Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);

            final int cursorDrawableRes = f.getInt(this);
            final Drawable drawable = ContextCompat.getDrawable(
                    getContext(),
                    cursorDrawableRes
            );
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            setCursorDrawable(drawable);
        } catch (Throwable e) {

            Logs.error(GCEditText.class.getName(), "setCursorColor", e);
        }
    }

    public void setCursorDrawable(Drawable drawable) {

        try {

            // Any reflection failure is ignored, and the cursor stays as it was.
            setCursorDrawableInternal(drawable);
        } catch (Throwable th) {

        }
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {

        // A null error clears the error without building a span.
        if (error == null) {

            super.setError(null, icon);
            return;
        }

        SpannableString coloredError = new SpannableString(error);
        // The span covers the whole error text, from 0 to its length, so the popup uses the
        // default typeface.
        coloredError.setSpan(
                new TypefaceSpan(
                        FontUtils.defaultTypeface(
                                getContext()
                        )
                ),
                0,
                coloredError.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        super.setError(coloredError, icon);
    }

    public void setErrorWithIcon(String text) {

        setErrorWithIconRes(crossIconRes, text);
    }

    @Override
    public void setInputType(int type) {

        // The typeface and its style are captured before setInputType, then restored after it, so
        // the custom font survives the input-type change.
        final Typeface tf = getTypeface();
        final int style = tf.getStyle();

        super.setInputType(type);
        setTypeface(tf, style);
    }

    public void setLeftCompoundDrawable(int res) {

        // Relative placement: the drawable goes at the start edge, which is the left in
        // left-to-right layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setOnBackPressAction(ValueListener<Integer> listener) {

        backPressAction = listener;
    }

    public void setRightCompoundDrawable(int res) {

        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {

        // With the flag off, no action mode starts and null is returned.
        if (actionModeEnabled) {

            return super.startActionMode(callback);
        }

        return null;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {

        if (actionModeEnabled) {

            return super.startActionMode(callback, type);
        }

        return null;
    }

    public void setErrorWithIconRes(int res, String text) {

        // The error is set with no popup icon; the icon is placed as the end compound drawable
        // instead.
        setError(text, null);
        setRightCompoundDrawable(res);
    }

    public void clearInputFilters(int maxChars, ValueListener<String> filterTextAction) {

        // Replaces the filters with an empty array, removing any length or character filters.
        ViewUtils.setFilters(this, new InputFilter[] {  });
    }
}
