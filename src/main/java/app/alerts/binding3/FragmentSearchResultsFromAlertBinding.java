package app.alerts.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ToolbarContainerBinding;

/**
 * Use the static factory methods to create instances of
 * FragmentSearchResultsFromAlertBinding.
 */
public final class FragmentSearchResultsFromAlertBinding {

    /**
     * Root of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child view binding.
     */
    @NonNull
    public final SearchResultListFromAlertBinding searchResultsContent;

    /**
     * Child view binding.
     */
    @NonNull
    public final ToolbarContainerBinding searchResultsToolbar;

    /**
     * This is a view binding with no observable state. Instances come only from inflate or bind.
     */
    private FragmentSearchResultsFromAlertBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final SearchResultListFromAlertBinding searchResultsContent,
            @NonNull final ToolbarContainerBinding searchResultsToolbar
    ) {
        this.rootView = rootView;
        this.searchResultsContent = searchResultsContent;
        this.searchResultsToolbar = searchResultsToolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@code FragmentSearchResultsFromAlertBinding}.
     *
     * @param inflater The LayoutInflater used for inflating layout.
     * @param parent   The parent ViewGroup.
     * @param attach   true if layout should be attached to parent ViewGroup, false if otherwise.
     * @return The new instance of FragmentSearchResultsFromAlertBinding.
     */
    @NonNull
    public static FragmentSearchResultsFromAlertBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // The view is always inflated without attaching, and is added to the parent afterwards
        // when asked. With attach set, parent must not be null.
        final View root = inflater.inflate(app.alerts.resources.LayoutIds.fragment_search_results_from_alert, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a FragmentSearchResultsFromAlertBinding to an inflated root view.
     *
     * @param rootView The root View layout.
     * @return The new instance of FragmentSearchResultsFromAlertBinding.
     */
    @NonNull
    public static FragmentSearchResultsFromAlertBinding bind(@NonNull final View rootView) {
        // Both included layouts are required. A missing id throws a NullPointerException that
        // names the resource, before any binding object is built.
        View childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.search_results_content);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.search_results_content));
        }
        // The included layout's root is bound as a SearchResultListFromAlertBinding, so its own
        // required children are checked as well.
        final SearchResultListFromAlertBinding searchResultsContent = SearchResultListFromAlertBinding.bind(childView);


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.search_results_toolbar);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.search_results_toolbar));
        }
        final ToolbarContainerBinding searchResultsToolbar = ToolbarContainerBinding.bind(childView);


        return new FragmentSearchResultsFromAlertBinding((LinearLayout) rootView,
                searchResultsContent,
                searchResultsToolbar);
    }
}
