/*
 * Request task for sectors. It pairs the SECTORS facet with the sectors insert task, so what is
 * fetched is stored as sectors.
 */
package com.stepstone.base.common.initializer.state.task.sectors;

import com.stepstone.base.api.ApiCriterion;
import com.stepstone.base.api.FacetType;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.common.initializer.state.task.SCAbstractRequestCriteriaTask;

import java.util.List;

public class SCRequestSectorsTask extends SCAbstractRequestCriteriaTask {

    public SCRequestSectorsTask() {
        super(FacetType.SECTORS);
    }

    @Override
    protected SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<ApiCriterion> criteria) {
        return new SCInsertSectorsToDatabaseTask(criteria);
    }
}
