/*
 * Binds a layout whose root is an SCSwipeRefreshLayout, finding the empty-list view and the
 * recycler view inside it. bind checks the two ids in order and throws a NullPointerException
 * naming the first one missing. The root is cast, not searched for, and is stored as both rootView
 * and swipeRefreshLayout.
 */
package app.myjobs.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.swiperefresh.SCSwipeRefreshLayout;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import app.resources.AppViewIds;

/**
 * View binding for the my jobs list include.
 */
public final class MyJobsListBinding {
    @NonNull
    private final SCSwipeRefreshLayout rootView;
    @NonNull
    public final SCEmptyListViewComponent emptyListView;
    @NonNull
    public final SCRecyclerView recyclerView;
    @NonNull
    public final SCSwipeRefreshLayout swipeRefreshLayout;

    private MyJobsListBinding(@NonNull SCSwipeRefreshLayout rootView,
                              @NonNull SCEmptyListViewComponent emptyListView,
                              @NonNull SCRecyclerView recyclerView,
                              @NonNull SCSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyListView = emptyListView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static MyJobsListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the throw at the end reports whichever id was
        // last tried and not found.
        int id;
        id = AppViewIds.my_jobs_empty_list_view;
        SCEmptyListViewComponent emptyListView = ViewBindings.findChildViewById(rootView, id);
        if (emptyListView != null) {
            id = AppViewIds.my_jobs_recycler_view;
            SCRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // Reached only once both children exist; a root of another type fails here with a
                // ClassCastException, not the missing-view message.
                SCSwipeRefreshLayout swipeRefreshLayout = (SCSwipeRefreshLayout) rootView;
                return new MyJobsListBinding(swipeRefreshLayout, emptyListView, recyclerView, swipeRefreshLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
