package co.solmetro.android.ui.commonui.uploadavatar;

import co.solmetro.android.arch.ViewContract;

/**
 * The screen part that uploads the profile photo.
 */
public interface UploadAvatarView extends ViewContract {
}
