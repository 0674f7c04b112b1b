/*
 * Zoomable photo view that draws an overlay bitmap over the image and limits how far the image can
 * be zoomed out. A posted task builds the overlay at the view's size, and onDraw draws it at the
 * top-left corner after the image.
 */
package co.solmetro.android.ui.commonui.cropavatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * Renders a crop-able image.
 */
public class GCCropImageView extends PhotoView {
  private Bitmap cropBitmap;
  public GCCropImageView(Context context) {
    super(context);
    initView();
  }
  public GCCropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }
  public GCCropImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  private void initView() {
    setMaximumScale(10f);
    setMediumScale(3f);

    // Nothing here rebuilds the overlay if the view's size changes later.
    setBitmapProvider(new OverlayBitmapProvider(-1722595657));
  }

  public void setBitmapProvider(final BitmapProvider bitmapProvider) {
    // Posting defers the size read until after construction, when getWidth and getHeight would
    // still be zero.
    post(() -> {
      if(bitmapProvider != null)
        cropBitmap = bitmapProvider.provideBitmap(getWidth(), getHeight());
      invalidate();
    });
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (cropBitmap != null) {
      canvas.drawBitmap(cropBitmap, 0, 0, null);
    }
  }

  public void setBitmapAndMinScale(Bitmap image) {
    // Ratio of the short side to the long side. For example, 800 by 600 gives 600/800 = 0.75, and
    // a square image gives 1, which allows no zoom-out.
    float minimumScale = (float) Math.min(image.getWidth(), image.getHeight()) / Math.max(image.getWidth(), image.getHeight());
    setMinimumScale(minimumScale);
    super.setImageBitmap(image);
  }

  // Creates a bitmap sized to the view.
  public interface BitmapProvider {
    Bitmap provideBitmap(int width, int height);
  }

}
