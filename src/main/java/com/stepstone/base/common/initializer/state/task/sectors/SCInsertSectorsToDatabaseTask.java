/*
 * Insert task for sector criteria. It fixes the section kind to SECTORS, so the base class files
 * the given criteria under sectors.
 */
package com.stepstone.base.common.initializer.state.task.sectors;

import com.stepstone.base.api.ApiCriterion;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.db.model.FilterSectionKind;

import java.util.List;

public class SCInsertSectorsToDatabaseTask extends SCAbstractInsertCriteriaToDatabaseTask {

    public SCInsertSectorsToDatabaseTask(List<ApiCriterion> criteria) {
        super(FilterSectionKind.SECTORS, criteria);
    }
}
