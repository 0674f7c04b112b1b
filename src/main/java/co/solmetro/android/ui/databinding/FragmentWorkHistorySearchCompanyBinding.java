/*
 * Looks up the back button, search view and results list by id in an inflated root and exposes
 * them as final fields. No variable or observable field is bound, so the rebind cycle only toggles
 * dirtyFlags. The constructor sets the flag through invalidateAll and asks for a rebind.
 * hasPendingBindings reports true until executeBindings clears the flag, and setVariable refuses
 * every variable offered to it.
 */
package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.android.ui.view.GCSearchView;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.R;

/**
 * Binding of fragment_work_history_search_company (the company search screen); the layout has no
 * variables, only the views below.
 */
public class FragmentWorkHistorySearchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final GCSearchView searchView;

  @NonNull
  public final RecyclerView resultsRecycler;

  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites it with 1, so the
   * only values seen afterwards are 1 (pending) and 0 (bound).
   */
  private long dirtyFlags = -1L;

  public FragmentWorkHistorySearchCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.backButton = root.findViewById(R.id.back_button);
    this.searchView = root.findViewById(R.id.search_view);
    this.resultsRecycler = root.findViewById(R.id.results_recycler);
    setRootTag(root);
    invalidateAll();
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static FragmentWorkHistorySearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static FragmentWorkHistorySearchCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses a non-null parent for layout params. Adding to the parent
    // happens below, and only when attachToParent is true and parent exists, so inflate(inflater)
    // returns a detached root.
    View root = inflater.inflate(LayoutRes.fragment_work_history_search_company, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new FragmentWorkHistorySearchCompanyBinding(null, root);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
