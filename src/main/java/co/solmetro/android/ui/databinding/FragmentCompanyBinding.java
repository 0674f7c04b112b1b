package co.solmetro.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of fragment_company (the company screen).
 * The layout has no variables and no file reads its views, so it holds none.
 */
public class FragmentCompanyBinding extends PlainLayoutBinding {

  public FragmentCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
