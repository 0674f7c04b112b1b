/*
 * Full-screen dialog offering camera, gallery and remove choices for a profile photo, leaving each
 * action to a subclass. The cancel button and any dismissal both end in cancel().
 */
package co.solmetro.android.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.binding.GCBaseBindingFullScreenDialog;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.databinding.SetProfilePhotoDialogBinding;

public abstract class GCSetProfilePhotoDialog extends
        GCBaseBindingFullScreenDialog<BindingOutput, SetProfilePhotoDialogBinding> {

  /**
   * Read only in onViewReady, so it must be set before that runs; later changes do not update the
   * remove button.
   */
  protected boolean showDeleteAction;

  @Override
  public void onViewReady() {
    // GONE rather than INVISIBLE, so the hidden remove button takes no space in the layout.
    binding.removeButton.setVisibility(showDeleteAction ? View.VISIBLE : View.GONE);

    ViewUtils.setOnClickAction(binding.cameraButton, () -> onCameraClick());
    ViewUtils.setOnClickAction(binding.galleryButton, () -> onGalleryClick());
    ViewUtils.setOnClickAction(binding.removeButton, () -> onRemoveClick());

    ViewUtils.setOnClickAction(binding.cancelButton, () -> cancel());

    setOnDismissListener(dialogInterface -> cancel());
  }

  @Override
  protected SetProfilePhotoDialogBinding createBinding(LayoutInflater inflater) {
    return SetProfilePhotoDialogBinding.inflate(inflater);
  }

  public abstract void onGalleryClick();

  public abstract void onRemoveClick();

  public abstract void onCameraClick();

  protected GCSetProfilePhotoDialog() {
    super(null);
  }

}
