package co.solmetro.lib.quiz.complete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of fragment_gcinsight_from_quiz (an insight from the quiz), built by the module's DataBinderMapperImpl; the layout has no
 * variables and no caller reads its views, so it holds none.
 */
public class GcinsightFromQuizBinding extends PlainLayoutBinding {

  public GcinsightFromQuizBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
