package com.stepstone.base.common.activity.provider;

/**
 * The activity hosting a result list, which shows the count of new jobs for the user's alerts.
 */
public interface HostActivityProvider {

    void setNewJobsCount(int newJobsCount);
}
