/*
 * Concrete binding for the CV skills layout. It looks up the subtitle and chip group by id, stores
 * the view model it is given, and keeps the dirty flag that data binding checks before rebinding.
 * Construction tags the root and invalidates it; the later rebind only clears the flag.
 */
package com.stepstone.feature.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.login.R;
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel;

import app.resources.BR;

/**
 * The layout binds no expression to the view model; it is only kept for the fragment's views.
 */
public class FragmentCvSkillsListBindingImpl extends FragmentCvSkillsListBinding {

  /**
   * A value of -1 sets every bit, so bindings count as pending from the start.
   */
  private long dirtyFlags = -1L;

  public FragmentCvSkillsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.skillsSubTitle),
        (ChipGroup) root.findViewById(R.id.skillsGroup));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable CvSkillsViewModel viewModel) {
    // The view model is only stored here; no rebind is requested.
    this.mViewModel = viewModel;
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
    // Returns true only for the viewModel id, which tells the caller the variable was accepted;
    // any other id is refused.
    if (BR.viewModel == variableId) {
      setViewModel((CvSkillsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, and afterwards hasPendingBindings reports false
      // until invalidateAll runs again.
      dirtyFlags = 0;
    }
  }
}
