package co.solmetro.core.binding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of fragment_container (the empty frame a screen's fragment is put into); the layout has
 * no variables and no views with ids.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {

  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout; with attachToParent the root is added to parent.
   */
  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_container, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new FragmentContainerBindingImpl(null, root);
  }
}
