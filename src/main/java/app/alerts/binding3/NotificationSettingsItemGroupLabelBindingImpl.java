/*
 * Data-binding implementation for a group label whose single TextView is the layout root. It
 * declares no variables and observes nothing, so a binding pass only clears the dirty flags.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NotificationSettingsItemGroupLabelBindingImpl extends NotificationSettingsItemGroupLabelBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped, and mapBindings is asked for one slot, which holds the root
        // TextView.
        sViewsWithIds = null;
    }

    public NotificationSettingsItemGroupLabelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemGroupLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.groupLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0, the only flag, so
                // hasPendingBindings stays true until executeBindings has run.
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
        // Always false, since no observable is ever registered that could make the bindings dirty.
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
