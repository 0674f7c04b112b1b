/*
 * Binds the work-experience form to its view model. Each rebind reads twelve LiveData values under
 * ids 0 to 11 and writes the texts, the checkbox, the errors, the end-date visibility and the
 * saving state into the views; a change to any of them marks the binding dirty and schedules
 * another pass. Only the description and the current-job box write back into the view model. The
 * title, company and date inputs are filled from it and send taps to its handlers instead. Every
 * write on either side is skipped when the value already matches, which keeps the two directions
 * from feeding each other.
 */
package databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.R;
import com.stepstone.feature.workexperience.presentation.viewmodel.BuildWorkExperienceViewModel;

/**
 * Data binding for activity_build_work_experience: job title, company and the two dates show the
 * view model's values and open its autocompletes/pickers when tapped; the description and the
 * current-job box are two-way bound; each field's layout shows its error; the save button saves,
 * the toolbar progress bar follows saving and the error line shows a failed save. The end date is
 * hidden for a current job.
 */
public class ActivityBuildWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;
  @NonNull
  public final View progressBar;
  @NonNull
  public final TextView saveError;
  @NonNull
  public final TextInputLayout jobTitleLayout;
  @NonNull
  public final TextInputEditText jobTitleInput;
  @NonNull
  public final TextInputLayout companyLayout;
  @NonNull
  public final TextInputEditText companyInput;
  @NonNull
  public final TextInputLayout startDateLayout;
  @NonNull
  public final TextInputEditText startDateInput;
  @NonNull
  public final TextInputLayout endDateLayout;
  @NonNull
  public final TextInputEditText endDateInput;
  @NonNull
  public final CheckBox currentCheckBox;
  @NonNull
  public final TextInputEditText descriptionInput;

  @Nullable
  protected BuildWorkExperienceViewModel mVm;

  /**
   * Pending-rebind flag reported by hasPendingBindings; all reads and writes hold this object's
   * lock.
   */
  private boolean dirty = true;

  protected ActivityBuildWorkExperienceBinding(@NonNull View root) {
    super(null, root, 13);
    saveButton = root.findViewById(R.id.buildWorkExperienceSaveButton);
    progressBar = root.findViewById(R.id.toolbar_progress_bar);
    saveError = root.findViewById(R.id.buildWorkExperienceSaveError);
    jobTitleLayout = root.findViewById(R.id.buildWorkExperienceJobTitleLayout);
    jobTitleInput = root.findViewById(R.id.buildWorkExperienceJobTitleInput);
    companyLayout = root.findViewById(R.id.buildWorkExperienceCompanyLayout);
    companyInput = root.findViewById(R.id.buildWorkExperienceCompanyInput);
    startDateLayout = root.findViewById(R.id.buildWorkExperienceStartDateLayout);
    startDateInput = root.findViewById(R.id.buildWorkExperienceStartDateInput);
    endDateLayout = root.findViewById(R.id.buildWorkExperienceEndDateLayout);
    endDateInput = root.findViewById(R.id.buildWorkExperienceEndDateInput);
    currentCheckBox = root.findViewById(R.id.buildWorkExperienceCurrentCheckBox);
    descriptionInput = root.findViewById(R.id.buildWorkExperienceDescriptionInput);
    setRootTag(root);
    // The handlers read the view model at event time, so they work whenever it is set.
    saveButton.setOnClickListener(v -> { if (mVm != null) mVm.save(); });
    jobTitleInput.setOnClickListener(v -> { if (mVm != null) mVm.onJobTitleClicked(); });
    companyInput.setOnClickListener(v -> { if (mVm != null) mVm.onCompanyClicked(); });
    startDateInput.setOnClickListener(v -> { if (mVm != null) mVm.onStartDateClicked(); });
    endDateInput.setOnClickListener(v -> { if (mVm != null) mVm.onEndDateClicked(); });
    currentCheckBox.setOnCheckedChangeListener((button, checked) -> {
      // Boolean.valueOf(checked).equals compares against the LiveData's value, so a null value
      // differs from both states and gets the box's state written in; an equal value is not
      // written back.
      if (mVm != null && !Boolean.valueOf(checked).equals(mVm.isCurrent().getValue())) mVm.isCurrent().setValue(checked);
    });
    descriptionInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        // The description is stored only when it differs, so the rebind it causes finds the text
        // already equal and leaves it alone.
        if (mVm != null && !TextUtils.equals(s.toString(), mVm.getDescription().getValue())) {
          mVm.getDescription().setValue(s.toString());
        }
      }
    });
    // Schedules the first pass; with no view model set, executeBindings clears the flag and
    // returns at once.
    invalidateAll();
  }

  @NonNull
  public static ActivityBuildWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityBuildWorkExperienceBinding(inflater.inflate(R.layout.activity_build_work_experience, null, false));
  }

  public void setVm(@Nullable BuildWorkExperienceViewModel vm) {
    mVm = vm;
    // Invalidates everything, so every LiveData is re-registered against the new view model.
    invalidateAll();
  }

  @Nullable
  public BuildWorkExperienceViewModel getVm() {
    return mVm;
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
    // No variable ids are handled; the view model can be set only through setVm.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    // Returning true tells the data binding library to schedule a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the reads, so a change arriving mid-pass sets it again.
      dirty = false;
    }
    BuildWorkExperienceViewModel vm = mVm;
    if (vm == null) return;
    setText(jobTitleInput, observe(0, vm.getJobTitle()));
    setText(companyInput, observe(1, vm.getCompany()));
    setText(startDateInput, observe(2, vm.getStartDateText()));
    setText(endDateInput, observe(3, vm.getEndDateText()));
    setText(descriptionInput, observe(4, vm.getDescription()));
    // A null value counts as not current.
    boolean current = Boolean.TRUE.equals(observe(5, vm.isCurrent()));
    // setChecked fires the checkbox listener, so it is skipped when the box already shows the
    // value.
    if (currentCheckBox.isChecked() != current) currentCheckBox.setChecked(current);
    // For a current job the whole end-date layout, its error included, is removed from the layout.
    endDateLayout.setVisibility(current ? View.GONE : View.VISIBLE);
    setError(jobTitleLayout, observe(6, vm.getJobTitleError()));
    setError(companyLayout, observe(7, vm.getCompanyError()));
    setError(startDateLayout, observe(8, vm.getStartDateError()));
    setError(endDateLayout, observe(9, vm.getEndDateError()));
    // Null counts as not saving: the progress bar is gone and the save button enabled.
    boolean saving = Boolean.TRUE.equals(observe(10, vm.getSaving()));
    progressBar.setVisibility(saving ? View.VISIBLE : View.GONE);
    saveButton.setEnabled(!saving);
    // The error line is shown only for TRUE; null and FALSE both hide it.
    saveError.setVisibility(Boolean.TRUE.equals(observe(11, vm.getSaveError())) ? View.VISIBLE : View.GONE);
  }

  private <T> T observe(int localFieldId, LiveData<T> liveData) {
    // Registers the LiveData under this slot and returns its current value, which may be null.
    updateLiveDataRegistration(localFieldId, liveData);
    return liveData.getValue();
  }

  private static void setText(TextInputEditText input, String value) {
    String text = value == null ? "" : value;
    // Null shows as empty; writing only on a difference keeps the cursor and keeps the
    // description's text watcher from firing for unchanged text.
    if (!TextUtils.equals(text, input.getText())) input.setText(text);
  }

  private static void setError(TextInputLayout layout, String error) {
    // Null and empty strings both clear the error.
    layout.setError(TextUtils.isEmpty(error) ? null : error);
  }
}
