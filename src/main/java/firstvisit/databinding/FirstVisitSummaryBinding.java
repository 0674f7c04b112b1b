/*
 * Base binding for the first-visit summary layout. It holds the eight views that
 * FirstVisitSummaryBindingImpl finds and passes in, plus the view model that the subclass stores.
 * The fields are final and set once in the constructor, so a binding never points at other views.
 */
package firstvisit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.ListingCounterComponent;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;

/**
 * Abstract data binding for the first-visit summary screens; the concrete subclass supplies
 * setViewModel and dirty-flag handling.
 */
public abstract class FirstVisitSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstVisitSummaryFragment;

  @NonNull
  public final ListingCounterComponent listingCounter;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout radiusContainer;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextInputLayout summaryFieldLayout;

  @NonNull
  public final TextView summaryHint;

  /**
   * Written only through the subclass's setViewModel; no getter is declared here.
   */
  protected FirstVisitSummaryViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots. The view arguments
   * arrive in the same order as the fields are declared.
   */
  protected FirstVisitSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstVisitSummaryFragment, ListingCounterComponent listingCounter,
      MaterialButton nextButton, ProgressBar progressBar, FrameLayout radiusContainer,
      LinearLayout summaryContainer, TextInputLayout summaryFieldLayout, TextView summaryHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstVisitSummaryFragment = firstVisitSummaryFragment;
    this.listingCounter = listingCounter;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.radiusContainer = radiusContainer;
    this.summaryContainer = summaryContainer;
    this.summaryFieldLayout = summaryFieldLayout;
    this.summaryHint = summaryHint;
  }

  /**
   * Each implementation decides whether setting the model triggers a rebind; the one shown only
   * stores it.
   */
  public abstract void setViewModel(@Nullable FirstVisitSummaryViewModel viewModel);
}
