/*
 * Fetches skills of a given type one page at a time through a Retrofit proxy of the skills
 * interface, built once in the constructor and reused.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCSkillsApi;
import co.solmetro.android.core.api.client.IGCSkillsApiClient;
import co.solmetro.android.core.api.model.response.GetSkillsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCSkillsApiClient
    extends GCApiClient
    implements IGCSkillsApiClient {

  private IGCSkillsApi skillsApi;

  public GCSkillsApiClient(Retrofit retrofit) {
    super(retrofit);
    skillsApi = getRetrofit().create(IGCSkillsApi.class);
  }

  @Override public Observable<Response<GetSkillsResponse>> getSkills(String skillType, int perPage, int page) {
    // The type and paging values go through unchanged, and no range check happens here.
    return skillsApi.getSkills(skillType, perPage, page);
  }
}
