/*
 * Binds the training step to its view model. executeBindings registers ten live data: an answer
 * list and a selection for each of four questions, plus the institute list and the institute text.
 * It then wires the continue button and passes each question's state and the institute input to
 * AnswerInputBindings. Dirty tracking comes from StepBinding, so a change to any registered live
 * data or to the view model redraws the whole step.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stepstone.base.R;
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.presentation.training.viewmodel.SCSalaryPlannerTrainingViewModel;

/**
 * The training step's binding: the four questions' answers as radio buttons (the checked one written back), the
 * institutes listed for the chosen field and type of university under the institute field; continue validates the
 * form.
 */
@SuppressLint("ResourceType")
public class SalaryPlannerTrainingBinding extends StepBinding {

  /**
   * Holds the slot numbers in the mapBindings array. Slot 0 is the root, so the array holds 7
   * entries.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.trainingQualificationAnswers, 1);
    viewsWithIds.put(R.id.trainingFieldOfStudyAnswers, 2);
    viewsWithIds.put(R.id.trainingUniversityAnswers, 3);
    viewsWithIds.put(R.id.trainingTypeOfStudyAnswers, 4);
    viewsWithIds.put(R.id.trainingInstituteInput, 5);
    viewsWithIds.put(R.id.continueButton, 6);
  }

  @NonNull public final SCSalaryPlannerRadioGroup trainingQualificationAnswers;
  @NonNull public final SCSalaryPlannerRadioGroup trainingFieldOfStudyAnswers;
  @NonNull public final SCSalaryPlannerRadioGroup trainingUniversityAnswers;
  @NonNull public final SCSalaryPlannerRadioGroup trainingTypeOfStudyAnswers;
  @NonNull public final SCSalaryPlannerInputSpinner trainingInstituteInput;
  @NonNull public final Button continueButton;

  @Nullable
  private SCSalaryPlannerTrainingViewModel viewModel;

  public SalaryPlannerTrainingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings resolves the views once; no included layouts are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private SalaryPlannerTrainingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 local fields match the indices 0 to 9 used in executeBindings, so registering another
    // live data means raising this count.
    super(bindingComponent, root, 10);
    trainingQualificationAnswers = (SCSalaryPlannerRadioGroup) bindings[1];
    trainingFieldOfStudyAnswers = (SCSalaryPlannerRadioGroup) bindings[2];
    trainingUniversityAnswers = (SCSalaryPlannerRadioGroup) bindings[3];
    trainingTypeOfStudyAnswers = (SCSalaryPlannerRadioGroup) bindings[4];
    trainingInstituteInput = (SCSalaryPlannerInputSpinner) bindings[5];
    continueButton = (Button) bindings[6];
    ((View) bindings[0]).setTag(null);
    // Ties the root to this binding, and invalidateAll schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * StepBinding.setVariable accepts no ids, so this is the only way to attach a view model.
   * invalidateAll marks the step dirty and schedules a rebind.
   */
  public void setViewModel(@Nullable SCSalaryPlannerTrainingViewModel viewModel) {
    this.viewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public SCSalaryPlannerTrainingViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so a change that arrives during the bind marks the step dirty again.
    clearDirty();
    final SCSalaryPlannerTrainingViewModel vm = viewModel;
    // Without a view model, nothing is bound or unregistered, and the button keeps any earlier
    // listener.
    if (vm == null) {
      return;
    }
    // Each question takes two adjacent slots, answers and then selection. Slots 8 and 9 hold the
    // institute list and text, so a change to either refreshes the institute input.
    updateLiveDataRegistration(0, vm.getQualificationState().getAnswers());
    updateLiveDataRegistration(1, vm.getQualificationState().getSelection());
    updateLiveDataRegistration(2, vm.getFieldOfStudyState().getAnswers());
    updateLiveDataRegistration(3, vm.getFieldOfStudyState().getSelection());
    updateLiveDataRegistration(4, vm.getUniversityState().getAnswers());
    updateLiveDataRegistration(5, vm.getUniversityState().getSelection());
    updateLiveDataRegistration(6, vm.getTypeOfStudyState().getAnswers());
    updateLiveDataRegistration(7, vm.getTypeOfStudyState().getSelection());
    updateLiveDataRegistration(8, vm.getUniversityInstitutes());
    updateLiveDataRegistration(9, vm.getInstituteState().getText());
    continueButton.setOnClickListener(v -> vm.validateForm());
    AnswerInputBindings.bindRadio(trainingQualificationAnswers, vm.getQualificationState());
    AnswerInputBindings.bindRadio(trainingFieldOfStudyAnswers, vm.getFieldOfStudyState());
    AnswerInputBindings.bindRadio(trainingUniversityAnswers, vm.getUniversityState());
    AnswerInputBindings.bindRadio(trainingTypeOfStudyAnswers, vm.getTypeOfStudyState());
    // The institute list is read at bind time, so a new list reaches the input only through the
    // rebind that slot 8 triggers.
    AnswerInputBindings.bindSuggestions(trainingInstituteInput, vm.getInstituteState(), vm.getUniversityInstitutes().getValue());
  }
}
