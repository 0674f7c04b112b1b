package co.solmetro.android.ui.commonui.cropavatar;

import android.graphics.Bitmap;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.image.usecase.GCDecodeImageUseCase;

/**
 * The crop screen's output: load the selected image, rotate the shown one.
 */
public interface CropAvatarFragmentPresenter extends BindingOutput {
  void loadImage(GCDecodeImageUseCase.Params selectedImage);

  void rotateLeft(Bitmap image);

  void rotateRight(Bitmap image);
}
