/*
 * Holds four native apply rows, for the CV, other documents, personal info and profile details,
 * found under a given root. Only bind is offered, with no inflate or getRoot, so the caller passes
 * a view that is already inflated, and the root may be any View type.
 */
package app.apply.binding;

import android.view.View;

import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyNativeRow;

import androidx.viewbinding.ViewBindings;
import app.apply.resources.ApplyViewIds;

public final class ApplyRowsBinding {
  private final View rootView;

  public final ApplyNativeRow cvRow;

  public final ApplyNativeRow otherDocumentsRow;

  public final ApplyNativeRow personalInfoRow;

  public final ApplyNativeRow profileDetailsRow;

  private ApplyRowsBinding(View rootView, ApplyNativeRow cvRow,
      ApplyNativeRow otherDocumentsRow, ApplyNativeRow personalInfoRow,
      ApplyNativeRow profileDetailsRow) {
    this.rootView = rootView;
    this.cvRow = cvRow;
    this.otherDocumentsRow = otherDocumentsRow;
    this.personalInfoRow = personalInfoRow;
    this.profileDetailsRow = profileDetailsRow;
  }

  /**
   * Rows are looked up in field order, and the first row that is missing ends the block with its
   * id still in id.
   */
  public static ApplyRowsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ApplyViewIds.cvRow;
      ApplyNativeRow cvRow = (ApplyNativeRow) ViewBindings.findChildViewById(rootView, id);
      if (cvRow == null) {
        break missingId;
      }

      id = ApplyViewIds.otherDocumentsRow;
      ApplyNativeRow otherDocumentsRow = (ApplyNativeRow) ViewBindings.findChildViewById(rootView, id);
      if (otherDocumentsRow == null) {
        break missingId;
      }

      id = ApplyViewIds.personalInfoRow;
      ApplyNativeRow personalInfoRow = (ApplyNativeRow) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRow == null) {
        break missingId;
      }

      id = ApplyViewIds.profileDetailsRow;
      ApplyNativeRow profileDetailsRow = (ApplyNativeRow) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsRow == null) {
        break missingId;
      }

      return new ApplyRowsBinding(rootView, cvRow, otherDocumentsRow, personalInfoRow,
          profileDetailsRow);
    }
    // The resource name of the missing row's id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
