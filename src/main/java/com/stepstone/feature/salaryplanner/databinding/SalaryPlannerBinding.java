/*
 * Holds the current job layout's views as final fields, set once by a subclass constructor, and
 * the view model that a subclass's setViewModel stores; getViewModel reads that field back.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel.SCSalaryPlannerCurrentJobViewModel;

/**
 * Base type for the salary planner's current job layout: the employment status answers, the hours per week field
 * and the continue button.
 */
public abstract class SalaryPlannerBinding extends ViewDataBinding {
  @NonNull
  public final SCSalaryPlannerRadioGroup currentJobTypeOfWorkAnswers;

  /**
   * The hours field's wrapping layout, separate from the text field in
   * currentJobHoursPerWeekInput.
   */
  @NonNull
  public final TextInputLayout currentJobHoursPerWeekLayout;

  @NonNull
  public final TextInputEditText currentJobHoursPerWeekInput;

  /**
   * A ConstraintLayout Group, which sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group currentJobHoursPerWeekGroup;

  @NonNull
  public final Button continueButton;

  @Nullable
  protected SCSalaryPlannerCurrentJobViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * use.
   */
  protected SalaryPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCSalaryPlannerRadioGroup currentJobTypeOfWorkAnswers, TextInputLayout currentJobHoursPerWeekLayout,
      TextInputEditText currentJobHoursPerWeekInput, Group currentJobHoursPerWeekGroup, Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentJobTypeOfWorkAnswers = currentJobTypeOfWorkAnswers;
    this.currentJobHoursPerWeekLayout = currentJobHoursPerWeekLayout;
    this.currentJobHoursPerWeekInput = currentJobHoursPerWeekInput;
    this.currentJobHoursPerWeekGroup = currentJobHoursPerWeekGroup;
    this.continueButton = continueButton;
  }

  public abstract void setViewModel(@Nullable SCSalaryPlannerCurrentJobViewModel viewModel);

  @Nullable
  public SCSalaryPlannerCurrentJobViewModel getViewModel() {
    return viewModel;
  }
}
