/*
 * Converts the three lists of API offers from a search response into database listings and saves
 * them. It then moves on to an OffersUpdatedState that carries the saved sections. prepareOffers
 * handles each section: it maps the offers to listings using the current language and country,
 * then persists them. The three pipelines are zipped, so the next state starts only after every
 * save has finished. The state factory is not used here and is passed on to the following state.
 */
package com.stepstone.base.common.content.state;

import android.annotation.SuppressLint;

import com.stepstone.base.common.content.Criteria;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.state.OfferLoadingMode.StateFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.api.SCOfferApi;
import com.stepstone.base.util.injection.Injector;
import app.rx.RxTransformers;
import app.rx.SingleCombiner;
import kotlin.Triple;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCUpdateOffersInDatabaseState extends OfferListState {

    @Inject PreferencesRepository preferencesRepository;
    @Inject SCListingFactory listingFactory;
    @Inject SCDatabaseHelper databaseHelper;
    @Inject RxTransformers schedulersTransformer;

    private final OfferLoadingMode.StateFactory stateFactory;
    /**
     * The three section lists keep their roles through the zip: main, regional-extended and
     * recommended become first, second and third of the result.
     */
    private final List<SCOfferApi> mainOffers;
    private final List<SCOfferApi> regionalExtendedOffers;
    private final List<SCOfferApi> recommendedOffers;

    public SCUpdateOffersInDatabaseState(StateFactory stateFactory, List<SCOfferApi> mainOffers,
                                  List<SCOfferApi> regionalExtendedOffers,
                                  List<SCOfferApi> recommendedOffers,
                                  Criteria criteria) {
        super(criteria);
        this.stateFactory = stateFactory;
        this.mainOffers = mainOffers;
        this.regionalExtendedOffers = regionalExtendedOffers;
        this.recommendedOffers = recommendedOffers;
    }

    /**
     * Single.just captures the list at once, but the conversion and the save run only on
     * subscription, on whatever schedulers the transformer in execute applies.
     */
    private Single<List<SCListing>> prepareOffers(List<SCOfferApi> offers) {
        Single<List<SCListing>> convertListing = Single
                .just(offers)
                .map(new Function<List<SCOfferApi>, List<SCListing>>() {
                    @Override
                    public List<SCListing> apply(List<SCOfferApi> offers) throws Exception {
                        return listingFactory.createListings(offers, preferencesRepository.getLanguage(),
                                preferencesRepository.getCountry());
                    }
                });

        // flatMap chains the save after the conversion and passes the same listing objects on, so
        // the next state sees exactly what was written.
        return convertListing.flatMap(new Function<List<SCListing>, Single<List<SCListing>>>() {
            @Override
            public Single<List<SCListing>> apply(List<SCListing> listings) throws Exception {
                return saveOffers(listings);
            }
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void execute(SCOfferListLoaderExecutor loaderExecutor) {
        super.execute(loaderExecutor);
        Injector.inject(this, executor.getActivity());
        Single<List<SCListing>> saveMainOffers = prepareOffers(mainOffers);
        Single<List<SCListing>> saveRegionalOffers = prepareOffers(regionalExtendedOffers);
        Single<List<SCListing>> saveRecommendedOffers = prepareOffers(recommendedOffers);

        // All three pipelines run as one zip, so OffersUpdatedState is created once, with every
        // section already saved.
        SingleCombiner.combiner.zip(saveMainOffers, saveRegionalOffers, saveRecommendedOffers)
                .compose(schedulersTransformer.<Triple<List<SCListing>, List<SCListing>, List<SCListing>>>getSingleTransformer())
                .subscribe(new Consumer<Triple<List<SCListing>, List<SCListing>, List<SCListing>>>() {
                    @Override
                    public void accept(Triple<List<SCListing>, List<SCListing>, List<SCListing>> result) throws Exception {
                        setNextState(new OffersUpdatedState(
                                stateFactory,
                                SearchResultsInSectionsHolder.of(result.first, result.second, result.third),
                                context));
                    }
                });

    }

    /**
     * The DAO write is deferred until subscription. Returning the input list lets the caller pass
     * the saved listings straight on to the next state.
     */
    private Single<List<SCListing>> saveOffers(final List<SCListing> listings) {
        return Single.fromCallable(new Callable<List<SCListing>>() {
            @Override
            public List<SCListing> call() throws Exception {
                databaseHelper.getListingDao().saveListings(listings);
                return listings;
            }
        });
    }
}
