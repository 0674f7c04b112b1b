package co.solmetro.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of activity_create_team (the create-team screen).
 * The layout has no variables and no file reads its views, so it holds none.
 */
public class ActivityCreateTeamBinding extends PlainLayoutBinding {

  public ActivityCreateTeamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
