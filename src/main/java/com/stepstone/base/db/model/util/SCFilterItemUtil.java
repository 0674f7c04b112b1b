/*
 * Turns a collection of FilterItem providers into one comma-separated string of their labels. A
 * null or empty collection gives an empty string, and null providers or providers that yield null
 * are skipped.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Singleton;

import app.util3.Provider;

import static app.util3.CollectionUtils.isNullOrEmpty;
import static app.util3.CollectionUtils.join;

@Singleton
public class SCFilterItemUtil {

    public <T extends Provider<FilterItem>> String joinItemNames(Collection<T> filterItems) {
        if(isNullOrEmpty(filterItems)) {
            return "";
        } else {
            List<Object> objectNames = new ArrayList<>();
            for(Provider<FilterItem> filterItemProvider : filterItems) {
                // Skipped entries leave no empty slot in the result, so providers for A, null and
                // B join to "A, B".
                if(filterItemProvider != null && filterItemProvider.get() != null) {
                    objectNames.add(filterItemProvider.get().getLabel());
                }
            }

            return join(", ", objectNames);
        }
    }
}
