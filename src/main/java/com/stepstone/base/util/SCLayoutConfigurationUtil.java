/*
 * Reads boolean layout switches from the activity's resources: whether the my-jobs empty-list
 * description shows beside the action banner, and whether the empty-list logo shows. The values
 * can differ by resource configuration. Resources are taken once, at construction.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.content.res.Resources;

import app.di3.FragmentScope;
import app.resources.BooleanResources;

import javax.inject.Inject;

@FragmentScope
public class SCLayoutConfigurationUtil {
    private final Resources resources;

    @Inject
    public SCLayoutConfigurationUtil(Activity activity) {
        resources = activity.getResources();
    }

    public boolean isMyJobsEmptyListDescriptionWithActionBannerVisible() {
        return resources.getBoolean(BooleanResources.sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible);
    }

    public boolean isLogoOnEmptyListVisible() {
        return resources.getBoolean(BooleanResources.sc_configuration_show_logo_on_empty_list);
    }
}
