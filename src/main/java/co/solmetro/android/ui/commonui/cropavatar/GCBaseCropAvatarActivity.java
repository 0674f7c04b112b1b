/*
 * Hosts the avatar crop screen. On a fresh start it reads the selected image source from the
 * launching intent's SELECTED_IMAGE_SOURCE extra, builds a crop fragment through an overridable
 * factory and adds it to the fragment container. Whenever a GCCropAvatarFragment attaches, the
 * injected presenter is linked to that fragment and to this activity, and the fragment's output is
 * set to the presenter, so fragment events reach the presenter and its results reach the activity
 * view.
 */
package co.solmetro.android.ui.commonui.cropavatar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import co.solmetro.android.arch.base.GCBaseViewFragment;
import co.solmetro.android.arch.binding.GCBaseBindingActivity;
import co.solmetro.android.image.usecase.GCDecodeImageUseCase;
import co.solmetro.lib.quiz.start.IdRes;

import common.android.base.di.components.IGCComponentsManager;

import javax.inject.Inject;

import org.parceler.Parcels;

public abstract class GCBaseCropAvatarActivity<
    COMPONENT extends IGCComponentsManager.Component, BINDING extends ViewDataBinding>
    extends GCBaseBindingActivity<COMPONENT, BINDING> implements CropAvatarActivityView {

  @Inject
  protected CropAvatarPresenter cropAvatarPresenter;

  /**
   * Subclasses can override this to supply a different crop fragment; onCreate calls it only when
   * there is no saved state.
   */
  protected GCCropAvatarFragment newCropAvatarFragment(GCDecodeImageUseCase.Params selectedImage){

    return GCCropAvatarFragment.newInstance(selectedImage);
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);

    if (fragment instanceof GCCropAvatarFragment) {
      GCBaseViewFragment cropFragment = (GCCropAvatarFragment) fragment;

      cropAvatarPresenter.attachFragment(cropFragment);
      cropAvatarPresenter.attachView(this);

      cropFragment.setOutput(cropAvatarPresenter);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Skipped on recreation because the fragment manager restores the previous fragment, and
    // onAttachFragment wires it to the presenter again.
    if (savedInstanceState == null) {
      Parcelable parcel = getIntent().getParcelableExtra("SELECTED_IMAGE_SOURCE");
      GCDecodeImageUseCase.Params selectedImage = Parcels.unwrap(parcel);
      GCCropAvatarFragment fragment = newCropAvatarFragment(selectedImage);

      addFragment(IdRes.fragment_container, fragment, false);
    }
  }
}
