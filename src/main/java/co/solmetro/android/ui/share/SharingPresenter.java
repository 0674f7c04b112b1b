package co.solmetro.android.ui.share;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.ui.share.target.ShareTarget;

/**
 * The sharing sheet's output: an app was tapped, or the sheet was hidden.
 */
public interface SharingPresenter extends BindingOutput {
    void onShareTargetClicked(ShareTarget target);

    void onSheetHidden();
}
