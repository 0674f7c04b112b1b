/*
 * Gives typed access to the skills activity's root coordinator, its add-skill button and its
 * fragment container. inflate builds the layout and hands it to bind, which looks up each required
 * child by id and fails with the missing id's resource name if any child is absent.
 */
package app.skills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.R;

/**
 * View binding for the activity_skills layout.
 */
@SuppressWarnings("all")
public final class ActivitySkillsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addSkillButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySkillsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addSkillButton, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.addSkillButton = addSkillButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked to; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id holds the first missing
    // view. For example, it holds fragmentContainer when only the button is found.
    missingId: {
      id = R.id.addSkillButton;
      FloatingActionButton addSkillButton = ViewBindings.findChildViewById(rootView, id);
      if (addSkillButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casts the root without a check; a root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new ActivitySkillsBinding((CoordinatorLayout) rootView, addSkillButton, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
