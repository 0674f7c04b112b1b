package co.solmetro.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of list_item_add_position (a row of the add-position list), built by the module's DataBinderMapperImpl; the layout has no
 * variables and no caller reads its views, so it holds none.
 */
public class ListItemAddPositionBinding extends PlainLayoutBinding {

  public ListItemAddPositionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
