/*
 * Holds typed references to the login form's root LinearLayout, its two
 * SelfValidatingTextInputLayouts with their edit texts, and the login button. Callers either
 * inflate, which creates the layout detached and adds it to the parent only when attachToParent is
 * true, or bind a view inflated elsewhere. bind looks the five views up in a fixed order and stops
 * at the first that is missing, throwing a NullPointerException that names its resource. Every
 * field is final, so a binding keeps the same views for its whole life.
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
 * View binding for the login_form layout, the old login form: e-mail and password fields and the login button.
 */
@SuppressWarnings("all")
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelfValidatingTextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final SelfValidatingTextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordInputEditText;

  @NonNull
  public final MaterialButton loginButton;

  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull SelfValidatingTextInputLayout emailInputLayout, @NonNull TextInputEditText emailInputEditText, @NonNull SelfValidatingTextInputLayout passwordInputLayout, @NonNull TextInputEditText passwordInputEditText, @NonNull MaterialButton loginButton) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.emailInputEditText = emailInputEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordInputEditText = passwordInputEditText;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each break leaves this labeled block and falls through to the throw; the return inside runs
    // only when all five lookups succeed.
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

      id = R.id.passwordInputLayout;
      SelfValidatingTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordInputEditText;
      TextInputEditText passwordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEditText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LoginFormBinding((LinearLayout) rootView, emailInputLayout, emailInputEditText, passwordInputLayout, passwordInputEditText, loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
