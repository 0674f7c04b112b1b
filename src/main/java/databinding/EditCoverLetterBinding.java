/*
 * Wraps the cover-letter edit layout: a LinearLayout root holding an included toolbar, the
 * letter's EditText and a counter TextView. inflate creates the tree and hands it to bind, which
 * looks the three views up in order and throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.PrimaryToolbarBinding;

import com.stepstone.base.R;

/**
 * View binding for the cover-letter editor (fragment_cover_letter_edit): its toolbar, the letter's
 * text and the character counter.
 */
public final class EditCoverLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryToolbarBinding appBar;

  @NonNull
  public final EditText bodyEdit;

  @NonNull
  public final TextView characterCounter;

  private EditCoverLetterBinding(@NonNull LinearLayout rootView, @NonNull PrimaryToolbarBinding appBar,
      @NonNull EditText bodyEdit, @NonNull TextView characterCounter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bodyEdit = bodyEdit;
    this.characterCounter = characterCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCoverLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root the parent's layout params without
    // adding it; addView below adds it only on request.
    View root = inflater.inflate(R.layout.fragment_cover_letter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCoverLetterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that view, so the exception names the first
    // missing one.
    missingId: {
      id = R.id.appBar;
      // The toolbar is found as a plain View; it is wrapped in its own binding only after all
      // three lookups succeed.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bodyEdit;
      EditText bodyEdit = ViewBindings.findChildViewById(rootView, id);
      if (bodyEdit == null) {
        break missingId;
      }

      id = R.id.characterCounter;
      TextView characterCounter = ViewBindings.findChildViewById(rootView, id);
      if (characterCounter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EditCoverLetterBinding((LinearLayout) rootView, PrimaryToolbarBinding.bind(appBar),
          bodyEdit, characterCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
