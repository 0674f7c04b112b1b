/*
 * Concrete binding for the obligatory "what" screen. The constructor finds ten views through
 * mapBindings and hands them to the base class, then invalidateAll marks the binding dirty.
 * executeBindings only clears that flag and setViewModel only stores the model, so no view-model
 * data reaches the views and no observers are registered.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;

import app.alerts.resources.BindingTags;
import ui.firstvisit.FirstVisitViewIds;

public class ObligatoryWhatBindingImpl extends ObligatoryWhatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ID-to-index table. Index 0 is the root ConstraintLayout, which is why mapBindings is
        // given 10 slots for these nine entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FirstVisitViewIds.whatContainer, 1);
        sViewsWithIds.put(FirstVisitViewIds.whatTitleLabel, 2);
        sViewsWithIds.put(FirstVisitViewIds.whatSubtitleLabel, 3);
        sViewsWithIds.put(FirstVisitViewIds.autosuggestContainer, 4);
        sViewsWithIds.put(FirstVisitViewIds.whatsChipGroup, 5);
        sViewsWithIds.put(FirstVisitViewIds.skillsTitleLabel, 6);
        sViewsWithIds.put(FirstVisitViewIds.skillsButton, 7);
        sViewsWithIds.put(FirstVisitViewIds.continueButtonContainer, 8);
        sViewsWithIds.put(FirstVisitViewIds.continueButton, 9);
    }

    private long mDirtyFlags = -1L;

    public ObligatoryWhatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ObligatoryWhatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table, but some IDs differ from the field names: index 1, from
        // whatContainer, becomes whatsContainer, and index 5, from whatsChipGroup, becomes
        // whatsDynamicBarChipGroup. The 0 means no observable slots.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (MaterialButton) bindings[9]
                , (FrameLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ChipGroup) bindings[5]
                );
        this.obligatoryContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings clears
            // it.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable FirstVisitObligatoryWhatViewModel ViewModel) {
        // Only stores the model. With no dirty bit set and no rebind requested, the views stay as
        // they are.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable ID returns false, so callers can tell the variable is not part of
        // this layout.
        if (BindingTags.viewModel == variableId) {
            setViewModel((FirstVisitObligatoryWhatViewModel) variable);
            return true;
        }
        return false;
    }
}
