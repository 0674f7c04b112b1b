package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.solmetro.android.commonui.GCTextView;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of list_item_skill (one skill); the layout has no variables, only the views below.
 */
public abstract class ItemSkillBinding extends ViewDataBinding {
  @NonNull
  public final GCTextView skillText;

  protected ItemSkillBinding(Object _bindingComponent, View _root, int _localFieldCount, GCTextView skillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillText = skillText;
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.list_item_skill, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ItemSkillBindingImpl(null, root);
  }
}
