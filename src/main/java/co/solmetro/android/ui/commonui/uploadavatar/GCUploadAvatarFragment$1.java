/*
 * Photo-source dialog whose gallery, remove and camera choices each call the matching action on
 * the owning fragment's presenter output and then close the dialog. The fragment field must be set
 * before any click, because every handler dereferences it.
 */
package co.solmetro.android.ui.commonui.uploadavatar;

import co.solmetro.android.ui.dialog.GCSetProfilePhotoDialog;

class GCUploadAvatarFragment$1 extends GCSetProfilePhotoDialog {
    GCUploadAvatarFragment fragment;

    @Override
    public void onGalleryClick() {
        this.fragment.output.pickFromGallery();
        dismiss();
    }

    @Override
    public void onRemoveClick() {
        this.fragment.output.removePhoto();
        dismiss();
    }

    @Override
    public void onCameraClick() {
        this.fragment.output.takePhoto();
        dismiss();
    }
}
