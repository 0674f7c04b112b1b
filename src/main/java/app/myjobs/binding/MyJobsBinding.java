/*
 * Wraps an inflated layout whose root is an ActionBannerLayoutComponent, looking up a login-wall
 * container and two included sub-layouts, which it binds through MyJobsListBinding and
 * MyJobsToolbarBinding. inflate builds the view tree and hands it to bind, and bind checks the
 * required ids in a fixed order, throwing on the first one that is absent, so a returned binding
 * has every field set. The root is held twice, privately as rootView for getRoot and publicly as
 * actionBannerLayout.
 */
package app.myjobs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent;

import app.resources.AppLayouts;
import app.resources.AppViewIds;

/**
 * View binding for the my jobs fragment layout.
 */
public final class MyJobsBinding {
    @NonNull
    private final ActionBannerLayoutComponent rootView;
    @NonNull
    public final ActionBannerLayoutComponent actionBannerLayout;
    @NonNull
    public final FragmentContainerView loginWallContainer;
    @NonNull
    public final MyJobsListBinding myJobsList;
    @NonNull
    public final MyJobsToolbarBinding myJobsToolbar;

    private MyJobsBinding(@NonNull ActionBannerLayoutComponent rootView,
                          @NonNull FragmentContainerView loginWallFragmentContainer,
                          @NonNull ActionBannerLayoutComponent actionBannerLayout,
                          @NonNull MyJobsListBinding myJobsList,
                          @NonNull MyJobsToolbarBinding myJobsToolbar) {
        this.rootView = rootView;
        this.loginWallContainer = loginWallFragmentContainer;
        this.actionBannerLayout = actionBannerLayout;
        this.myJobsList = myJobsList;
        this.myJobsToolbar = myJobsToolbar;
    }

    @NonNull
    public ActionBannerLayoutComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static MyJobsBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand when asked, so bind runs on
        // the same root either way; a true flag with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(AppLayouts.fragment_my_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyJobsBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails the error
        // message names that exact missing view.
        int id;
        id = AppViewIds.login_wall_fragment_container;
        FragmentContainerView loginWallFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (loginWallFragmentContainer != null) {
            // The root is cast rather than looked up: it must itself be an
            // ActionBannerLayoutComponent, or a ClassCastException is thrown instead of the
            // missing-view error.
            ActionBannerLayoutComponent actionBannerLayout = (ActionBannerLayoutComponent) rootView;
            id = AppViewIds.myJobsListInclude;
            View myJobsListView = ViewBindings.findChildViewById(rootView, id);
            if (myJobsListView != null) {
                MyJobsListBinding myJobsList = MyJobsListBinding.bind(myJobsListView);
                id = AppViewIds.my_jobs_toolbar_include;
                View myJobsToolbarView = ViewBindings.findChildViewById(rootView, id);
                if (myJobsToolbarView != null) {
                    MyJobsToolbarBinding myJobsToolbar = MyJobsToolbarBinding.bind(myJobsToolbarView);

                    return new MyJobsBinding((ActionBannerLayoutComponent) rootView, loginWallFragmentContainer, actionBannerLayout,
                            myJobsList, myJobsToolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
