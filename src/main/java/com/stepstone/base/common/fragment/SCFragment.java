/*
 * Gives every screen fragment a shared lifecycle. Each callback logs itself and leaves a tracker
 * breadcrumb naming the concrete class, onCreate injects dependencies from the host activity's
 * scope, and onViewCreated binds ButterKnife views that onDestroyView unbinds after the subclass's
 * cancel and release hooks have run. The orientation seen at creation goes into the saved state
 * and is compared with the live orientation on resume, so subclasses get onOrientationUnchanged
 * only when the screen did not rotate. Subclasses supply the layout id and override the no-op
 * hooks, while the lifecycle overrides carry @CallSuper.
 */
package com.stepstone.base.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.di3.ScopeManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import javax.inject.Inject;

import app.log.Logger;

/**
 * Base fragment class for all fragments in the application. Injects its dependencies,
 * tracks orientation changes between resumes and logs lifecycle events.
 */
public abstract class SCFragment extends Fragment {

    @Inject protected SCTrackerManager trackerManager;
    @Inject protected SCFragmentUtil fragmentUtil;

    /**
     * Orientation from the previous resume, or after recreation the value restored from the
     * bundle. 0 is Configuration.ORIENTATION_UNDEFINED, meaning nothing is known, and
     * isOrientationChanged treats it as unchanged.
     */
    private int savedOrientation = 0;
    /**
     * Orientation read once in onCreate and the value written to the saved state, so the bundle
     * records the orientation this instance was created in, not a later one.
     */
    private int currentOrientation = 0;
    /**
     * The subclass's ButterKnife binding, made when its view is created and cleared with the view.
     */
    private Unbinder unbinder;

    private void saveOrientation() {
        savedOrientation = getCurrentOrientation();
    }

    /**
     * Example: a portrait instance (1) saves 1. After rotation the new instance restores
     * savedOrientation 1 and reads currentOrientation 2, so its first resume reports a change.
     * With no bundle, both fields take the live orientation, so a fresh fragment counts as
     * unchanged.
     */
    private void restoreOrientation(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedOrientation = savedInstanceState.getInt("lastKnownOrientation", 0);
        } else {
            saveOrientation();
        }

        currentOrientation = getCurrentOrientation();
    }

    private void handleResumeOrientation() {
        // Runs before saveOrientation in onResume, so the comparison is against the previous
        // resume or the restored state rather than the value about to be stored.
        if (!isOrientationChanged()) {
            onOrientationUnchanged();
        }
    }

    protected void releaseViewResources() {
        // no op
    }

    protected void cancelViewTasks() {
        // no op
    }

    /**
     * A missing bundle key restores 0, which short-circuits to false, so a fragment that was saved
     * while invisible reports no change after a rotation.
     */
    protected boolean isOrientationChanged() {
        return savedOrientation != 0 && savedOrientation != getCurrentOrientation();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected int getCurrentOrientation() {
        return getResources().getConfiguration().orientation;
    }

    @SuppressWarnings("WeakerAccess")
    protected int getSavedOrientation() {
        return savedOrientation;
    }

    public SCActivity getSCActivity() {
        // Plain cast: a host that is not an SCActivity throws ClassCastException, and a fragment
        // with no host activity gets null, which callers here check for.
        return (SCActivity) getActivity();
    }

    protected void onFragmentActivityCreated(Bundle savedInstanceState) {
        // no-op
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.d("onActivityCreated: %s", this);
        super.onActivityCreated(savedInstanceState);
        onFragmentActivityCreated(savedInstanceState);
    }

    protected void onFragmentCreated(Bundle savedInstanceState) {

    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.d("onCreate: %s", this);
        super.onCreate(savedInstanceState);
        // Must run before the breadcrumb below, because trackerManager is an injected field and
        // stays null until this call.
        ScopeManager.injectIntoActivityScope(this, getActivity());
        restoreOrientation(savedInstanceState);

        trackerManager.leaveBreadcrumb("Creating fragment: " + getClass().getSimpleName());

        onFragmentCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("onCreateView: %s", this);

        trackerManager.leaveBreadcrumb("Creating view for fragment: " + getClass().getSimpleName());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        Logger.d("onDestroy: %s", this);
        super.onDestroy();

        trackerManager.leaveBreadcrumb("Destroying fragment: " + getClass().getSimpleName());
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        Logger.d("onDestroyView: %s", this);
        super.onDestroyView();

        trackerManager.leaveBreadcrumb("Destroying view for fragment: " + getClass().getSimpleName());

        // The subclass hooks run before unbind, while the ButterKnife-bound view fields are still
        // set.
        cancelViewTasks();
        releaseViewResources();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        Logger.d("onPause: %s", this);
        super.onPause();

        trackerManager.leaveBreadcrumb("Pausing fragment: " + getClass().getSimpleName());
    }

    public void showChildFragment(Fragment fragment, @IdRes int containerViewId) {
        final SCActivity scActivity = getSCActivity();
        // Skipped when there is no host activity or the host has already saved its state; the
        // request is dropped, not deferred.
        if (scActivity != null && !scActivity.isStateSaved()) {
            fragmentUtil.replaceFragment(getChildFragmentManager(), fragment, containerViewId, false, Lifecycle.State.RESUMED);
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        Logger.d("onResume: %s", this);
        super.onResume();

        trackerManager.leaveBreadcrumb("Resuming fragment: " + getClass().getSimpleName());
        handleResumeOrientation();
        saveOrientation();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a visible fragment records its orientation; otherwise the key is absent and
        // restoreOrientation falls back to 0.
        if (isVisible()) {
            outState.putInt("lastKnownOrientation", currentOrientation);
        }

        super.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onStart() {
        Logger.d("onStart: %s", this);
        super.onStart();

        trackerManager.leaveBreadcrumb("Starting fragment: " + getClass().getSimpleName());
    }

    @CallSuper
    @Override
    public void onStop() {
        Logger.d("onStop: %s", this);
        super.onStop();

        trackerManager.leaveBreadcrumb("Stopping fragment: " + getClass().getSimpleName());
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.d("onViewCreated: %s", this);
        super.onViewCreated(view, savedInstanceState);
        // Binds after super, so views are bound before any subclass code that follows its own
        // super call; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    protected void onOrientationUnchanged() {
        // no-op
    }
}
