package co.solmetro.lib.quiz.complete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of layout_strength_words_view (the strength words), built by the module's DataBinderMapperImpl; the layout has no
 * variables and no caller reads its views, so it holds none.
 */
public class StrengthWordsViewBinding extends PlainLayoutBinding {

  public StrengthWordsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
