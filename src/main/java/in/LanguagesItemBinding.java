/*
 * Binds the languages_item layout, which has nothing to bind. The constructor tags the root and
 * triggers a rebind that runs the empty executeBindings. Each override returns false: nothing
 * pending, no variable accepted, no field change handled.
 */
package in;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the languages_item layout, which binds no views and declares no variables.
 */
public class LanguagesItemBinding extends ViewDataBinding {

  public LanguagesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable local fields, so onFieldChange is never needed.
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The scheduled rebind has no bindings to run.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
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
  }
}
