package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of fragment_settings_privacy_deprecated (the two privacy actions); the layout has no
 * variables, only the views below.
 */
public abstract class PrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final View primaryActionRow;

  @NonNull
  public final View secondaryActionRow;

  protected PrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, View primaryActionRow, View secondaryActionRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryActionRow = primaryActionRow;
    this.secondaryActionRow = secondaryActionRow;
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_settings_privacy_deprecated, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new PrivacySettingsBindingImpl(null, root);
  }
}
