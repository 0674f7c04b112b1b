/*
 * Keeps a job-search filter screen's loaded filter sections and the user's selected items, and
 * asks a use case for the number of matching listings. The constructor injects dependencies,
 * attaches the view (which registers on the event bus) and starts a debounced stream.
 * publishFilterChange feeds that stream, and each settled change maps selectedFilters onto the
 * criteria and fetches a count for the view. Loaded sections arrive as bus events, are narrowed by
 * source and used to prune stale selections. saveState and the restore methods carry both
 * collections across a Bundle.
 */
package com.stepstone.base.screen.filters.presenter;

import timber.log.Timber;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import res.PluralResources;
import res.StringResources;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.util.ExcludedValuePredicate;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.service.SCFiltersService;

import listing.view2.JobListView;

import io.reactivex.observers.DisposableSingleObserver;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import injection.ServiceLocator;

import app.util3.CollectionUtils;

import org.greenrobot.eventbus.ThreadMode;

import events.FiltersLoadErrorEvent;
import events.FiltersLoadedEvent;

import app.base.BasePresenter;

public class SCMainFiltersPresenter extends BasePresenter<JobListView> {

    @Inject
    SCGetListingCountUseCase getListingCountUseCase;
    @Inject
    SCEventBusProvider eventBusProvider;
    @Inject
    SCFilterSectionUtil filterSectionUtil;
    @Inject
    SCResourcesRepository resourcesRepository;
    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;

    /**
     * A hot PublishSubject, so criteria pushed while no subscription is active are dropped, not
     * replayed later.
     */
    io.reactivex.subjects.Subject<SearchCriteriaModel> filterChangeRelay = io.reactivex.subjects.PublishSubject.create();
    /**
     * Holds the debounced chain; it is only swapped or cleared through disposeSubscription.
     */
    Disposable subscription;
    /**
     * Null until a filters-loaded event arrives with a view attached, or restoreFilters reads a
     * saved list.
     */
    private List<FilterSection> filters;
    /**
     * Null until restoreSelectedFilters or showSelectedFilters sets it; removeStaleSelections and
     * clearSelectedFilters dereference it without a check.
     */
    private HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters;

    private final String source;

    /**
     * Each fetch passes a fresh instance; the null checks matter because a result can land after
     * detachView has dropped the view.
     */
    private class ListingCountObserver extends DisposableSingleObserver<Integer> {

        @Override
        public void onSuccess(Integer count) {
            if (getView() != null) {
                getView().showListingCount(count);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Logs the exception class, its message and the current thread before telling the view
            // the count failed.
            Timber.e("Error: %s -> %s, thread: %s", e.getClass().getSimpleName(), e.getLocalizedMessage(), Thread.currentThread().toString());

            if (getView() != null) {
                getView().showListingCountError();
            }
        }
    }

    /**
     * The intersection bound makes the caller pass one object that is both an Activity, for
     * injection, and the JobListView that gets attached.
     */
    public <T extends Activity & JobListView> SCMainFiltersPresenter(T activity, String source) {
        this.source = source;

        // Must precede attachView, which reads the injected eventBusProvider to register this
        // presenter.
        ServiceLocator.inject(this, activity);
        JobListView filtersView = activity;
        attachView(filtersView);
        // Content stays hidden until filters come from an event or from restoreFilters.
        filtersView.hideFiltersContent();
        filtersView.setUpViews();
        subscribeToFilterChanges();
    }

    /**
     * Overwrites the criteria's filters with the current mapped selection, so the count reflects
     * selectedFilters when the debounce fires, not when the change was published.
     */
    private void fetchListingCount(SearchCriteriaModel data) {
        data.setFilters(recentSearchAlertFilterMapper.map(selectedFilters));
        getListingCountUseCase.execute(new ListingCountObserver(), data);
    }

    /**
     * Disposes a live subscription and returns null; a null or already disposed one is returned as
     * passed. Setting the parameter to null does not touch the field, so callers must assign the
     * result.
     */
    private Disposable disposeSubscription(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }

        return subscription;
    }

    /**
     * With a source, keeps the sections that ExcludedValuePredicate built from that source lets
     * through, copied into a new ArrayList; with no source the event's own list is used as is.
     */
    private List<FilterSection> applySourceFilter(FiltersLoadedEvent event) {
        return source != null
                ? new ArrayList<>(CollectionUtils.filter(event.getFilters(), new ExcludedValuePredicate(source)))
                : event.getFilters();
    }

