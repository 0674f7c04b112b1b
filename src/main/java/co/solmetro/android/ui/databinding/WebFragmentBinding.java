package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of fragment_web (the page GCWebFragment shows); the layout has no
 * variables, only the views below.
 */
public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_web, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new WebFragmentBindingImpl(null, root);
  }
}
