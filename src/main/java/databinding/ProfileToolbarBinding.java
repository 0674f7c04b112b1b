/*
 * Binds an existing toolbar include whose root is a FrameLayout; having no inflate, it is built
 * only through bind, as ProfileSectionBinding does. bind finds the child with the toolbar id,
 * throws if it is absent, and wraps that child in a PrimaryToolbarBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.PrimaryToolbarBinding;

import com.stepstone.base.R;

/**
 * View binding for the profile section's toolbar include (profile_toolbar), which holds the primary toolbar.
 */
@SuppressWarnings("all")
public final class ProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryToolbarBinding toolbar;

  private ProfileToolbarBinding(@NonNull FrameLayout rootView, @NonNull PrimaryToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileToolbarBinding bind(@NonNull View rootView) {
    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
    }
    // Both the FrameLayout cast and the nested PrimaryToolbarBinding.bind can throw if the
    // include's contents differ from what is expected.
    return new ProfileToolbarBinding((FrameLayout) rootView, PrimaryToolbarBinding.bind(toolbar));
  }
}
