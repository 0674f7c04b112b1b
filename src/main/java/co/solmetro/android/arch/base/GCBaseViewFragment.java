/*
 * Fragment base that inflates getLayoutRes, takes the presenter from its host activity, forwards
 * ViewContract calls to it and maps lifecycle callbacks onto its output. Output state goes into
 * the instance-state bundle through Parceler and is restored before onAttach, which is told
 * whether the view is fresh. Loading requested while the fragment is not visible to the user waits
 * for setUserVisibleHint(true), and onDestroyView resets the presenter before detaching the
 * output.
 */
package co.solmetro.android.arch.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.GCCoreBaseActivity;
import co.solmetro.android.arch.ViewContract;
import co.solmetro.android.arch.presenter.Presenter;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.StringRes;

import java.util.ArrayList;
import java.util.List;

import common.android.base.log.Logger;

import org.parceler.Parcels;

public abstract class GCBaseViewFragment<OUTPUT extends BindingOutput> extends Fragment implements ViewContract {

  public OUTPUT output;
  protected View contentView;
  protected Presenter presenter;

  private boolean applyInsets = true;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<Runnable> pendingTasks = new ArrayList<>(8);

  private static final String KEY_SAVED_STATE = "key_saved_state";

  /**
   * Set when loading is requested while hidden; replayed once when the fragment becomes visible,
   * and cleared by that replay, by hideLoading or by reset.
   */
  private boolean pendingVisibilityUpdate = false;

  /**
   * Removes each listed runnable from the main handler's queue, so none of them runs after
   * onDestroy, then empties the list.
   */
  private void cancelPendingTasks() {
    for (Runnable pendingTask : pendingTasks) {
      mainHandler.removeCallbacks(pendingTask);
    }
    pendingTasks.clear();
  }

  public void setOutput(OUTPUT output) {
    this.output = output;
  }

  /**
   * Writes only a non-null state that is not a CompoundOutput.CompoundState, wrapped with Parcels
   * under KEY_SAVED_STATE; a compound state is only logged, and the subclass must save it itself.
   */
  protected void saveViewState(Bundle outState) {
    if (output != null) {
      BindingOutput.State savedState = output.saveState();

      boolean compoundState = savedState instanceof CompoundOutput.CompoundState;

      if (savedState != null && !compoundState) {
        Logger.info("Save state");
        outState.putParcelable(KEY_SAVED_STATE, Parcels.wrap(savedState));
      }

      if (compoundState) {
        Logger.info("Compound state should be handled manually");
      }
    }
  }

  public void setApplyInsets(boolean applyInsets) {
    this.applyInsets = applyInsets;
  }

  protected <T extends View> T findView(View root, int referenceId) {
    // A null root, such as before onCreateView, returns null; the cast to T is unchecked, so a
    // wrong type fails only where the result is used.
    if (root == null) {
      return null;
    }

    return (T) root.findViewById(referenceId);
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
    pendingVisibilityUpdate = false;
    presenter.reset();
  }

  @Override
  public void showLoading() {
    // getUserVisibleHint is true unless setUserVisibleHint(false) was called. A hidden page
    // calling showLoading only sets the flag; setUserVisibleHint(true) later replays it.
    if (getUserVisibleHint()) {
      presenter.showLoadingMessage(StringRes.good_co_loading);
    } else {
      pendingVisibilityUpdate = true;
    }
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
    pendingVisibilityUpdate = false;
    presenter.hideLoading();
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = getActivity();
    if (activity instanceof GCCoreBaseActivity) {
      presenter = ((GCCoreBaseActivity) activity).getPresenter();
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view is inflated without attaching it to container, since the fragment manager adds it;
    // onViewReady runs once contentView is set.
    contentView = inflateContent(inflater, container);
    onViewReady();
    return contentView;
  }

  @Override
  @CallSuper
  public void onDestroy() {
    super.onDestroy();
    cancelPendingTasks();
    releaseOutput();
  }

  @Override
  @CallSuper
  public void onDestroyView() {
    super.onDestroyView();
    // reset runs before detachOutput, clearing the deferred loading flag and resetting the
    // presenter while the output is still attached.
    reset();
    detachOutput();
  }

  @Override
  @CallSuper
  public void onPause() {
    super.onPause();
    if (output != null) {
      output.onInactive();
    }
  }

  @Override
  @CallSuper
  public void onResume() {
    super.onResume();
    if (output != null) {
      output.onActive();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    saveViewState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  @CallSuper
  public void onStart() {
    super.onStart();
    if (output != null) {
      output.onStart();
    }
  }

  @Override
  @CallSuper
  public void onStop() {
    super.onStop();
    if (output != null) {
      output.onStop();
    }
  }

  @Override
  @CallSuper
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // State is restored before onAttach, so the output already holds the restored values when it
    // attaches, and onAttach gets true only on a fresh creation. If the bundle holds a saved
    // state, output must already be set again by this point.
    restoreViewState(savedInstanceState);
    super.onViewCreated(view, savedInstanceState);

    if (applyInsets) {
      ViewUtils.applyWindowInsets(view);
    }

    if (output != null) {
      output.onAttach(savedInstanceState == null);
    }
  }

  @Override
  @CallSuper
  public void releaseOutput() {
    if (output != null) {
      output.release();
      output = null;
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // super runs first so that getUserVisibleHint is already true when showLoading is replayed
    // below; otherwise the replay would just defer again.
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      // Replays a loading request made while the fragment was hidden once, clearing the flag.
      if (pendingVisibilityUpdate) {
        pendingVisibilityUpdate = false;
        showLoading();
      }
    }
  }

  private View inflateContent(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(getLayoutRes(), container, false);
  }

  protected abstract int getLayoutRes();

  @Override
  public void handleEvent(int eventType) {
    presenter.handleEvent(eventType);
  }

  protected <T extends Fragment> T findChildFragment(int resId) {
    FragmentManager childFragmentManager = getChildFragmentManager();
    return (T) childFragmentManager.findFragmentById(resId);
  }

  /**
   * Nothing happens for a null bundle or one without KEY_SAVED_STATE; otherwise the unwrapped
   * object is cast to BindingOutput.State and passed to output, which must be non-null.
   */
  protected void restoreViewState(Bundle savedInstanceState) {
    Parcelable savedState = null;

    if (savedInstanceState != null) {
      savedState = savedInstanceState.getParcelable(KEY_SAVED_STATE);
      if (savedState != null) {
        Logger.info("Restore state");
        Object unwrap = Parcels.unwrap(savedState);
        output.restoreState((BindingOutput.State) unwrap);
      }
    }
  }

  protected void addChildFragment(int containerId, Fragment fragment, boolean addToBackStack) {
    FragmentManager fragmentManager = getChildFragmentManager();
    addFragment(containerId, fragment, fragmentManager, addToBackStack);
  }

  protected void addFragment(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack) {
    // Same tag rule as the activity: the canonical class name serves as both fragment tag and back
    // stack name, and an anonymous class gives a null tag.
    String fragmentTag = fragment.getClass().getCanonicalName();

    FragmentTransaction ft = fragmentManager.beginTransaction();
    ft.add(containerId, fragment, fragmentTag);

    if (addToBackStack) {
      ft.addToBackStack(fragmentTag);
    }

    ft.commit();
  }
}
