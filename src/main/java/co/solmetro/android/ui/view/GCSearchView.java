/*
 * A search input with a search icon and a clear icon, set up from XML attributes or from setters.
 * After the base class attaches, attachPresenter installs the keyboard search action and then
 * applies the styled attributes, which place the icons, set paddings and turn on the clear button.
 * The clear button's own watcher swaps icon visibility and input padding as text appears or
 * disappears. Callers' watchers are tracked in a list so replaceSearchText can mute them during a
 * programmatic change. Typed text survives configuration changes in a Bundle that wraps the
 * parent's state.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.binding.GCBaseBindingView;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.databinding.GCSearchViewBinding;
import co.solmetro.android.ui.util.SimpleTextWatcher;
import co.solmetro.lib.quiz.start.DimenRes;
import co.solmetro.lib.quiz.start.ResStyleable;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GCSearchView extends GCBaseBindingView<BindingOutput, GCSearchViewBinding> {

    /**
     * Watchers added by callers through addTextWatcher. The clear-button watcher is kept out of
     * this list, so removing or muting these watchers never stops the icons from updating.
     */
    private final List<TextWatcher> textWatchers = new ArrayList<>();

    /**
     * The clear-button watcher; non-null only while the clear button is enabled.
     */
    private TextWatcher textWatcher;
    private SearchCallback callback;
    /**
     * Right padding in pixels the input gets while both icons sit on the same side and text is
     * present. It is read from attributes, with a 5dp default.
     */
    private int inputRightPadding;

    public GCSearchView(Context context) {
        super(context);
    }

    public GCSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getSearchText() {
        return binding.inputView.getText().toString();
    }

    @Override
    protected void attachPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super.attachPresenter(context, attrs, defStyleAttr);
        // Only the keyboard search action is handled, and only when a callback is set. The
        // callback's return value tells the editor whether the action was consumed; every other
        // case returns false so default handling runs.
        binding.inputView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && callback != null) {
                ViewUtils.hideKeyboard(binding.inputView);

                return callback.onSearch(getSearchText());
            }

            return false;
        });

        applyAttributes(attrs, defStyleAttr);
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // A state that is not a Bundle is passed through unchanged, so the parent still receives
        // state this class did not write.
        Parcelable component = state;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Setting the text fires any attached text watchers, so the icons update for the
            // restored text.
            binding.inputView.setText(bundle.getString("input"));
            component = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(component);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The keys "superState" and "input" must match the ones read in onRestoreInstanceState.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putString("input", binding.inputView.getText().toString());

        return bundle;
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Applies to the input field rather than to this view, so the backgroundResource attribute
        // styles the input.
        binding.inputView.setBackgroundResource(resId);
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    public void setClearIcon(int resource) {
        // A value of -1 removes the drawable; any other value is used as a drawable resource id.
        if (resource == -1) {
            binding.clearIcon.setImageDrawable(null);
        } else {
            binding.clearIcon.setImageResource(resource);
        }
    }

    public void setClearIconMarginBottom(int marginPx) {
        ViewUtils.setMarginBottom(binding.clearIcon, marginPx);
    }

    public void setClearIconMarginLeft(int marginPx) {
        ViewUtils.setMarginLeft(binding.clearIcon, marginPx);
    }

    public void setClearIconMarginRight(int marginPx) {
        ViewUtils.setMarginRight(binding.clearIcon, marginPx);
    }

    public void setClearIconMarginTop(int marginPx) {
        ViewUtils.setMarginTop(binding.clearIcon, marginPx);
    }

    public void setClearIconSize(int size) {
        // Sets width and height to the same value, keeping the icon square.
        ViewUtils.setSize(binding.clearIcon, size, size);
    }

    public void setCloseIconToLeft(boolean toLeft) {
        alignIconToLeft(binding.clearIcon, toLeft);
    }

    public void setContainerBackgroundColor(int color) {
        binding.container.setBackgroundColor(color);
    }

    /**
     * Enabling attaches the clear-button watcher and a click action that empties the input and
     * reports the empty text to the callback. Disabling detaches the watcher and leaves only the
     * search icon showing.
     */
    public void setHasClearButton(boolean hasClearButton) {
        if (hasClearButton) {
            // The watcher is created once and reused on later enable calls.
            if (textWatcher == null) {
                textWatcher = new SearchTextWatcher();
            }

            binding.inputView.addTextChangedListener(textWatcher);
            // Sets the current text again so the watcher runs at once and the icons match any text
            // already present.
            binding.inputView.setText(getSearchText());

            ViewUtils.setClickAction(binding.clearIcon, () -> {
                // Clearing fires the watcher, which hides the clear icon; the callback then
                // receives an empty string.
                binding.inputView.getText().clear();
                if (callback != null) {
                    callback.onSearch(getSearchText());
                }
            });
        } else {
            // Detaches the watcher before dropping the reference so it stops toggling the icons.
            binding.inputView.removeTextChangedListener(textWatcher);
            textWatcher = null;
            binding.clearIcon.setOnClickListener(null);
            binding.clearIcon.setVisibility(GONE);
            binding.searchIcon.setVisibility(VISIBLE);
        }
    }

    public void setHeight(int height) {
        binding.inputView.setHeight(height);
    }

    public void setHintTextColor(int color) {
        binding.inputView.setHintTextColor(color);
    }

    public void setInputHeight(int heightPx) {
        // The params are changed in place, so requestLayout is needed for the new height to apply.
        binding.inputView.getLayoutParams().height = heightPx;
        binding.inputView.requestLayout();
    }

    public void setInputLeftPadding(int paddingPx) {
        // Only the left side changes; the other three sides keep their current values.
        binding.inputView.setPadding(
                paddingPx, binding.inputView.getPaddingTop(), binding.inputView.getPaddingRight(), binding.inputView.getPaddingBottom());
    }

    public void setInputWidth(int widthPx) {
        // Same in-place change as setInputHeight, applied to the width.
        binding.inputView.getLayoutParams().width = widthPx;
        binding.inputView.requestLayout();
    }

    /**
     * A one-argument overload that pads the inner container equally on all four sides, leaving
     * this view's own padding untouched.
     */
    public void setPadding(int paddingPx) {
        binding.container.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    }

    public void setRemoveButtonTintColor(int color) {
        binding.clearIcon.setColorFilter(color);
    }

    public void setSearchHint(String hintText) {
        binding.inputView.setHint(hintText);
    }

    public void setSearchIcon(int resource) {
        // A value of -1 leaves the search icon with no drawable; any other value is loaded as a
        // resource.
        if (resource == -1) {
            binding.searchIcon.setImageDrawable(null);
        } else {
            binding.searchIcon.setImageResource(resource);
        }
    }

    public void setSearchIconMarginBottom(int marginPx) {
        ViewUtils.setMarginBottom(binding.searchIcon, marginPx);
    }

    public void setSearchIconMarginLeft(int marginPx) {
        ViewUtils.setMarginLeft(binding.searchIcon, marginPx);
    }

    public void setSearchIconMarginRight(int marginPx) {
        ViewUtils.setMarginRight(binding.searchIcon, marginPx);
    }

    public void setSearchIconMarginTop(int marginPx) {
        ViewUtils.setMarginTop(binding.searchIcon, marginPx);
    }

    public void setSearchIconSize(int size) {
        ViewUtils.setSize(binding.searchIcon, size, size);
    }

    public void setSearchIconToLeft(boolean toLeft) {
        alignIconToLeft(binding.searchIcon, toLeft);
    }

    @Deprecated
    public void setSearchIconToLeftDeprecated(boolean toLeft) {
        alignIconToLeft(binding.searchIcon, toLeft);
        alignIconToLeft(binding.clearIcon, toLeft);

        int margin = getResources().getDimensionPixelOffset(DimenRes.search_view_icon_margin);
        int searchIconMarginLeft = toLeft ? margin : 0;
        int searchIconMarginRight = toLeft ? 0 : margin;

        // The margins are written into the views' existing layout params in place.
        ViewGroup.MarginLayoutParams searchIconMarginParams = ViewUtils.getMarginParams(binding.searchIcon);
        searchIconMarginParams.leftMargin = searchIconMarginLeft;
        searchIconMarginParams.rightMargin = searchIconMarginRight;

        ViewGroup.MarginLayoutParams clearIconMarginParams = ViewUtils.getMarginParams(binding.clearIcon);
        clearIconMarginParams.leftMargin = searchIconMarginLeft;
        clearIconMarginParams.rightMargin = searchIconMarginRight;
    }

    public void setSearchText(String text) {
        // Passes false, so every registered watcher is notified of the new text.
        replaceSearchText(text, false);
    }

    public void setTextColor(int color) {
        binding.inputView.setTextColor(color);
    }

    public void setTextSize(int px) {
        // The size is in raw pixels, not SP.
        binding.inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    // Both icons sit on the same side when their parent-left rules match
    private boolean areIconsAligned() {
        RelativeLayout.LayoutParams searchIconParams = (RelativeLayout.LayoutParams) binding.searchIcon.getLayoutParams();
        RelativeLayout.LayoutParams clearIconParams = (RelativeLayout.LayoutParams) binding.clearIcon.getLayoutParams();

        // A rule's value is RelativeLayout.TRUE when set and 0 when cleared, so two icons that are
        // both aligned right also compare equal.
        return searchIconParams.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] == clearIconParams.getRules()[RelativeLayout.ALIGN_PARENT_LEFT];
    }

    @Override
    protected GCSearchViewBinding inflateBinding(LayoutInflater inflater) {
        return GCSearchViewBinding.inflate(inflater, this, true);
    }

    public void removeAllTextWatchers() {
        // Iterates over a copy because removeTextWatcher removes entries from textWatchers, which
        // would otherwise throw a ConcurrentModificationException mid-loop.
        for (TextWatcher textWatcher : new ArrayList<>(textWatchers)) {
            removeTextWatcher(textWatcher);
        }
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        // Removes the watcher from both the tracking list and the input field, keeping the two in
        // step.
        textWatchers.remove(textWatcher);
        binding.inputView.removeTextChangedListener(textWatcher);
    }

    /**
     * With saveTextWatchers true, callers' watchers are detached during setText and re-added in
     * their original order, so only the clear-button watcher sees the change. With false, every
     * watcher is notified.
     */
    public void replaceSearchText(String text, boolean saveTextWatchers) {
        List<TextWatcher> tmpTextWatchers = null;
        if (saveTextWatchers) {
            tmpTextWatchers = new ArrayList<>(textWatchers);
            removeAllTextWatchers();
        }

        binding.inputView.setText(text);
        // Moves the cursor to the end of the new text; skipped for null or empty text.
        if (!StringUtils.isEmpty(text)) {
            binding.inputView.setSelection(text.length());
        }

        if (saveTextWatchers) {
            for (TextWatcher textWatcher : tmpTextWatchers) {
                addTextWatcher(textWatcher);
            }
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        // Recorded in textWatchers so replaceSearchText and removeAllTextWatchers can find it
        // later.
        textWatchers.add(textWatcher);
        binding.inputView.addTextChangedListener(textWatcher);
    }

    private void alignIconToLeft(View view, boolean toLeft) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // The opposite rule is cleared first (addRule with 0 removes it) so the icon is never
        // pinned to both parent edges at once.
        if (toLeft) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        // Assigning the params back makes the view lay out again with the changed rules.
        view.setLayoutParams(layoutParams);
    }

    private void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, ResStyleable.GCSearchView, defStyleAttr, 0);

        // A single padding value overrides the per-side values; otherwise each missing side
        // defaults to 10dp.
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_padding)) {
            setPadding(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_padding, 0));
        } else {
            int defaultPadding = ViewUtils.dpToPx(10);
            int paddingTop = styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_paddingTop, defaultPadding);
            int paddingBottom = styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_paddingBottom, defaultPadding);
            int paddingRight = styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_paddingRight, defaultPadding);
            int paddingLeft = styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_paddingLeft, defaultPadding);
            binding.container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        // deprecated attribute
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_searchIconToLeftDeprecated)) {
            setSearchIconToLeftDeprecated(styledAttrs.getBoolean(ResStyleable.GCSearchView_searchIconToLeftDeprecated, false));
        } else {
            // An alignment value of -1 means left; the default of 1 keeps each icon on the right.
            boolean leftSearch = styledAttrs.getInteger(ResStyleable.GCSearchView_searchIconAlignment, 1) == -1;
            boolean leftClose = styledAttrs.getInteger(ResStyleable.GCSearchView_closeIconAlignment, 1) == -1;
            setSearchIconToLeft(leftSearch);
            setCloseIconToLeft(leftClose);
        }

        if (styledAttrs.hasValue(ResStyleable.GCSearchView_containerBackgroundColor)) {
            setContainerBackgroundColor(styledAttrs.getColor(ResStyleable.GCSearchView_containerBackgroundColor, 0));
        }

        if (styledAttrs.hasValue(ResStyleable.GCSearchView_backgroundResource)) {
            setBackgroundResource(styledAttrs.getResourceId(ResStyleable.GCSearchView_backgroundResource, 0));
        }

        if (styledAttrs.hasValue(ResStyleable.GCSearchView_inputWidth)) {
            // Any negative dimension becomes MATCH_PARENT for the width.
            int inputWidth = styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_inputWidth, -1);
            if (inputWidth < 0) {
                inputWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            setInputWidth(inputWidth);
        }

        if (styledAttrs.hasValue(ResStyleable.GCSearchView_inputHeight)) {
            int inputHeight = styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_inputHeight, -1);
            // Any negative dimension becomes WRAP_CONTENT for the height.
            if (inputHeight < 0) {
                inputHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            setInputHeight(inputHeight);
        }

        if (styledAttrs.hasValue(ResStyleable.GCSearchView_inputLeftPadding)) {
            setInputLeftPadding(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_inputLeftPadding, 0));
        }

        // Falls back to 5dp when the attribute is absent. The value is kept in the field because
        // the clear-button watcher restores it each time text appears.
        inputRightPadding = ViewUtils.dpToPx(5);
        inputRightPadding = styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_inputRightPadding, inputRightPadding);
        setInputRightPadding(inputRightPadding);

        // Must come after the alignment and inputRightPadding steps: enabling sets the text again,
        // which runs the watcher at once, and the watcher reads both.
        setHasClearButton(styledAttrs.getBoolean(ResStyleable.GCSearchView_hasClearIcon, true));

        if (styledAttrs.hasValue(ResStyleable.GCSearchView_searchIcon)) {
            setSearchIcon(styledAttrs.getResourceId(ResStyleable.GCSearchView_searchIcon, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_searchIconSize)) {
            setSearchIconSize(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_searchIconSize, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_searchIconMarginLeft)) {
            setSearchIconMarginLeft(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_searchIconMarginLeft, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_searchIconMarginRight)) {
            setSearchIconMarginRight(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_searchIconMarginRight, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_searchIconMarginTop)) {
            setSearchIconMarginTop(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_searchIconMarginTop, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_searchIconMarginBottom)) {
            setSearchIconMarginBottom(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_searchIconMarginBottom, 0));
        }

        if (styledAttrs.hasValue(ResStyleable.GCSearchView_clearIcon)) {
            setClearIcon(styledAttrs.getResourceId(ResStyleable.GCSearchView_clearIcon, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_clearIconSize)) {
            setClearIconSize(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_clearIconSize, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_clearIconMarginLeft)) {
            setClearIconMarginLeft(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_clearIconMarginLeft, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_clearIconMarginRight)) {
            setClearIconMarginRight(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_clearIconMarginRight, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_clearIconMarginTop)) {
            setClearIconMarginTop(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_clearIconMarginTop, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_clearIconMarginBottom)) {
            setClearIconMarginBottom(styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_clearIconMarginBottom, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_hintText)) {
            setSearchHint(styledAttrs.getString(ResStyleable.GCSearchView_hintText));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_hintTextColor)) {
            setHintTextColor(styledAttrs.getColor(ResStyleable.GCSearchView_hintTextColor, 0));
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_textSize)) {
            int px = styledAttrs.getDimensionPixelSize(ResStyleable.GCSearchView_textSize, -1);
            // Only positive sizes are applied; zero or an unreadable size leaves the input's
            // current text size.
            if (px > 0) {
                setTextSize(px);
            }
        }
        if (styledAttrs.hasValue(ResStyleable.GCSearchView_textColor)) {
            setTextColor(styledAttrs.getColor(ResStyleable.GCSearchView_textColor, Color.BLACK));
        }

        if (styledAttrs.hasValue(ResStyleable.GCSearchView_removeButtonTint)) {
            setRemoveButtonTintColor(styledAttrs.getColor(ResStyleable.GCSearchView_removeButtonTint, 0));
        }

        // Releases the TypedArray for reuse; it must not be read after this.
        styledAttrs.recycle();
    }

    private void setInputRightPadding(int paddingPx) {
        // Changes only the right side and keeps the other paddings.
        binding.inputView.setPadding(
                binding.inputView.getPaddingLeft(), binding.inputView.getPaddingTop(), paddingPx, binding.inputView.getPaddingBottom());
    }

    /**
     * The return value becomes the editor action's result when the keyboard search key is pressed.
     * It is ignored when the clear icon calls the callback.
     */
    public interface SearchCallback {
        boolean onSearch(String text);
    }

    private final class SearchTextWatcher extends SimpleTextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole current text rather than the change arguments, so the result depends
            // only on whether the field is empty.
            boolean hasSearchText = !StringUtils.isEmpty(getSearchText());

            // When the icons share a side, only one shows at a time.
            if (areIconsAligned()) {
                if (hasSearchText) {
                    // Hide search icon, show close icon, set input right padding to 'inputRightPadding' to make room for the close icon
                    binding.clearIcon.setVisibility(View.VISIBLE);
                    binding.searchIcon.setVisibility(View.GONE);

                    setInputRightPadding(inputRightPadding);
                } else {
                    // Hide close icon, show search icon and set input right padding to 0
                    binding.clearIcon.setVisibility(View.GONE);
                    binding.searchIcon.setVisibility(View.VISIBLE);

                    setInputRightPadding(0);
                }
            } else {
                // With the icons on opposite sides, both can show: the search icon stays visible,
                // the clear icon follows the text, and the padding is left as it is.
                binding.clearIcon.setVisibility(hasSearchText ? VISIBLE : GONE);
                binding.searchIcon.setVisibility(VISIBLE);
            }
        }
    }
}
