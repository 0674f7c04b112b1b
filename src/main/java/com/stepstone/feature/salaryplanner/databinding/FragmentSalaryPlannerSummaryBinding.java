/*
 * Holds the summary layout's views as final fields, set once by a subclass constructor, and the
 * view model that a subclass's setViewModel stores; getViewModel reads that field back. No values
 * are bound here.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner;
import com.stepstone.feature.salaryplanner.common.view.spinner.SCSalaryPlannerSpinner;
import com.stepstone.feature.salaryplanner.presentation.summary.viewmodel.SCSalaryPlannerSummaryViewModel;

/**
 * Base type for the salary planner's summary layout: the predicted salary, the criteria it rests on and the
 * search and reset buttons.
 */
public abstract class FragmentSalaryPlannerSummaryBinding extends ViewDataBinding {
  /**
   * Texts for the predicted salary: the median here, the range in summaryPredictionRange.
   */
  @NonNull
  public final TextView summaryPredictionMedian;

  @NonNull
  public final TextView summaryPredictionRange;

  /**
   * The job and location criteria use input spinners; the five fixed-list criteria below use plain
   * spinners.
   */
  @NonNull
  public final SCSalaryPlannerInputSpinner summaryFormJobInput;

  @NonNull
  public final SCSalaryPlannerInputSpinner summaryFormLocationInput;

  @NonNull
  public final SCSalaryPlannerSpinner summaryFormCompanySizeInput;

  @NonNull
  public final SCSalaryPlannerSpinner summaryFormIndustryInput;

  @NonNull
  public final SCSalaryPlannerSpinner summaryFormExperienceInput;

  @NonNull
  public final SCSalaryPlannerSpinner summaryFormManagementInput;

  @NonNull
  public final SCSalaryPlannerSpinner summaryFormManagerialResponsibilityInput;

  @NonNull
  public final MaterialButton summarySearchJobsButton;

  @NonNull
  public final MaterialButton summaryResetButton;

  /**
   * Protected so a subclass can store the view model in its setViewModel.
   */
  @Nullable
  protected SCSalaryPlannerSummaryViewModel viewModel;

  /**
   * Views arrive already looked up; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots.
   */
  protected FragmentSalaryPlannerSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryPredictionMedian, TextView summaryPredictionRange, SCSalaryPlannerInputSpinner summaryFormJobInput,
      SCSalaryPlannerInputSpinner summaryFormLocationInput, SCSalaryPlannerSpinner summaryFormCompanySizeInput,
      SCSalaryPlannerSpinner summaryFormIndustryInput, SCSalaryPlannerSpinner summaryFormExperienceInput,
      SCSalaryPlannerSpinner summaryFormManagementInput, SCSalaryPlannerSpinner summaryFormManagerialResponsibilityInput,
      MaterialButton summarySearchJobsButton, MaterialButton summaryResetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryPredictionMedian = summaryPredictionMedian;
    this.summaryPredictionRange = summaryPredictionRange;
    this.summaryFormJobInput = summaryFormJobInput;
    this.summaryFormLocationInput = summaryFormLocationInput;
    this.summaryFormCompanySizeInput = summaryFormCompanySizeInput;
    this.summaryFormIndustryInput = summaryFormIndustryInput;
    this.summaryFormExperienceInput = summaryFormExperienceInput;
    this.summaryFormManagementInput = summaryFormManagementInput;
    this.summaryFormManagerialResponsibilityInput = summaryFormManagerialResponsibilityInput;
    this.summarySearchJobsButton = summarySearchJobsButton;
    this.summaryResetButton = summaryResetButton;
  }

  public abstract void setViewModel(@Nullable SCSalaryPlannerSummaryViewModel viewModel);

  @Nullable
  public SCSalaryPlannerSummaryViewModel getViewModel() {
    return viewModel;
  }
}
