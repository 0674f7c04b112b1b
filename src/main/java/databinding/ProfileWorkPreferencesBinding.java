/*
 * Abstract data-binding base for the work preferences layout: it holds the five bound views and
 * the current view model, while the subclass decides how setting the view model updates them. The
 * constructor hands the binding component, root and number of observed local fields to
 * ViewDataBinding before storing the views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.BaseWorkPreferencesViewModel;

/**
 * Data binding of the fragment_profile_work_preferences layout: a work preference list's title,
 * illustration, description, chips and add button, bound to its view model.
 */
public abstract class ProfileWorkPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Null until a view model is set; the subclass's setViewModel writes it and getViewModel returns
   * it.
   */
  protected BaseWorkPreferencesViewModel mViewModel;

  protected ProfileWorkPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, TextView descriptionView, ChipGroup chipGroup,
      MaterialButton addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
    this.chipGroup = chipGroup;
    this.addButton = addButton;
  }

  /**
   * ProfileWorkPreferencesBindingImpl stores the model here and schedules a rebind; null clears
   * the add button's click listener on the next pass.
   */
  public abstract void setViewModel(@Nullable BaseWorkPreferencesViewModel viewModel);

  @Nullable
  public BaseWorkPreferencesViewModel getViewModel() {
    return mViewModel;
  }
}
