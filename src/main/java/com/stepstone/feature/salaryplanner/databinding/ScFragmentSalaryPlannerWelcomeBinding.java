/*
 * Base binding type that holds the welcome layout's three views and the bound view model. How the
 * view model is stored and rebound is left to the subclass.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel.SCSalaryPlannerWelcomeViewModel;

/**
 * Base type for the salary planner's welcome layout: the headline, the data protection text and the start button.
 */
public abstract class ScFragmentSalaryPlannerWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView salaryPlannerTitle;

  @NonNull
  public final TextView dataProtectionDescription;

  @NonNull
  public final Button salaryPlannerStartButton;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Nullable
  protected SCSalaryPlannerWelcomeViewModel viewModel;

  /**
   * The local field count goes straight to ViewDataBinding, and the three views arrive already
   * resolved by the subclass.
   */
  protected ScFragmentSalaryPlannerWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView salaryPlannerTitle, TextView dataProtectionDescription, Button salaryPlannerStartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.salaryPlannerTitle = salaryPlannerTitle;
    this.dataProtectionDescription = dataProtectionDescription;
    this.salaryPlannerStartButton = salaryPlannerStartButton;
  }

  /**
   * The shown implementation stores the view model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SCSalaryPlannerWelcomeViewModel viewModel);

  @Nullable
  public SCSalaryPlannerWelcomeViewModel getViewModel() {
    return viewModel;
  }
}
