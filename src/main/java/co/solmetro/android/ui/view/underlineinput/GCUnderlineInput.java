/*
 * Builds an underlined text field as a RelativeLayout that holds an EditText, a read-only TextView
 * copy of its text, a floating hint, an underline, an error label and an icon. While the field is
 * unfocused the copy is shown; touching it or giving the input focus swaps in the real EditText,
 * and pressing Done or losing focus swaps back. init inflates and binds the views, reads XML
 * attributes into the color fields, paints those colors and then wires the listeners. setError
 * repaints every part with the error color and clearError restores the normal colors. Typed text
 * is mirrored to the copy and, by default, clears the error. Saved state is a Bundle that holds
 * the parent state and the typed text.
 */
package co.solmetro.android.ui.view.underlineinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.solmetro.android.commonui.GCEditText;
import co.solmetro.android.commonui.GCTextView;
import co.solmetro.android.commonui.util.FontUtils;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.util.SimpleTextWatcher;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.DrawableRes;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.ResStyleable;

import lib.android.common.text.TextUtils;

import common.base.core.util.functions.ActionCallback;
import common.base.core.util.functions.ValueListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GCUnderlineInput extends RelativeLayout {

    protected ImageView leftIcon;
    protected ImageView errorIcon;
    protected GCTextView floatingHint;
    protected GCEditText input;
    // Duplicate TextInput allows us to freeze keyboard input and allows click interaction
    protected GCTextView inputDuplicate;
    protected GCTextView errorText;
    protected View underline;

    /**
     * When false, the floating label stays gone and the hint appears only inside the empty field.
     */
    protected boolean showFloatingHint = true;

    /**
     * Placeholder shown inside the field while it is empty and the label is not floating.
     */
    protected CharSequence hintText;
    /**
     * Text used by the floating label above the field once it has focus or text.
     */
    protected CharSequence floatingHintText;
    /** The floating hint as read from the attributes; a subclass may show another in floatingHintText. */
    protected CharSequence hintFloating;

    /**
     * Color resource ids. Attributes can replace the defaults; setError swaps them out and
     * clearError puts them back. The setters skip the value -1.
     */
    protected int lineColorRes = ColorRes.blue_smoky_33;
    protected int textColorRes = ColorRes.blue_paua;
    protected int hintColorRes = ColorRes.blue_smoky_80;
    protected int errorColorRes = ColorRes.red_brick;
    protected int floatingHintColorRes = ColorRes.blue_smoky_80;

    /**
     * Set before a restore and reset to false by setTextInternal.
     */
    protected boolean restoringState;
    /**
     * When true, focusing sets the input type to TYPE_NULL instead of showing the soft keyboard.
     */
    protected boolean disableKeyboard;
    /** Set by subclasses whose text is picked rather than typed (dropdowns). */
    protected boolean isReadOnly;

    private View.OnFocusChangeListener focusChangeListener;
    private TextView.OnEditorActionListener editorActionListener;
    private ValueListener<String> textChangeListener;
    private ValueListener<CharSequence> lostFocusValidator;

    private boolean refreshOnTextChange = true;// Whether error should be cleared on text change

    /**
     * Every constructor runs init after the RelativeLayout constructor. Overrides of init or
     * applyAttributes therefore run before a subclass's own field initializers.
     */
    public GCUnderlineInput(Context context) {
        super(context);
        init(context, null);
    }

    public GCUnderlineInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GCUnderlineInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GCUnderlineInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attributeSet) {
        // Views must be bound before any later step, because each one dereferences them.
        inflateLayout(context, attributeSet);
        bindViews(this);

        setupInputType();

        if (attributeSet != null) {
            // Attributes are read before the colors are painted, so colors from XML replace the
            // defaults.
            applyAttributes(context, attributeSet);
        }

        setLineColor(lineColorRes);
        setInputTextColor(textColorRes);
        setFloatingHintColor(floatingHintColorRes);
        setInputHintColor(hintColorRes);
        // Passing null still installs the internal wrappers (handleEditorAction and
        // onInputFocusChanged) on the input, with no external listener attached.
        setOnEditorActionListener(null);
        setOnFocusChangeListener((OnFocusChangeListener) null);

        // Registered once here and never removed, unlike textWatcher, so the copy stays in sync
        // even while setText mutes the external listener.
        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                inputDuplicate.setText(s.toString());

                if (refreshOnTextChange) {
                    clearError();
                }
            }
        });

        // Sets the starting hint layout, and setupTouchListener starts with the copy shown.
        refreshHint();
        setupTouchListener();
    }

    /**
     * Protected so a subclass can inflate a different layout. That layout must still contain every
     * id that bindViews looks up.
     */
    protected void inflateLayout(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(LayoutRes.view_underline_input, this, true);
    }

    protected void bindViews(View view) {
        floatingHint = view.findViewById(IdRes.tvHint);
        input = view.findViewById(IdRes.etInput);
        inputDuplicate = view.findViewById(IdRes.tvInputDuplicate);
        errorText = view.findViewById(IdRes.tvError);
        underline = view.findViewById(IdRes.vUnderline);
        leftIcon = view.findViewById(IdRes.ivLeftIcon);
        errorIcon = view.findViewById(IdRes.ivErrorIcon);
    }

    protected void setupInputType() {
        // Plain text with sentence capitalization. Subclasses override this for other input types.
        this.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    protected void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, ResStyleable.GCUnderlineInput);

        // Null when the attribute is absent, which leaves the empty field with no hint.
        hintText = styledAttributes.getString(ResStyleable.GCUnderlineInput_underline_input_hint);

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_floating_hint)) {
            floatingHintText = styledAttributes.getString(ResStyleable.GCUnderlineInput_underline_input_floating_hint);
        } else {
            // Without its own attribute, the floating label repeats the placeholder text.
            floatingHintText = hintText;
        }
        hintFloating = floatingHintText;

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_line_height)) {
            int lineHeight = styledAttributes.getDimensionPixelSize(ResStyleable.GCUnderlineInput_underline_input_line_height, ViewUtils.dpToPx(1));
            ViewGroup.LayoutParams layoutParams = underline.getLayoutParams();
            layoutParams.height = lineHeight;
            underline.setLayoutParams(layoutParams);
        }

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_gravity)) {
            // Applied to all four text views so the label, input, copy and error line up.
            int gravity = styledAttributes.getInteger(ResStyleable.GCUnderlineInput_underline_input_gravity, Gravity.LEFT);

            floatingHint.setGravity(gravity);
            inputDuplicate.setGravity(gravity);
            input.setGravity(gravity);
            errorText.setGravity(gravity);
        }

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_text_size)) {
            float textSize = styledAttributes.getDimension(ResStyleable.GCUnderlineInput_underline_input_text_size, input.getTextSize());
            // The same pixel size goes to the input and its copy, so swapping between them does
            // not shift the text.
            input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            inputDuplicate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_hint_text_size)) {
            float hintTextSize = styledAttributes.getDimension(ResStyleable.GCUnderlineInput_underline_input_hint_text_size, floatingHint.getTextSize());
            floatingHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
        }

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_disable_keyboard)) {
            disableKeyboard = styledAttributes.getBoolean(ResStyleable.GCUnderlineInput_underline_input_disable_keyboard, false);
        }

        // The error-font block below runs after this one, so it wins for errorText when both
        // attributes are set.
        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_font)) {
            FontUtils.applyFont(floatingHint, attributeSet, ResStyleable.GCUnderlineInput, ResStyleable.GCUnderlineInput_underline_input_font);
            FontUtils.applyFont(inputDuplicate, attributeSet, ResStyleable.GCUnderlineInput, ResStyleable.GCUnderlineInput_underline_input_font);
            FontUtils.applyFont(input, attributeSet, ResStyleable.GCUnderlineInput, ResStyleable.GCUnderlineInput_underline_input_font);
            FontUtils.applyFont(errorText, attributeSet, ResStyleable.GCUnderlineInput, ResStyleable.GCUnderlineInput_underline_input_font);
        }

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_error_font)) {
            FontUtils.applyFont(errorText, attributeSet, ResStyleable.GCUnderlineInput, ResStyleable.GCUnderlineInput_underline_input_error_font);
        }

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_show_floating_hint)) {
            showFloatingHint = styledAttributes.getBoolean(ResStyleable.GCUnderlineInput_underline_input_show_floating_hint, true);
            if (!showFloatingHint) {
                floatingHint.setVisibility(GONE);
            }
        }

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_error_icon)) {
            Drawable errorDrawable = styledAttributes.getDrawable(ResStyleable.GCUnderlineInput_underline_input_error_icon);
            errorIcon.setImageDrawable(errorDrawable);
        }

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_left_icon)) {
            int leftIconId = styledAttributes.getResourceId(ResStyleable.GCUnderlineInput_underline_input_left_icon, 0);
            // A resource id of 0 clears and hides the left icon.
            setLeftIcon(leftIconId);
        }

        // These only store resource ids; init paints them after this method returns.
        applyColorAttr(styledAttributes, ResStyleable.GCUnderlineInput_underline_input_line_color, colorRes -> lineColorRes = colorRes);
        applyColorAttr(styledAttributes, ResStyleable.GCUnderlineInput_underline_input_text_color, colorRes -> textColorRes = colorRes);

        // The error color is applied to errorText right away, since no later step sets that view's
        // color.
        applyColorAttr(styledAttributes, ResStyleable.GCUnderlineInput_underline_input_error_color, colorRes -> {
            errorColorRes = colorRes;
            this.errorText.setTextColor(getResources().getColor(colorRes));
        });

        applyColorAttr(styledAttributes, ResStyleable.GCUnderlineInput_underline_input_floating_hint_color, colorRes -> floatingHintColorRes = colorRes);
        applyColorAttr(styledAttributes, ResStyleable.GCUnderlineInput_underline_input_hint_color, colorRes -> hintColorRes = colorRes);

        if (styledAttributes.hasValue(ResStyleable.GCUnderlineInput_underline_input_cursor_drawable)) {
            int cursorDrawableId = styledAttributes.getResourceId(ResStyleable.GCUnderlineInput_underline_input_cursor_drawable, DrawableRes.bg_cursor_drawable_purple);
            Drawable drawable = ContextCompat.getDrawable(getContext(), cursorDrawableId);
            input.setCursorDrawable(drawable);
        } else {
            // Without a cursor drawable, the cursor takes the floating-hint color, including a
            // value read from the attributes above.
            input.setCursorColor(ContextCompat.getColor(getContext(), floatingHintColorRes));
        }

        styledAttributes.recycle();
    }

    @Override
    public void clearFocus() {
        // Focus actually sits in the child EditText, so it is cleared there too.
        super.clearFocus();
        input.clearFocus();
    }

    protected void refreshHint() {
        // The label floats when the field has text or focus. For example, an empty unfocused field
        // shows hintText inside instead.
        boolean focusOrText = !TextUtils.isEmpty(input.getText()) || input.isFocused();
        updateFloatingHint(focusOrText);
    }

    public int getCursorPosition() {
        return input.getSelectionStart();
    }

    public String getText() {
        return input.getText().toString();
    }

    @Override
    public boolean hasFocus() {
        // input is null until bindViews runs, which guards calls made before that.
        return super.hasFocus() || input != null && input.hasFocus();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only Bundles written by onSaveInstanceState are unpacked; any other state goes to the
        // parent unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            restoringState = true;
            restoreState(bundle);
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    protected void restoreState(Bundle savedState) {
        // With isRestoringState set to true, textWatcher stays attached, so a restore notifies the
        // text-change listener while setText does not.
        setTextInternal(savedState.getString("input"), true);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        saveInputState(bundle);
        return bundle;
    }

    public void setCharLimit(int limit) {
        applyCharLimit(limit, null);
    }

    public void setCursorPosition(int position) {
        input.setSelection(position);
    }

    public void setEditable(boolean editable) {
        // Removing the touch listener stops taps on the copy from swapping in the editable input.
        inputDuplicate.setOnTouchListener(editable ? touchListener : null);
        inputDuplicate.setEnabled(editable);
        input.setEnabled(editable);
    }

    public void setError(int stringRes) {
        setError(getResources().getString(stringRes));
    }

    public void setErrorIconClick(ActionCallback callback) {
        ViewUtils.setOnClick(errorIcon, callback);
    }

    public void setFloatingHintText(int hintTextRes) {
        setFloatingHintText(getContext().getString(hintTextRes));
    }

    public void setHintText(int resId) {
        setHintText(getContext().getString(resId));
    }

    public void setImeOptions(int imeOptions) {
        input.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        input.setInputType(type);
    }

    public void setLeftIcon(int iconResId) {
        leftIcon.setImageDrawable(iconResId != 0 ? ContextCompat.getDrawable(getContext(), iconResId) : null);
        leftIcon.setVisibility(iconResId != 0 ? VISIBLE : GONE);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        // The input always goes through handleEditorAction, so Done still swaps back to the copy
        // before the external listener runs.
        this.editorActionListener = editorActionListener;
        input.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
    }

    public void setOnFocusChangeListener(ValueListener<Boolean> listener) {
        // Adapts the Boolean callback to a View listener; null removes it.
        View.OnFocusChangeListener focusChangeListener = listener == null ? null : (v, focused) -> listener.onValue(focused);
        setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * This validator will be applied when the GCUnderlineInput loses focus.
     */
    public void setOnLostFocusValidator(ValueListener<CharSequence> validator) {
        // Called with the current text after the focus listener, only when the input loses focus.
        this.lostFocusValidator = validator;
    }

    public void setText(CharSequence text) {
        // Passing false mutes textChangeListener for this programmatic change.
        setTextInternal(text, false);
    }

    public void setTextChangeListener(Function1<String, Unit> textChangeListener) {
        // Kotlin lambda adapter; the explicit cast chooses the ValueListener overload.
        setTextChangeListener((ValueListener<String>) textChangeListener::invoke);
    }

    public void moveCursorToEnd() {
        input.setSelection(input.getText().length());
    }

    public void setError(CharSequence error) {
        // Every part takes the error color. clearError repaints them from the stored normal
        // colors.
        setLineColor(errorColorRes);
        setInputHintColor(errorColorRes);
        setInputTextColor(errorColorRes);
        setFloatingHintColor(errorColorRes);
        errorText.setVisibility(VISIBLE);
        errorIcon.setVisibility(VISIBLE);
        errorText.setText(error);

        // Recomputes the right padding, now that the error icon is visible.
        refreshHint();

        if (error instanceof Spannable) {
            // A LinkMovementMethod makes links inside a spannable error clickable.
            errorText.setMovementMethod(new LinkMovementMethod());
        }
    }

    public void setFloatingHintText(CharSequence hintText) {
        floatingHintText = hintText;
        // Neither setter shows the new text until refreshHint re-runs the hint logic.
        refreshHint();
    }

    public void setHintText(CharSequence hintText) {
        this.hintText = hintText;
        refreshHint();
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // The listener is stored, not set on this layout. It receives the input's focus changes
        // through onInputFocusChanged, with the input as the view.
        focusChangeListener = listener;
        input.setOnFocusChangeListener(GCUnderlineInput.this::onInputFocusChanged);
    }

    public void setTextChangeListener(ValueListener<String> listener) {
        textChangeListener = listener;
        // Removing first keeps a repeated call from attaching the watcher twice; a null listener
        // just detaches it.
        input.removeTextChangedListener(textWatcher);
        if (listener != null) {
            input.addTextChangedListener(textWatcher);
        }
    }

    /**
     * A single instance, so setTextInternal can detach and reattach exactly this watcher.
     */
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable e) {
            if (textChangeListener != null) {
                textChangeListener.onValue(e.toString());
            }
        }
    };

    private View.OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A touch on the copy swaps in the real input and forwards the same event so the
            // EditText can take focus and place the cursor. Returning false lets the copy handle
            // the event as well.
            setInputVisibility(false);
            input.onTouchEvent(event);
            return false;
        }
    };

    private void setupTouchListener() {
        inputDuplicate.setOnTouchListener(touchListener);
        setInputVisibility(true);
    }

    private void setErrorPadding(boolean hasError) {
        if (hasError) {
            // The right padding reserves room for the error icon so the text does not run under
            // it. Without an error it is set to 0, replacing any right padding from the layout.
            input.setPadding(input.getPaddingLeft(), input.getPaddingTop(), getErrorIconTotalWidth(), input.getPaddingBottom());
        } else {
            input.setPadding(input.getPaddingLeft(), input.getPaddingTop(), 0, input.getPaddingBottom());
        }
    }

    private void setTextInternal(CharSequence text, boolean isRestoringState) {
        // The cursor is read before the text changes. For example, in "abc" with the cursor at 3,
        // atEnd is true and setting "abcdef" moves the cursor to 6.
        int cursorPosition = getCursorPosition();
        boolean atEnd = getText().length() == cursorPosition;

        if (!isRestoringState) {
            input.removeTextChangedListener(textWatcher);
        }

        // The new text is written only when this comparison finds it different.
        if (!input.getText().equals(text)) {
            input.setText(text);
            inputDuplicate.setText(text);
            refreshHint();
        }

        if (!isRestoringState) {
            input.addTextChangedListener(textWatcher);
        }
        restoringState = false;

        // Restore cursor position.
        if (input.isFocused()) {
            if (atEnd) {
                moveCursorToEnd();
            } else {
                // A cursor in the middle is clamped to the new length. For example, position 2
                // with the new text "x" becomes min(1, 2) = 1.
                setCursorPosition(Math.max(0, Math.min(text != null ? text.length() : 0, cursorPosition)));
            }
        }
    }

    public boolean isErrorVisible() {
        // The error counts as visible from errorText alone; clearError makes it INVISIBLE so its
        // space stays in the layout.
        return errorText.getVisibility() == VISIBLE;
    }

    public void clearError() {
        setLineColor(lineColorRes);
        setInputHintColor(hintColorRes);
        setInputTextColor(textColorRes);
        setFloatingHintColor(floatingHintColorRes);
        errorText.setVisibility(INVISIBLE);
        errorIcon.setVisibility(GONE);
        refreshHint();
    }

    public void applyCharLimit(int limit, ValueListener<String> error) {
        input.clearInputFilters(limit, error);
    }

    protected void onInputFocusChanged(View view, boolean hasFocus) {
        // Order: hint layout, view swap, external listener, then the validator, which runs only on
        // focus loss.
        refreshHint();

        if (hasFocus) {
            setInputVisibility(false);
            // On focus gain this also moves the cursor to the end and shows the keyboard, or
            // disables it.
            focusInput();
        } else {
            setInputVisibility(true);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }

        if (!hasFocus && lostFocusValidator != null) {
            lostFocusValidator.onValue(getText());
        }
    }

    private void fadeOut(View view) {
        // Only alpha is animated, so the view stays laid out and still takes its space.
        view.animate().alpha(0).setDuration(250).start();
    }

    protected void setInputVisibility(boolean inputDuplicateVisible) {
        // Exactly one of the two views is visible. INVISIBLE rather than GONE keeps the layout
        // from jumping during the swap.
        inputDuplicate.setVisibility(inputDuplicateVisible ? VISIBLE : INVISIBLE);
        input.setVisibility(inputDuplicateVisible ? INVISIBLE : VISIBLE);
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            setInputVisibility(true);
        }

        if (editorActionListener != null) {
            return editorActionListener.onEditorAction(v, actionId, event);
        }

        // Without an external listener, returning false leaves the action to the default IME
        // handling.
        return false;
    }

    public boolean focusInput(boolean setKeyboard) {
        // Android refuses focus for a view that is not visible, so the input is shown first.
        if (input.getVisibility() != VISIBLE) {
            setInputVisibility(false);
        }
        boolean isFocused = input.requestFocus();

        if (isFocused) {
            input.setSelection(input.getText().length());

            if (setKeyboard) {
                updateKeyboard();
            }
        }

        // The result comes from requestFocus; on failure the cursor and keyboard are left
        // untouched.
        return isFocused;
    }

    public boolean focusInput() {
        return focusInput(true);
    }

    private void applyColorAttr(TypedArray styledAttributes, int attrId, ValueListener<Integer> listener) {
        // -1 serves as the marker for a missing attribute, the same value the color setters skip.
        int colorRes = styledAttributes.getResourceId(attrId, -1);
        if (colorRes != -1) {
            listener.onValue(colorRes);
        }
    }

    private void setLineColor(int colorRes) {
        if (colorRes != -1) {
            underline.setBackgroundColor(getResources().getColor(colorRes));
        }
    }

    private void setInputTextColor(int colorRes) {
        if (colorRes != -1) {
            input.setTextColor(getResources().getColor(colorRes));
            inputDuplicate.setTextColor(getResources().getColor(colorRes));
        }
    }

    private void setInputHintColor(int colorRes) {
        if (colorRes != -1) {
            input.setHintTextColor(getResources().getColor(colorRes));
            inputDuplicate.setHintTextColor(getResources().getColor(colorRes));
        }
    }

    private void setFloatingHintColor(int colorRes) {
        if (colorRes != -1) {
            floatingHint.setTextColor(getResources().getColor(colorRes));
        }
    }

    public static void setInputOrder(final GCUnderlineInput... inputs) {
        // A null or empty list does nothing.
        if (inputs == null || inputs.length == 0) {
            return;
        }

        final GCUnderlineInput lastInput = inputs[inputs.length - 1];

        for (int i = 0; i < inputs.length; i++) {
            final GCUnderlineInput input = inputs[i];
            final int index = i;

            // Every input but the last moves focus to the next one. For inputs a, b and c, a and b
            // show Next and c shows Done, which clears focus and hides the keyboard.
            input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            input.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    input.clearFocus();
                    ViewUtils.hideKeyboard(input);
                    return true;
                }

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // A Next action on the last input is consumed without moving focus.
                    if (input != lastInput) {
                        inputs[index + 1].focusInput();
                    }
                    return true;
                }

                return false;
            });

            if (input == lastInput) {
                input.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }
    }

    protected void saveInputState(Bundle bundle) {
        bundle.putString("input", getText());
    }

    protected void updateFloatingHint(boolean shouldBeVisible) {
        // Three cases: the label floats and fades in; text is present while the label is hidden,
        // so only its text is set; or the field is empty and unfocused, so the label fades out and
        // the hint moves into the field.
        if (shouldBeVisible && showFloatingHint) {
            fadeIn(floatingHint);
            floatingHint.setText(floatingHintText);
            input.setHint(null);
            inputDuplicate.setHint(null);
        } else if (input.getText().length() > 0) {
            floatingHint.setText(floatingHintText); // If there is text, show floating hint no matter what
            input.setHint(null);
            inputDuplicate.setHint(null);
        } else {
            fadeOut(floatingHint);
            floatingHint.setText(null);
            input.setHint(hintText);
            inputDuplicate.setHint(hintText);
        }

        // While focused, the icon space is reserved only if there is text and an error. Unfocused,
        // an error alone is enough.
        if (input.isFocused()) {
            boolean hasContent = !TextUtils.isEmpty(input.getText());
            setErrorPadding(hasContent && isErrorVisible());
        } else {
            setErrorPadding(isErrorVisible());
        }
    }

    private void fadeIn(View view) {
        view.animate().alpha(1).setDuration(250).start();
    }

    private int getErrorIconTotalWidth() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) errorIcon.getLayoutParams();
        // Requires errorIcon to have a drawable. For example, a 24px drawable with 8px margins on
        // both sides gives 40px of right padding.
        return errorIcon.getDrawable().getIntrinsicWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    private void updateKeyboard() {
        if (disableKeyboard) {
            // TYPE_NULL suppresses the soft keyboard and replaces the type set by setupInputType.
            setInputType(InputType.TYPE_NULL);
        } else {
            ViewUtils.showKeyboard(input);
        }
    }
}
