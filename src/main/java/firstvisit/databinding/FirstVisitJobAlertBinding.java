/*
 * Declares the view references and the view-model slot for the job-alert screen: two switches,
 * their labels, the title, terms text, logo and icon images, a guideline and the next button.
 * FirstVisitJobAlertBindingImpl fills these through the constructor and ties the two switches to
 * LiveData on the view model.
 */
package firstvisit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel;

public abstract class FirstVisitJobAlertBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView brandLogo;

  /**
   * FirstVisitJobAlertBindingImpl keeps this switch in two-way sync with
   * viewModel.emailEnabledState, and keeps createAlertNotifySwitch in sync with pushEnabled.
   */
  @NonNull
  public final SwitchMaterial createAlertCriteriaSwitch;

  @NonNull
  public final TextView createAlertNotifyCriteria;

  @NonNull
  public final TextView createAlertNotifyLabel;

  @NonNull
  public final SwitchMaterial createAlertNotifySwitch;

  @NonNull
  public final TextView createAlertTerms;

  @NonNull
  public final TextView createAlertTitle;

  @NonNull
  public final ConstraintLayout firstVisitJobAlertFragment;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * Read by the subclass's bindings and listeners. While it is null, both switches show unchecked
   * and toggles are not stored.
   */
  protected FirstVisitJobAlertViewModel mViewModel;

  /**
   * Views must arrive in this parameter order, and each one is assigned to the field of the same
   * name.
   */
  protected FirstVisitJobAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ImageView brandLogo, SwitchMaterial createAlertCriteriaSwitch,
      TextView createAlertNotifyCriteria, TextView createAlertNotifyLabel,
      SwitchMaterial createAlertNotifySwitch, TextView createAlertTerms, TextView createAlertTitle,
      ConstraintLayout firstVisitJobAlertFragment, MaterialButton nextButton,
      ImageView notificationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.brandLogo = brandLogo;
    this.createAlertCriteriaSwitch = createAlertCriteriaSwitch;
    this.createAlertNotifyCriteria = createAlertNotifyCriteria;
    this.createAlertNotifyLabel = createAlertNotifyLabel;
    this.createAlertNotifySwitch = createAlertNotifySwitch;
    this.createAlertTerms = createAlertTerms;
    this.createAlertTitle = createAlertTitle;
    this.firstVisitJobAlertFragment = firstVisitJobAlertFragment;
    this.nextButton = nextButton;
    this.notificationIcon = notificationIcon;
  }

  public abstract void setViewModel(@Nullable FirstVisitJobAlertViewModel viewModel);
}
