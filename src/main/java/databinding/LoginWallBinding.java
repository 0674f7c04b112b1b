/*
 * Gives typed access to the login_wall layout: a root LinearLayout holding an SCLoginInfoComponent
 * header, an SCTextButtonComponent resetPassword and a MaterialButton signUpButton. inflate builds
 * the layout detached, attaches it to parent only on request, and passes the root to bind. bind
 * checks the three views in declaration order and, on the first absent one, throws a
 * NullPointerException carrying that view's resource name. A binding is immutable once built,
 * since all fields are final.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCTextButtonComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * View binding for the login_wall layout, the old login wall: its header, the reset-password button and the sign-up button.
 */
@SuppressWarnings("all")
public final class LoginWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SCLoginInfoComponent header;

  @NonNull
  public final SCTextButtonComponent resetPassword;

  @NonNull
  public final MaterialButton signUpButton;

  private LoginWallBinding(@NonNull LinearLayout rootView, @NonNull SCLoginInfoComponent header, @NonNull SCTextButtonComponent resetPassword, @NonNull MaterialButton signUpButton) {
    this.rootView = rootView;
    this.header = header;
    this.resetPassword = resetPassword;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not part of any
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false makes the inflater create layout params for that
    // parent without attaching the view.
    View root = inflater.inflate(R.layout.login_wall, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWallBinding bind(@NonNull View rootView) {
    // Holds the id of whichever lookup is running, which after a break is the id of the missing
    // view.
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById searches all descendants of the root, so the header need not be a direct
      // child.
      SCLoginInfoComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      SCTextButtonComponent resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // Built only when every lookup returned a view; the cast needs the layout's root to be a
      // LinearLayout.
      return new LoginWallBinding((LinearLayout) rootView, header, resetPassword, signUpButton);
    }
    // Shared failure path for all three lookups; the resource name makes the message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
