/*
 * Binds fragment_share by passing its progress bar, bottom sheet and recycler to
 * SharingFragmentBinding, found by id in the constructor. With no variables, the binding only
 * tracks whether a rebind is pending: invalidateAll sets dirtyFlags, executeBindings clears it.
 */
package co.solmetro.android.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.lib.quiz.start.R;

/** The SharingFragmentBinding of fragment_share that the binder mapper builds from the root view. */
public class FragmentShareBinding extends SharingFragmentBinding {

  /**
   * Starts with every bit set so a rebind counts as pending from construction.
   */
  private long dirtyFlags = -1L;

  public FragmentShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the count of observable local fields; the casts fix each view's type for the base
    // class.
    super(bindingComponent, root, 0, (ProgressBar) root.findViewById(R.id.progress_bar), (LinearLayout) root.findViewById(R.id.bottom_sheet), (RecyclerView) root.findViewById(R.id.recycler_view));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which only resets the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind; clearing the flag ends the pending state.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
