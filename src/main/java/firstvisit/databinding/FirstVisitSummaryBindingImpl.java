/*
 * Concrete binding for the summary layout. mapBindings finds the root plus seven id-mapped views,
 * and the private constructor passes them to FirstVisitSummaryBinding in its parameter order.
 * After that, the only state is a dirty flag and the stored view model, which setViewModel and
 * setVariable set without scheduling a rebind.
 */
package firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.ListingCounterComponent;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;

import app.alerts.resources.BindingTags;
import ui.firstvisit.FirstVisitViewIds;

/**
 * Data binding for the summary screens; no expression reads the view model, so it only gets
 * stored.
 */
public class FirstVisitSummaryBindingImpl extends FirstVisitSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids here fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FirstVisitViewIds.summaryHint, 1);
        sViewsWithIds.put(FirstVisitViewIds.summaryContainer, 2);
        sViewsWithIds.put(FirstVisitViewIds.summaryFieldLayout, 3);
        sViewsWithIds.put(FirstVisitViewIds.radiusContainer, 4);
        sViewsWithIds.put(FirstVisitViewIds.progressBar, 5);
        sViewsWithIds.put(FirstVisitViewIds.listingCounter, 6);
        sViewsWithIds.put(FirstVisitViewIds.nextButton, 7);
    }

    private long mDirtyFlags = -1L;

    public FirstVisitSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root takes slot 0, and the table's highest slot, 7 for nextButton, sets
        // the length at 7 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FirstVisitSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to LinearLayout as firstVisitSummaryFragment, so the
        // layout's root must be a LinearLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ListingCounterComponent) bindings[6]
                , (MaterialButton) bindings[7]
                , (ProgressBar) bindings[5]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[1]
                );
        // Clears the root's tag through that field, then setRootTag attaches this binding, and
        // invalidateAll marks a first pass pending.
        this.firstVisitSummaryFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass pending; the constructor's starting value of -1 is
            // overwritten here.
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
        // No expressions to apply, so executing bindings just clears the dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable FirstVisitSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value for the viewModel id is cast and stored, and a value of another type fails at
        // the cast. Unknown ids return false.
        if (BindingTags.viewModel == variableId) {
            setViewModel((FirstVisitSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
