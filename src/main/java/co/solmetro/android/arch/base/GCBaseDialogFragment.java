/*
 * DialogFragment base that forwards ViewContract calls to the host activity's presenter and maps
 * fragment lifecycle onto its output: onViewCreated attaches it, onStart and onStop pass through,
 * onResume and onPause make it active or inactive, onDestroyView detaches it and onDestroy
 * releases and clears it. The theme is fixed and dismissals allow state loss.
 */
package co.solmetro.android.arch.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.GCCoreBaseActivity;
import co.solmetro.android.arch.ViewContract;
import co.solmetro.android.arch.presenter.Presenter;
import co.solmetro.lib.quiz.start.ResStyles;
import co.solmetro.lib.quiz.start.StringRes;

import common.android.base.log.Logger;

public abstract class GCBaseDialogFragment<OUTPUT extends BindingOutput> extends DialogFragment implements ViewContract {

  private final String tag = getClass().getSimpleName();

  protected Presenter presenter;
  protected OUTPUT output;

  public void setOutput(OUTPUT output) {
    this.output = output;
  }

  @Override
  public void dismiss() {
    // Every dismiss goes through dismissAllowingStateLoss, so it does not throw after the host has
    // saved its state, and the removal can be lost if that saved state is later restored.
    dismissAllowingStateLoss();
    Logger.debug(tag, "dismiss");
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
  public int getTheme() {
    // The theme is fixed here, so a style set through setStyle does not change the theme this
    // fragment reports.
    return ResStyles.SimpleDialog_RoundedWhiteBg;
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // presenter stays null unless the host is a GCCoreBaseActivity, so the forwarding methods need
    // such a host.
    FragmentActivity activity = getActivity();
    if (activity instanceof GCCoreBaseActivity) {
      presenter = ((GCCoreBaseActivity) activity).getPresenter();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    onViewReady();
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    releaseOutput();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    detachOutput();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (output != null) {
      output.onInactive();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (output != null) {
      output.onActive();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (output != null) {
      output.onStart();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (output != null) {
      output.onStop();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (output != null) {
      // The flag is true only on a fresh creation; after recreation from saved state it is false.
      output.onAttach(savedInstanceState == null);
    }
  }

  @Override
  public void releaseOutput() {
    if (output != null) {
      output.release();
      // Clearing the field makes the later lifecycle callbacks skip the output.
      output = null;
    }
  }

  @Override
  public void show(FragmentManager fragmentManager, String tag) {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.add(this, tag);
    fragmentTransaction.commit();

    Logger.debug(this.tag, "show");
  }

  @Override
  public void handleEvent(int eventType) {
    presenter.handleEvent(eventType);
  }
}
