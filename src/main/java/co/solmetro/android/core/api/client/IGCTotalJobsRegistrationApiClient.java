package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCTotalJobsRegistrationApi;

/**
 * An API client for registering TotalJobs user
 */

public interface IGCTotalJobsRegistrationApiClient extends IGCApiClient, IGCTotalJobsRegistrationApi {

}
