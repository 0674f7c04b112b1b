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
 * Binding of dialog_set_profile_photo (the profile photo dialog); the layout has no variables, only the views below.
 */
public abstract class SetProfilePhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final GCTextView cameraButton;

  @NonNull
  public final GCTextView galleryButton;

  @NonNull
  public final GCTextView removeButton;

  @NonNull
  public final GCTextView cancelButton;

  protected SetProfilePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, GCTextView cameraButton, GCTextView galleryButton, GCTextView removeButton, GCTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.removeButton = removeButton;
    this.cancelButton = cancelButton;
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static SetProfilePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static SetProfilePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.dialog_set_profile_photo, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new SetProfilePhotoDialogBindingImpl(null, root);
  }
}
