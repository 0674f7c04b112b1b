/*
 * Base activity that forwards each Presenter call it implements to its presenter field, logs
 * lifecycle steps under its simple class name, and registers the presenter as a lifecycle observer
 * in onCreate. It also adds fragments tagged by canonical class name, and sets the status bar
 * color together with the system-bar-background window flag.
 */
package co.solmetro.android.arch;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.solmetro.android.arch.presenter.Presenter;
import co.solmetro.android.core.base.GCBaseApp;

import common.android.base.log.Logger;

public abstract class GCCoreBaseActivity extends AppCompatActivity implements Presenter {
  private final String tag = getClass().getSimpleName();

  protected Presenter presenter;

  @Override
  protected void attachBaseContext(Context newBase) {
    // The activity is attached to the context that the app component's initComponent returns for
    // newBase, not to newBase itself.
    super.attachBaseContext(GCBaseApp.getAppComponent().initComponent(newBase));
  }

  protected String getFragmentTag(Fragment fragment) {
    return getFragmentTag(fragment.getClass());
  }

  /**
   * The tag is the canonical class name, so two fragments of one class share a tag, and an
   * anonymous or local fragment class yields a null tag.
   */
  protected String getFragmentTag(Class<? extends Fragment> fragmentClass) {
    return fragmentClass.getCanonicalName();
  }

  protected void addFragment(int containerId, Fragment fragment, boolean addToBackStack) {
    FragmentTransaction ft = prepareFragmentTransaction(containerId, fragment, addToBackStack);
    ft.commit();
  }

  /**
   * Returns the transaction uncommitted so a caller can add more operations before committing; the
   * fragment tag doubles as the back stack entry name.
   */
  protected FragmentTransaction prepareFragmentTransaction(int containerId, Fragment fragment, boolean addToBackStack) {
    String fragmentTag = getFragmentTag(fragment);

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction ft = fragmentManager.beginTransaction();
    ft.add(containerId, fragment, fragmentTag);

    if (addToBackStack) {
      ft.addToBackStack(fragmentTag);
    }

    return ft;
  }

  @Override
  public void release() {
    presenter.release();
  }

  @Override
  public void reset() {
    presenter.reset();
  }

  @Override
  public void showLoading() {
    presenter.showLoading();
  }

  @Override
  public void showError(int messageId) {
    presenter.showError(messageId);
  }

  @Override
  public void showErrorMessage(String message) {
    presenter.showErrorMessage(message);
  }

  public Presenter getPresenter() {
    return presenter;
  }

  /**
   * Does nothing below API 21. A black status bar over a black navigation bar clears
   * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; any other pair sets it, since the window applies a status
   * bar color only while that flag is set. For example, 0xFF2196F3 sets the flag and then applies
   * that color.
   */
  public void setStatusBarColor(@ColorInt int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      if (color == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      }
      window.setStatusBarColor(color);
    }
  }

  @Override
  public void hideLoading() {
    presenter.hideLoading();
  }

  public String getDebugName() {
    return toString();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.debug(tag, "onCreate");
    // presenter must already be set here; GCComponentActivity runs initComponent just before it
    // calls this onCreate.
    getLifecycle().addObserver(presenter);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Logger.debug(tag, "onDestroy");
  }

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    Logger.debug(tag, "onPostCreate");
  }

  @Override
  protected void onStart() {
    super.onStart();
    Logger.debug(tag, "onStart");
  }

  @Override
  protected void onStop() {
    super.onStop();
    Logger.debug(tag, "onStop");
  }

  @Override
  public void handleEvent(int eventType) {
    presenter.handleEvent(eventType);
  }

  @Override
  public void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
  }
}
