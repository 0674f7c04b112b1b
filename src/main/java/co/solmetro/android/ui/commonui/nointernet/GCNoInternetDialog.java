/*
 * Full-screen no-internet message that closes from its OK area or the back key. A static flag
 * shared by all instances makes show do nothing while one dialog is already up. Every dismissal
 * runs cancel through the dismiss listener, which clears the flag so the next show works.
 */
package co.solmetro.android.ui.commonui.nointernet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.base.GCBaseFullScreenDialog;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Fullscreen dialog w/ general message of unavailable internet
 */

public class GCNoInternetDialog extends GCBaseFullScreenDialog<BindingOutput> {

  /**
   * Static, so it guards across instances. Only show sets it and only cancel clears it.
   */
  private static boolean dialogShowing;

  public GCNoInternetDialog(Context context) {
    super(context);
  }

  @Override
  protected View createContentView(LayoutInflater inflater) {
    return inflater.inflate(LayoutRes.view_no_internet, null);
  }

  @Override
  public void show() {
    if (!dialogShowing) {
      dialogShowing = true;
      super.show();
    }
  }

  @Override
  public void onBackPressed() {
    dismiss();
  }

  @Override
  public void cancel() {
    super.cancel();

    dialogShowing = false;
  }

  @Override
  public void onViewReady() {
    View flOk = contentView.findViewById(IdRes.flOk);

    ViewUtils.setClickAction(flOk, this::dismiss);

    // Routes every dismissal, whether from OK or back, through cancel so that dialogShowing is
    // reset.
    setOnDismissListener(di -> cancel());
  }
}
