/*
 * Data-binding implementation for a settings row with name and description TextViews and a
 * SwitchMaterial under a RelativeLayout root. No variables or observables are declared, so the
 * switch state and texts are never written by this class; binding passes only reset the dirty
 * flag.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.alerts.resources.ViewIds;

public class NotificationSettingsItemSwitchBindingImpl extends NotificationSettingsItemSwitchBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the name, slot 2 the description and slot 3 the switch; slot 0 is the root, so
        // 4 slots are filled.
        sViewsWithIds.put(ViewIds.notificationSettingsItemName, 1);
        sViewsWithIds.put(ViewIds.notificationSettingsItemDescription, 2);
        sViewsWithIds.put(ViewIds.notificationSettingsItemSwitch, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    public NotificationSettingsItemSwitchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes description, name, switch, so the slots go in as 2, 1 and 3; the
        // SwitchMaterial cast fails if slot 3 holds another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        // Only the root's tag is cleared, before setRootTag attaches this binding to it.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag, and executeBindings clears it without touching any view.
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
        // Always false, since nothing is registered for observation.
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
