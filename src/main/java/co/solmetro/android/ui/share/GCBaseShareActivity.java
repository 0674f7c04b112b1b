/*
 * Hosts a sharing fragment in a fragment container, links it to an injected share-flow presenter
 * and launches the app the user picks. On first creation it adds the fragment. When that fragment
 * attaches, the presenter gets both views, the share type and screen read from intent extras, and
 * the share parameters. Choosing a target records the chosen app's name and starts its intent; on
 * the next onResume the presenter is told which app the user came back from. The pending name
 * survives recreation through the saved-state bundle, and opening and finishing both use short
 * fade transitions.
 */
package co.solmetro.android.ui.share;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.solmetro.android.arch.ViewContract;
import co.solmetro.android.arch.binding.GCBaseBindingActivity;
import co.solmetro.android.tracking.model.GCScreen;
import co.solmetro.android.ui.share.target.ShareTarget;
import co.solmetro.core.binding.databinding.FragmentContainerBinding;
import co.solmetro.lib.quiz.start.AnimRes;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;

import common.android.base.di.components.IGCComponentsManager;

import javax.inject.Inject;

public abstract class GCBaseShareActivity<COMPONENT extends IGCComponentsManager.Component>
        extends GCBaseBindingActivity
        implements ShareActivityView, ViewContract {

    @Inject ShareHelper sharingHelper;
    @Inject ShareFlowPresenter sharingPresenter;

    /**
     * Name of the app last launched from a share target. It is non-null only between that launch
     * and the next onResume, which reports it and clears it.
     */
    private String chosenAppName;

    protected ShareFlowPresenter getSharingPresenter() {
        return sharingPresenter;
    }

    /**
     * Builds a new ShareParams from the current intent on every call, so callers never share one
     * instance.
     */
    protected ShareParams getShareParams() {
        return new ShareParams(getIntent());
    }

    @Override
    protected FragmentContainerBinding resolveComponentClass() {
        // The content view holds the container id that onCreate adds the sharing fragment into.
        return DataBindingUtil.setContentView(this, LayoutRes.fragment_container);
    }

    @Override
    public void onShareTargetChosen(ShareTarget target) {
        // The app name is stored before the intent starts so that onResume can report it when the
        // user returns.
        String packageName = sharingHelper.resolvePackageName(target.getIntent());
        chosenAppName = sharingHelper.getAppName(packageName);
        startActivity(target.getIntent());
    }

    @Override
    public void dismissSharing() {
        finish();
    }

    @Override
    public void onSharingCancelled() {
    }

    @Override
    public void onSharingReset() {
    }

    @Override
    public void onSharingCompleted() {
    }

    @Override
    public void finish() {
        super.finish();
        // Calling this right after finish replaces the default exit animation with the fade.
        overridePendingTransition(AnimRes.fade_in_short, AnimRes.fade_out_short);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only the sharing fragment triggers the presenter wiring; other attached fragments pass
        // through.
        if (fragment instanceof GCSharingFragment) {
            GCSharingFragment resultsFragment = (GCSharingFragment) fragment;

            getSharingPresenter().attachViews(resultsFragment, this);

            ShareParams params = getShareParams();
            GCShareType shareType = org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("co.solmetro.android.EXTRA_SHARE_TYPE"));
            // If the unwrapped share type is null, SHARE_TYPE_DEFAULT is used, so init never
            // receives a null type.
            GCShareType resolvedShareType = shareType == null ? GCShareType.SHARE_TYPE_DEFAULT : shareType;
            getSharingPresenter().init(resolvedShareType, params);

            GCScreen screen = org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("co.solmetro.android.EXTRA_SCREEN"));
            // The screen is passed on as unwrapped with no fallback, so it may be null.
            getSharingPresenter().setScreen(screen);
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the default back handling and finishes the activity with the fade.
        dismissSharing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimRes.fade_in_short, AnimRes.fade_out_short);
        // Adds the fragment only on first creation. On recreation the fragment manager restores
        // the existing fragment, and adding another would create a second copy.
        if (savedInstanceState == null) {
            addFragment(IdRes.fragment_container, GCSharingFragment.newInstance(), false);
        } else {
            // Restores a pending app name so a return that happens after recreation is still
            // reported.
            chosenAppName = savedInstanceState.getString("key_chosen_app_name");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the app the user shared with
        if (chosenAppName != null) {
            getSharingPresenter().onReturnedFromApp(chosenAppName);
            // Clearing the name stops later resumes, such as one after a rotation, from reporting
            // the same return again.
            chosenAppName = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This may store null, and getString then gives null back in onCreate.
        outState.putString("key_chosen_app_name", chosenAppName);
    }
}
