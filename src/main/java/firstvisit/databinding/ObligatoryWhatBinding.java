/*
 * Declares the view references and the view-model slot for the obligatory "what" screen: title and
 * subtitle labels, an autosuggest container, a chip group, a skills title and button, and a
 * continue button in its container. ObligatoryWhatBindingImpl fills these through the constructor
 * and stores the view model.
 */
package firstvisit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;

public abstract class ObligatoryWhatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout autosuggestContainer;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final FrameLayout continueButtonContainer;

  @NonNull
  public final ConstraintLayout obligatoryContainer;

  @NonNull
  public final MaterialButton skillsButton;

  @NonNull
  public final TextView skillsTitleLabel;

  @NonNull
  public final TextView whatSubtitleLabel;

  @NonNull
  public final TextView whatTitleLabel;

  @NonNull
  public final LinearLayout whatsContainer;

  @NonNull
  public final ChipGroup whatsDynamicBarChipGroup;

  /**
   * ObligatoryWhatBindingImpl stores the model here but writes nothing from it into the views.
   */
  protected FirstVisitObligatoryWhatViewModel mViewModel;

  /**
   * The parameter order differs from the field order: whatsContainer comes between
   * skillsTitleLabel and whatSubtitleLabel, and whatTitleLabel comes after whatSubtitleLabel.
   * Callers must pass views in this order, and each lands in the field of the same name.
   */
  protected ObligatoryWhatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout autosuggestContainer, MaterialButton continueButton,
      FrameLayout continueButtonContainer, ConstraintLayout obligatoryContainer,
      MaterialButton skillsButton, TextView skillsTitleLabel, LinearLayout whatsContainer,
      TextView whatSubtitleLabel, TextView whatTitleLabel, ChipGroup whatsDynamicBarChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autosuggestContainer = autosuggestContainer;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.obligatoryContainer = obligatoryContainer;
    this.skillsButton = skillsButton;
    this.skillsTitleLabel = skillsTitleLabel;
    this.whatSubtitleLabel = whatSubtitleLabel;
    this.whatTitleLabel = whatTitleLabel;
    this.whatsContainer = whatsContainer;
    this.whatsDynamicBarChipGroup = whatsDynamicBarChipGroup;
  }

  public abstract void setViewModel(@Nullable FirstVisitObligatoryWhatViewModel viewModel);
}
