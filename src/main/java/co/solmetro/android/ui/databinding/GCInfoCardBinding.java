package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import co.solmetro.android.commonui.GCTextView;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of layout_info_card (the info card); the layout has no variables, only the views below.
 */
public abstract class GCInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final GCTextView titleView;

  @NonNull
  public final View titleLine;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final GCTextView expandButton;

  protected GCInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, GCTextView titleView, View titleLine, FrameLayout contentContainer, GCTextView expandButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.titleLine = titleLine;
    this.contentContainer = contentContainer;
    this.expandButton = expandButton;
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static GCInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.layout_info_card, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new GCInfoCardBindingImpl(null, root);
  }
}
