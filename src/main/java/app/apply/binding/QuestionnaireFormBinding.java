/*
 * Finds the instruction text, form container and nested scroll view of a questionnaire form under
 * an already inflated root. These views are exposed as public final fields, and the class offers
 * bind only.
 */
package app.apply.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import app.apply.resources.ApplyViewIds;

public final class QuestionnaireFormBinding {
  private final View rootView;

  public final TextView instructionText;

  public final LinearLayout formContainer;

  public final NestedScrollView scrollView;

  private QuestionnaireFormBinding(View rootView, TextView instructionText,
      LinearLayout formContainer, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.instructionText = instructionText;
    this.formContainer = formContainer;
    this.scrollView = scrollView;
  }

  /**
   * Lookups run in field order with id set before each, so the first missing view ends the block
   * and its resource name goes into the NullPointerException message.
   */
  public static QuestionnaireFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = ApplyViewIds.complete_instruction;
      TextView instructionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = ApplyViewIds.questionnaire_form_container;
      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ApplyViewIds.questionnaire_form_scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new QuestionnaireFormBinding(rootView, instructionText, formContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
