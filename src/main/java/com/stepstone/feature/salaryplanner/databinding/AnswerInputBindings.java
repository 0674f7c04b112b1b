/*
 * Static helpers that the step bindings call on every binding pass, so each is cheap to repeat:
 * radio answers are added once, while texts and selections are pushed into the views only when
 * they differ or the user is not editing. Values flow back through the inputs' LiveData, which the
 * calling binding observes, so a pick triggers the next pass.
 */
package com.stepstone.feature.salaryplanner.databinding;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import java.util.List;

import answerapi.AnswerId;
import com.stepstone.feature.salaryplanner.ResourceIds;
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.core.answers.model.Answer;
import com.stepstone.feature.salaryplanner.ui.about.form.input.AnswerInput;
import com.stepstone.feature.salaryplanner.ui.about.form.input.TextInput;
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer;

/**
 * What the planner steps' layouts bind for an answer input: its answers as radio buttons (the checked one written
 * back), a typed text, or a text picked from suggestions.
 */
final class AnswerInputBindings {

  private AnswerInputBindings() {
  }

  static void bindRadio(SCSalaryPlannerRadioGroup group, AnswerInput input) {
    final List<Answer> answers = input.getAnswers().getValue();
    // Buttons are added only into an empty group, so repeated passes don't duplicate them; while
    // the answers are still null nothing is added, and a later pass fills the group.
    if (answers != null && group.isEmpty()) {
      for (Answer answer : answers) {
        group.addAnswer(new SCSalaryPlannerAnswer(answer.getId(), answer.getText(), SCSalaryPlannerAnswer.State.ENABLED));
      }
      ((RadioGroup) group.findCachedView(ResourceIds.radioGroup)).setOnCheckedChangeListener((radioGroup, checkedId) -> {
        AnswerId checked = group.getCheckedRadioButtonId();
        for (Answer answer : answers) {
          // Writing only when the checked answer differs from the current selection keeps the
          // LiveData from firing again for the same answer, which would start another binding
          // pass.
          if (answer.getId().equals(checked) && !answer.equals(input.getSelection().getValue())) {
            input.getSelection().setValue(answer);
          }
        }
      });
    }
    Answer selected = input.getSelection().getValue();
    if (selected != null) {
      // The stored selection is checked on every pass, so a restored answer shows as soon as the
      // group has its buttons.
      group.checkAnswer(selected.getId(), false);
    }
  }

  /** Shows the input's text (a restored answer) in the field while the user is not typing there. */
  static void bindText(EditText field, TextInput input) {
    String text = input.getText().getValue();
    // A focused field is skipped so the user's typing and cursor are kept, and comparing first
    // avoids resetting an equal text.
    if (text != null && !field.hasFocus() && !text.contentEquals(field.getText())) {
      field.setText(text);
    }
  }

  /** Offers [suggestions] under the typed text; a picked one is the input's answer. */
  static void bindSuggestions(SCSalaryPlannerInputSpinner spinner, TextInput input, @Nullable List<String> suggestions) {
    AutoCompleteTextView field = (AutoCompleteTextView) spinner.findCachedView(ResourceIds.spinnerInput);
    if (suggestions != null) {
      // A null list keeps whatever adapter the field already has; an empty list installs an empty
      // adapter.
      field.setAdapter(new ArrayAdapter<>(field.getContext(), android.R.layout.simple_list_item_1, suggestions));
      field.setOnItemClickListener((parent, view, position, id) -> {
        spinner.setSelectedCurrentInput((String) parent.getItemAtPosition(position));
        input.getText().setValue((String) parent.getItemAtPosition(position));
      });
      // The drop-down opens on its own only while the user is in the field and something matches.
      if (field.hasFocus() && !suggestions.isEmpty()) {
        field.showDropDown();
      }
    }
    String text = input.getText().getValue();
    if (text != null && !field.hasFocus()) {
      spinner.setSelectedCurrentInput(text);
      if (!text.contentEquals(field.getText())) {
        // The false argument turns off filtering, so restoring the text does not pop up the
        // suggestion list.
        field.setText(text, false);
      }
    }
  }
}
