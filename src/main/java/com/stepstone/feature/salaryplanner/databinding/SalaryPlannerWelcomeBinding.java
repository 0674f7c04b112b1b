/*
 * Binds the welcome screen's start button to the view model's startSurvey. It observes no live
 * data, so a rebind happens only after invalidateAll or setViewModel. Each of these sets a bit in
 * dirtyFlags, which executeBindings reads and clears under the lock.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;
import com.stepstone.feature.salaryplanner.ResourceIds;
import com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel.SCSalaryPlannerWelcomeViewModel;

/**
 * The welcome layout's binding: the start button starts the survey through the bound view model.
 */
@SuppressLint("ResourceType")
public class SalaryPlannerWelcomeBinding extends ScFragmentSalaryPlannerWelcomeBinding {

  /**
   * There are no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each resource id to its slot in the mapBindings array. Slot 0 is the root, hence 4
   * entries.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds.salaryPlannerTitle, 1);
    viewsWithIds.put(ResourceIds.dataProtectionDescription, 2);
    viewsWithIds.put(ResourceIds.salaryPlannerStartButton, 3);
  }

  @NonNull
  private final LinearLayout welcomeRoot;

  // 0x1: viewModel, 0x2: first pass
  private long dirtyFlags = -1L;

  public SalaryPlannerWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private SalaryPlannerWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
    this.welcomeRoot = (LinearLayout) bindings[0];
    this.welcomeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because the first-pass bit alone makes executeBindings set the
      // listener, so a pending viewModel bit is not needed.
      dirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((SCSalaryPlannerWelcomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SCSalaryPlannerWelcomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // ORed so a pending first pass is kept. For example, right after construction the flags go
      // from 0x2 to 0x3.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
      // Copied and cleared together under the lock, so a setViewModel during the bind sets a fresh
      // bit for the next pass.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    final SCSalaryPlannerWelcomeViewModel boundViewModel = viewModel;
    // Either bit refreshes the listener, and a null view model removes it. For example,
    // setViewModel(null) sets 0x1, and the next bind clears the click handler.
    if ((flags & 0x3L) != 0) {
      // android:onClick="@{() -> viewModel.startSurvey()}"
      salaryPlannerStartButton.setOnClickListener(boundViewModel == null ? null : v -> boundViewModel.startSurvey());
    }
  }
}
