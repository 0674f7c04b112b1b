package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.Criteria;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;

/**
 * The loader's state when the offer list is searched by its criteria, with the sections loaded so far.
 */
public class CriteriaSearchState extends OfferListState {

    private final SearchResultsInSectionsHolder offersData;

    public CriteriaSearchState(SearchResultsInSectionsHolder offersData, Criteria criteria) {
        super(criteria);
        this.offersData = offersData;
    }
}
