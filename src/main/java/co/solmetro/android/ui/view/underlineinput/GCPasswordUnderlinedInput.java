/*
 * A base for password fields: subclasses supply the drawables for the shown and hidden states.
 * This class adds a 44dp tap target at the right of the input that switches masking on and off.
 * The input is laid out left of that toggle, and setting an error moves it left of the error icon
 * and hides the toggle, while clearing the error restores both. Text starts masked, and saved
 * state is not restored.
 */
package co.solmetro.android.ui.view.underlineinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.ResStyleable;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.IdRes;

public abstract class GCPasswordUnderlinedInput extends GCUnderlineInput {
    private FrameLayout passwordToggleContainer;
    protected ImageView passwordToggleIcon;

    private PasswordTransformationMethod hiddenTransformation;
    private boolean passwordVisible;

    private int toggleTintColor;

    protected abstract int getVisiblePasswordDrawableRes();

    protected abstract int getHiddenPasswordDrawableRes();

    public GCPasswordUnderlinedInput(Context context) {
        super(context);
    }

    public GCPasswordUnderlinedInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCPasswordUnderlinedInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GCPasswordUnderlinedInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);

        // Default tint, overridden by the attribute when present; it must be set before
        // addPasswordToggle, which applies it to the icon.
        toggleTintColor = getResources().getColor(getDefaultPasswordVisibilityColor());

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.GCPasswordUnderlinedInput);

            toggleTintColor = typedArray.getColor(ResStyleable.GCPasswordUnderlinedInput_underline_input_image_tint, toggleTintColor);

            typedArray.recycle();
        }

        addPasswordToggle(context);

        // Must follow addPasswordToggle, since it sets images on the icon created there.
        setupToggle();

        input.setVisibility(VISIBLE);
        inputDuplicate.setVisibility(INVISIBLE);
    }

    @Override
    protected void setupInputType() {
        input.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    protected int getDefaultPasswordVisibilityColor() {
        return ColorRes.blue_paua;
    }

    private void addPasswordToggle(Context context) {
        passwordToggleContainer = new FrameLayout(context);
        passwordToggleContainer.setClickable(true);

        // A 44dp square anchored right, vertically centred and above the underline; the icon
        // inside is 24 by 22dp.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(44), ViewUtils.dpToPx(44));
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        containerParams.addRule(RelativeLayout.CENTER_VERTICAL);
        containerParams.addRule(RelativeLayout.ABOVE, IdRes.vUnderline);

        passwordToggleContainer.setLayoutParams(containerParams);
        // This id is what the input's LEFT_OF rule points at.
        passwordToggleContainer.setId(IdRes.password_squared_input);
        addView(passwordToggleContainer);

        alignInputToView(passwordToggleContainer);

        passwordToggleIcon = new ImageView(context);
        passwordToggleIcon.setColorFilter(toggleTintColor);
        passwordToggleIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        FrameLayout.LayoutParams imageParams =
                new FrameLayout.LayoutParams(ViewUtils.dpToPx(24), ViewUtils.dpToPx(22), Gravity.CENTER);
        passwordToggleContainer.addView(passwordToggleIcon, imageParams);
    }

    private void alignInputToView(View view) {
        // The cast assumes the input sits in a RelativeLayout. addRule replaces any earlier
        // LEFT_OF anchor, so the input follows either the toggle or the error icon, never both.
        RelativeLayout.LayoutParams inputLayoutParams = (RelativeLayout.LayoutParams) input.getLayoutParams();
        inputLayoutParams.addRule(RelativeLayout.LEFT_OF, view.getId());

        input.setLayoutParams(inputLayoutParams);
    }

    private void setupToggle() {
        hiddenTransformation = new PasswordTransformationMethod();
        passwordVisible = false;

        updatePasswordVisibility(false);

        passwordToggleContainer.setOnClickListener(view -> {
            passwordVisible = !passwordVisible;
            updatePasswordVisibility(passwordVisible);
            // Moves the cursor to the end after masking is switched.
            input.setSelection(getText().length());
        });
    }

    private void updatePasswordVisibility(boolean isVisible) {
        if (isVisible) {
            passwordToggleIcon.setImageResource(getVisiblePasswordDrawableRes());
            // A null transformation shows plain text; the stored PasswordTransformationMethod
            // masks it.
            input.setTransformationMethod(null);
        } else {
            passwordToggleIcon.setImageResource(getHiddenPasswordDrawableRes());
            input.setTransformationMethod(hiddenTransformation);
        }
    }

    @Override
    public void clearError() {
        super.clearError();
        alignInputToView(passwordToggleContainer);

        passwordToggleContainer.setVisibility(VISIBLE);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);

        alignInputToView(errorIcon);
        // The error icon takes the toggle's place, so the toggle stays hidden while an error is
        // shown.
        passwordToggleContainer.setVisibility(GONE);
    }

    @Override
    protected void restoreState(Bundle savedState) {
        // do nothing
    }

    @Override
    protected void setInputVisibility(boolean inputDuplicateVisible) {

    }
}
