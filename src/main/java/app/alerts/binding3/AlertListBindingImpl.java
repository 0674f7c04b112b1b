/*
 * Binds the alert list screen's RecyclerView to an AlertsAdapter through the data-binding
 * dirty-flag cycle. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the affected
 * views. Bit 0x2 marks a new adapter and bit 0x4 marks the first full binding set by
 * invalidateAll. The view model is stored but takes no part in this cycle.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter;
import com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel;

import app.alerts.resources.BindingTags;
import app.alerts.resources.ViewIds;
import app.databinding.PrimaryToolbarBinding;

public class AlertListBindingImpl extends AlertListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 2 to 4 of the five-slot bindings array. Slots 0 and 1, the
     * root layout and the list, are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.alertListEmptyScreen, 3);
        sViewsWithIds.put(ViewIds.extendedAddAlertFab, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public AlertListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (ConstraintLayout) bindings[0],
                (FragmentContainerView) bindings[3],
                (ExtendedFloatingActionButton) bindings[4],
                (bindings[2] != null) ? PrimaryToolbarBinding.bind((View) bindings[2]) : null
        );
        // Clears the tags on the two bound views once their references have been captured.
        this.alertsList.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAlertsAdapter(@Nullable AlertsAdapter alertsAdapter) {
        this.alertsAdapter = alertsAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingTags.adapter);
        super.requestRebind();
    }

    /**
     * Only stores the reference. No bit is set and no rebind is requested, so executeBindings
     * never reads it.
     */
    @Override
    public void setViewModel(@Nullable AlertListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingTags.adapter == variableId) {
            setAlertsAdapter((AlertsAdapter) variable);
        } else if (BindingTags.viewModel == variableId) {
            setViewModel((AlertListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // alertsAdapter
        AlertsAdapter alertsAdapter = this.alertsAdapter;

        // 0x6 covers a new adapter (0x2) or the first binding (0x4). After construction the flags
        // are 0x4, so the first pass sets whatever adapter is held, possibly null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.alertsList.setAdapter(alertsAdapter);
        }
    }
    /* flag mapping
        0x2L: alertsAdapter
        0x4L: initial binding
    flag mapping end*/
}
