/*
 * Holds the views of an add-new-file layout whose root is itself a ConstraintLayout. bind looks up
 * a description text, an image and a title under the given root and returns them as final fields.
 * The root is kept both as the private rootView and as the public layout field. A missing child
 * stops the lookups and raises a NullPointerException that names the absent resource.
 */
package filemanager.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import res.R;

public final class AddNewFileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView addNewFileDescription;

  @NonNull
  public final ImageView addNewFileImage;

  @NonNull
  public final TextView addNewFileTitle;

  private AddNewFileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView addNewFileDescription, @NonNull ImageView addNewFileImage,
      @NonNull TextView addNewFileTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.addNewFileDescription = addNewFileDescription;
    this.addNewFileImage = addNewFileImage;
    this.addNewFileTitle = addNewFileTitle;
  }

  @NonNull
  public static AddNewFileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump out while id still holds the id being
    // searched. The code after the block turns that id into a readable name. For example, if only
    // the image is absent, id equals R.id.addNewFileImage when the exception is built.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.addNewFileDescription;
      TextView addNewFileDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewFileDescription == null) {
        break missingId;
      }

      id = R.id.addNewFileImage;
      ImageView addNewFileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addNewFileImage == null) {
        break missingId;
      }

      id = R.id.addNewFileTitle;
      TextView addNewFileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewFileTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found. rootView and layout receive the same root
      // object.
      return new AddNewFileBinding((ConstraintLayout) rootView, layout, addNewFileDescription,
          addNewFileImage, addNewFileTitle);
    }
    // The message holds the full resource name for id, so the view that failed can be identified
    // without mapping the number back by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
