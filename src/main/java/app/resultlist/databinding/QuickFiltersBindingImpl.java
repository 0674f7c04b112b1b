/*
 * Binds the quick filters layout, which has no variables or observed data: the constructor maps
 * the root and two views that have ids, and a rebind pass only clears the dirty flag. Its dirty
 * state still drives hasPendingBindings and requestRebind as for any binding.
 */
package app.resultlist.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ids.ViewIds;

import com.google.android.material.chip.ChipGroup;

@SuppressLint("ResourceType")
public class QuickFiltersBindingImpl extends QuickFiltersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are passed to the superclass as filtersButton and quickFilters; slot 0 is the
    // root.
    viewsWithIds.put(ViewIds.quick_filter_filters_button, 1);
    viewsWithIds.put(ViewIds.quickFilters, 2);
  }
  // views
  @NonNull
  private final LinearLayoutCompat quickFiltersRoot;

  /**
   * Starts at -1, then the constructor's invalidateAll sets it to 0x2; any nonzero value counts as
   * pending until executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;
  public QuickFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private QuickFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (ChipGroup) bindings[2]);
    this.quickFiltersRoot = (LinearLayoutCompat) bindings[0];
    this.quickFiltersRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
