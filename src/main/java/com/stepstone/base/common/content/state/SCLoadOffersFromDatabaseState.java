/*
 * Rebuilds a result set from the local database rather than the network. Each of the holder's
 * three id lists (main, regional-extended, recommended) is looked up as listings in the current
 * language. The three lookups are zipped, so the next state starts only once all of them have
 * finished. The combined sections are wrapped in an OffersLoadedState, which becomes the next
 * state.
 */
package com.stepstone.base.common.content.state;

import android.annotation.SuppressLint;

import com.stepstone.base.common.content.Criteria;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.util.injection.Injector;
import app.rx.RxTransformers;
import app.rx.SingleCombiner;
import kotlin.Triple;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCLoadOffersFromDatabaseState extends OfferListState {

    @Inject SCDatabaseHelper databaseHelper;
    @Inject PreferencesRepository preferencesRepository;
    @Inject RxTransformers schedulersTransformer;

    public SCLoadOffersFromDatabaseState(Criteria criteria) {
        super(criteria);
    }

    @Override
    @SuppressLint("CheckResult")
    public void execute(SCOfferListLoaderExecutor loaderExecutor) {
        super.execute(loaderExecutor);
        Injector.inject(this, executor.getActivity());
        @SuppressWarnings("ConstantConditions")
        OfferListHolder paginationObj = executor.getHolder();
        Single<List<SCListing>> mainSingle = loadOffersByIds(paginationObj.mainListingServerIdList);
        Single<List<SCListing>> regionalExtendedSingle = loadOffersByIds(paginationObj.regionalExtendedListingServerIdList);
        Single<List<SCListing>> recommendedSingle = loadOffersByIds(paginationObj.recommendedListingServerIdList);
        // zip emits one Triple whose first, second and third follow the argument order here, and
        // SearchResultsInSectionsHolder.of receives them in that same order.
        SingleCombiner.combiner.zip(mainSingle, regionalExtendedSingle, recommendedSingle)
                .compose(schedulersTransformer.<Triple<List<SCListing>, List<SCListing>, List<SCListing>>>getSingleTransformer())
                .subscribe(new Consumer<Triple<List<SCListing>, List<SCListing>, List<SCListing>>>() {
                    @Override
                    public void accept(Triple<List<SCListing>, List<SCListing>, List<SCListing>> result) throws Exception {
                        setNextState(new OffersLoadedState(SearchResultsInSectionsHolder.of(result.first, result.second, result.third),
                                context));
                    }
                });
    }

    /**
     * fromCallable defers the DAO call until subscription, so building the three Singles touches
     * no database. The language is also read at that moment.
     */
    private Single<List<SCListing>> loadOffersByIds(final List<String> ids) {
        return Single.fromCallable(new Callable<List<SCListing>>() {
            @Override
            public List<SCListing> call() throws Exception {
                return databaseHelper.getListingDao().findByServerIds(ids, preferencesRepository.getLanguage());
            }
        });
    }
}
