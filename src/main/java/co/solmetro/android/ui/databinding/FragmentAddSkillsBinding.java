/*
 * Binds fragment_add_skills to its seven views, which are found by id once in the constructor and
 * then held as final fields. The layout has no variables, so the binding only tracks whether a
 * rebind is pending. dirtyFlags is the single piece of state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. The inflate methods are
 * the usual way to create the binding.
 */
package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.solmetro.android.core.view.recycler.GCRecyclerView;
import co.solmetro.android.ui.view.GCSearchView;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.R;

/**
 * Binding of fragment_add_skills (the add-skills screen); the layout has no variables, only the views below.
 */
public class FragmentAddSkillsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final GCSearchView searchView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView selectedRecycler;

  @NonNull
  public final GCRecyclerView skillsRecycler;

  /**
   * Starts at -1, all bits set, so a rebind counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  public FragmentAddSkillsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The final 0 is the count of observable local fields, none here.
    super(bindingComponent, root, 0);
    this.backButton = root.findViewById(R.id.back_button);
    this.searchView = root.findViewById(R.id.search_view);
    this.closeButton = root.findViewById(R.id.close_button);
    this.refreshLayout = root.findViewById(R.id.refresh_layout);
    this.scrollView = root.findViewById(R.id.scroll_view);
    this.selectedRecycler = root.findViewById(R.id.selected_recycler);
    this.skillsRecycler = root.findViewById(R.id.skills_recycler);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static FragmentAddSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static FragmentAddSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the layout params built from parent while leaving the
    // attaching to the line below; with a null parent no params are built.
    View root = inflater.inflate(LayoutRes.fragment_add_skills, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new FragmentAddSkillsBinding(null, root);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which only clears the flag set above.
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
    // No variable exists in this layout, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind; clearing the flag makes hasPendingBindings false.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
