/*
 * Binds two boolean variables, filter enabled and filter visible, to the visibility of the chip
 * scroll row and the switch in an alert frequency layout through BindingUtils.setViewVisible. Each
 * setter stores its value, sets one bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bits are set.
 * The constructor ends with invalidateAll, so the first pass applies both rules.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.alerts.resources.BindingTags;
import app.alerts.resources.ViewIds;
import app.switches.BindingUtils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class AlertFrequencyBinding extends AlertFiltersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the title, chip group and three option chips to slots 3 to 7 of the bind
     * array; slots 0 to 2 are not in this table, so mapBindings fills them from the views' binding
     * tags, which the constructor then clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.alertFrequencyTitle, 3);
        sViewsWithIds.put(ViewIds.alertFrequencyGroup, 4);
        sViewsWithIds.put(ViewIds.alertOptionInstantly, 5);
        sViewsWithIds.put(ViewIds.alertOptionTwiceDay, 6);
        sViewsWithIds.put(ViewIds.alertOptionDaily, 7);
    }
    private final ConstraintLayout rootLayout;
    // bit 1: filter enabled changed, bit 2: filter visible changed, bit 4: full rebind
    private long dirtyFlags = -1L;

    public AlertFrequencyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 is the size of the bind array, one slot for each view index from 0 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private AlertFrequencyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bind) {
        super(bindingComponent, view, 0, (ChipGroup) bind[4], (HorizontalScrollView) bind[2], (SwitchMaterial) bind[1], (MaterialTextView) bind[3], (Chip) bind[7], (Chip) bind[5], (Chip) bind[6]);
        this.chipScroll.setTag(null);
        this.switchView.setTag(null);
        rootLayout = (ConstraintLayout) bind[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 forces a full rebind, so the first pass in executeBindings() also applies both visibility
            // rules.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so there is no field change to handle
        // and this always reports false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null Boolean throws NullPointerException when it is unboxed for the setter; an unknown
        // id returns false so the caller knows the variable was not taken.
        if (BindingTags.filterEnabled == variableId) {
            setFilterEnabled((Boolean) variable);
        } else if (BindingTags.filterVisible == variableId) {
            setFilterVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFilterEnabled(boolean filterEnabled) {
        this.mFilterEnabled = filterEnabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingTags.filterEnabled);
        super.requestRebind();
    }

    @Override
    public void setFilterVisible(boolean filterVisible) {
        this.mFilterVisible = filterVisible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingTags.filterVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are read and reset together under the lock, so a setter that runs during a
        // pass either lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean frequencyEnabled = this.mFilterEnabled;
        boolean frequencyVisible = this.mFilterVisible;
        long visibleFlags = ((6L) & flags);
        // Example: setFilterEnabled then setFilterVisible before one pass gives flags 3; 3 & 5 = 1
        // updates chipScroll and 3 & 6 = 2 updates switchView. Flags 1 alone leaves the switch
        // untouched, and flags 4 updates both views.
        if (((flags) & (5L)) != 0L) {
            BindingUtils.setViewVisible(this.chipScroll, frequencyEnabled);
        }
        if (visibleFlags != 0L) {
            BindingUtils.setViewVisible(this.switchView, frequencyVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
