/*
 * Insert task for location criteria. It fixes the section kind to LOCATIONS, so the base class
 * files the given criteria under locations.
 */
package com.stepstone.base.common.initializer.state.task.locations;

import com.stepstone.base.api.ApiCriterion;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.db.model.FilterSectionKind;

import java.util.List;

public class SCInsertLocationsToDatabaseTask extends SCAbstractInsertCriteriaToDatabaseTask {

    public SCInsertLocationsToDatabaseTask(List<ApiCriterion> criteria) {
        super(FilterSectionKind.LOCATIONS, criteria);
    }
}
