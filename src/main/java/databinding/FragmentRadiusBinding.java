/*
 * Declares the typed view fields and the view-model slot for the radius layout's data binding, and
 * leaves setViewModel and the binding logic to a subclass. The constructor passes the binding
 * component, the root and the local-field count up to ViewDataBinding, then stores the four views.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.core.autocomplete.presentation.view.input.FakeInputComponent;
import com.stepstone.base.core.autocomplete.presentation.view.input.TitledSliderComponent;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel;

/**
 * Data binding of the fragment_radius layout: the location field, the map's loader, the radius
 * slider and the search button, bound to the map-with-radius view model.
 */
public abstract class FragmentRadiusBinding extends ViewDataBinding {
  @NonNull
  public final FakeInputComponent locationInput;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TitledSliderComponent radiusSlider;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  protected MapWithRadiusViewModel mViewModel;

  protected FragmentRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeInputComponent locationInput, ProgressBar loader, TitledSliderComponent radiusSlider,
      MaterialButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationInput = locationInput;
    this.loader = loader;
    this.radiusSlider = radiusSlider;
    this.searchButton = searchButton;
  }

  public abstract void setViewModel(@Nullable MapWithRadiusViewModel viewModel);

  @Nullable
  public MapWithRadiusViewModel getViewModel() {
    // Returns the field directly, so it shows the last model only if setViewModel stored that
    // model in mViewModel.
    return mViewModel;
  }
}
