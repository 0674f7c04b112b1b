package co.solmetro.android.ui.share;

import co.solmetro.android.ui.share.target.ShareTarget;

/**
 * The activity that runs the share flow: opens the chosen app and hears how sharing ended.
 */
public interface ShareActivityView {
    void onShareTargetChosen(ShareTarget target);

    void dismissSharing();

    void onSharingCancelled();

    void onSharingReset();

    void onSharingCompleted();
}
