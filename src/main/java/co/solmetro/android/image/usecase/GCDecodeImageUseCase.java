/*
 * Decodes an image described by a Params that holds a file path and a Uri. The superclass takes
 * the two RxJava schedulers, and buildDecodeObservable hands the params straight to the injected
 * ImageDecoder, whose Observable emits the DecodedImage.
 */
package co.solmetro.android.image.usecase;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GCDecodeImageUseCase extends app.domain.core.usecase.base.UseCase<GCDecodeImageUseCase.Params, DecodedImage> {
  private app.domain.core.image.ImageDecoder imageDecoder;

  public GCDecodeImageUseCase(app.domain.core.image.ImageDecoder imageDecoder, Scheduler subscribeScheduler, Scheduler observeScheduler) {
    super(subscribeScheduler, observeScheduler);
    this.imageDecoder = imageDecoder;
  }

  @Override protected Observable<DecodedImage> buildDecodeObservable(Params params) {
    return this.imageDecoder.decode(params);
  }

  public static class Params extends app.domain.core.usecase.base.UseCase.BaseParams {
    /**
     * These fields are package-private so the Parcel adapter in this package can read and assign
     * them directly.
     */
    String imageFilePath;
    Uri imageUri;

    public String getImageFilePath() {
      return imageFilePath;
    }

    public Uri getImageUri() {
      return imageUri;
    }

    public void setImageFilePath(String imageFilePath) {
      this.imageFilePath = imageFilePath;
    }

    public void setImageUri(Uri imageUri) {
      this.imageUri = imageUri;
    }
  }
}
