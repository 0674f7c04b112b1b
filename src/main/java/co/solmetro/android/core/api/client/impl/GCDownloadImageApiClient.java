package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCDownloadImageApi;
import co.solmetro.android.core.api.client.IGCDownloadImageApiClient;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Url;

/**
 * Base API client class for endpoints that return downloadable
 * images
 */
public class GCDownloadImageApiClient extends GCApiClient implements IGCDownloadImageApiClient {

    /**
     * Proxy built in the constructor from the shared Retrofit.
     */
    private IGCDownloadImageApi downloadImageApi;

    /**
     * Creates a new instance of {@link GCDownloadImageApiClient}
     *
     * @param retrofit The instance of the {@link Retrofit} object
     */
    public GCDownloadImageApiClient(Retrofit retrofit) {
        super(retrofit);
        // Needs the Retrofit set by super before create is called.
        this.downloadImageApi = this.getRetrofit().create(IGCDownloadImageApi.class);
    }

    /**
     * Downloads an image from an external source
     *
     * @param url The URL from which to download the image
     * @return A {@link Call} representing the request
     */
    @Override
    public Call<ResponseBody> downloadImage(@Url String url) {
        // @Url means the full URL replaces the base URL, so images can come from other hosts.
        return downloadImageApi.downloadImage(url);
    }

    /**
     * Downloads an image from an external source
     *
     * @param url The URL from which to download the image
     * @return An Observable that contains the result of the request as a ResponseBody
     */
    @Override
    public Observable<Response<ResponseBody>> downloadImageObservable(String url) {
        // Observable form of downloadImage; the caller must read or close the ResponseBody.
        return downloadImageApi.downloadImageObservable(url);
    }
}
