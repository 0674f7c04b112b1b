/*
 * Holds the about you layout's year drop-down, gender radio group and continue button as final
 * fields, set once by a subclass constructor, and the view model that a subclass's setViewModel
 * stores; getViewModel only reads that field back.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.common.view.spinner.SCSalaryPlannerSpinner;
import com.stepstone.feature.salaryplanner.presentation.about.viewmodel.SCSalaryPlannerAboutYouViewModel;

/**
 * Base type for the salary planner's about you layout: the year of birth, the gender answers and the continue
 * button.
 */
public abstract class AboutYouBinding extends ViewDataBinding {
  @NonNull
  public final SCSalaryPlannerSpinner aboutYouYearInput;

  @NonNull
  public final SCSalaryPlannerRadioGroup aboutYouGenderAnswers;

  @NonNull
  public final Button continueButton;

  @Nullable
  protected SCSalaryPlannerAboutYouViewModel viewModel;

  /**
   * The subclass looks up the views and passes them in; _localFieldCount goes to ViewDataBinding
   * as the number of observable slots the subclass may register.
   */
  protected AboutYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCSalaryPlannerSpinner aboutYouYearInput, SCSalaryPlannerRadioGroup aboutYouGenderAnswers, Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouYearInput = aboutYouYearInput;
    this.aboutYouGenderAnswers = aboutYouGenderAnswers;
    this.continueButton = continueButton;
  }

  public abstract void setViewModel(@Nullable SCSalaryPlannerAboutYouViewModel viewModel);

  @Nullable
  public SCSalaryPlannerAboutYouViewModel getViewModel() {
    return viewModel;
  }
}
