/*
 * Turns the inherited underline input into a search field whose error icon acts as a clear button.
 * The icon is shown only while the field has text, and tapping it empties the field by default.
 * The keyboard shows a search action, and setOnKeyboardSearchClickListener runs a callback when
 * that action is pressed. The inherited error methods throw instead of showing an error, because
 * the icon they would use now belongs to the clear button.
 */
package co.solmetro.android.ui.view.underlineinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.util.SimpleTextWatcher;
import co.solmetro.lib.quiz.start.ResStyleable;

import common.base.core.util.functions.ActionCallback;

public class GCSearchDropDownUnderlineInput extends GCDropdownUnderlineInput {
    public GCSearchDropDownUnderlineInput(Context context) {
        super(context);
    }

    public GCSearchDropDownUnderlineInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCSearchDropDownUnderlineInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GCSearchDropDownUnderlineInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init(Context context, AttributeSet attributeSet) {
        // The base init calls applyAttributes, which dispatches to the override below, so the
        // clear image and margin are applied before the click handler and watcher are attached
        // here.
        super.init(context, attributeSet);
        setClearBtnClick(() -> setText(""));
        // This watcher is added after the base init has registered its own, so it runs after that
        // watcher clears the error and hides the icon. For non-empty text it makes the icon
        // visible again.
        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    errorIcon.setVisibility(GONE);
                } else {
                    errorIcon.setVisibility(VISIBLE);
                }
            }
        });

        // Makes the keyboard show a search key, which setOnKeyboardSearchClickListener reacts to.
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    @Override
    protected void applyAttributes(Context context, AttributeSet attributeSet) {
        super.applyAttributes(context, attributeSet);
        // This TypedArray is recycled at the end, like the one in the base class.
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, ResStyleable.GCSearchDropDownUnderlineInput);
        // The clear image replaces the error drawable only when the attribute is set; otherwise
        // the inherited icon stays.
        if (styledAttributes.hasValue(ResStyleable.GCSearchDropDownUnderlineInput_search_underline_dropdown_input_clear_image)) {
            Drawable clearImageDrawable = styledAttributes.getDrawable(ResStyleable.GCSearchDropDownUnderlineInput_search_underline_dropdown_input_clear_image);

            errorIcon.setImageDrawable(clearImageDrawable);
        }

        if (styledAttributes.hasValue(ResStyleable.GCSearchDropDownUnderlineInput_search_underline_dropdown_input_clear_btn_right_margin)) {
            // The 0 default is never used, because this branch runs only when the attribute has a
            // value.
            int clearBtnRightMargin = styledAttributes.getDimensionPixelOffset(ResStyleable.GCSearchDropDownUnderlineInput_search_underline_dropdown_input_clear_btn_right_margin, 0);

            // Update clear button right margin
            ViewGroup.MarginLayoutParams clearBtnLayoutParams = (ViewGroup.MarginLayoutParams) errorIcon.getLayoutParams();
            // Layout params are reassigned only when the margin really changes, which avoids an
            // extra layout request.
            if (clearBtnLayoutParams.rightMargin != clearBtnRightMargin) {
                clearBtnLayoutParams.rightMargin = clearBtnRightMargin;
                errorIcon.setLayoutParams(clearBtnLayoutParams);
            }
        }
        styledAttributes.recycle();
    }

    @Override
    public void setError(CharSequence error) {
        // The icon that an error would show is used as the clear button here, so showing an error
        // is refused.
        throw new IllegalStateException("This method is not supported");
    }

    @Override
    public void setError(int stringRes) {
        throw new IllegalStateException("This method is not supported");
    }

    @Override
    public void setErrorIconClick(ActionCallback callback) {
        // The icon click is routed through setClearBtnClick so that the clear action has a single
        // entry point.
        throw new IllegalStateException("This method is not supported. Please use setClearBtnClick()");
    }

    public void setOnKeyboardSearchClickListener(ActionCallback callback) {
        // Replaces whatever editor-action listener was on the input, so only this handler sees the
        // keyboard action.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                callback.run();
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                return true;
            }
            return false;
        });
    }

    /**
     * Overrides the default clear action set in init, which is setText("").
     */
    public void setClearBtnClick(ActionCallback clearBtnClickCallback){
        ViewUtils.setOnClick(errorIcon, clearBtnClickCallback);
    }
}
