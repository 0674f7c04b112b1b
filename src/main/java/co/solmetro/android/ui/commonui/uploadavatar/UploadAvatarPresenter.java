package co.solmetro.android.ui.commonui.uploadavatar;

import co.solmetro.android.arch.BindingOutput;

/**
 * Drives the profile photo upload: picking from the gallery or the camera, cropping, removing.
 */
public interface UploadAvatarPresenter extends BindingOutput {
    void pickFromGallery();

    void takePhoto();

    void removePhoto();

    /** A photo picked from the gallery, as a content URI string. */
    void setPhotoUri(String photoUri);

    void onCameraPhotoTaken();

    void onCameraCancelled();

    /** The cropped photo's file path. */
    void onPhotoCropped(String croppedPhotoPath);
}
