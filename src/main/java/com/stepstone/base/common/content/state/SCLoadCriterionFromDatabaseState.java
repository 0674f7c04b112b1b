/*
 * Loads the stored search whose id is the holder's criteriaId, using the DAO that the holder's
 * search type supplies, and puts it on the holder for later states. If it loads, control moves to
 * whatever state the factory builds. If the id is missing, no row matches, or the query throws, an
 * OPERATION_FAILED error with empty results is reported and the chain ends in an ErrorState.
 */
package com.stepstone.base.common.content.state;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.stepstone.base.common.content.Criteria;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.error.LoadErrorType;
import com.stepstone.base.common.content.state.OfferLoadingMode.StateFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.util.injection.Injector;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCLoadCriterionFromDatabaseState extends OfferListState {

    @Inject
    SCDatabaseHelper databaseHelper;

    /**
     * Supplies the state that follows a successful load, so the caller decides where the chain
     * goes next.
     */
    private StateFactory stateFactory;

    public SCLoadCriterionFromDatabaseState(StateFactory stateFactory, Criteria criteria) {
        super(criteria);
        this.stateFactory = stateFactory;
    }

    @Override
    public void execute(SCOfferListLoaderExecutor loaderExecutor) {
        super.execute(loaderExecutor);
        Injector.inject(this, executor.getActivity());
        OfferListHolder holder = executor.getHolder();
        BaseDaoImpl dao = holder.searchType.getDao(databaseHelper);
        SCAbstractSearch abstractSearch = null;
        try {
            if(holder != null && holder.criteriaId != null) {
                abstractSearch = (SCAbstractSearch) dao.queryForId(holder.criteriaId);
            }
        } catch (SQLException e) {
            // A failed query is only logged; abstractSearch stays null and the error branch below
            // handles it.
            timber.log.Timber.d(e);
        }
        if(abstractSearch != null) {
            holder.abstractSearch = abstractSearch;
            setNextState(stateFactory.create(context));
        } else {
            context.reportError(LoadErrorType.OPERATION_FAILED, SearchResultsInSectionsHolder.empty());
            setNextState(new ErrorState());
        }
    }
}
