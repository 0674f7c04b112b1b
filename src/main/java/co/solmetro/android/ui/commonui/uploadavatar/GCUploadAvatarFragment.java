/*
 * Passes avatar-upload results to the presenter output. Activity results for three request codes
 * are forwarded as a picked URI, a camera outcome or a cropped file path. Permission results
 * either run the requested action or show a denial message. inflateContent returns no binding and
 * onViewReady does nothing.
 */
package co.solmetro.android.ui.commonui.uploadavatar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import co.solmetro.android.arch.binding.GCBaseBindingViewFragment;
import co.solmetro.lib.quiz.start.StringRes;

public class GCUploadAvatarFragment
    extends GCBaseBindingViewFragment<UploadAvatarPresenter, ViewDataBinding> implements UploadAvatarView {

  @Override
  public void onViewReady() {
    //no op
  }

  @Override
  protected ViewDataBinding inflateContent(LayoutInflater inflater, ViewGroup container) {
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Unmatched request codes only reach the superclass call below.
    switch (requestCode) {
      case 10:
        if (resultCode == Activity.RESULT_OK && data != null) {
          // Passes the returned data URI as a string; a non-OK or empty result is ignored.
          output.setPhotoUri(data.getData().toString());
        }
        break;

      case 11:
        // Any non-OK result is reported as a cancelled camera capture.
        if (resultCode == Activity.RESULT_OK) {
          output.onCameraPhotoTaken();
        } else {
          output.onCameraCancelled();
        }
        break;

      case 12:
        if (resultCode == Activity.RESULT_OK && data != null) {
          // The path comes from the cropped_image_file_path extra and is passed on as is, even if
          // it is null.
          String croppedPhotoPath = data.getStringExtra("cropped_image_file_path");
          output.onPhotoCropped(croppedPhotoPath);
        }
        break;

    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {

    // An empty grant array, as happens when the request is interrupted, counts as denied.
    if (grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // On a grant, code 22 calls pickFromGallery and 23 calls takePhoto; the early return skips
      // the superclass call.
      if (requestCode == 22) {
        output.pickFromGallery();

      } else if (requestCode == 23) {
        output.takePhoto();
      }
      return;
    } else {
      // A denial shows the storage-permission message for any code, then falls through to the
      // superclass.
      handleEvent(StringRes.pick_profile_photo_storage_permission_denied);
    }

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
