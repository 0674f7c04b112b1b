/*
 * Binds googleButton, facebookButton and bottomSpace from a merge layout whose children are
 * inflated straight into a caller-supplied ViewGroup. inflate requires that parent, inflates into
 * it and then binds the parent, so getRoot returns the parent and not a view of this layout. bind
 * checks the three views in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * View binding for the social_login layout, a merge layout inflated straight into its parent.
 */
public final class SocialLoginBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final Space bottomSpace;

  private SocialLoginBinding(@NonNull ViewGroup rootView, @NonNull MaterialButton googleButton, @NonNull MaterialButton facebookButton, @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.googleButton = googleButton;
    this.facebookButton = facebookButton;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Merge content cannot be inflated without a parent, so null is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.social_login, parent);
    // The parent, not an inflated root, is bound, so the lookups search every descendant of the
    // parent.
    return bind(parent);
  }

  @NonNull
  public static SocialLoginBinding bind(@NonNull ViewGroup rootView) {
    // Tracks the id being looked up so the throw below can report which view was missing.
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

      id = R.id.bottomSpace;
      // The Space is required too: a layout with both buttons but no bottomSpace still fails to
      // bind.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a ViewGroup of whatever concrete type the
      // parent has.
      return new SocialLoginBinding(rootView, googleButton, facebookButton, bottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
