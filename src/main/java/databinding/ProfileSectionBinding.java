/*
 * Wraps the profile section container, whose LinearLayout root holds an included toolbar that gets
 * its own nested binding. inflate creates the layout detached, attaches it only on request, and
 * passes the root to bind. bind finds the include's root by id, throws if it is absent, and
 * delegates to ProfileToolbarBinding.bind, which binds the primary toolbar inside it, so a missing
 * view at any depth fails the whole chain.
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

import com.stepstone.base.R;

/**
 * View binding for the sc_fragment_profile_section_container layout.
 */
@SuppressWarnings("all")
public final class ProfileSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileToolbarBinding profileToolbar;

  private ProfileSectionBinding(@NonNull LinearLayout rootView, @NonNull ProfileToolbarBinding profileToolbar) {
    this.rootView = rootView;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_fragment_profile_section_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSectionBinding bind(@NonNull View rootView) {
    // The view with profile_toolbar's id is the include's root, which is what the nested binding
    // expects as its root.
    View profileToolbar = ViewBindings.findChildViewById(rootView, R.id.profile_toolbar);
    if (profileToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.profile_toolbar)));
    }
    // The nested bind can throw in turn if the toolbar view inside the include is missing.
    return new ProfileSectionBinding((LinearLayout) rootView, ProfileToolbarBinding.bind(profileToolbar));
  }
}
