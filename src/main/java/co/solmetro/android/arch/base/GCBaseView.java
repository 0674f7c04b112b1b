/*
 * FrameLayout base that, outside edit mode, takes the presenter from its host activity and
 * forwards ViewContract calls to it. Window attach and detach attach and detach the output, and
 * only real changes of window focus mark it active or inactive.
 */
package co.solmetro.android.arch.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.GCCoreBaseActivity;
import co.solmetro.android.arch.ViewContract;
import co.solmetro.android.arch.presenter.Presenter;
import co.solmetro.lib.quiz.start.StringRes;

import common.android.base.util.context.ContextUtils;

public abstract class GCBaseView<OUTPUT extends BindingOutput> extends FrameLayout implements ViewContract {

  protected OUTPUT output;
  private Presenter presenter;

  /**
   * Last focus value forwarded; it starts false, so an initial loss of focus is ignored.
   */
  private boolean windowFocused;


  public GCBaseView(Context context) {
    super(context);
    init(context, null, 0);
  }

  @Override
  public void onViewReady() {
  }

  public GCBaseView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public GCBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  @Override
  public void handleEvent(int eventType) {
    presenter.handleEvent(eventType);
  }

  /**
   * Every constructor ends here, during FrameLayout construction, so an override runs before
   * subclass field initializers.
   */
  protected void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    attachPresenter(context, attrs, defStyleAttr);
  }

  protected void attachPresenter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    // Skipped in edit mode (layout preview tools), leaving presenter null; it also stays null when
    // the activity ContextUtils finds is not a GCCoreBaseActivity.
    if (!isInEditMode()) {
      Activity activity = ContextUtils.getActivity(this);
      if (activity instanceof GCCoreBaseActivity) {
        presenter = ((GCCoreBaseActivity) activity).getPresenter();
      }
    }
  }

  public void setViewOutput(OUTPUT output) {
    this.output = output;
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

  @Override
  public void hideLoading() {
    presenter.hideLoading();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (output != null) {
      // Reports a fresh attach on every window attach, including a re-attach after a detach.
      output.onAttach(true);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    detachOutput();
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);

    // Drops repeats: the sequence true, true, false forwards onActive then onInactive once each.
    if (windowFocused == hasWindowFocus) {
      return;
    }

    windowFocused = hasWindowFocus;

    if (output != null) {
      if (hasWindowFocus) {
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
      // Clearing the field makes later attach and focus callbacks skip the output until
      // setViewOutput is called again.
      output = null;
    }
  }

  @Override
  public void setOnClickListener(final View.OnClickListener l) {
    super.setOnClickListener(l);
  }
}
