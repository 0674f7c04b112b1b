/*
 * Presents the filter screen for a job list view. It holds the loaded filter sections and the
 * user's selected items per section, and turns debounced filter changes into listing-count
 * requests. Filters arrive from the event bus or a saved Bundle, selections from
 * restoreSelectedFilters or setSelectedFilters, and both reach the view through showJobAds. The
 * selection map must be set before a filters-loaded event or clearSelections, because both use it
 * directly. destroy undoes the event bus registration, the change subscription and the count use
 * case.
 */
package com.stepstone.feature.filters.presentation.presenter;

import android.app.Activity;
import android.os.Bundle;

import app.base.BasePresenter;
import app.di3.ScopeManager;
import app.rx.CallbackMaybeObserver;
import app.strings.PluralResources;
import app.strings.StringIds;
import app.util3.CollectionUtils;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.util.ExcludedValuePredicate;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.feature.filters.service.SCFiltersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import listing.view2.JobListView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.FiltersLoadedEvent;

public class SCMainFiltersPresenter extends BasePresenter<JobListView> {

	@Inject
	SCGetListingCountUseCase getListingCountUseCase;
	@Inject
	SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;
	@Inject
	SCEventBusProvider eventBusProvider;
	@Inject
	SCFilterSectionUtil filterSectionUtil;
	@Inject
	SCResourcesRepository resourcesRepository;

	io.reactivex.subjects.Subject<SearchCriteriaModel> filterChanges = io.reactivex.subjects.PublishSubject.create();
	Disposable searchSubscription;

	/**
	 * Maps each section to its chosen items. It stays null until a restore or set method assigns
	 * it, and it is saved to the Bundle as a whole.
	 */
	private HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters;
	private final String searchMode;

	private List<FilterSection> filters;

	/**
	 * Injection must come before attachView, which registers with the event bus from an injected
	 * provider. The view starts in its loading and empty states until filters arrive.
	 */
	public <T extends Activity & JobListView> SCMainFiltersPresenter(T activity, String searchMode) {
		this.searchMode = searchMode;
		ScopeManager.injectIntoActivityScope(this, activity);

		JobListView view = activity;
		attachView(view);
		view.showLoading();
		view.showEmptyState();
		subscribeToFilterChanges();
	}

	// Drops selected sections and items that are no longer part of the loaded filters.
	private void removeStaleSelections() {
		Iterator<FilterSection> sectionsKeyIterator = selectedFilters.keySet().iterator();
		while (sectionsKeyIterator.hasNext()) {
			FilterSection currentSection = sectionsKeyIterator.next();
			if (!filters.contains(currentSection)) {
				sectionsKeyIterator.remove();
			} else {
				List<FilterItem> selectedItems = selectedFilters.get(currentSection);
				// The section is looked up by id in the new filters, so the selected items are
				// checked against the freshly loaded item collection.
				final Collection<FilterItem> items =
						CollectionUtils.find(filters, new FilterSection.SectionIdPredicate(currentSection.getId())).getItems();

				if (CollectionUtils.isNotEmpty(selectedItems)) {
					Iterator<FilterItem> selectedItemsIterator = selectedItems.iterator();
					while (selectedItemsIterator.hasNext()) {
						FilterItem currentItem = selectedItemsIterator.next();
						if (!items.contains(currentItem)) {
							selectedItemsIterator.remove();
						}
					}
				}
			}
		}
	}

	// Filter changes are debounced before the listing count is requested.
	private void subscribeToFilterChanges() {
		searchSubscription = disposeIfActive(searchSubscription);
		// For example, changes at 0, 100 and 250 ms produce one count request about 300 ms after
		// the last change, using only the last model. The result is handled on the main thread.
		searchSubscription = filterChanges.debounce(300, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::updateListingCount);
	}

	private void updateListingCount(SearchCriteriaModel criteriaModel) {
		// The current selections overwrite the model's urgent criteria, so the count reflects
		// selectedFilters at the time of emission.
		criteriaModel.replaceUrgentCriteria(recentSearchAlertFilterMapper.flattenSelectedFilters(selectedFilters));
		getListingCountUseCase.execute(new ListingCountObserver(), criteriaModel);
	}

	/**
	 * The parameter shadows the field, so callers must assign the return value. It is null after
	 * disposal; otherwise it is the argument unchanged, including an already disposed one.
	 */
	private Disposable disposeIfActive(Disposable searchSubscription) {
		if (searchSubscription != null && !searchSubscription.isDisposed()) {
			searchSubscription.dispose();
			searchSubscription = null;
		}
		return searchSubscription;
	}