    /**
     * Prunes selectedFilters against the loaded filters using equals. For example, selected
     * {A:[a1,a2], B:[b1]} against loaded [A holding only a1] leaves {A:[a1]}. Removal goes through
     * the iterators, so no ConcurrentModificationException arises while walking the map and lists.
     */
    private void removeStaleSelections() {
        Iterator<FilterSection> iter = selectedFilters.keySet().iterator();
        while (iter.hasNext()) {
            FilterSection filterModel = iter.next();
            if (!filters.contains(filterModel)) {
                // the whole filter is not in loaded filters
                iter.remove();
            } else {
                // part of the filter is not in loaded filters
                ArrayList<FilterItem> stlItemModels = selectedFilters.get(filterModel);
                // The loaded section is looked up by the selected section's id, and its items are
                // what the selection is checked against.
                Collection<FilterItem> loadedStlItemModels = CollectionUtils
                        .find(
                                filters,
                                new FilterSection.SectionIdPredicate(filterModel.getId())
                        )
                        .getItems();

                // A null or empty item list for a kept section is left as it is.
                if (CollectionUtils.isNotEmpty(stlItemModels)) {
                    Iterator<FilterItem> itemIter = stlItemModels.iterator();
                    while (itemIter.hasNext()) {
                        if (!loadedStlItemModels.contains(itemIter.next())) {
                            itemIter.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Disposes any earlier chain first, so repeated calls do not stack subscriptions. Publishing
     * at 0, 100 and 250 ms gives one fetch about 300 ms after the last, with the last criteria.
     * The Handler's post serves as the scheduler, so fetchListingCount starts on the main thread.
     */
    private void subscribeToFilterChanges() {
        subscription = disposeSubscription(subscription);
        // debounce filter changes before fetching the listing count
        subscription = filterChangeRelay.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(data -> fetchListingCount(data));
    }

    /**
     * Order: stop bus events, stop the debounce chain, cancel any count in flight, and only then
     * drop the view.
     */
    @Override
    public void detachView() {
        eventBusProvider.getEventBus().unregister(this);
        subscription = disposeSubscription(subscription);
        getListingCountUseCase.cancel();
        super.detachView();
    }

    /**
     * Returns the live map, not a copy.
     */
    HashMap<FilterSection, ArrayList<FilterItem>> getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * Runs on the main thread per the annotation; with no view attached the error is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadErrorEvent(FiltersLoadErrorEvent event) {
        JobListView view = getView();
        if (view != null) {
            view.showFiltersLoadError();
            view.hideFiltersContent();
        }
    }

    /**
     * With no view attached the event is dropped and filters keep their old value. Source
     * narrowing runs before pruning, so selections in excluded sections are removed too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadedEvent(FiltersLoadedEvent event) {
        JobListView view = getView();

        if (view != null) {
            filters = applySourceFilter(event);
            removeStaleSelections();
            view.setFilters(filters, selectedFilters);
            view.showFiltersContent();
        }
    }

    /**
     * The register here pairs with the unregister in detachView.
     */
    public void attachView(JobListView view) {
        super.setView(view);
        eventBusProvider.getEventBus().register(this);
    }

    /**
     * Clears the map in place, so any holder of the same reference, such as the view after
     * setFilters, sees it empty. No change is published, so no new count is fetched here.
     */
    public void clearSelectedFilters() {
        selectedFilters.clear();
        JobListView view = getView();
        if (view != null) {
            view.setSelectedFiltersLabel(resourcesRepository.getString(StringResources.search_form_no_filters_selected));
            view.applySelectedFilters();
        }
    }

    /**
     * Changes from the "alert" source are ignored, so no listing count is fetched for them.
     */
    public void publishFilterChange(SearchCriteriaModel data) {
        if (!"alert".equals(source)) {
            filterChangeRelay.onNext(data);
        }
    }

    /**
     * A map saved under "selected_filters" wins over inputFilters. A null inputFilters gives an
     * empty map, so later code can dereference selectedFilters. The unchecked cast relies on what
     * saveState wrote.
     */
    public void restoreSelectedFilters(HashMap<FilterSection, ArrayList<FilterItem>> inputFilters, Bundle instance) {
        if (instance != null && instance.containsKey("selected_filters")) {
            selectedFilters = (HashMap<FilterSection, ArrayList<FilterItem>>) instance.getSerializable("selected_filters");
        } else {
            selectedFilters = inputFilters == null
                    ? new HashMap<>()
                    : inputFilters;
        }
    }

    /**
     * A saved "filters" list is shown as it was stored, without narrowing or pruning again;
     * otherwise the service binder is asked to load. restoreSelectedFilters should run first so
     * the view gets the restored selection.
     */
    public void restoreFilters(Bundle instance, SCFiltersService.FiltersBinder binder) {
        JobListView view = getView();
        if (instance != null && instance.containsKey("filters")) {
            filters = (List<FilterSection>) instance.getSerializable("filters");
            if (view != null) {
                view.setFilters(filters, selectedFilters);
                view.showFiltersContent();
            }
        } else {
            binder.loadFilters();
        }
    }


    /**
     * Replaces the map reference rather than its contents. A count of zero gives the "no filters"
     * string. Otherwise the count is both the plural quantity and the format argument, so 3 picks
     * the plural form for 3 and inserts "3". launchSearch additionally applies the selection; no
     * filter change is published.
     */
    public void showSelectedFilters(HashMap<FilterSection, ArrayList<FilterItem>> filters, boolean launchSearch) {
        selectedFilters = filters;
        int selectedCount = filterSectionUtil.countSelectedFilters(selectedFilters);
        JobListView view = getView();

        if (view != null) {
            String label = selectedCount == 0
                    ? resourcesRepository.getString(StringResources.search_form_no_filters_selected)
                    : resourcesRepository.getQuantityString(PluralResources.search_form_filters_selected_count_label,
                    selectedCount,
                    selectedCount);

            view.setSelectedFiltersLabel(label);

            if (launchSearch) {
                view.applySelectedFilters();
            }
        }

    }

    /**
     * Writes nothing when filters are null or empty, so a restore then falls back to inputFilters
     * and a fresh load. The Serializable cast throws ClassCastException if the list's runtime type
     * is not serializable.
     */
    public void saveState(Bundle outstate) {
        if (CollectionUtils.isNotEmpty(filters)) {
            outstate.putSerializable("filters", (Serializable) filters);
            outstate.putSerializable("selected_filters", selectedFilters);
        }
    }
}
