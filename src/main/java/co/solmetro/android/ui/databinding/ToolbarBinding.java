package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import co.solmetro.android.commonui.GCTextView;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of layout_toolbar (the toolbar); the layout has no variables, only the views below.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View leftButton;

  @NonNull
  public final ImageView leftButtonImage;

  @NonNull
  public final GCTextView toolbarTitle;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, View leftButton, ImageView leftButtonImage, GCTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.leftButtonImage = leftButtonImage;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.layout_toolbar, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ToolbarBindingImpl(null, root);
  }
}
