package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of layout_search_view (the search view); the layout has no variables, only the views below.
 */
public abstract class GCSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView clearIcon;

  protected GCSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView searchIcon, EditText inputView, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchIcon = searchIcon;
    this.inputView = inputView;
    this.clearIcon = clearIcon;
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static GCSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.layout_search_view, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new GCSearchViewBindingImpl(null, root);
  }
}
