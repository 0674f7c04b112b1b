/*
 * Dialog base that builds its content view during construction, takes the presenter from its host
 * activity, and forwards ViewContract calls to that presenter. It drives an optional output
 * through showing (onViewReady, then onAttach(true)), window focus changes (onActive or
 * onInactive), cancel (onDetach) and releaseOutput (release, then the field is cleared).
 */
package co.solmetro.android.arch.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.GCCoreBaseActivity;
import co.solmetro.android.arch.ViewContract;
import co.solmetro.android.arch.presenter.Presenter;
import co.solmetro.lib.quiz.start.ResStyles;
import co.solmetro.lib.quiz.start.StringRes;

import common.android.base.log.Logger;
import common.android.base.util.context.ContextUtils;

public abstract class GCBaseDialog<OUTPUT extends BindingOutput> extends androidx.appcompat.app.AppCompatDialog implements ViewContract {
  private final String tag = getClass().getSimpleName();

  protected Presenter presenter;

  protected OUTPUT output;

  protected View contentView;

  public GCBaseDialog(Context context) {
    super(context, ResStyles.SimpleDialog);
    initDialog(context);
  }

  public GCBaseDialog(Context context, int style) {
    super(context, style);
    initDialog(context);
  }

  public GCBaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    initDialog(context);
  }

  public void setOutput(OUTPUT output) {
    this.output = output;
  }

  @Override
  public void cancel() {
    // After the framework cancel the output is only detached, not released; releaseOutput must
    // still be called to drop it.
    super.cancel();
    detachOutput();
    Logger.debug(tag, "cancel");
  }

  @Override
  public void release() {
    presenter.release();
  }

  @Override
  public void detachOutput() {
    if (output != null) {
      output.onDetach();
    }
  }

  @Override
  public void reset() {
    presenter.reset();
  }

  @Override
  public void showLoading() {
    // Loading is shown as the presenter's loading indicator carrying the loading string.
    presenter.showLoadingMessage(StringRes.good_co_loading);
  }

  @Override
  public void showError(int messageId) {
    presenter.showError(messageId);
  }

  @Override
  public void showErrorMessage(String message) {
    presenter.showErrorMessage(message);
  }

  protected boolean useWindowTitle() {
    return false;
  }

  @Override
  public void hideLoading() {
    presenter.hideLoading();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Each focus change is forwarded, with no check for a repeat of the same value.
    if (output != null) {
      if (hasFocus) {
        output.onActive();
      } else {
        output.onInactive();
      }
    }
  }

  @Override
  public void releaseOutput() {
    if (output != null) {
      output.release();
      output = null;
    }
  }

  @Override
  public void show() {
    // onViewReady runs before each super.show, and every show reports onAttach(true), so a dialog
    // shown again is attached again as if fresh.
    onViewReady();
    super.show();
    if (output != null) {
      output.onAttach(true);
    }
    Logger.debug(tag, "show");
  }

  @Override
  public void handleEvent(int eventType) {
    presenter.handleEvent(eventType);
  }

  /**
   * Runs from every constructor, before subclass field initializers, so createContentView and
   * useWindowTitle overrides cannot rely on subclass fields. The no-title feature has to be
   * requested before setContentView, which is why it comes first. presenter stays null unless the
   * activity that ContextUtils finds for this dialog is a GCCoreBaseActivity.
   */
  protected void initDialog(Context context) {
    Activity activity = ContextUtils.getActivity(this);
    if (activity instanceof GCCoreBaseActivity) {
      presenter = ((GCCoreBaseActivity) activity).getPresenter();
    }

    if (!useWindowTitle()) {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    setCanceledOnTouchOutside(true);
    contentView = createContentView(getLayoutInflater());

    setContentView(contentView);
  }

  protected abstract View createContentView(LayoutInflater inflater);

}
