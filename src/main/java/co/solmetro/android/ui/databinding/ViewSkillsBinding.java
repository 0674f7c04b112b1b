package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of layout_skills_view (the skills view); the layout has no variables, only the views below.
 */
public abstract class ViewSkillsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skillsContainer;

  protected ViewSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout skillsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillsContainer = skillsContainer;
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static ViewSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static ViewSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.layout_skills_view, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ViewSkillsBindingImpl(null, root);
  }
}
