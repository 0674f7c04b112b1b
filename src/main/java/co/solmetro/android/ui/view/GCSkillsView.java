/*
 * Shows a list of skill strings as a stack of inflated item views inside the binding's container.
 * setSkills clears the container and then delegates to addSkills, which appends one item view per
 * string built by createSkillView.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.binding.GCBaseBindingView;
import co.solmetro.android.ui.databinding.ItemSkillBinding;
import co.solmetro.android.ui.databinding.ViewSkillsBinding;

import java.util.List;

public class GCSkillsView extends GCBaseBindingView<BindingOutput, ViewSkillsBinding> {
    public GCSkillsView(Context context) {
        super(context);
    }

    public GCSkillsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCSkillsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ViewSkillsBinding inflateBinding(LayoutInflater inflater) {
        // Passing true attaches the inflated layout directly to this view.
        return ViewSkillsBinding.inflate(inflater, this, true);
    }

    /**
     * Replaces rather than appends: calling it twice with two strings shows two items, not four.
     */
    public void setSkills(List<String> skills) {
        binding.skillsContainer.removeAllViews();
        addSkills(skills);

    }

    public void addSkills(List<String> skills) {
        View view;
        // A null list adds nothing, so setSkills(null) leaves the container empty.
        if (skills == null)
            return;

        for (String skill : skills) {
            view = createSkillView(skill);
            binding.skillsContainer.addView(view);
        }
    }

    private View createSkillView(String skill) {
        // Inflated with no parent, so the item root's XML layout attributes are not applied;
        // addView then gives it the container's default layout params.
        ItemSkillBinding itemBinding = ItemSkillBinding.inflate((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        itemBinding.skillText.setText(skill);
        return itemBinding.getRoot();

    }
}
