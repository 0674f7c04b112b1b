/*
 * Binds the salary planner summary screen to its view model. executeBindings registers fifteen
 * live data fields: the prediction, two suggestion lists, the chosen job title and location, then
 * an answer list and a selection for each of five criteria. It then redraws the bound views from
 * their current values. A change to the view model or to any registered live data sets the single
 * dirty flag and schedules a full rebind, because there are no per-field dirty bits. A pick made
 * in a drop-down is written straight into the summary state's live data, and the rebind that
 * follows shows it.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import app.resources.BR;
import com.stepstone.feature.salaryplanner.ResourceIds;
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds;
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner;
import com.stepstone.feature.salaryplanner.common.view.spinner.SCSalaryPlannerSpinner;
import com.stepstone.feature.salaryplanner.core.answers.model.Answer;
import com.stepstone.feature.salaryplanner.core.prediction.model.PredictionResult;
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType;
import com.stepstone.feature.salaryplanner.presentation.summary.viewmodel.SCSalaryPlannerSummaryViewModel;
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.JobTitle;
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.Location;
import com.stepstone.feature.salaryplanner.ui.summary.state.AnswersState;
import com.stepstone.feature.salaryplanner.ui.summary.state.SummaryState;

/**
 * The summary layout's binding: shows viewModel.predictionState's salary range, offers each criterion's answers
 * (viewModel.answersState) in its drop-down and the job title/location suggestions in the input drop-downs, shows
 * the current criteria (viewModel.summaryState) and writes the picked ones back; the search button saves the search.
 */
@SuppressLint("ResourceType")
public class SalaryPlannerSummaryBinding extends FragmentSalaryPlannerSummaryBinding {

  /**
   * There are no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view's resource id to its slot in the array that mapBindings returns. Slot 0 is the
   * root, so the ids start at 1 and the array has 12 entries.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds.summaryPredictionMedian, 1);
    viewsWithIds.put(ResourceIds.summaryPredictionRange, 2);
    viewsWithIds.put(ResourceIds.summaryFormJobInput, 3);
    viewsWithIds.put(ResourceIds.summaryFormLocationInput, 4);
    viewsWithIds.put(ResourceIds.summaryFormCompanySizeInput, 5);
    viewsWithIds.put(ResourceIds.summaryFormIndustryInput, 6);
    viewsWithIds.put(ResourceIds.summaryFormExperienceInput, 7);
    viewsWithIds.put(ResourceIds.summaryFormManagementInput, 8);
    viewsWithIds.put(ResourceIds.summaryFormManagerialResponsibilityInput, 9);
    viewsWithIds.put(ResourceIds.summarySearchJobsButton, 10);
    viewsWithIds.put(ResourceIds.summaryResetButton, 11);
  }

  // Local live data fields: the prediction, the two suggestion lists, then per criterion its answers and its pick.
  private static final int FIELD_PREDICTION = 0;
  private static final int FIELD_JOB_SUGGESTIONS = 1;
  private static final int FIELD_LOCATION_SUGGESTIONS = 2;
  private static final int FIELD_JOB_TITLE = 3;
  private static final int FIELD_LOCATION = 4;
  /**
   * Criterion i uses local field FIELD_CRITERIA + 2i for its answer list and the next field for
   * its selection. For example, the fifth criterion (i = 4) uses 13 and 14, so the total is
   * FIELD_CRITERIA + 2 * CRITERIA_COUNT = 15.
   */
  private static final int FIELD_CRITERIA = 5;
  private static final int CRITERIA_COUNT = 5;

  @NonNull
  private final ScrollView summaryRoot;

  /**
   * Starts true so the first executeBindings does real work. One flag covers every field, so any
   * change redraws the whole screen.
   */
  private boolean dirty = true;

  // The job title and place last put into their fields: a changed one (a pick, a reset) shows even in the focused field.
  @Nullable
  private JobTitle shownJobTitle;
  @Nullable
  private Location shownLocation;

