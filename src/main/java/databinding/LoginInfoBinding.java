/*
 * Binds the title and subtitle text views of a merge layout whose children go straight into a
 * caller-supplied ViewGroup. inflate requires that parent, inflates into it, and then binds the
 * parent itself, so getRoot returns the parent rather than a view of this layout. bind can also
 * wrap any ViewGroup that already holds both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * View binding for the login_info layout, a merge layout inflated straight into its parent.
 */
public final class LoginInfoBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  private LoginInfoBinding(@NonNull ViewGroup rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so there is nothing to inflate without a parent; a
    // null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.login_info, parent);
    // The parent is bound, not an inflated root, so title and subtitle are looked up among all of
    // the parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static LoginInfoBinding bind(@NonNull ViewGroup rootView) {
    int id;
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new LoginInfoBinding(rootView, title, subtitle);
    }
    // Reached when title or subtitle is missing; id then holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
