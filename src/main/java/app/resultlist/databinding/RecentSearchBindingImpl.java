/*
 * Binds the recent search layout, which has no variables or observed data: the constructor maps
 * the root and two text views that have ids, and a rebind pass only clears the dirty flag. Its
 * dirty state still drives hasPendingBindings and requestRebind as for any binding.
 */
package app.resultlist.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ids.ViewIds;

@SuppressLint("ResourceType")
public class RecentSearchBindingImpl extends RecentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are passed to the superclass as recentSearchJobsCount and recentSearchLink;
    // slot 0 is the root.
    viewsWithIds.put(ViewIds.recentSearchJobsCount, 1);
    viewsWithIds.put(ViewIds.recentSearchLink, 2);
  }
  // views
  @NonNull
  private final LinearLayoutCompat recentSearchRoot;

  /**
   * Starts at -1, then the constructor's invalidateAll sets it to 0x1; any nonzero value counts as
   * pending until executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;
  public RecentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private RecentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    this.recentSearchRoot = (LinearLayoutCompat) bindings[0];
    this.recentSearchRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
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
