/*
 * Retrofit interface for the profile attachments endpoints: listing, multipart upload, marking one
 * attachment as primary, and deletion. Each call suspends and yields its response wrapped in a
 * Result.
 */
package app.attachments2

import com.stepstone.profile.attachments.repository.networking.dto.AttachmentDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

internal interface AttachmentApi {

    @GET("v1/profile/attachments")
    suspend fun getAttachments(): Result<List<AttachmentDto>>
    /**
     * The file is sent as its own multipart part, and Type and Primary are sent as separately
     * named parts from raw request bodies.
     */
    @Multipart
    @POST("v1/profile/attachments")
    suspend fun uploadAttachment(
        @Part file: MultipartBody.Part,
        @Part("Type") type: RequestBody,
        @Part("Primary") primary: RequestBody
    ): Result<AttachmentUploadResult>
    /**
     * attachmentId is placed into the URL path; both this call and delete carry no response body.
     */
    @POST("v1/profile/attachments/{attachmentId}/primary")
    suspend fun setPrimaryAttachment(@Path("attachmentId") attachmentId: String): Result<Unit>
    @DELETE("v1/profile/attachments/{attachmentId}")
    suspend fun deleteAttachment(@Path("attachmentId") attachmentId: String): Result<Unit>

}
