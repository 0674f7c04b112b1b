/*
 * Inflates or binds the rename layout and returns its name edit text and input layout, both of
 * which are required. bind looks up the edit text first and then its layout. The first one missing
 * ends the lookup, and its resource name goes into a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.stepstone.base.R;

/**
 * View binding for the cover-letter rename screen (fragment_cover_letter_rename): the name field
 * and its layout.
 */
public final class FragmentCoverLetterRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  private FragmentCoverLetterRenameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameInputLayout) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverLetterRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can still supply layout params; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cover_letter_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverLetterRenameBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress, so the message after the block names the view that
    // failed.
    missingId: {
      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCoverLetterRenameBinding((LinearLayout) rootView, nameEditText, nameInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
