package co.solmetro.android.ui.share;

import co.solmetro.android.arch.ViewContract;
import co.solmetro.android.ui.share.target.ShareTarget;

import java.util.List;

/**
 * The sharing sheet: the apps to share with, a progress bar and its messages.
 */
public interface SharingView extends ViewContract {
    void setupViews();

    /** The presenter the sheet reports taps and hiding to. */
    void setOutput(SharingPresenter output);

    void showShareTargets(List<ShareTarget> shareTargets);

    void showNoAppsMessage();
}
