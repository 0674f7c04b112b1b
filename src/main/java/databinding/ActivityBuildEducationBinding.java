/*
 * Connects the education form's views to its view model in both directions. On each rebind,
 * executeBindings reads ten LiveData values, each registered under its own id, and pushes them
 * into the inputs, error labels, action button and progress bar; a change to any of them marks the
 * binding dirty and schedules another pass. Text typed into the institution, field-of-study and
 * year inputs flows back through text watchers. The qualification input only receives text, and a
 * tap on it asks for degree choices. Each write in either direction is skipped when the value
 * already matches.
 */
package databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.R;
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel;

/**
 * Data binding for activity_build_education: the four inputs are two-way bound to the view model's
 * input LiveData, their layouts show the matching error texts, the toolbar action button shows the
 * add/save label and runs the toolbar action, and the toolbar progress bar follows loading.
 */
public class ActivityBuildEducationBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final View progressBar;
  @NonNull
  public final TextInputLayout institutionLayout;
  @NonNull
  public final TextInputEditText institutionInput;
  @NonNull
  public final TextInputLayout qualificationLayout;
  @NonNull
  public final TextInputEditText qualificationInput;
  @NonNull
  public final TextInputLayout fieldOfStudyLayout;
  @NonNull
  public final TextInputEditText fieldOfStudyInput;
  @NonNull
  public final TextInputLayout yearLayout;
  @NonNull
  public final TextInputEditText yearInput;

  @Nullable
  protected SCBuildEducationViewModel mViewModel;

  private boolean dirty = true;

  protected ActivityBuildEducationBinding(@NonNull View root) {
    // Ten local field slots, one for each LiveData observed in executeBindings under ids 0 to 9.
    super(null, root, 10);
    actionButton = root.findViewById(R.id.buildEducationActionButton);
    progressBar = root.findViewById(R.id.toolbar_progress_bar);
    institutionLayout = root.findViewById(R.id.buildEducationInstitutionLayout);
    institutionInput = root.findViewById(R.id.buildEducationInstitutionInput);
    qualificationLayout = root.findViewById(R.id.buildEducationQualificationLayout);
    qualificationInput = root.findViewById(R.id.buildEducationQualificationInput);
    fieldOfStudyLayout = root.findViewById(R.id.buildEducationFieldOfStudyLayout);
    fieldOfStudyInput = root.findViewById(R.id.buildEducationFieldOfStudyInput);
    yearLayout = root.findViewById(R.id.buildEducationYearLayout);
    yearInput = root.findViewById(R.id.buildEducationYearInput);
    setRootTag(root);
    // Typing goes back into the view model; the click handlers read the view model at click time.
    bindTextInput(institutionInput, 0);
    bindTextInput(fieldOfStudyInput, 1);
    bindTextInput(yearInput, 2);
    actionButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onToolbarAction(); });
    qualificationInput.setOnClickListener(v -> { if (mViewModel != null) mViewModel.loadDegreeChoices(); });
    // Schedules the first rebind; until a view model is set, executeBindings just clears the flag
    // and returns.
    invalidateAll();
  }

  @NonNull
  public static ActivityBuildEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityBuildEducationBinding(inflater.inflate(R.layout.activity_build_education, null, false));
  }

  public void setViewModel(@Nullable SCBuildEducationViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public SCBuildEducationViewModel getViewModel() {
    return mViewModel;
  }

  private void bindTextInput(TextInputEditText input, int which) {
    input.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        // With no view model yet, typed text is dropped rather than stored.
        if (mViewModel == null) return;
        // which selects the target: 0 is the institution, 1 the field of study and any other value
        // the year, so bindTextInput(yearInput, 2) writes to getYearInput.
        MutableLiveData<String> target = which == 0 ? mViewModel.getInstitutionInput()
            : which == 1 ? mViewModel.getFieldOfStudyInput() : mViewModel.getYearInput();
        String text = s.toString();
        // Skipping an equal value stops an echo: typing makes the LiveData match the text, so the
        // rebind this triggers finds nothing to write.
        if (!TextUtils.equals(text, target.getValue())) target.setValue(text);
      }
    });
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are handled here, so the view model reaches this binding only through
    // setViewModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    // Returning true makes the data binding library request a rebind for the changed field.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before reading, so a change that arrives during this pass marks the binding dirty
      // again and is not lost.
      dirty = false;
    }
    SCBuildEducationViewModel vm = mViewModel;
    if (vm == null) return;
    setText(institutionInput, observe(0, vm.getInstitutionInput()));
    setText(fieldOfStudyInput, observe(1, vm.getFieldOfStudyInput()));
    setText(yearInput, observe(2, vm.getYearInput()));
    setText(qualificationInput, observe(3, vm.getQualificationInput()));
    setError(institutionLayout, observe(4, vm.getInstitutionError()));
    setError(fieldOfStudyLayout, observe(5, vm.getFieldOfStudyError()));
    setError(yearLayout, observe(6, vm.getYearError()));
    setError(qualificationLayout, observe(7, vm.getQualificationError()));
    // The label is a string resource id; a null value leaves the button's current text.
    Integer label = observe(8, vm.getButtonLabel());
    if (label != null) actionButton.setText(label);
    // A null loading value counts as not loading: the progress bar is gone and the action button
    // enabled.
    boolean loading = Boolean.TRUE.equals(observe(9, vm.getLoading()));
    progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    actionButton.setEnabled(!loading);
  }

  private <T> T observe(int localFieldId, LiveData<T> liveData) {
    // Registers the LiveData under this slot, replacing what was there, so its changes reach
    // onFieldChange while the binding has a lifecycle owner.
    updateLiveDataRegistration(localFieldId, liveData);
    return liveData.getValue();
  }

  private static void setText(TextInputEditText input, String value) {
    String text = value == null ? "" : value;
    // Null shows as empty; writing only on a difference keeps the cursor in place and keeps the
    // text watchers from firing for unchanged text.
    if (!TextUtils.equals(text, input.getText())) input.setText(text);
  }

  private static void setError(TextInputLayout layout, String error) {
    // Null and empty strings both clear the layout's error.
    layout.setError(TextUtils.isEmpty(error) ? null : error);
  }
}
