/*
 * Declares the view references and the view-model slot for the introduction screen, built on
 * ViewDataBinding. A concrete subclass supplies the views in constructor order and implements
 * setViewModel, which decides what happens when a FirstVisitIntroductionViewModel is set.
 */
package firstvisit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.NewInfoSectionComponent;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel;

public abstract class FirstVisitIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout continueButtonContainer;

  @NonNull
  public final ConstraintLayout firstVisitIntroduction;

  @NonNull
  public final NewInfoSectionComponent introductionSectionComponent;

  @NonNull
  public final MaterialButton startButton;

  /**
   * Holds the view model last passed to setViewModel. It is null until one is set, and a subclass
   * may store null again.
   */
  protected FirstVisitIntroductionViewModel mViewModel;

  protected FirstVisitIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout continueButtonContainer, ConstraintLayout firstVisitIntroduction,
      NewInfoSectionComponent introductionSectionComponent, MaterialButton startButton) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButtonContainer = continueButtonContainer;
    this.firstVisitIntroduction = firstVisitIntroduction;
    this.introductionSectionComponent = introductionSectionComponent;
    this.startButton = startButton;
  }

  public abstract void setViewModel(@Nullable FirstVisitIntroductionViewModel viewModel);
}
