package co.solmetro.android.ui.share;

import co.solmetro.android.tracking.model.GCScreen;
import co.solmetro.android.ui.share.target.ShareTarget;

import java.util.List;

/**
 * The share flow: lists the apps that take the share on the sheet, opens the tapped one through
 * the activity, and ends the flow when the sheet is hidden or the user is back from the app.
 */
public class ShareFlowPresenter implements SharingPresenter {

    private final ShareHelper shareHelper;
    private SharingView sharingView;
    private ShareActivityView activityView;
    private GCShareType shareType;
    private GCScreen screen;

    public ShareFlowPresenter(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    /** The sheet gets this presenter as its output. */
    public void attachViews(SharingView sharingView, ShareActivityView activityView) {
        this.sharingView = sharingView;
        this.activityView = activityView;
        sharingView.setOutput(this);
    }

    public void init(GCShareType shareType, ShareParams params) {
        this.shareType = shareType;
        sharingView.showLoading();
        List<ShareTarget> targets = shareHelper.getShareTargets(params.toShareIntent());
        sharingView.reset();
        if (targets.isEmpty()) {
            sharingView.showNoAppsMessage();
        } else {
            sharingView.showShareTargets(targets);
        }
    }

    /** The screen the share was started from; null when the intent named none. */
    public void setScreen(GCScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onShareTargetClicked(ShareTarget target) {
        activityView.onShareTargetChosen(target);
    }

    @Override
    public void onSheetHidden() {
        activityView.onSharingCancelled();
        activityView.dismissSharing();
    }

    public void onReturnedFromApp(String appName) {
        activityView.onSharingCompleted();
        activityView.dismissSharing();
    }
}
