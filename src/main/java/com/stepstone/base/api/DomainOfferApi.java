/*
 * Passes search criteria or an existing query straight to the SearchQuery constructors, adding no
 * state or behaviour of its own.
 */
package com.stepstone.base.api;

import com.stepstone.base.domain.model.SearchCriteriaModel;

public class DomainOfferApi extends SearchQuery {
    public DomainOfferApi(SearchCriteriaModel criteria) {
        super(criteria);
    }

    public DomainOfferApi(SearchQuery query) {
        super(query);
    }
}
