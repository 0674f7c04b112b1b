/*
 * Builds the job, location and combined labels shown for searches, auto-suggestions and result
 * lists. Each label takes a text from the model and, when that text is null or empty, falls back
 * to the all-jobs or all-locations string resource. Counted labels then wrap the job name in a
 * pattern resource together with a number formatted for the default locale.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import app.listing2.SCAutoSuggestModel;
import app.listing2.SCSearchResultsDataModel;
import app.listing2.SCSearchResultsModel;
import app.strings.StringIds;
import app.util3.StringUtilsKt;

import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.domain.model.SearchCriteriaModel;

import java.util.Collection;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCCriteriaLabelUtil {

    private final Resources resources;

    @Inject
    public SCCriteriaLabelUtil(Application application) {
        this.resources = application.getResources();
    }

    private String getLabelOrDefault(String small, @StringRes int res) {
        // Null or empty input, as judged by StringUtilsKt.isNullOrEmpty, selects the resource
        // string; any other text is returned as given.
        return StringUtilsKt.isNullOrEmpty(small) ? resources.getString(res) : small;
    }

    private String formatJobNameWithNumber(String jobName, long number) {
        // The count is narrowed to int before the locale-aware formatting, and the pattern
        // resource receives the job name and that number as its two arguments.
        return resources.getString(StringIds.job_name_with_number_pattern, jobName, LocaleDecimalFormatterKt.convertToLocaleDecimalFormat(Locale.getDefault(), (int) number));
    }

    private String buildSearchLabel(SCAbstractSearch search, String separator) {
        final String jobLabel = getJobLabel(search);
        final String locationLabel = getLocationLabel(search);
        // The separator and a space sit between the two labels, so getSearchLabel with job label
        // Chef and location label Paris gives "Chef, Paris".
        return jobLabel + separator + " " + locationLabel;
    }

    public String joinNames(Collection<SearchFilter> searchFilters) {
        StringBuilder string = new StringBuilder();
        for (SearchFilter searchFilter : searchFilters) {
            string.append(searchFilter.getFilterItem().getLabel());
            string.append(',');
            string.append(' ');
        }

        // Each filter appends its label plus ", ", so any non-empty builder is at least two
        // characters long and deleting the last two removes only the trailing separator. For
        // example, labels A and B give "A, B, " and then "A, B", while an empty collection returns
        // "".
        final int length = string.length();
        if (length >= 1) {
            string.delete(length - 2, length);
        }
        return string.toString();
    }

    public String getJobLabel(SCAbstractSearch search) {
        return getLabelOrDefault(search.getWhat().getDescription(), StringIds.search_all_jobs);
    }

    public String getJobLabelFromListing(SearchCriteriaModel model) {
        final String textFromModel = model.getWhat().getDescription();
        return getLabelOrDefault(textFromModel, StringIds.search_all_jobs);
    }

    public String getJobLabelFromResult(SCSearchResultsModel model) {
        final String textFromModel = model.getWhat().getDescription();
        return getLabelOrDefault(textFromModel, StringIds.search_all_jobs);
    }

    public String getCountedLabelFromInt(SCAutoSuggestModel suggest, Integer count) {
        // Zero is treated like a missing count, so 0 yields the plain job name, while 12 yields
        // the name formatted with 12 through the pattern.
        if (count == null || count == 0) {
            return getCountedLabel(suggest, null);
        } else {
            return getCountedLabel(suggest, count.longValue());
        }
    }

    public String getCountedLabel(SCAutoSuggestModel suggest, Long count) {
        final String jobName = getLabelOrDefault(suggest.getDescription(), StringIds.search_all_jobs);

        if (count != null) {
            return formatJobNameWithNumber(jobName, count);
        } else {
            return jobName;
        }
    }

    public String getLabelWithSuffix(SCSearchResultsModel resultsModel) {
        final String jobLabel = getJobLabelFromResult(resultsModel);
        final SCSearchResultsDataModel data = resultsModel.getData();
        // The number is added only when the result data reports all sizes; otherwise the bare job
        // label is returned.
        if (data.getHasAllSizes()) {
            return formatJobNameWithNumber(jobLabel, data.getAllMainOffersSize());
        } else {
            return jobLabel;
        }
    }

    public String getLocationLabel(SCAbstractSearch search) {
        return getLabelOrDefault(search.buildLabel(), StringIds.search_all_locations);
    }

    public String getLocationLabelFromListing(SearchCriteriaModel model) {
        final String textFromModel = model.getDisplayText();
        return getLabelOrDefault(textFromModel, StringIds.search_all_locations);
    }

    public String getLocationLabelFromResult(SCSearchResultsModel resultsModel) {
        final String textFromModel = resultsModel.getWhere();
        return getLabelOrDefault(textFromModel, StringIds.search_all_locations);
    }

    public String getSearchLabel(SCAbstractSearch search) {
        return buildSearchLabel(search, ",");
    }
}
