/*
 * Request task for locations. It pairs the LOCATIONS facet with the locations insert task, so the
 * requested facet matches the kind stored.
 */
package com.stepstone.base.common.initializer.state.task.locations;

import com.stepstone.base.api.ApiCriterion;
import com.stepstone.base.api.FacetType;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.common.initializer.state.task.SCAbstractRequestCriteriaTask;

import java.util.List;

public class SCRequestLocationsTask extends SCAbstractRequestCriteriaTask {

    public SCRequestLocationsTask() {
        super(FacetType.LOCATIONS);
    }

    @Override
    protected SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<ApiCriterion> criteria) {
        return new SCInsertLocationsToDatabaseTask(criteria);
    }
}
