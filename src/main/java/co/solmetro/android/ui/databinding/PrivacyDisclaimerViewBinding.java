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
 * Binding of view_privacy_disclaimer (the privacy disclaimer text); the layout has no variables, only the views below.
 */
public abstract class PrivacyDisclaimerViewBinding extends ViewDataBinding {
  @NonNull
  public final GCTextView disclaimerText;

  protected PrivacyDisclaimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GCTextView disclaimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerText = disclaimerText;
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static PrivacyDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static PrivacyDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.view_privacy_disclaimer, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new PrivacyDisclaimerViewBindingImpl(null, root);
  }
}
