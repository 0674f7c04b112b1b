/*
 * Adds a list below the underline input that opens with choices and stretches the view down to the
 * bottom of the screen. Focus opens it only for read-only inputs, and typing opens it when a
 * focused field holds non-blank text. Opening sets the view's height to the space from its top to
 * the screen bottom. A one-shot global layout listener then recomputes that height, subtracting
 * the bottom offset, or, if a max height was set, caps the list and lets both views wrap. Closing
 * shrinks back to wrap content and, for editable inputs, empties the adapter; an empty-state text
 * takes the list's place when setIsEmptyState is on.
 */
package co.solmetro.android.ui.view.underlineinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.android.commonui.GCEditText;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.core.view.recycler.GCRecyclerView;
import co.solmetro.android.ui.adapter.DropdownAdapter;
import co.solmetro.android.ui.util.SimpleTextWatcher;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.ResStyleable;
import co.solmetro.lib.quiz.start.DimenRes;
import co.solmetro.lib.quiz.start.IdRes;

import lib.android.common.text.TextUtils;
import common.base.core.util.functions.ValueListener;

public class GCDropdownUnderlineInput extends GCUnderlineInput {
    protected GCRecyclerView dropdown;

    private TextView errorStateText;

    /**
     * Screen height in pixels, read once in init and not refreshed; it bounds both the open
     * dropdown's stretch and onMeasure.
     */
    private int screenHeight;

    /**
     * Subtracted only in the post-layout pass, not in the first height set when opening.
     */
    private int dropDownBottomOffset;

    /**
     * When true the empty-state text replaces the list whenever the dropdown opens; any text
     * change resets it to false.
     */
    private boolean isEmptyState = false;

    private ValueListener<Boolean> dropdownVisibilityListener;
    /**
     * Out array for getLocationOnScreen; index 1 is the view's top on screen.
     */
    private final int[] dropdownLocation = new int[2];

    /**
     * -1 means unset, so the view stretches to the screen bottom; any other value caps the list
     * and wraps content instead.
     */
    private int dropDownMaxHeightValue = -1;

    public GCDropdownUnderlineInput(Context context) {
        super(context);
    }

    public GCDropdownUnderlineInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCDropdownUnderlineInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GCDropdownUnderlineInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void inflateLayout(Context context, AttributeSet attrs) {
        // Replaces the base layout, so bindViews below must find every base view in this layout
        // too.
        LayoutInflater.from(context).inflate(LayoutRes.view_underline_input_dropdown, this, true);
    }

    protected final boolean isDropdownVisible() {
        // Judged by the list alone, so in empty state an open dropdown reads as hidden and a
        // repeat open call counts as a change again.
        return dropdown.getVisibility() == VISIBLE;
    }

    public GCRecyclerView getDropdown() {
        return dropdown;
    }

    @Override
    protected void bindViews(View v) {
        floatingHint = v.findViewById(IdRes.tvHint);
        input = v.findViewById(IdRes.etInput);
        inputDuplicate = v.findViewById(IdRes.tvInputDuplicate);
        errorIcon = v.findViewById(IdRes.ivErrorIcon);
        leftIcon = v.findViewById(IdRes.ivLeftIcon);
        underline = v.findViewById(IdRes.vUnderline);
        errorText = v.findViewById(IdRes.tvError);
        dropdown = v.findViewById(IdRes.rvDropdown);
        errorStateText = v.findViewById(IdRes.tvErrorState);
    }

    public GCEditText getInput() {
        return input;
    }

    @Override
    protected void onInputFocusChanged(View v, boolean hasFocus) {
        super.onInputFocusChanged(v, hasFocus);
        // Focus opens the list only for read-only inputs; editable ones wait for text. Losing
        // focus always closes it.
        setDropdownVisibility(hasFocus && isReadOnly);
    }

