/*
 * Lists stories filtered by category ids and fetches a single story. Each call is forwarded to a
 * Retrofit proxy created once from the base client's Retrofit instance.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCStoryApi;
import co.solmetro.android.core.api.client.IGCStoryApiClient;
import co.solmetro.android.core.api.model.response.GetStoriesResponse;
import co.solmetro.android.core.api.model.response.GetStoryResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCStoryApiClient
    extends GCApiClient
    implements IGCStoryApiClient {
  private IGCStoryApi storyApi;

  public GCStoryApiClient(Retrofit retrofit) {
    super(retrofit);
    storyApi = getRetrofit().create(IGCStoryApi.class);
  }

  @Override public Observable<Response<GetStoriesResponse>> getStories(String categoryIds, int perPage, int page) {
    // categoryIds is a single String, so a caller wanting several categories must combine them
    // into that one value before calling.
    return storyApi.getStories(categoryIds, perPage, page);
  }

  @Override public Observable<Response<GetStoryResponse>> getStory(String storyId) {
    return storyApi.getStory(storyId);
  }
}
