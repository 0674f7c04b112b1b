package co.solmetro.android.image.usecase;

import android.graphics.Bitmap;

/**
 * An image decoded by GCDecodeImageUseCase's ImageDecoder, ready to be shown.
 */
public class DecodedImage {
  private final Bitmap bitmap;

  public DecodedImage(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }
}
