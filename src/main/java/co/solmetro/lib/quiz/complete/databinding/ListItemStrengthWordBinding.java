package co.solmetro.lib.quiz.complete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of list_item_strength_word (one strength word), built by the module's DataBinderMapperImpl; the layout has no
 * variables and no caller reads its views, so it holds none.
 */
public class ListItemStrengthWordBinding extends PlainLayoutBinding {

  public ListItemStrengthWordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
