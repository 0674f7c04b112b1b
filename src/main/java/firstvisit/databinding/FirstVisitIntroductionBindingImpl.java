/*
 * Concrete introduction binding that maps the layout's four views and accepts a view model, but
 * writes nothing from the model into the views. The constructor finds views through mapBindings,
 * then invalidateAll marks the binding dirty and requests a rebind. executeBindings only clears
 * the flag, and because no observable slots are registered, onFieldChange never starts another
 * pass.
 */
package firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.NewInfoSectionComponent;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel;

import app.alerts.resources.BindingTags;
import ui.firstvisit.FirstVisitViewIds;

public class FirstVisitIntroductionBindingImpl extends FirstVisitIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its index in the bindings array. Index 0 is left for the root,
        // which is why mapBindings is given 4 slots for these three entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FirstVisitViewIds.introductionSectionComponent, 1);
        sViewsWithIds.put(FirstVisitViewIds.continueButtonContainer, 2);
        sViewsWithIds.put(FirstVisitViewIds.startButton, 3);
    }

    private long mDirtyFlags = -1L;

    public FirstVisitIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FirstVisitIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the index table: bindings[2] is continueButtonContainer, bindings[1]
        // the info section component, bindings[3] the start button, and bindings[0] the root
        // ConstraintLayout. The 0 argument means no observable slots.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (NewInfoSectionComponent) bindings[1]
                , (MaterialButton) bindings[3]
                );
        this.firstVisitIntroduction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag bit used here; any non-zero value makes hasPendingBindings report pending
            // bindings.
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
    public void setViewModel(@Nullable FirstVisitIntroductionViewModel ViewModel) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, so changing
        // the model leaves the views as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable ID returns false, so callers can tell the variable is not part of
        // this layout.
        if (BindingTags.viewModel == variableId) {
            setViewModel((FirstVisitIntroductionViewModel) variable);
            return true;
        }
        return false;
    }
}