    protected void updateDropdownVisibility() {
        // Blank or whitespace-only text keeps the list closed, as does a field without focus.
        boolean isDropdownEmpty = TextUtils.isEmpty(input.getText().toString().trim());

        setDropdownVisibility(!isDropdownEmpty && input.isFocused());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If the content asks for more than the screen height, it is measured again with the
        // screen height as the upper bound.
        if (getMeasuredHeight() > this.screenHeight) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(this.screenHeight, MeasureSpec.AT_MOST));
        }
    }

    public void setDropDownBottomOffset(int offsetValue) {
        this.dropDownBottomOffset = offsetValue;
    }

    /**
     * Unlike setDropdownMaxHeight below, this only stores the value for the layout pass after
     * opening, and any value but -1 switches off stretching to the screen bottom.
     */
    public void setDropDownMaxHeight(int dropDownMaxHeightValue) {
        this.dropDownMaxHeightValue = dropDownMaxHeightValue;
    }

    public void setDropdownAdapter(DropdownAdapter adapter) {
        dropdown.setAdapter(adapter);
    }

    public void setDropdownLayoutManager(RecyclerView.LayoutManager lm) {
        dropdown.setLayoutManager(lm);
    }

    public void setDropdownMaxHeight(int height) {
        // Applied at once and adds the error text's current height: 400 plus a 48-pixel error line
        // gives 448, while an error text not yet laid out adds 0.
        dropdown.setMaxHeight(height + errorText.getHeight());
    }

    protected void setDropdownVisibility(boolean visible) {
        // Taken before any view changes, so the listener only hears transitions.
        boolean changed = this.isDropdownVisible() != visible;
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (visible) {
            this.getLocationOnScreen(this.dropdownLocation);
            // Example: screen 1920, view top at 600 and bottom padding 16 give a height of 1336.
            layoutParams.height = this.screenHeight - this.dropdownLocation[1] + getPaddingBottom();
            this.setLayoutParams(layoutParams);
            this.dropdown.setVisibility(this.isEmptyState ? GONE : VISIBLE);
            this.errorStateText.setVisibility(this.isEmptyState ? VISIBLE : GONE);
            // Refines that height after layout, once the position on screen is settled.
            this.addLayoutListener();
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);

            dropdown.setVisibility(GONE);
            errorStateText.setVisibility(GONE);

            // Editable inputs lose their items on close, while read-only ones keep them for the
            // next open. The cast requires a DropdownAdapter to have been set.
            if (!isReadOnly) {
                DropdownAdapter adapter = (DropdownAdapter) dropdown.getAdapter();
                adapter.clearItems();
                adapter.notifyDataSetChanged();
            }
        }

        if (changed && dropdownVisibilityListener != null) {
            dropdownVisibilityListener.onValue(visible);
        }
    }

    public void setDropdownVisibilityListener(ValueListener<Boolean> dropdownVisibilityListener) {
        this.dropdownVisibilityListener = dropdownVisibilityListener;
    }

    public void setIsEmptyState(boolean isEmptyState) {
        // Switches between the list and the empty text immediately, whether or not the dropdown is
        // open.
        this.isEmptyState = isEmptyState;
        errorStateText.setVisibility(isEmptyState ? VISIBLE : GONE);
        dropdown.setVisibility(isEmptyState ? GONE : VISIBLE);
    }

    @Override
    public void setLeftIcon(int iconRes) {
        super.setLeftIcon(iconRes);

        // Without a left icon (iconRes 0) the input, hint and duplicate get the common margin;
        // with one they sit at 0.
        int margin = iconRes == 0 ? getResources().getDimensionPixelOffset(DimenRes.common_input_margin) : 0;

        setLeftMargin(input, margin);
        setLeftMargin(floatingHint, margin);
        setLeftMargin(inputDuplicate, margin);
    }

    public void setDropdownPadding(int left, int top, int right, int bottom) {
        dropdown.setPadding(left, top, right, bottom);
    }

    private void setLeftMargin(View view, int margin) {
        // Assumes margin layout params and only relayouts when the margin actually changes.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams.leftMargin != margin) {
            layoutParams.leftMargin = margin;
            view.setLayoutParams(layoutParams);
        }
    }

    private void addTextWatcher() {
        this.input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit clears the empty state before visibility is rechecked.
                isEmptyState = false;
                updateDropdownVisibility();
            }
        });
    }

    private void addLayoutListener() {
        ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after the layout that follows opening; it does nothing if both views were
                // hidden again before then.
                if (GCDropdownUnderlineInput.this.dropdown.getVisibility() == GCDropdownUnderlineInput.VISIBLE || GCDropdownUnderlineInput.this.errorStateText.getVisibility() == GCDropdownUnderlineInput.VISIBLE) {
                    ViewGroup.LayoutParams layoutParams = GCDropdownUnderlineInput.this.getLayoutParams();
                    GCDropdownUnderlineInput.this.getLocationOnScreen(GCDropdownUnderlineInput.this.dropdownLocation);

                    // Example: 1920 minus top 600, plus padding 16, minus offset 100 gives 1236.
                    int height = GCDropdownUnderlineInput.this.screenHeight - GCDropdownUnderlineInput.this.dropdownLocation[1] + GCDropdownUnderlineInput.this.getPaddingBottom() - GCDropdownUnderlineInput.this.dropDownBottomOffset;

                    if (GCDropdownUnderlineInput.this.dropDownMaxHeightValue == -1) {
                        if (height != layoutParams.height) {
                            layoutParams.height = height;
                            GCDropdownUnderlineInput.this.setLayoutParams(layoutParams);
                        }
                    } else {
                        // A set max height caps the list, and both views wrap content instead of
                        // stretching.
                        GCDropdownUnderlineInput.this.dropdown.setMaxHeight(GCDropdownUnderlineInput.this.dropDownMaxHeightValue);

                        GCDropdownUnderlineInput.this.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        GCDropdownUnderlineInput.this.dropdown.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }
                // Removed after its first call, so each open adds exactly one pass.
                GCDropdownUnderlineInput.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        this.screenHeight = ViewUtils.getScreenHeight(context);
        addTextWatcher();
    }

    @Override
    protected void applyAttributes(Context context, AttributeSet attrs) {
        super.applyAttributes(context, attrs);
        // errorStateText and dropdown are used here, so bindViews must already have run.
        TypedArray ta = context.obtainStyledAttributes(attrs, ResStyleable.GCDropDownUnderlineInput);

        if (ta.hasValue(ResStyleable.GCDropDownUnderlineInput_dropdown_underline_input_dropdown_error_text)) {
            errorStateText.setText(ta.getString(ResStyleable.GCDropDownUnderlineInput_dropdown_underline_input_dropdown_error_text));
        }

        if (ta.hasValue(ResStyleable.GCDropDownUnderlineInput_dropdown_underline_input_dropdown_bottom_offset)) {
            dropDownBottomOffset = ta.getDimensionPixelOffset(ResStyleable.GCDropDownUnderlineInput_dropdown_underline_input_dropdown_bottom_offset, 0);
        }

        // Missing padding attributes default to 0.
        int l = ta.getDimensionPixelOffset(ResStyleable.GCDropDownUnderlineInput_dropdown_underline_input_dropdown_dropdown_left_padding, 0);
        int t = ta.getDimensionPixelOffset(ResStyleable.GCDropDownUnderlineInput_dropdown_underline_input_dropdown_dropdown_top_padding, 0);
        int r = ta.getDimensionPixelOffset(ResStyleable.GCDropDownUnderlineInput_dropdown_underline_input_dropdown_dropdown_right_padding, 0);
        int b = ta.getDimensionPixelOffset(ResStyleable.GCDropDownUnderlineInput_dropdown_underline_input_dropdown_dropdown_bottom_padding, 0);

        this.setDropdownPadding(l, t, r, b);
        ta.recycle();
    }
}
