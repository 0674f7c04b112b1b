/*
 * Shows the image chosen for cropping and lets the user rotate it. newInstance stores the image
 * source in the arguments, and onCreate unwraps it, failing when there are no arguments.
 * setupViews looks up the views, wires the two rotate buttons to the presenter output and asks it
 * to load the image. The presenter answers through showImage, which hands the bitmap to the crop
 * view.
 */
package co.solmetro.android.ui.commonui.cropavatar;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import co.solmetro.android.arch.base.GCBaseViewFragment;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.image.usecase.GCDecodeImageUseCase;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;

import lombok.NonNull;

import org.parceler.Parcels;

public class GCCropAvatarFragment
    extends GCBaseViewFragment<CropAvatarFragmentPresenter> implements CropAvatarView {

  private GCDecodeImageUseCase.Params selectedImage;
  protected GCCropImageView cropImageView;
  protected ImageView rotateLeftButton;
  protected ImageView rotateRightButton;

  @Override
  protected int getLayoutRes() {
    return LayoutRes.fragment_crop_avatar;
  }

  /**
   * The same SELECTED_IMAGE_SOURCE key is read back in onCreate, so both places must stay in step.
   */
  public static GCCropAvatarFragment newInstance(@NonNull GCDecodeImageUseCase.Params selectedImage) {
    GCCropAvatarFragment f = new GCCropAvatarFragment();
    Bundle args = new Bundle();

    args.putParcelable("SELECTED_IMAGE_SOURCE", Parcels.wrap(selectedImage));
    f.setArguments(args);

    return f;
  }

  /**
   * Finds the rotate buttons and the crop view in contentView. setupViews calls it first because
   * the click handlers below use these fields.
   */
  private void cancelPendingTasks() {
    rotateLeftButton = findView(contentView, IdRes.rotate_left);
    rotateRightButton = findView(contentView, IdRes.rotate_right);
    cropImageView = findView(contentView, IdRes.crop_avatar_selected_image);
    TextView tvCropImage = findView(contentView, IdRes.tv_crop_image);
  }

  @Override
  public void setupViews() {
    cancelPendingTasks();

    ViewUtils.setClickListener(rotateLeftButton,view -> {
      // Clicks before any image is shown do nothing. The cast relies on the drawable being a
      // BitmapDrawable, which ImageView creates when showImage sets a bitmap.
      if(cropImageView.getDrawable() != null){
        Bitmap imageBitmap = ((BitmapDrawable) cropImageView.getDrawable()).getBitmap();
        output.rotateLeft(imageBitmap);
      }
    });

    ViewUtils.setClickListener(rotateRightButton,view -> {
      if(cropImageView.getDrawable() != null){
        Bitmap imageBitmap = ((BitmapDrawable) cropImageView.getDrawable()).getBitmap();
        output.rotateRight(imageBitmap);
      }
    });

    // Uses selectedImage, which onCreate unwrapped from the arguments.
    output.loadImage(selectedImage);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {

      selectedImage = Parcels.unwrap(getArguments().getParcelable("SELECTED_IMAGE_SOURCE"));
    } else {
      throw new RuntimeException("This fragment requires args");
    }
  }

  @Override
  public void showImage(Bitmap bitmap) {
    cropImageView.setBitmapAndMinScale(bitmap);
  }
}
