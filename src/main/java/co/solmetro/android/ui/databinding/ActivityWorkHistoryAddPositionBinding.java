package co.solmetro.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of activity_work_history_add_position (the work history's add-position screen).
 * The layout has no variables and no file reads its views, so it holds none.
 */
public class ActivityWorkHistoryAddPositionBinding extends PlainLayoutBinding {

  public ActivityWorkHistoryAddPositionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
