/*
 * Holds three avatar paths: the picked photo URI, the camera file path and the cropped file path.
 * The fields are package-private so the Parcelable wrapper can read and write them directly. The
 * no-argument constructor lets the wrapper create an empty instance before filling it.
 */
package co.solmetro.android.ui.commonui.uploadavatar;

import co.solmetro.android.arch.BindingOutput;

public class GCUploadAvatarPresenter$State implements BindingOutput.State {
  String photoUri;
  String takenPhotoFilePath;
  String croppedPhotoPath;

  public GCUploadAvatarPresenter$State(String photoUri,String takenPhotoFilePath, String croppedPhotoPath) {
    this.photoUri= photoUri;
    this.takenPhotoFilePath = takenPhotoFilePath;
    this.croppedPhotoPath = croppedPhotoPath;
  }

  public GCUploadAvatarPresenter$State() {
  }

}
