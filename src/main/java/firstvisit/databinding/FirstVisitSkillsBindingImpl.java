/*
 * Data binding for the first-visit skills step. The static table maps thirteen view ids to slots,
 * mapBindings fills an array of views in that slot order, and the private constructor hands those
 * views to FirstVisitSkillsBinding. A dirty flag is the only binding state: it is set at
 * construction and by invalidateAll, and cleared by executeBindings. setVariable accepts only the
 * view model.
 */
package firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;

import app.alerts.resources.BindingTags;
import ui.firstvisit.FirstVisitViewIds;

/**
 * Data binding for the skills step; nothing is observed, so it only maps views.
 */
public class FirstVisitSkillsBindingImpl extends FirstVisitSkillsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, with the value being the slot in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids here fill slots 1 to 13, giving 14 in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FirstVisitViewIds.skillsContainer, 1);
        sViewsWithIds.put(FirstVisitViewIds.skillsTitleLabel, 2);
        sViewsWithIds.put(FirstVisitViewIds.skillsSubtitleLabel, 3);
        sViewsWithIds.put(FirstVisitViewIds.skillsAutoSuggestContainer, 4);
        sViewsWithIds.put(FirstVisitViewIds.skillsGroup, 5);
        sViewsWithIds.put(FirstVisitViewIds.orTextView, 6);
        sViewsWithIds.put(FirstVisitViewIds.categoriesContainer, 7);
        sViewsWithIds.put(FirstVisitViewIds.categorisTitleLabel, 8);
        sViewsWithIds.put(FirstVisitViewIds.categoriesSubtitleLabel, 9);
        sViewsWithIds.put(FirstVisitViewIds.categoriesGroup, 10);
        sViewsWithIds.put(FirstVisitViewIds.categoriesVisibilityGroup, 11);
        sViewsWithIds.put(FirstVisitViewIds.continueButtonContainer, 12);
        sViewsWithIds.put(FirstVisitViewIds.continueButton, 13);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this value, so a pass
     * stays pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FirstVisitSkillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must be one more than the highest slot in the table: slot 13 needs
        // length 14, so this count has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FirstVisitSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in id order (categoriesContainer first), not in
        // layout order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (ChipGroup) bindings[10]
                , (TextView) bindings[9]
                , (Group) bindings[11]
                , (TextView) bindings[8]
                , (MaterialButton) bindings[13]
                , (FrameLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (ChipGroup) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // Clears the tag of containerLayout, then setRootTag attaches this binding to root, and
        // invalidateAll schedules the first pass.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so hasPendingBindings and
        // executeBindings see a consistent value from any thread.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a binding pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change reported for any observed field never marks this binding
        // dirty. None are registered, since the base was given 0 local fields.
        return false;
    }

    @Override
    public void setViewModel(@Nullable FirstVisitSkillsViewModel ViewModel) {
        // Stored without a rebind, since no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable, and a wrongly typed value throws ClassCastException at the
        // cast.
        if (BindingTags.viewModel == variableId) {
            setViewModel((FirstVisitSkillsViewModel) variable);
            return true;
        }
        return false;
    }
}
