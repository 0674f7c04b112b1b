package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

import app.discover.ids.DiscoverViewIds;
import app.resources.BR;
import databinding.DiscoverBinding;

/**
 * Data binding for the discover screen's single-recommendation layout (fragment_discover_single): the login wall's
 * container shows while the view model's refreshFlag (posted as "not signed in") is true, and goes once the user signs in.
 */
public class FragmentDiscoverSingleBinding extends DiscoverBinding {

    private final View loginWallFragmentContainer;
    // Bit 0: refreshFlag's value changed; bit 1: the view model was set.
    private long mDirtyFlags = -1L;

    public FragmentDiscoverSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        loginWallFragmentContainer = root.findViewById(DiscoverViewIds.loginWallFragmentContainer);
        // The root's layout tag is only read by the mapper; the binding takes the tag from here.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        LiveData<Boolean> refreshFlag = viewModel == null ? null : viewModel.getRefreshFlag();
        updateLiveDataRegistration(0, refreshFlag);
        boolean signedOut = safeUnbox(refreshFlag == null ? null : refreshFlag.getValue());
        loginWallFragmentContainer.setVisibility(signedOut ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SCDiscoverViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
