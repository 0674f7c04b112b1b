package co.solmetro.android.core.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * This interface will be used for downloading images<br>
 */
public interface IGCDownloadImageApi {

    /**
     * Downloads an image
     *
     * @param resourcePath the path of the resource to download
     *
     * @return a {@link Call} to retrieve the image as a {@link ResponseBody}
     */
    @GET
    Call<ResponseBody> downloadImage(@Url String resourcePath);

    /**
     * Downloads an image
     *
     * @param resourcePath the path of the resource to download
     *
     * @return a {@link Observable} to track the image as a {@link ResponseBody}
     */
    @GET
    Observable<Response<ResponseBody>> downloadImageObservable(@Url String resourcePath);
}
