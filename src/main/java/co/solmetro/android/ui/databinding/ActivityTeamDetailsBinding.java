package co.solmetro.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of activity_team_details (the team details screen).
 * The layout has no variables and no file reads its views, so it holds none.
 */
public class ActivityTeamDetailsBinding extends PlainLayoutBinding {

  public ActivityTeamDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
