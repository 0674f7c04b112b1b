package co.solmetro.android.ui.commonui.cropavatar;

import android.graphics.Bitmap;

import co.solmetro.android.arch.ViewContract;

/**
 * The avatar crop screen: the image to crop with its rotate buttons.
 */
public interface CropAvatarView extends ViewContract {
  void setupViews();

  void showImage(Bitmap bitmap);
}
