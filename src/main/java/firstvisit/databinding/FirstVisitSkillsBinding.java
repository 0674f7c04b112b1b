/*
 * Declares the view references and the view-model slot for the skills screen, built on
 * ViewDataBinding: labels, a continue button, two chip groups with their containers, and a
 * ConstraintLayout Group. A subclass passes the views to the constructor and implements
 * setViewModel.
 */
package firstvisit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;

public abstract class FirstVisitSkillsBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup autosuggestChipGroup;

  @NonNull
  public final FrameLayout autosuggestContainer;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView helperLabel;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * hiding the group hides all of them.
   */
  @NonNull
  public final Group skillsButtonGroup;

  @NonNull
  public final FrameLayout skillsButtonsContainer;

  @NonNull
  public final LinearLayout skillsContainer;

  @NonNull
  public final ChipGroup skillsDynamicBarChipGroup;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Holds whatever the subclass stores in setViewModel; this class never reads it.
   */
  protected FirstVisitSkillsViewModel mViewModel;

  /**
   * The parameter order differs from the field order: rootLayout comes first and helperLabel
   * third. A subclass must pass views positionally by this list, and each lands in the field of
   * the same name; for example, the seventh argument becomes autosuggestContainer.
   */
  protected FirstVisitSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ChipGroup autosuggestChipGroup, TextView helperLabel,
      Group skillsButtonGroup, TextView hintLabel, MaterialButton continueButton,
      FrameLayout autosuggestContainer, ConstraintLayout containerLayout, TextView descriptionLabel,
      FrameLayout skillsButtonsContainer, LinearLayout skillsContainer,
      ChipGroup skillsDynamicBarChipGroup, TextView subtitleLabel, TextView titleLabel) {
    // _localFieldCount sets how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.autosuggestChipGroup = autosuggestChipGroup;
    this.autosuggestContainer = autosuggestContainer;
    this.containerLayout = containerLayout;
    this.continueButton = continueButton;
    this.descriptionLabel = descriptionLabel;
    this.helperLabel = helperLabel;
    this.hintLabel = hintLabel;
    this.rootLayout = rootLayout;
    this.skillsButtonGroup = skillsButtonGroup;
    this.skillsButtonsContainer = skillsButtonsContainer;
    this.skillsContainer = skillsContainer;
    this.skillsDynamicBarChipGroup = skillsDynamicBarChipGroup;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  public abstract void setViewModel(@Nullable FirstVisitSkillsViewModel viewModel);
}
