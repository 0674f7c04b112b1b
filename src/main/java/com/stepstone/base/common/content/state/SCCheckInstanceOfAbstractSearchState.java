/*
 * Chooses the next loading step from the kind of saved search on the executor's holder. An alert
 * first goes through a state that resets its job count, while any other search goes straight to a
 * criteria search. Both successors get the same results holder and this state's context.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.Criteria;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.util.injection.Injector;

import javax.inject.Inject;

public class SCCheckInstanceOfAbstractSearchState extends OfferListState {

    @Inject
    SCDatabaseHelper databaseHelper;

    private final SearchResultsInSectionsHolder offersData;

    protected SCCheckInstanceOfAbstractSearchState(SearchResultsInSectionsHolder offersData, Criteria criteria) {
        super(criteria);
        this.offersData = offersData;
    }

    @Override
    public void execute(SCOfferListLoaderExecutor loaderExecutor) {
        super.execute(loaderExecutor);
        Injector.inject(this, executor.getActivity());
        SCAbstractSearch abstractSearch = executor.getHolder().abstractSearch;
        OfferListState state;
        // This is an instanceof check, so any subclass of Alert also takes the reset-job-count
        // path.
        if(abstractSearch instanceof Alert) {
            state = new SCExecuteResetAlertJobCountTaskState(abstractSearch, offersData, context);
        } else {
            state = new CriteriaSearchState(offersData, context);
        }
        setNextState(state);
    }
}
