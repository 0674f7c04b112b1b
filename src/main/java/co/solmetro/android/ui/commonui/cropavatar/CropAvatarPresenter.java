/*
 * Runs the avatar crop screen: loadImage decodes the chosen image through GCDecodeImageUseCase and
 * shows it, and the rotate calls show a quarter-turned copy. attachFragment must come before any
 * other call, since every method draws through cropView. Decode subscriptions live in one
 * CompositeDisposable, cleared on detach and disposed on release.
 */
package co.solmetro.android.ui.commonui.cropavatar;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import co.solmetro.android.arch.ViewContract;
import co.solmetro.android.image.usecase.GCDecodeImageUseCase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The avatar crop flow: decodes the selected image for the crop screen and shows it turned a
 * quarter left or right on the rotate buttons.
 */
public class CropAvatarPresenter implements CropAvatarFragmentPresenter {
  private final GCDecodeImageUseCase decodeImageUseCase;
  private final CompositeDisposable subscriptions = new CompositeDisposable();
  private CropAvatarView cropView;
  private CropAvatarActivityView activityView;

  public CropAvatarPresenter(GCDecodeImageUseCase decodeImageUseCase) {
    this.decodeImageUseCase = decodeImageUseCase;
  }

  /** The crop fragment, a CropAvatarView. */
  public void attachFragment(ViewContract fragment) {
    // The cast throws unless the fragment implements CropAvatarView.
    this.cropView = (CropAvatarView) fragment;
  }

  public void attachView(CropAvatarActivityView activityView) {
    this.activityView = activityView;
  }

  @Override
  public void loadImage(GCDecodeImageUseCase.Params selectedImage) {
    cropView.showLoading();
    // Both outcomes hide the loading state first, so it never stays up after a result or an error.
    subscriptions.add(decodeImageUseCase.execute(selectedImage).subscribe(decoded -> {
      cropView.hideLoading();
      cropView.showImage(decoded.getBitmap());
    }, error -> {
      cropView.hideLoading();
      cropView.showErrorMessage(error.getMessage());
    }));
  }

  @Override
  public void rotateLeft(Bitmap image) {
    cropView.showImage(rotate(image, -90));
  }

  @Override
  public void rotateRight(Bitmap image) {
    cropView.showImage(rotate(image, 90));
  }

  private static Bitmap rotate(Bitmap image, float degrees) {
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    // Rotating by 90 degrees swaps the sides, so a 400x300 image comes back 300x400; the result is
    // a new bitmap.
    return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
  }

  @Override
  public void onDetach() {
    // clear disposes current work but leaves the container usable for a later loadImage.
    subscriptions.clear();
  }

  @Override
  public void release() {
    // After dispose, any later add is disposed at once, so no decode can be started again.
    subscriptions.dispose();
  }
}
