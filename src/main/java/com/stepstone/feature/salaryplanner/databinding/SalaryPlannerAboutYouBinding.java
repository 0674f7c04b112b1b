/*
 * Tracks which sources changed in dirtyFlags and rebinds only the parts that depend on them.
 * Setting the view model or a change in an observed LiveData sets a bit and requests a rebind;
 * executeBindings takes and clears the bits under the lock, re-registers the four LiveData at
 * slots 0 to 3, then rebinds the click listener, the year drop-down and the gender group by mask.
 * The year adapter is rebuilt only when its list or input changes.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.resources.BR;
import com.stepstone.feature.salaryplanner.ResourceIds;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.common.view.spinner.SCSalaryPlannerSpinner;
import com.stepstone.feature.salaryplanner.core.answers.model.Answer;
import com.stepstone.feature.salaryplanner.presentation.about.viewmodel.SCSalaryPlannerAboutYouViewModel;
import com.stepstone.feature.salaryplanner.ui.about.form.input.AnswerInput;

/**
 * The about you layout's binding: offers viewModel.ageInput's years in the drop-down and viewModel.genderInput's
 * answers in the radio group, shows their selections and writes the picked ones back; continue validates the form.
 */
@SuppressLint("ResourceType")
public class SalaryPlannerAboutYouBinding extends AboutYouBinding {

  /**
   * No included layouts, so mapBindings gets null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // View id to index in the bindings array; index 0 is the root layout.
    viewsWithIds.put(ResourceIds.aboutYouYearInput, 1);
    viewsWithIds.put(ResourceIds.aboutYouGenderAnswers, 2);
    viewsWithIds.put(ResourceIds.continueButton, 3);
  }

  @NonNull
  private final LinearLayout aboutYouRoot;

  // 0x1: ageInput.answers, 0x2: ageInput.selection, 0x4: genderInput.answers, 0x8: genderInput.selection,
  // 0x10: viewModel, 0x20: first pass
  private long dirtyFlags = -1L;

  // the input and years list the drop-down adapter was last built from
  @Nullable
  private AnswerInput boundYearsInput;
  @Nullable
  private List<Answer> boundYears;

  public SalaryPlannerAboutYouBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private SalaryPlannerAboutYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4, (SCSalaryPlannerSpinner) bindings[1], (SCSalaryPlannerRadioGroup) bindings[2],
        (Button) bindings[3]);
    this.aboutYouRoot = (LinearLayout) bindings[0];
    this.aboutYouRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves only the first-pass bit; since every mask in executeBindings includes 0x20, the
      // next pass rebinds everything.
      dirtyFlags = 0x20L;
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
    // Only the viewModel variable is known; returning false tells the caller the id was not used.
    if (BR.viewModel == variableId) {
      setViewModel((SCSalaryPlannerAboutYouViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SCSalaryPlannerAboutYouViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Every mask in executeBindings includes 0x10, so a new view model rebinds every part.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Slot n sets bit 1 << n, e.g. genderInput.selection in slot 3 sets 0x8, matching the table
      // above.
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during the pass sets
      // fresh bits for the next one instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    final SCSalaryPlannerAboutYouViewModel boundViewModel = viewModel;
    AnswerInput age = boundViewModel == null ? null : boundViewModel.getAgeInput();
    AnswerInput gender = boundViewModel == null ? null : boundViewModel.getGenderInput();
    // Re-registered each pass; a null source when no view model is set drops that slot's
    // registration.
    updateLiveDataRegistration(0, age == null ? null : age.getAnswers());
    updateLiveDataRegistration(1, age == null ? null : age.getSelection());
    updateLiveDataRegistration(2, gender == null ? null : gender.getAnswers());
    updateLiveDataRegistration(3, gender == null ? null : gender.getSelection());

    // Only a view model change or the first pass replaces the listener; a null view model removes
    // it.
    if ((flags & 0x30L) != 0) {
      // android:onClick="@{() -> viewModel.validateForm()}"
      continueButton.setOnClickListener(boundViewModel == null ? null : v -> boundViewModel.validateForm());
    }
    // 0x33 = 0x1 | 0x2 | 0x10 | 0x20: either age source, a new view model or the first pass
    // rebinds the years.
    if (age != null && (flags & 0x33L) != 0) {
      bindYears(age);
    }
    // 0x3C covers the two gender bits plus the view model and first-pass bits.
    if (gender != null && (flags & 0x3CL) != 0) {
      AnswerInputBindings.bindRadio(aboutYouGenderAnswers, gender);
    }
  }

  private void bindYears(AnswerInput age) {
    final List<Answer> years = age.getAnswers().getValue();
    AutoCompleteTextView input = (AutoCompleteTextView) aboutYouYearInput.findCachedView(ResourceIds.spinnerInput);
    // Compared by reference: a new list object rebuilds the adapter even with the same years,
    // while the same list changed in place does not; a missing adapter or another input also
    // rebuilds it.
    if (years != null && (input.getAdapter() == null || years != boundYears || age != boundYearsInput)) {
      boundYears = years;
      boundYearsInput = age;
      List<String> texts = new ArrayList<>();
      for (Answer year : years) {
        texts.add(year.getText());
      }
      input.setAdapter(new ArrayAdapter<>(input.getContext(), android.R.layout.simple_list_item_1, texts));
      input.setOnItemClickListener((parent, view, position, id) -> age.getSelection().setValue(years.get(position)));
    }
    Answer selected = age.getSelection().getValue();
    // The text is set only when it differs, and with filtering off so no drop-down opens.
    if (selected != null && !selected.getText().contentEquals(input.getText())) {
      input.setText(selected.getText(), false);
    }
  }
}
