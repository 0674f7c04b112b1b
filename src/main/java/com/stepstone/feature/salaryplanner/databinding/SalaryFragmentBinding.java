/*
 * Every binding pass re-registers the six LiveData of the four forms at fixed slots 0 to 5, then
 * pushes their current values into the views through AnswerInputBindings. A change in any of them
 * triggers another pass, and checked radio buttons flow back into the forms' selections. Nothing
 * happens until setVm supplies a view model.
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

import com.google.android.material.textfield.TextInputEditText;
import com.stepstone.base.R;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.presentation.salary.viewmodel.SCSalaryPlannerSalaryViewModel;

/**
 * The salary step's binding: vm.satisfactionForm's and vm.increasesForm's answers as radio buttons (the checked one
 * written back), the restored salary texts in their fields; continue validates the form. The fragment writes what
 * is typed.
 */
@SuppressLint("ResourceType")
public class SalaryFragmentBinding extends StepBinding {

  /**
   * View id to index in the array from mapBindings; index 0 is the root.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.salaryInput, 1);
    viewsWithIds.put(R.id.salaryVariablesInput, 2);
    viewsWithIds.put(R.id.salarySatisfactionAnswers, 3);
    viewsWithIds.put(R.id.salaryIncreasesAnswers, 4);
    viewsWithIds.put(R.id.continueButton, 5);
  }

  @NonNull public final TextInputEditText salaryInput;
  @NonNull public final TextInputEditText salaryVariablesInput;
  @NonNull public final SCSalaryPlannerRadioGroup salarySatisfactionAnswers;
  @NonNull public final SCSalaryPlannerRadioGroup salaryIncreasesAnswers;
  @NonNull public final Button continueButton;

  @Nullable
  private SCSalaryPlannerSalaryViewModel vm;

  public SalaryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private SalaryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observable slots, one for each registration in executeBindings.
    super(bindingComponent, root, 6);
    salaryInput = (TextInputEditText) bindings[1];
    salaryVariablesInput = (TextInputEditText) bindings[2];
    salarySatisfactionAnswers = (SCSalaryPlannerRadioGroup) bindings[3];
    salaryIncreasesAnswers = (SCSalaryPlannerRadioGroup) bindings[4];
    continueButton = (Button) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setVm(@Nullable SCSalaryPlannerSalaryViewModel vm) {
    this.vm = vm;
    // A new view model makes all bindings stale.
    invalidateAll();
  }

  @Nullable
  public SCSalaryPlannerSalaryViewModel getVm() {
    return vm;
  }

  @Override
  protected void executeBindings() {
    clearDirty();
    final SCSalaryPlannerSalaryViewModel boundVm = vm;
    // Without a view model nothing is registered, and listeners from an earlier pass stay
    // attached.
    if (boundVm == null) {
      return;
    }
    // Slot numbers are fixed, so each pass replaces the same registrations in place.
    updateLiveDataRegistration(0, boundVm.getSatisfactionForm().getAnswers());
    updateLiveDataRegistration(1, boundVm.getSatisfactionForm().getSelection());
    updateLiveDataRegistration(2, boundVm.getIncreasesForm().getAnswers());
    updateLiveDataRegistration(3, boundVm.getIncreasesForm().getSelection());
    updateLiveDataRegistration(4, boundVm.getSalaryForm().getText());
    updateLiveDataRegistration(5, boundVm.getSalaryVariablesForm().getText());
    // Reattached each pass so the click goes to the current view model.
    continueButton.setOnClickListener(v -> boundVm.validateForm());
    AnswerInputBindings.bindRadio(salarySatisfactionAnswers, boundVm.getSatisfactionForm());
    AnswerInputBindings.bindRadio(salaryIncreasesAnswers, boundVm.getIncreasesForm());
    // Only restored texts go into the fields, and never while a field has focus.
    AnswerInputBindings.bindText(salaryInput, boundVm.getSalaryForm());
    AnswerInputBindings.bindText(salaryVariablesInput, boundVm.getSalaryVariablesForm());
  }
}
