/*
 * Mirrors the view IDs of the result list screen as public static int fields copied from R.id.
 * They cover the toolbar and its what and where fields, quick filters, recent search, the result
 * RecyclerView and empty view, the retry component and the backgrounds.
 */
package app.ui.ids;

public final class ViewIds {
    /**
     * The appbar_shimmer_* and result_container_* IDs come in pairs: one for the include and one
     * for the loader inside it.
     */
    public static int appbar_shimmer_include = R.id.appbar_shimmer_include;
    public static int appbar_shimmer_loader = R.id.appbar_shimmer_loader;
    public static int companyLogoPlaceholder = R.id.companyLogoPlaceholder;
    public static int compose_content_view = R.id.compose_content_view;
    public static int contentPlaceholder = R.id.contentPlaceholder;
    public static int contentView = R.id.contentView;
    public static int dynamic_background = R.id.dynamic_background;
    public static int emptyListView = R.id.emptyListView;
    public static int fieldSeparator = R.id.fieldSeparator;
    public static int filterButtonPlaceholder = R.id.filterButtonPlaceholder;
    public static int filters_button = R.id.filters_button;
    public static int fragment_job_search_result_container = R.id.fragment_job_search_result_container;
    public static int gradient_background = R.id.gradient_background;
    public static int hiding_appbar = R.id.hiding_appbar;
    public static int native_content_view = R.id.native_content_view;
    /**
     * Three numbered quick filter placeholder IDs; code that fills them by index has to keep to
     * these three names.
     */
    public static int quickFilterPlaceholder1 = R.id.quickFilterPlaceholder1;
    public static int quickFilterPlaceholder2 = R.id.quickFilterPlaceholder2;
    public static int quickFilterPlaceholder3 = R.id.quickFilterPlaceholder3;
    public static int quickFilters = R.id.quickFilters;
    public static int quickFiltersShimmer = R.id.quickFiltersShimmer;
    /**
     * quickFilters, quick_filters_component and quick_filter_filters_button are distinct IDs, as
     * are filters_button and filterButtonPlaceholder, so each must match the ID used in its
     * layout.
     */
    public static int quick_filter_filters_button = R.id.quick_filter_filters_button;
    public static int quick_filters_component = R.id.quick_filters_component;
    public static int recentSearchJobsCount = R.id.recentSearchJobsCount;
    public static int recentSearchLink = R.id.recentSearchLink;
    public static int recent_search_bar = R.id.recent_search_bar;
    public static int recyclerView = R.id.recyclerView;
    public static int result_container_loader_shimmer = R.id.result_container_loader_shimmer;
    public static int result_container_shimmer_include = R.id.result_container_shimmer_include;
    public static int retryComponent = R.id.retryComponent;
    public static int root = R.id.root;
    public static int sc_component_listing_header_divider = R.id.sc_component_listing_header_divider;
    public static int search_box = R.id.search_box;
    public static int search_toolbar = R.id.search_toolbar;
    public static int status_bar_edge = R.id.status_bar_edge;
    public static int toolbar = R.id.toolbar;
    /**
     * whatField and whereField are the two inputs split by fieldSeparator.
     */
    public static int whatField = R.id.whatField;
    public static int whereField = R.id.whereField;
}
