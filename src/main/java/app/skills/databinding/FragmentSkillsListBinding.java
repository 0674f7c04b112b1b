/*
 * Gives typed access to the skills list fragment's root linear layout, its chip group and its
 * skill count text. inflate builds the layout and passes it to bind, which finds both children by
 * id or throws with the name of the missing one.
 */
package app.skills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import app.skills.R;

/**
 * View binding for the fragment_skills_list layout.
 */
public final class FragmentSkillsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView skillsCount;

  private FragmentSkillsListBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull TextView skillsCount) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.skillsCount = skillsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent afterwards only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_skills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillsListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block at the first null lookup, with id still set to that view's
    // id for the error message.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.skillsCount;
      TextView skillsCount = ViewBindings.findChildViewById(rootView, id);
      if (skillsCount == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new FragmentSkillsListBinding((LinearLayout) rootView, chipGroup, skillsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
