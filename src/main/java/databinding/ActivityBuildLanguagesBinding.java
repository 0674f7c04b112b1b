/*
 * Binds the language form to its view model: the language input and proficiency radio group show
 * its values, taps call back into it, and each rebind re-reads five LiveData values. setVm
 * rebuilds the radio buttons from the view model's labels. Button i stands for the
 * ProficiencyLevel whose ordinal is i, so the label list must follow the level order. Checking a
 * button reports its index back, and executeBindings checks the button for the current level; each
 * side skips the write when the other already matches.
 */
package databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.R;
import com.stepstone.base.domain.model.ProficiencyLevel;
import com.stepstone.feature.languagesui.viewmodel.BaseLanguagesViewModel;

import java.util.List;

/**
 * Data binding for activity_build_languages: the language field shows the picked language and
 * opens the languages autocomplete when tapped; the proficiency group has one button per level
 * (labels from the view model) and is two-way bound to the level; errors, the save button and the
 * toolbar progress bar follow the view model.
 */
public class ActivityBuildLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;
  @NonNull
  public final View progressBar;
  @NonNull
  public final TextInputLayout languageLayout;
  @NonNull
  public final TextInputEditText languageInput;
  @NonNull
  public final RadioGroup proficiencyGroup;
  @NonNull
  public final TextView proficiencyError;

  @Nullable
  protected BaseLanguagesViewModel mVm;

  private boolean dirty = true;

  protected ActivityBuildLanguagesBinding(@NonNull View root) {
    // Five local field slots, matching the LiveData ids 0 to 4 used in executeBindings.
    super(null, root, 5);
    saveButton = root.findViewById(R.id.buildLanguagesSaveButton);
    progressBar = root.findViewById(R.id.toolbar_progress_bar);
    languageLayout = root.findViewById(R.id.buildLanguagesLanguageLayout);
    languageInput = root.findViewById(R.id.buildLanguagesLanguageInput);
    proficiencyGroup = root.findViewById(R.id.buildLanguagesProficiencyGroup);
    proficiencyError = root.findViewById(R.id.buildLanguagesProficiencyError);
    setRootTag(root);
    saveButton.setOnClickListener(v -> { if (mVm != null) mVm.save(); });
    languageInput.setOnClickListener(v -> { if (mVm != null) mVm.onLanguageClicked(); });
    proficiencyGroup.setOnCheckedChangeListener((group, checkedId) -> {
      // When the check is cleared the id is -1, so no child is found and index is -1, which is
      // ignored.
      int index = group.indexOfChild(group.findViewById(checkedId));
      // An index equal to the current level's ordinal is not sent back, which keeps the check made
      // by executeBindings from echoing. With level ordinal 2, checking child 2 is skipped, while
      // tapping child 0 calls onProficiencySelected(0).
      if (mVm != null && index >= 0 && index != indexOf(mVm.getProficiency().getValue())) mVm.onProficiencySelected(index);
    });
    invalidateAll();
  }

  @NonNull
  public static ActivityBuildLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityBuildLanguagesBinding(inflater.inflate(R.layout.activity_build_languages, null, false));
  }

  /**
   * Also fills the proficiency group with one button per level, in the levels' order.
   */
  public void setVm(@Nullable BaseLanguagesViewModel vm) {
    mVm = vm;
    // Old buttons go first, so repeated calls do not stack buttons; with a null view model the
    // group stays empty.
    proficiencyGroup.removeAllViews();
    if (vm != null) {
      List<String> labels = vm.getProficiencyLabels();
      for (String label : labels) {
        RadioButton button = new RadioButton(proficiencyGroup.getContext());
        // Generated ids are unique, which RadioGroup needs to tell the buttons apart when checking
        // by id.
        button.setId(View.generateViewId());
        button.setText(label);
        proficiencyGroup.addView(button);
      }
    }
    invalidateAll();
  }

  @Nullable
  public BaseLanguagesViewModel getVm() {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    BaseLanguagesViewModel vm = mVm;
    if (vm == null) return;
    String name = observe(0, vm.getLanguageName());
    // A null name compares as empty, so an empty field is not rewritten for it.
    if (!TextUtils.equals(name == null ? "" : name, languageInput.getText())) languageInput.setText(name);
    int index = indexOf(observe(1, vm.getProficiency()));
    // getChildAt returns null for an index past the last button, so a level without a button
    // clears the check just as a null level does.
    View button = index >= 0 ? proficiencyGroup.getChildAt(index) : null;
    if (button == null) proficiencyGroup.clearCheck();
    else if (proficiencyGroup.getCheckedRadioButtonId() != button.getId()) proficiencyGroup.check(button.getId());
    String languageError = observe(2, vm.getLanguageError());
    languageLayout.setError(TextUtils.isEmpty(languageError) ? null : languageError);
    String levelError = observe(3, vm.getProficiencyError());
    proficiencyError.setText(levelError);
    // The error line takes no space when its text is null or empty.
    proficiencyError.setVisibility(TextUtils.isEmpty(levelError) ? View.GONE : View.VISIBLE);
    boolean loading = Boolean.TRUE.equals(observe(4, vm.getLoading()));
    progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    saveButton.setEnabled(!loading);
  }

  private static int indexOf(@Nullable ProficiencyLevel level) {
    // The ordinal is the button index; -1 stands for no level.
    return level == null ? -1 : level.ordinal();
  }

  private <T> T observe(int localFieldId, LiveData<T> liveData) {
    updateLiveDataRegistration(localFieldId, liveData);
    return liveData.getValue();
  }
}
