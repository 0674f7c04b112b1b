package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

import app.resources.BR;
import databinding.DiscoverBinding;

/**
 * Data binding for the discover screen's recommendation list layout (sc_fragment_discover_content); no expression reads the view
 * model, so it only gets stored.
 */
public class ScFragmentDiscoverContentBinding extends DiscoverBinding {

    private long mDirtyFlags = -1L;

    public ScFragmentDiscoverContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's layout tag is only read by the mapper; the binding takes the tag from here.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable SCDiscoverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SCDiscoverViewModel) variable);
            return true;
        }
        return false;
    }
}
