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
import com.stepstone.base.util.rx.SchedulersTransformer;
import com.stepstone.base.util.rx.SingleCombiner;
import com.stepstone.base.util.tuple.OffersTriple;

import i.b.h0.f_2;
import i.b.y;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Rebuilds the three result sections (main, regional extended, recommended) from listings already
 * stored locally, looked up by server id in the current language.
 */
public class SCLoadOffersFromDatabaseState extends OfferListState {

    @Inject SCDatabaseHelper databaseHelper;
    @Inject PreferencesRepository preferencesRepository;
    @Inject SchedulersTransformer schedulersTransformer;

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
        // Each id list becomes its own deferred query; none runs until the zipped single is
        // subscribed.
        y<List<SCListing>> mainSingle = loadOffersByIds(paginationObj.mainListingServerIdList);
        y<List<SCListing>> regionalExtendedSingle = loadOffersByIds(paginationObj.regionalExtendedListingServerIdList);
        y<List<SCListing>> recommendedSingle = loadOffersByIds(paginationObj.recommendedListingServerIdList);
        // Zipping waits for all three queries, so the next state gets the sections together and in
        // the same order as the id lists.
        SingleCombiner.combiner.zip(mainSingle, regionalExtendedSingle, recommendedSingle)
                .a(schedulersTransformer.<OffersTriple<List<SCListing>, List<SCListing>, List<SCListing>>>getSingleTransformer())
                .d(new f_2<OffersTriple<List<SCListing>, List<SCListing>, List<SCListing>>>() {
                    @Override
                    public void accept(OffersTriple<List<SCListing>, List<SCListing>, List<SCListing>> result) throws Exception {
                        // No error consumer is passed, so a failing query never reaches this
                        // callback and no next state is set.
                        setNextState(new OffersLoadedState(SearchResultsInSectionsHolder.of(result.first, result.second, result.third),
                                context));
                    }
                });
    }

    private y<List<SCListing>> loadOffersByIds(final List<String> ids) {
        // Deferred through a Callable so the query runs on the scheduler applied by the
        // transformer, and the language code is read at that time.
        return y.b(new Callable<List<SCListing>>() {
            @Override
            public List<SCListing> call() throws Exception {
                return databaseHelper.getListingDao().findByServerIds(ids, preferencesRepository.getLanguage());
            }
        });
    }
}