	private List<FilterSection> extractFilters(FiltersLoadedEvent event) {
		if (searchMode != null) {
			// With a search mode set, only the sections that ExcludedValuePredicate accepts for
			// that mode are kept, copied into a new list. Without one, the event's list is used as
			// it is.
			List<FilterSection> sections = CollectionUtils.filter(event.getFilters(), new ExcludedValuePredicate(searchMode));
			return new ArrayList<>(sections);
		}
		return event.getFilters();
	}

	public void saveState(Bundle state) {
		// Nothing is saved while filters is null or empty. In that case restoreFilters later
		// reloads through the service, and restoreSelectedFilters falls back to its argument.
		if (CollectionUtils.isNotEmpty(filters)) {
			state.putSerializable("filters", (Serializable) filters);
			state.putSerializable("selected_filters", selectedFilters);
		}
	}

	@Override
	public void destroy() {
		eventBusProvider.getEventBus().unregister(this);
		searchSubscription = disposeIfActive(searchSubscription);
		getListingCountUseCase.dispose();
		super.destroy();
	}

	HashMap<FilterSection, ArrayList<FilterItem>> getSelectedFilters() {
		return selectedFilters;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleFiltersLoadErrorEvent() {
		JobListView view = getView();
		if (view != null) {
			view.refresh();
			view.showLoading();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleFiltersLoadedEvent(FiltersLoadedEvent filtersLoadedEvent) {
		JobListView view = getView();
		if (view != null) {
			// Selections are pruned against the new filters before display, so the view never
			// receives items that are missing from them.
			filters = extractFilters(filtersLoadedEvent);
			removeStaleSelections();
			view.showJobAds(filters, selectedFilters);
			view.hideLoading();
		}
	}

	public void attachView(JobListView view) {
		super.attachView(view);
		eventBusProvider.getEventBus().register(this);
	}

	public void clearSelections() {
		selectedFilters.clear();
		JobListView view = getView();
		if (view != null) {
			view.showMessage(resourcesRepository.getString(StringIds.search_form_no_filters_selected));
			view.notifyFiltersChanged();
		}
	}

	public void publishFilterChange(SearchCriteriaModel model) {
		// In alert mode, changes are dropped and no listing count is requested.
		if (!"alert".equals(searchMode)) {
			filterChanges.onNext(model);
		}
	}

	public void restoreSelectedFilters(HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters, Bundle state) {
		// A selection saved in the Bundle takes precedence over the argument, and a null argument
		// becomes an empty map.
		if (state != null && state.containsKey("selected_filters")) {
			this.selectedFilters = (HashMap<FilterSection, ArrayList<FilterItem>>) state.getSerializable("selected_filters");
		} else {
			this.selectedFilters = selectedFilters == null ? new HashMap<>() : selectedFilters;
		}
	}

	public void restoreFilters(Bundle state, SCFiltersService.LocalBinder localBinder) {
		final JobListView view = getView();
		if (state != null && state.containsKey("filters")) {
			filters = (List<FilterSection>) state.getSerializable("filters");
			if (view != null) {
				view.showJobAds(filters, selectedFilters);
				view.hideLoading();
			}
		} else {
			// Without saved filters, the bound service is asked to load them, and the view stays
			// in its loading state.
			localBinder.loadFilters();
		}
	}

	public void setSelectedFilters(HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters, boolean reportChange) {
		this.selectedFilters = selectedFilters;
		int count = filterSectionUtil.countItems(selectedFilters);
		JobListView view = getView();
		if (view != null) {
			// A count of 0 shows the no-filters text. Any other count, for example 3, goes to the
			// plural label as both the quantity and the format argument.
			String message = count == 0
					? resourcesRepository.getString(StringIds.search_form_no_filters_selected)
					: resourcesRepository.getQuantityString(PluralResources.search_form_filters_selected_count_label, count, count);
			view.showMessage(message);

			if (reportChange) {
				view.notifyFiltersChanged();
			}
		}
	}

	/**
	 * Shows the listing count on success. On error it logs and returns the view to its content
	 * state. Both paths check for a view first, since it may have been detached.
	 */
	private class ListingCountObserver extends CallbackMaybeObserver<Integer> {

		@Override
		public void onSuccess(Integer count) {
			if (getView() != null) {
				getView().showItemCount(count);
			}
		}

		@Override
		public void onError(Throwable e) {
			timber.log.Timber.e("Error: %s -> %s, thread: %s", e.getClass().getSimpleName(), e.getLocalizedMessage(), Thread.currentThread().toString());
			if (getView() != null) {
				getView().showContent();
			}
		}
	}
}
