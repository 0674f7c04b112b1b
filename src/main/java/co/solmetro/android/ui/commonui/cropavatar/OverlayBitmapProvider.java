package co.solmetro.android.ui.commonui.cropavatar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * The crop overlay of GCCropImageView: a view-sized bitmap in the overlay colour with the round
 * avatar area (the largest centred circle) left clear.
 */
public class OverlayBitmapProvider implements GCCropImageView.BitmapProvider {
  private final int overlayColor;

  public OverlayBitmapProvider(int overlayColor) {
    this.overlayColor = overlayColor;
  }

  @Override
  public Bitmap provideBitmap(int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(overlayColor);
    Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, clear);
    return bitmap;
  }
}
