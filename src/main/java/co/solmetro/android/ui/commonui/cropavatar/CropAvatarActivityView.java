package co.solmetro.android.ui.commonui.cropavatar;

/**
 * The activity that hosts the avatar crop screen.
 */
public interface CropAvatarActivityView {
}
