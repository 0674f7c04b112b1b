/*
 * Checks the downloaded filters before conversion. A form field is kept only if its type is
 * supported, its id is not blank and it has items. Kept list-multi fields have each option's
 * nested items emptied. A non-empty result goes to SCConvertFiltersApiToFiltersSectionsState; an
 * empty one goes to the refresh-error state.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import android.annotation.SuppressLint;

import com.stepstone.base.api.ChoiceOption;
import com.stepstone.base.api.FormField;

import java.util.List;

import app.network.applications.FiltersResponse;

import commands.RefreshFiltersCommand;


import app.util3.CollectionUtils;

import app.util3.StringUtilsKt;

import io.reactivex.Observable;

public class ValidateFiltersResponseState extends FiltersRefreshState {

    private FiltersResponse response;

    public ValidateFiltersResponseState(FiltersResponse response) {
        this.response = response;
    }

    /**
     * Clears nested lists in place on the response objects, so a list-multi field keeps its
     * top-level options but loses their sub-options.
     */
    private void clearMultiListOptions(FormField field) {
        if ("list-multi".equals(field.getType())) {
            for (ChoiceOption choiceOption : field.getItems()) {
                List<ChoiceOption> nestedItems = choiceOption.getItems();
                if (CollectionUtils.isNotEmpty(nestedItems)) {
                    nestedItems.clear();
                }
            }
        }
    }

    /**
     * For example, a supported field with id " " or with an empty item list is dropped.
     */
    private boolean isValidFilter(FormField field) {
        return FormField.isSupportedType(field.getType())
                && !StringUtilsKt.isBlankOrWhitespace(field.getId())
                && CollectionUtils.isNotEmpty(field.getItems());
    }

    /**
     * The Disposable from subscribe is not kept, which CheckResult would flag. With no schedulers,
     * the chain runs on the calling thread over an in-memory list.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onEnter(RefreshFiltersCommand presenter) {
        super.onEnter(presenter);
        // Keep valid filters, flatten multi-select options, then collect them into one list
        Observable.fromIterable(response.getData().getFilters())
                .filter(this::isValidFilter)
                .doOnNext(this::clearMultiListOptions)
                .toList()
                .subscribe(this::onFiltersValidated);

    }

    /**
     * toList emits an empty list, not nothing, when every field is dropped, so the else branch
     * handles an all-invalid response.
     */
    private void onFiltersValidated(List<FormField> filters) {
        if (CollectionUtils.isNotEmpty(filters)) {
            presenter.setState(new SCConvertFiltersApiToFiltersSectionsState(filters));
        } else {
            presenter.setState(new SCNotifyFiltersRefreshErrorState(new Exception("No filters passed the validation")));
        }
    }

}
