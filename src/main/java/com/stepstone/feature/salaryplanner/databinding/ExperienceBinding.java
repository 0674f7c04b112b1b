/*
 * Each binding pass re-registers all seventeen LiveData the screen depends on in a fixed order,
 * then pushes their current values into the views through AnswerInputBindings and the two skill
 * methods here. User picks flow back into the view model's inputs, whose LiveData changes trigger
 * the next pass. Nothing happens until a view model is set; besides it, the state kept between
 * passes is the registration counter and the last chip list laid out.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.ChipGroup;
import com.stepstone.base.R;
import com.stepstone.feature.salaryplanner.ResourceIds;
import com.stepstone.feature.salaryplanner.common.view.chip.SCExpandableChipGroup;
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.presentation.experience.viewmodel.SCSalaryPlannerExperienceViewModel;
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill;
import com.stepstone.feature.salaryplanner.util.extensions.ChipGroupExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The experience step's binding: the fixed-list questions as radio buttons, the job title and place suggestions
 * under their fields (a pick is the answer), the skills found for what is typed (a pick is added) and the job
 * title's skills as chips to choose; continue validates the form. The fragment shows the chosen skills.
 */
@SuppressLint("ResourceType")
public class ExperienceBinding extends StepBinding {

  /**
   * Maps each view id to its index in the array mapBindings returns; index 0 is the root, which
   * the constructor reads without an entry here.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.experienceJobInputSpinner, 1);
    viewsWithIds.put(R.id.experienceEmployerLocationInput, 2);
    viewsWithIds.put(R.id.experienceWorkExperienceAnswers, 3);
    viewsWithIds.put(R.id.experienceCompanySizeAnswers, 4);
    viewsWithIds.put(R.id.experienceIndustryAnswers, 5);
    viewsWithIds.put(R.id.experienceManagementAnswers, 6);
    viewsWithIds.put(R.id.experienceManagerialResponsibilityAnswers, 7);
    viewsWithIds.put(R.id.experienceSkillsInput, 8);
    viewsWithIds.put(R.id.experienceSkills, 9);
    viewsWithIds.put(R.id.continueButton, 10);
  }

  @NonNull public final SCSalaryPlannerInputSpinner experienceJobInputSpinner;
  @NonNull public final SCSalaryPlannerInputSpinner experienceEmployerLocationInput;
  @NonNull public final SCSalaryPlannerRadioGroup experienceWorkExperienceAnswers;
  @NonNull public final SCSalaryPlannerRadioGroup experienceCompanySizeAnswers;
  @NonNull public final SCSalaryPlannerRadioGroup experienceIndustryAnswers;
  @NonNull public final SCSalaryPlannerRadioGroup experienceManagementAnswers;
  @NonNull public final SCSalaryPlannerRadioGroup experienceManagerialResponsibilityAnswers;
  @NonNull public final SCSalaryPlannerInputSpinner experienceSkillsInput;
  @NonNull public final SCExpandableChipGroup experienceSkills;
  @NonNull public final Button continueButton;

  @Nullable
  private SCSalaryPlannerExperienceViewModel viewModel;

  @Nullable
  private List<Skill> shownJobSkills;

  /**
   * Next slot index for observe; reset to 0 each pass so every LiveData lands in the same slot as
   * before and a replaced one takes over its predecessor's slot.
   */
  private int registered;

