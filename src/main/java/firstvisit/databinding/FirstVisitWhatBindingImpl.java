/*
 * Concrete binding for the what step. mapBindings fills five slots, the root and four id-mapped
 * views, and the constructor hands the four views to FirstVisitWhatBinding in its parameter order.
 * The dirty flag is the only binding state, and the view model is only stored.
 */
package firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel;

import app.alerts.resources.BindingTags;
import ui.firstvisit.FirstVisitViewIds;

/**
 * Data binding for the what step; nothing is observed, so it only maps views.
 */
public class FirstVisitWhatBindingImpl extends FirstVisitWhatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 stays for the root and these four ids fill slots 1 to 4, so mapBindings below is
        // asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FirstVisitViewIds.autosuggestContainer, 1);
        sViewsWithIds.put(FirstVisitViewIds.skillContainer, 2);
        sViewsWithIds.put(FirstVisitViewIds.skillsGroup, 3);
        sViewsWithIds.put(FirstVisitViewIds.nextButton, 4);
    }

    private long mDirtyFlags = -1L;

    public FirstVisitWhatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FirstVisitWhatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other first-visit bindings, the root is passed to no field and is only cast
        // to View below, so its layout type is not fixed here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (MaterialButton) bindings[4]
                , (LinearLayout) bindings[2]
                , (ChipGroup) bindings[3]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a pass as pending until executeBindings resets the flag to 0.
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable FirstVisitWhatViewModel ViewModel) {
        // Stored without requestRebind, so setting the model alone schedules no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, which tells the caller this layout lacks that variable.
        if (BindingTags.viewModel == variableId) {
            setViewModel((FirstVisitWhatViewModel) variable);
            return true;
        }
        return false;
    }
}
