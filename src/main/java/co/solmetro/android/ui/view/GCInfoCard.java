/*
 * A card with a title, a title line and a content area. An expand button switches the content area
 * between its natural height and a collapsed height. setContent and setTextContent each put in a
 * single child view and always start the card expanded. The button's click listener then flips the
 * state by reading the container's current layout height, so that height is the only record of
 * whether the card is open.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.binding.GCBaseBindingView;
import co.solmetro.android.commonui.GCTextView;
import co.solmetro.android.ui.databinding.GCInfoCardBinding;
import co.solmetro.lib.quiz.start.ResStyles;
import co.solmetro.lib.quiz.start.StringRes;

import androidx.appcompat.view.ContextThemeWrapper;

@Deprecated
public class GCInfoCard<OUTPUT extends BindingOutput> extends GCBaseBindingView<OUTPUT, GCInfoCardBinding> {

    /**
     * String resource ids for the expand button label: showLessRes while expanded, showMoreRes
     * while collapsed. Changing them affects the label only on the next call that sets the height,
     * not the label already shown.
     */
    private int showLessRes = StringRes.show_less;
    private int showMoreRes = StringRes.read_more;
    /**
     * Height in pixels given to the content container while collapsed.
     */
    private int collapsedHeight;

    public GCInfoCard(Context context) {
        super(context);
    }

    public GCInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCInfoCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the container height and the button label together so they always agree. Expanding uses
     * WRAP_CONTENT, which is the value the toggle listener checks for.
     */
    private void setContentHeight(boolean expand) {
        setContentHeight(expand ? ViewGroup.LayoutParams.WRAP_CONTENT : collapsedHeight);
        binding.expandButton.setText(expand ? showLessRes : showMoreRes);
    }

    public void setContent(View view) {
        // Drops any earlier content so the container holds exactly one child.
        binding.contentContainer.removeAllViews();
        binding.contentContainer.addView(view);
        setContentHeight(true);
        // Any height other than WRAP_CONTENT counts as collapsed, so the click expands the card; a
        // WRAP_CONTENT height makes the click collapse it.
        binding.expandButton.setOnClickListener(v -> setContentHeight(
                binding.contentContainer.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setExpandButtonVisible(boolean visible) {
        binding.expandButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * @param resId String resource id for 'Show Less'
     */
    public void setShowLessStringRes(int resId) {
        this.showLessRes = resId;
    }

    /**
     * @param resId String resource id for 'Show More'
     */
    public void setShowMoreStringRes(int resId) {
        this.showMoreRes = resId;
    }

    public void setTextContent(String text) {
        // Wraps the context in the centered card text style so the new text view takes that
        // style's attributes.
        GCTextView view = new GCTextView(new ContextThemeWrapper(getContext(), ResStyles.CardTextCentered), null, 0);
        view.setText(text);

        setContent(view);
    }

    public void setTitle(String title) {
        binding.titleView.setText(title);
    }

    public void setTitleLineColor(int color) {
        binding.titleLine.setBackgroundColor(color);
    }

    public void setTitleTextColor(int color) {
        binding.titleView.setTextColor(color);
    }

    public void setTitleTextSize(float sp) {
        // The value is divided by screen density before being applied as SP. For example, at
        // density 2.0 passing 32 gives a 16sp title.
        float density = binding.titleView.getContext().getResources().getDisplayMetrics().density;
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp / density);
    }

    @Override
    protected GCInfoCardBinding inflateBinding(LayoutInflater inflater) {
        // Attaches the inflated layout directly to this view.
        return GCInfoCardBinding.inflate(inflater, this, true);
    }

    private void setContentHeight(int height) {
        // Edits the existing params and assigns them back so the container is laid out again with
        // the new height.
        ViewGroup.LayoutParams layoutParams = binding.contentContainer.getLayoutParams();
        layoutParams.height = height;
        binding.contentContainer.setLayoutParams(layoutParams);
    }
}
