/*
 * View binding for a search-results list opened from an alert. bind takes an already inflated
 * root, which is itself an ActionBannerLayoutComponent, and finds the coordinator container,
 * empty-list view, recycler view, retry component and swipe-refresh layout beneath it. There is no
 * inflate factory; FragmentSearchResultsFromAlertBinding.bind passes in the included child view it
 * found. The root is exposed publicly as banner and kept privately as rootView, the same object.
 */
package app.alerts.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent;
import com.stepstone.base.common.component.swiperefresh.SCSwipeRefreshLayout;

/**
 * Use the static factory methods to create instances of
 * SearchResultListFromAlertBinding.
 */
public final class SearchResultListFromAlertBinding {

    /**
     * Root of the layout.
     */
    @NonNull
    private final ActionBannerLayoutComponent rootView;

    /**
     * Root of the layout, exposed as a child view.
     */
    @NonNull
    public final ActionBannerLayoutComponent banner;

    /**
     * Child view.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Child view.
     */
    @NonNull
    public final SCEmptyListViewComponent emptyListView;

    /**
     * Child view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Child view.
     */
    @NonNull
    public final SCRetryComponent retryComponent;

    /**
     * Child view.
     */
    @NonNull
    public final SCSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, reached only from bind once all five children have been found and cast.
     */
    private SearchResultListFromAlertBinding(
            @NonNull final ActionBannerLayoutComponent rootView,
            @NonNull final ActionBannerLayoutComponent banner,
            @NonNull final CoordinatorLayout coordinatorLayout,
            @NonNull final SCEmptyListViewComponent emptyListView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final SCRetryComponent retryComponent,
            @NonNull final SCSwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.banner = banner;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyListView = emptyListView;
        this.recyclerView = recyclerView;
        this.retryComponent = retryComponent;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Binds a SearchResultListFromAlertBinding to an inflated root view.
     *
     * @param rootView The root View layout.
     * @return The new instance of SearchResultListFromAlertBinding.
     */
    @NonNull
    public static SearchResultListFromAlertBinding bind(@NonNull final View rootView) {
        // Each lookup aborts with a NullPointerException naming the missing resource. The first
        // absent child in the order container, empty list, recycler, retry, swipe refresh decides
        // the error, and no binding is returned.
        View childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_container);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_container));
        }
        // A view of another type under this id throws ClassCastException here, and likewise for
        // each cast below.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) childView;


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_empty_list_view);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_empty_list_view));
        }
        final SCEmptyListViewComponent emptyListView = (SCEmptyListViewComponent) childView;


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_recycler_view);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_recycler_view));
        }
        // Only the reference is taken; no adapter or layout manager is set on it here.
        final RecyclerView recyclerView = (RecyclerView) childView;


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_retry_component);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_retry_component));
        }
        final SCRetryComponent retryComponent = (SCRetryComponent) childView;


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_swipe_refresh_layout);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.fragment_search_result_list_from_alert_swipe_refresh_layout));
        }
        final SCSwipeRefreshLayout swipeRefreshLayout = (SCSwipeRefreshLayout) childView;


        // The root is cast twice to the same type, so rootView and banner refer to one object. A
        // root of another type fails here only after every child lookup has succeeded.
        return new SearchResultListFromAlertBinding((ActionBannerLayoutComponent) rootView,
                (ActionBannerLayoutComponent) rootView,
                coordinatorLayout,
                emptyListView,
                recyclerView,
                retryComponent,
                swipeRefreshLayout);
    }
}
