/*
 * Tracks changes in dirtyFlags and rebinds only what they touch: setting the view model or a
 * change in one of the two observed LiveData sets a bit and requests a rebind. Each pass takes and
 * clears the bits under the lock, re-registers viewModel.answers at slot 0 and the employment
 * status at slot 1, then rebinds the click listener, fills the radio group once and checks or
 * clears the status by mask. Checked buttons flow back into the status LiveData, which triggers
 * the next pass.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import answerapi.AnswerId;
import app.resources.BR;
import com.stepstone.feature.salaryplanner.ResourceIds;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel.SCSalaryPlannerCurrentJobViewModel;
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer;

/**
 * The current job layout's binding: fills the employment status group from viewModel.answers, checks the stored
 * status (viewModel.currentJobState.employmentStatusValidatable) and writes the checked one back; the continue
 * button validates the screen.
 */
@SuppressLint("ResourceType")
public class SalaryPlannerCurrentJobBinding extends SalaryPlannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds.currentJobTypeOfWorkAnswers, 1);
    viewsWithIds.put(ResourceIds.currentJobHoursPerWeekLayout, 2);
    viewsWithIds.put(ResourceIds.currentJobHoursPerWeekInput, 3);
    viewsWithIds.put(ResourceIds.currentJobHoursPerWeekGroup, 4);
    viewsWithIds.put(ResourceIds.continueButton, 5);
  }

  @NonNull
  private final ConstraintLayout currentJobRoot;

  // 0x1: viewModel.answers, 0x2: viewModel.currentJobState.employmentStatusValidatable, 0x4: viewModel,
  // 0x8: first pass
  private long dirtyFlags = -1L;

  public SalaryPlannerCurrentJobBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six binding slots: the root and five views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  private SalaryPlannerCurrentJobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, for the answers and the status.
    super(bindingComponent, root, 2, (SCSalaryPlannerRadioGroup) bindings[1], (TextInputLayout) bindings[2],
        (TextInputEditText) bindings[3], (Group) bindings[4], (Button) bindings[5]);
    this.currentJobRoot = (ConstraintLayout) bindings[0];
    this.currentJobRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the first-pass bit stays; every mask in executeBindings includes 0x8 except the clear
      // branch's 0x2.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((SCSalaryPlannerCurrentJobViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SCSalaryPlannerCurrentJobViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in the listener, fill and check masks, so a new view model redoes those parts.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Slot 0 sets 0x1 and any other slot sets 0x2, matching the two registrations in
      // executeBindings.
      dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
      flags = dirtyFlags;
      // Clearing under the lock makes a change during the pass mark the next one.
      dirtyFlags = 0;
    }
    final SCSalaryPlannerCurrentJobViewModel boundViewModel = viewModel;
    MutableLiveData<List<SCSalaryPlannerAnswer>> answers = boundViewModel == null ? null : boundViewModel.getAnswers();
    MutableLiveData<SCSalaryPlannerAnswer> status = boundViewModel == null ? null
        : boundViewModel.getCurrentJobState().getEmploymentStatusValidatable();
    // Null sources when no view model is set drop the registrations.
    updateLiveDataRegistration(0, answers);
    updateLiveDataRegistration(1, status);

    // 0xC means a new view model or the first pass; a null view model removes the listener.
    if ((flags & 0xCL) != 0) {
      // android:onClick="@{() -> viewModel.validateCurrentJob()}"
      continueButton.setOnClickListener(boundViewModel == null ? null : v -> boundViewModel.validateCurrentJob());
    }
    List<SCSalaryPlannerAnswer> answerList = answers == null ? null : answers.getValue();
    // Fills only an empty group, so later changes to the answer list neither rebuild nor duplicate
    // the buttons; 0xD lets the answers, the view model or the first pass start it.
    if ((flags & 0xDL) != 0 && answerList != null && currentJobTypeOfWorkAnswers.isEmpty()) {
      for (SCSalaryPlannerAnswer answer : answerList) {
        currentJobTypeOfWorkAnswers.addAnswer(answer);
      }
      ((RadioGroup) currentJobTypeOfWorkAnswers.findCachedView(ResourceIds.radioGroup)).setOnCheckedChangeListener((group, checkedId) -> {
        AnswerId checked = currentJobTypeOfWorkAnswers.getCheckedRadioButtonId();
        // Nothing is written when no button is checked or there is no status LiveData; writing
        // only an unequal answer avoids a needless extra pass.
        if (checked != null && status != null) {
          for (SCSalaryPlannerAnswer answer : answerList) {
            if (answer.getId().equals(checked) && !answer.equals(status.getValue())) {
              status.setValue(answer);
            }
          }
        }
      });
    }
    SCSalaryPlannerAnswer selected = status == null ? null : status.getValue();
    // Any of the four bits checks a known status; the group is cleared only when the status itself
    // changed to null. E.g. the status set to null gives flags 0x2 with selected null, so the else
    // branch clears the group, while a new view model with no status (0x4) leaves it untouched.
    if ((flags & 0xFL) != 0 && selected != null) {
      currentJobTypeOfWorkAnswers.checkAnswer(selected.getId(), false);
    } else if ((flags & 0x2L) != 0 && selected == null) {
      currentJobTypeOfWorkAnswers.clearAnswer();
    }
  }
}