  public ExperienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
  }

  private ExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Twenty observable slots are reserved; executeBindings fills seventeen of them, indices 0 to
    // 16.
    super(bindingComponent, root, 20);
    experienceJobInputSpinner = (SCSalaryPlannerInputSpinner) bindings[1];
    experienceEmployerLocationInput = (SCSalaryPlannerInputSpinner) bindings[2];
    experienceWorkExperienceAnswers = (SCSalaryPlannerRadioGroup) bindings[3];
    experienceCompanySizeAnswers = (SCSalaryPlannerRadioGroup) bindings[4];
    experienceIndustryAnswers = (SCSalaryPlannerRadioGroup) bindings[5];
    experienceManagementAnswers = (SCSalaryPlannerRadioGroup) bindings[6];
    experienceManagerialResponsibilityAnswers = (SCSalaryPlannerRadioGroup) bindings[7];
    experienceSkillsInput = (SCSalaryPlannerInputSpinner) bindings[8];
    experienceSkills = (SCExpandableChipGroup) bindings[9];
    continueButton = (Button) bindings[10];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable SCSalaryPlannerExperienceViewModel viewModel) {
    this.viewModel = viewModel;
    // A new view model makes every view stale, so the whole binding is redone.
    invalidateAll();
  }

  @Nullable
  public SCSalaryPlannerExperienceViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Registers in argument order, so the order of the call in executeBindings fixes which slot each
   * LiveData uses.
   */
  private void observe(LiveData<?>... liveData) {
    for (LiveData<?> each : liveData) {
      updateLiveDataRegistration(registered++, each);
    }
  }

  @Override
  protected void executeBindings() {
    clearDirty();
    final SCSalaryPlannerExperienceViewModel vm = viewModel;
    // Without a view model nothing is registered or bound, and listeners from an earlier pass stay
    // attached.
    if (vm == null) {
      return;
    }
    registered = 0;
    observe(vm.getWorkExperienceInput().getAnswers(), vm.getWorkExperienceInput().getSelection(),
        vm.getNumberOfEmployeesInput().getAnswers(), vm.getNumberOfEmployeesInput().getSelection(),
        vm.getIndustrySectorInput().getAnswers(), vm.getIndustrySectorInput().getSelection(),
        vm.getManagerialRoleInput().getAnswers(), vm.getManagerialRoleInput().getSelection(),
        vm.getManagerialResponsibilityInput().getAnswers(), vm.getManagerialResponsibilityInput().getSelection(),
        vm.getJobTitleInput().getText(), vm.getJobTitleLiveData(), vm.getGooglePlacesInput().getText(), vm.getGooglePlacesLiveData(),
        vm.getSkillsLiveData(), vm.getDynamicSkillsLiveData(), vm.getSkillsInput().getSelectedSkillsLiveData());
    // Reattached each pass so the click always goes to the current view model.
    continueButton.setOnClickListener(v -> vm.validateForm());
    AnswerInputBindings.bindRadio(experienceWorkExperienceAnswers, vm.getWorkExperienceInput());
    AnswerInputBindings.bindRadio(experienceCompanySizeAnswers, vm.getNumberOfEmployeesInput());
    AnswerInputBindings.bindRadio(experienceIndustryAnswers, vm.getIndustrySectorInput());
    AnswerInputBindings.bindRadio(experienceManagementAnswers, vm.getManagerialRoleInput());
    AnswerInputBindings.bindRadio(experienceManagerialResponsibilityAnswers, vm.getManagerialResponsibilityInput());
    // Suggestions come from the view model's current list, which may be null before the first
    // search result.
    AnswerInputBindings.bindSuggestions(experienceJobInputSpinner, vm.getJobTitleInput(), vm.getJobTitleLiveData().getValue());
    AnswerInputBindings.bindSuggestions(experienceEmployerLocationInput, vm.getGooglePlacesInput(), vm.getGooglePlacesLiveData().getValue());
    bindSkillSuggestions(vm);
    bindJobSkills(vm);
  }

  private void bindSkillSuggestions(SCSalaryPlannerExperienceViewModel vm) {
    final List<Skill> found = vm.getSkillsLiveData().getValue();
    // No result yet keeps the previous adapter and listener on the field.
    if (found == null) {
      return;
    }
    AutoCompleteTextView field = (AutoCompleteTextView) experienceSkillsInput.findCachedView(ResourceIds.spinnerInput);
    List<String> names = new ArrayList<>();
    for (Skill skill : found) {
      names.add(skill.getName());
    }
    field.setAdapter(new ArrayAdapter<>(field.getContext(), android.R.layout.simple_list_item_1, names));
    field.setOnItemClickListener((parent, view, position, id) -> {
      // The clicked position refers to the filtered drop-down list, so the name is looked up in
      // the full list instead; e.g. with found = [Java, Kotlin] and the filter showing only Kotlin
      // at position 0, indexOf gives 1 and Kotlin is picked. With two skills of equal name the
      // first one is taken.
      vm.getSkillsInput().getLastSelectedSkill().setValue(found.get(names.indexOf((String) parent.getItemAtPosition(position))));
      experienceSkillsInput.clearError();
      // Empties the field for the next skill without filtering, so no drop-down reopens.
      field.setText("", false);
    });
    if (field.hasFocus() && !names.isEmpty()) {
      field.showDropDown();
    }
  }

  /** The job title's skills as chips, laid out anew when they change; the group keeps the chosen ones in view. */
  private void bindJobSkills(SCSalaryPlannerExperienceViewModel vm) {
    List<Skill> jobSkills = vm.getDynamicSkillsLiveData().getValue();
    ChipGroup chips = (ChipGroup) experienceSkills.findCachedView(ResourceIds.expandableChipGroup);
    // Chips are rebuilt only for a list unequal to the one last shown, so a pass caused by another
    // LiveData keeps the existing chips.
    if (jobSkills != null && !jobSkills.equals(shownJobSkills)) {
      shownJobSkills = jobSkills;
      chips.removeAllViews();
      for (Skill skill : jobSkills) {
        ChipGroupExtensionsKt.buildSkillChip(chips, skill, false);
      }
    }
    // Runs every pass, even when no job skills are known, so the chosen set stays in step with the
    // view model.
    experienceSkills.setSelectedSkills(vm.getSkillsInput().getSelectedSkills());
  }
}
