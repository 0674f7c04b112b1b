/*
 * Reloads the adapter's current ad, seed and organic offers from the local database, one Single
 * per section, and combines the three results. It hands them to the state context as sectioned
 * search results and then moves to the offer-loading state. Each query sits inside fromCallable,
 * so it runs only on subscription, on whichever schedulers the injected transformer applies.
 */
package com.stepstone.feature.legacylist.screen.state;

import android.annotation.SuppressLint;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.util3.CollectionUtils;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCListing;
import app.rx.RxTransformers;
import com.stepstone.base.util.rx.helper.ObservableUtils;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SCReloadOffersFromDatabaseState extends ListFragmentState {

    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    RxTransformers schedulersTransformer;

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);

        Injector.inject(this, stateContext.getSearchActivity());

        // Each section's offer list is read from the adapter now, while the database query itself
        // is deferred.
        Single<List<SCListing>> adObservable = createOffersLoader(stateContext.getContentAdapter().getAdOffers());
        Single<List<SCListing>> seedObservable = createOffersLoader(stateContext.getContentAdapter().getSeedOffers());
        Single<List<SCListing>> organicObservable = createOffersLoader(stateContext.getContentAdapter().getOrganicOffers());
        // The sections are passed in ad, seed, organic order, and
        // SearchResultsInSectionsHolder.fromSections receives the combined result.
        ObservableUtils.combine(adObservable, seedObservable, organicObservable)
                .compose(schedulersTransformer.applySchedulers())
                .subscribe(result -> {
                    stateContext.onOffersLoaded(SearchResultsInSectionsHolder.fromSections(result));
                    // Whether the proxy has pending tasks is checked when the results arrive, not
                    // when the state was entered.
                    stateContext.setState(new SCLoadOffersState(offerListLoaderProxy.hasPendingTasks()));
                });
    }

    /**
     * Maps the given offers with SCListing.Mapper and loads the matching stored listings. The
     * listing preference is read when the callable runs, not when the Single is built.
     */
    private Single<List<SCListing>> createOffersLoader(List<SCListing> offers) {
        return Single.fromCallable(() -> {
            return databaseHelper.getListingsDao()
                    .loadListings(CollectionUtils.map(offers, new SCListing.Mapper()), preferencesRepository.getListingPreference());
        });
    }
}
