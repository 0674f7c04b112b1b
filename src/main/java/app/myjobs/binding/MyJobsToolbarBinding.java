/*
 * Binds a layout rooted at a RelativeLayout that holds a MyJobsTabLayout and an
 * SCDelayedProgressBar. bind looks up the tab layout first and the progress bar second, throwing a
 * NullPointerException that names the first id not found. The root is cast and kept as both
 * rootView and progressContainer.
 */
package app.myjobs.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.feature.myjobs.presentation.view.component.MyJobsTabLayout;

import app.resources.AppViewIds;

/**
 * View binding for the my jobs toolbar include.
 */
public final class MyJobsToolbarBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout progressContainer;
    @NonNull
    public final SCDelayedProgressBar progressBar;
    @NonNull
    public final MyJobsTabLayout tabLayout;

    private MyJobsToolbarBinding(@NonNull RelativeLayout rootView,
                                 @NonNull MyJobsTabLayout tabLayout,
                                 @NonNull RelativeLayout progressContainer,
                                 @NonNull SCDelayedProgressBar progressBar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
    }

    @NonNull
    public static MyJobsToolbarBinding bind(@NonNull View rootView) {
        int id;
        id = AppViewIds.my_jobs_tab_layout;
        MyJobsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);

        if (tabLayout != null) {
            // The cast comes between the two lookups, so a root that is not a RelativeLayout but
            // does contain the tab layout throws ClassCastException before the progress bar is
            // checked.
            RelativeLayout progressContainer = (RelativeLayout) rootView;
            id = AppViewIds.toolbar_progress_bar;
            SCDelayedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The constructor takes root, tab layout, container, bar, which differs from the
                // field order; the same root object fills the first and third slots.
                return new MyJobsToolbarBinding(progressContainer, tabLayout, progressContainer, progressBar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
