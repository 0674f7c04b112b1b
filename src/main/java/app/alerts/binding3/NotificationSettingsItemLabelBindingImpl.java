/*
 * Data-binding implementation for a settings row with name, description and label TextViews under
 * a RelativeLayout root. The layout has no variables or observables, so binding passes only move
 * dirty flags and never set any view text.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.alerts.resources.ViewIds;

public class NotificationSettingsItemLabelBindingImpl extends NotificationSettingsItemLabelBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 in the array from mapBindings hold the name, description and label views;
        // slot 0 holds the root, 4 slots in all.
        sViewsWithIds.put(ViewIds.notificationSettingsItemName, 1);
        sViewsWithIds.put(ViewIds.notificationSettingsItemDescription, 2);
        sViewsWithIds.put(ViewIds.notificationSettingsItemLabel, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    public NotificationSettingsItemLabelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes description, label and name in that order, so the slots are passed
        // as 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared here; the three text views were located through
        // sViewsWithIds.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0, the only flag; executeBindings simply clears it
                // again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
