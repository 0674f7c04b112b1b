/*
 * Provides the fixed set of sorting options: relevance, then salary, then date, all descending.
 */
package com.stepstone.base.common.sorting;

import java.util.Arrays;
import java.util.List;

import javax.inject.Singleton;

import app.jobsearch.SortingOption;
import sorting.SortingOptionsProvider;

@Singleton
public class SCSortingOptionsProviderImpl implements SortingOptionsProvider {

    /**
     * Built once for the class and returned as is, so every caller gets the same fixed-size list
     * in this order.
     */
    private static final List<SortingOption> sortingOptions = Arrays.asList(SortingOption.RELEVANCE_DESCENDING, SortingOption.SALARY_DESCENDING, SortingOption.DATE_DESCENDING);

    @Override
    public List<SortingOption> getSortingOptions() {
        return sortingOptions;
    }

}
