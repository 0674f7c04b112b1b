/*
 * Wraps the check_status layout: a LinearLayout root with an e-mail layout, its edit text and a
 * next button, all three required. inflate builds the view tree and passes it to bind, which looks
 * the three views up in order and throws on the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * View binding for the check_status layout, the e-mail step of the old login flow: the e-mail field and the next button.
 */
@SuppressWarnings("all")
public final class CheckStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelfValidatingTextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final MaterialButton nextButton;

  private CheckStatusBinding(@NonNull LinearLayout rootView, @NonNull SelfValidatingTextInputLayout emailInputLayout, @NonNull TextInputEditText emailInputEditText, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.emailInputEditText = emailInputEditText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // addView does the attaching when asked.
    View root = inflater.inflate(R.layout.check_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id, so if only the
    // edit text is absent the message names emailInputEditText.
    missingId: {
      id = R.id.emailInputLayout;
      SelfValidatingTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailInputEditText;
      TextInputEditText emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CheckStatusBinding((LinearLayout) rootView, emailInputLayout, emailInputEditText, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
