package com.stepstone.feature.salaryplanner.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the planner steps' bindings share: any change to the view model or to a live data they observe marks them
 * dirty, and the next executeBindings draws the whole step anew. They take no layout variables.
 */
abstract class StepBinding extends ViewDataBinding {

  // Something bound changed since the last executeBindings.
  private boolean dirty;

  StepBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    return true;
  }

  /** Called first by executeBindings: what it draws now is the latest. */
  protected final void clearDirty() {
    synchronized (this) {
      dirty = false;
    }
  }
}
