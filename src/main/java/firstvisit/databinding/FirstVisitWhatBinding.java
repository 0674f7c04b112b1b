/*
 * Base binding for the first-visit what step. It holds four views that the subclass finds, each
 * set once in the constructor, plus the view model that the subclass stores and getViewModel
 * returns.
 */
package firstvisit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel;

/**
 * Abstract data binding for the first-visit what step.
 */
public abstract class FirstVisitWhatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout autosuggestContainer;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearLayout skillContainer;

  @NonNull
  public final ChipGroup skillsGroup;

  protected FirstVisitWhatViewModel mViewModel;

  protected FirstVisitWhatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout autosuggestContainer, MaterialButton nextButton, LinearLayout skillContainer,
      ChipGroup skillsGroup) {
    // _localFieldCount sizes the observed-field slots in ViewDataBinding; the views follow in
    // field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.autosuggestContainer = autosuggestContainer;
    this.nextButton = nextButton;
    this.skillContainer = skillContainer;
    this.skillsGroup = skillsGroup;
  }

  public abstract void setViewModel(@Nullable FirstVisitWhatViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any call.
   */
  @Nullable
  public FirstVisitWhatViewModel getViewModel() {
    return mViewModel;
  }
}