  public SalaryPlannerSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Resolves the 12 views (the root plus the 11 ids above) once, then hands the array to the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
  }

  private SalaryPlannerSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 15 as the local field count, so updateLiveDataRegistration can use indices 0 to 14.
    // Each cast must match the view type at that slot in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, FIELD_CRITERIA + 2 * CRITERIA_COUNT, (TextView) bindings[1], (TextView) bindings[2],
        (SCSalaryPlannerInputSpinner) bindings[3], (SCSalaryPlannerInputSpinner) bindings[4],
        (SCSalaryPlannerSpinner) bindings[5], (SCSalaryPlannerSpinner) bindings[6], (SCSalaryPlannerSpinner) bindings[7],
        (SCSalaryPlannerSpinner) bindings[8], (SCSalaryPlannerSpinner) bindings[9], (MaterialButton) bindings[10],
        (MaterialButton) bindings[11]);
    this.summaryRoot = (ScrollView) bindings[0];
    // Clears the root's layout tag, and setRootTag then ties the root to this binding.
    // invalidateAll schedules the first bind.
    this.summaryRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirty = true;
    }
    // The redraw itself happens later in executeBindings, which requestRebind schedules.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock pairs with the writes to dirty in invalidateAll, setViewModel, onFieldChange and
      // executeBindings.
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel layout variable is known here. Any other id returns false, so the caller
    // can tell that nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((SCSalaryPlannerSummaryViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SCSalaryPlannerSummaryViewModel viewModel) {
    // The field is declared in the superclass. notifyPropertyChanged tells observers of this
    // binding's viewModel property, and the rebind then registers the new view model's live data.
    this.viewModel = viewModel;
    synchronized(this) {
      dirty = true;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every registered live data change arrives here. Returning true makes ViewDataBinding request
    // a rebind, whichever field changed.
    synchronized(this) {
      dirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before any value is read. A change that arrives during the bind
    // therefore marks the binding dirty again and causes another pass instead of being lost.
    synchronized(this) {
      dirty = false;
    }
    final SCSalaryPlannerSummaryViewModel boundViewModel = viewModel;
    // Without a view model, only the search button's listener is removed; texts and registrations
    // stay as they were.
    if (boundViewModel == null) {
      summarySearchJobsButton.setOnClickListener(null);
      return;
    }
    // android:onClick="@{() -> viewModel.saveSummary()}"
    summarySearchJobsButton.setOnClickListener(v -> boundViewModel.saveSummary());

    // Registering before reading means any later prediction value reaches onFieldChange and causes
    // a redraw.
    MutableLiveData<PredictionResult> prediction = boundViewModel.getPredictionState().getPrediction();
    updateLiveDataRegistration(FIELD_PREDICTION, prediction);
    bindPrediction(prediction.getValue());

    AnswersState answersState = boundViewModel.getAnswersState();
    SummaryState summaryState = boundViewModel.getSummaryState();
    // Both suggestion lists and both current picks are registered, so a new list or a new pick
    // redraws the job and location inputs.
    updateLiveDataRegistration(FIELD_JOB_SUGGESTIONS, answersState.getJobTitleSuggestions());
    updateLiveDataRegistration(FIELD_LOCATION_SUGGESTIONS, answersState.getLocationSuggestions());
    updateLiveDataRegistration(FIELD_JOB_TITLE, summaryState.getJobTitle());
    updateLiveDataRegistration(FIELD_LOCATION, summaryState.getLocation());
    bindJobTitles(answersState.getJobTitleSuggestions().getValue(), summaryState);
    bindLocations(answersState.getLocationSuggestions().getValue(), summaryState);

    // The index selects the criterion's pair of local fields. Each of 0 to 4 must be used exactly
    // once, or two criteria would share a slot.
    bindCriterion(0, AnswerType.CompanySize.INSTANCE, summaryFormCompanySizeInput, answersState, summaryState.getCompanySize());
    bindCriterion(1, AnswerType.Industry.INSTANCE, summaryFormIndustryInput, answersState, summaryState.getIndustry());
    bindCriterion(2, AnswerType.Experience.INSTANCE, summaryFormExperienceInput, answersState, summaryState.getExperience());
    bindCriterion(3, AnswerType.Management.INSTANCE, summaryFormManagementInput, answersState, summaryState.getManagementLevel());
    bindCriterion(4, AnswerType.ManagerialResponsibility.INSTANCE, summaryFormManagerialResponsibilityInput, answersState,
        summaryState.getManagerialResponsibility());
  }

  private void bindPrediction(@Nullable PredictionResult result) {
    // With no prediction, both texts are cleared instead of keeping an old range.
    if (result == null) {
      summaryPredictionMedian.setText(null);
      summaryPredictionRange.setText(null);
      return;
    }
    // Formats whole numbers with the default locale's grouping and no fraction digits. For
    // example, a median of 52345 shows as 52,345 under an English locale. The currency goes to the
    // string as a separate argument.
    NumberFormat format = NumberFormat.getIntegerInstance();
    summaryPredictionMedian.setText(summaryPredictionMedian.getContext().getString(SalaryPlannerStringIds.salary_planner_prediction_median,
        format.format(result.getMedian()), result.getCurrency()));
    summaryPredictionRange.setText(summaryPredictionRange.getContext().getString(SalaryPlannerStringIds.salary_planner_prediction_range,
        format.format(result.getMinimum()), format.format(result.getMaximum()), result.getCurrency()));
  }

  private void bindJobTitles(@Nullable List<JobTitle> suggestions, SummaryState summaryState) {
    // Gets the AutoCompleteTextView inside the custom input spinner through the shared
    // spinnerInput id.
    AutoCompleteTextView input = (AutoCompleteTextView) summaryFormJobInput.findCachedView(ResourceIds.spinnerInput);
    if (suggestions != null) {
      // names stays parallel to suggestions, index for index, so a picked name can be mapped back
      // to its JobTitle.
      List<String> names = new ArrayList<>();
      for (JobTitle suggestion : suggestions) {
        names.add(suggestion.getName());
      }
      setSuggestions(input, names);
      input.setOnItemClickListener((parent, view, position, id) -> {
        // Typing filters the adapter, so position is not an index into suggestions. The name at
        // that position is looked up in names instead. For example, with [Cook, Driver, Nurse] and
        // "Nu" typed, Nurse is at position 0 but indexOf gives 2. With duplicate names, the first
        // match wins.
        String name = (String) parent.getItemAtPosition(position);
        summaryFormJobInput.setSelectedCurrentInput(name);
        // Setting the pick into summary state triggers onFieldChange, and the next rebind shows
        // it.
        summaryState.getJobTitle().setValue(suggestions.get(names.indexOf(name)));
      });
    }
    JobTitle jobTitle = summaryState.getJobTitle().getValue();
    // Identity, not equality, decides whether the value is new. A newly set JobTitle is always
    // shown, but the same one is not written back into a focused field, so the user's typing is
    // kept.
    if (jobTitle != null && (jobTitle != shownJobTitle || !input.hasFocus())) {
      shownJobTitle = jobTitle;
      summaryFormJobInput.setSelectedCurrentInput(jobTitle.getName());
      showText(input, jobTitle.getName());
    }
  }

  /**
   * Follows the same steps as bindJobTitles, for locations: a parallel names list, a pick mapped
   * back through indexOf, and the current location shown unless it is unchanged and the field has
   * focus.
   */
  private void bindLocations(@Nullable List<Location> suggestions, SummaryState summaryState) {
    AutoCompleteTextView input = (AutoCompleteTextView) summaryFormLocationInput.findCachedView(ResourceIds.spinnerInput);
    if (suggestions != null) {
      List<String> names = new ArrayList<>();
      for (Location suggestion : suggestions) {
        names.add(suggestion.getName());
      }
      setSuggestions(input, names);
      input.setOnItemClickListener((parent, view, position, id) -> {
        String name = (String) parent.getItemAtPosition(position);
        summaryFormLocationInput.setSelectedCurrentInput(name);
        summaryState.getLocation().setValue(suggestions.get(names.indexOf(name)));
      });
    }
    Location location = summaryState.getLocation().getValue();
    if (location != null && (location != shownLocation || !input.hasFocus())) {
      shownLocation = location;
      summaryFormLocationInput.setSelectedCurrentInput(location.getName());
      showText(input, location.getName());
    }
  }

  private void bindCriterion(int index, AnswerType type, SCSalaryPlannerSpinner spinner, AnswersState answersState,
      MutableLiveData<Answer> selection) {
    // get returns null when answersByType has no entry for the type. Registering null drops any
    // observer in that slot, and the list is then treated as absent.
    MutableLiveData<List<Answer>> answers = answersState.getAnswersByType().get(type);
    updateLiveDataRegistration(FIELD_CRITERIA + 2 * index, answers);
    updateLiveDataRegistration(FIELD_CRITERIA + 2 * index + 1, selection);
    AutoCompleteTextView input = (AutoCompleteTextView) spinner.findCachedView(ResourceIds.spinnerInput);
    final List<Answer> list = answers == null ? null : answers.getValue();
    // The adapter and its listener are built only once, from the first non-null list. The listener
    // keeps that list, so later values of answers do not change the choices.
    if (list != null && input.getAdapter() == null) {
      List<String> texts = new ArrayList<>();
      for (Answer answer : list) {
        texts.add(answer.getText());
      }
      input.setAdapter(new ArrayAdapter<>(input.getContext(), android.R.layout.simple_list_item_1, texts));
      input.setOnItemClickListener((parent, view, position, id) -> selection.setValue(list.get(position)));
    }
    Answer selected = selection.getValue();
    // A null selection leaves the field's current text as it is.
    if (selected != null) {
      showText(input, selected.getText());
    }
  }

  private static void setSuggestions(AutoCompleteTextView input, List<String> names) {
    input.setAdapter(new ArrayAdapter<>(input.getContext(), android.R.layout.simple_list_item_1, names));
    // Opens the drop-down only when the field has focus and there is something to show, so new
    // suggestions appear without another keystroke.
    if (input.hasFocus() && !names.isEmpty()) {
      input.showDropDown();
    }
  }

  // Sets the text without filtering, so showing a pick does not open the drop-down
  private static void showText(AutoCompleteTextView input, String text) {
    // Skips setText when the text already matches, so an unchanged field keeps its cursor
    // position.
    if (!text.contentEquals(input.getText())) {
      input.setText(text, false);
    }
  }
}
