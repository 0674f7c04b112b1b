package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCSkillsApi;

/**
 * Base API client interface for skills APIs
 */
public interface IGCSkillsApiClient extends IGCApiClient, IGCSkillsApi {

}
