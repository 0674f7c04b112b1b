package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.response.GetUserNotificationsResponse;
import co.solmetro.android.core.api.model.response.globalactivity.GlobalActivityResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This interface will be used for any calls for user notifications
 */
public interface IGCUserNotificationsApi {
    /**
     * Values for the activity_type filter of getGlobalActivity.
     */
    String FILTER_PUBLIC = "public";
    String FILTER_NETWORK = "network";

    /**
     * Returns a list of user notifications
     */
    @GET("user_notifications")
    Observable<Response<GetUserNotificationsResponse>> getUserNotifications();

    /**
     * Returns a list of global activities
     */
    @GET("user_notifications/global_activity")
    Observable<Response<GlobalActivityResponse>> getGlobalActivity(
            @Query("filter[activity_type]") String type,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);
}
