/*
 * Gives typed access to the component_login_section layout's root LinearLayout and its
 * googleButton, facebookButton and loginButton. inflate creates the layout, adds it to parent only
 * when attachToParent is true, and hands the root to bind; bind can also wrap a view inflated
 * elsewhere. Lookups run in field order and the first missing one aborts with a
 * NullPointerException, so a layout that matches only partly never yields a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stepstone.base.R;

/**
 * View binding for the component_login_section layout.
 */
@SuppressWarnings("all")
public final class LoginSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final MaterialButton loginButton;

  private LoginSectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton googleButton, @NonNull MaterialButton facebookButton, @NonNull MaterialButton loginButton) {
    this.rootView = rootView;
    this.googleButton = googleButton;
    this.facebookButton = facebookButton;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attached only when asked to.
    View root = inflater.inflate(R.layout.component_login_section, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw below can name the view that failed.
    int id;
    missingId: {
      id = R.id.googleButton;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      MaterialButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Reached only after all three buttons were found; the cast requires the layout's root to be
      // a LinearLayout.
      return new LoginSectionBinding((LinearLayout) rootView, googleButton, facebookButton, loginButton);
    }
    // A null from any lookup ends here and throws, naming the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
