package co.solmetro.android.core.api;

import co.solmetro.android.core.api.feature.quiz.answer.GetQuizAnswersResponse;
import co.solmetro.android.core.api.feature.quiz.question.GetQuizQuestionsResponse;
import co.solmetro.android.core.api.model.request.AnswerQuizRequest;
import co.solmetro.android.core.api.model.request.ResetQuizzesRequest;
import co.solmetro.android.core.api.model.response.AnswerQuizResponse;
import co.solmetro.android.core.api.model.response.GetQuizzesProgressResponse;
import co.solmetro.android.core.api.model.response.GetQuizzesResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface will be used for quiz api calls
 */
public interface IGCQuizApi {
    /**
     * Blocking Call variant of answerQuizObservable for callers that are not using the reactive
     * type.
     */
    @POST("user_question_answers")
    Call<AnswerQuizResponse> answerQuiz(@Body AnswerQuizRequest answerQuizRequest);

    @POST("user_question_answers")
    Observable<Response<AnswerQuizResponse>> answerQuizObservable(@Body AnswerQuizRequest answerQuizRequest);

    /**
     * Company answers go to a separate resource from user answers but use the same request model.
     */
    @POST("company_question_answers")
    Observable<Response<AnswerQuizResponse>> answerCompanyQuizObservable(@Body AnswerQuizRequest request);

    /**
     * Blocking call; the quiz list is scoped by company id.
     */
    @GET("company_quizzes")
    Call<GetQuizzesResponse> getCompanyQuizzes(@Query("filter[company_id]") String companyId);

    @GET("company_quiz_progress")
    Observable<Response<GetQuizzesProgressResponse>> getCompanyQuizzesProgress(@Query("filter[company_id]") String companyId);

    /**
     * Both filters are optional query values and are omitted when null.
     */
    @GET("company_question_answers")
    Observable<Response<GetQuizAnswersResponse>> getCompanyAnswers(
            @Query("filter[quiz_id]") String quizId,
            @Query("filter[company_id]") String companyId);

    @GET("company_quizzes/{id}/questions")
    Observable<Response<GetQuizQuestionsResponse>> getCompanyQuizQuestions(
            @Path("id") String quizId,
            @Query("filter[company_id]") String companyId);

    /**
     * Blocking call; source narrows the progress to one kind of rater, and null omits the filter.
     */
    @GET("user_quiz_progress")
    Call<GetQuizzesProgressResponse> getQuizzesProgressForUser(
            @Query("filter[ratee_id]") String rateeId,
            @Query("filter[source]") String source);

    /**
     * PUT against the reset action; the response carries the progress after the reset.
     */
    @PUT("user_quiz_progress/reset")
    Observable<Response<GetQuizzesProgressResponse>> resetQuizzesProgressForUser(@Body ResetQuizzesRequest request);

    @GET("user_question_answers")
    Observable<Response<GetQuizAnswersResponse>> getQuizAnswers(@Query("filter[quiz_id]") String quizId);

    @GET("user_question_answers")
    Observable<Response<GetQuizAnswersResponse>> getQuizAnswersForUser(@Query("filter[ratee_id]") String rateeId);

    @GET("user_quizzes/{id}/questions")
    Observable<Response<GetQuizQuestionsResponse>> getQuizQuestions(@Path("id") String quizId);

    /**
     * The same questions endpoint as getQuizQuestions, with the ratee filter added so questions
     * can be answered about another user.
     */
    @GET("user_quizzes/{id}/questions")
    Observable<Response<GetQuizQuestionsResponse>> getQuizQuestionsForUser(@Path("id") String quizId, @Query("filter[ratee_id]") String rateeId);

    /**
     * Overload that sets Accept-Language for this call only, so progress text can come back in the
     * given locale.
     */
    @GET("company_quiz_progress")
    Observable<Response<GetQuizzesProgressResponse>> getCompanyQuizzesProgress(
            @Header("Accept-Language") String locale,
            @Query("filter[company_id]") String companyId);

    /**
     * Returns the user's core quizzes
     *
     * @return An Observable which will return a response with details of the user's core quizzes.
     */
    @GET("user_quizzes?filter[quiz_type]=core")
    Observable<Response<GetQuizzesResponse>> getCoreQuizzes();

    /**
     * Returns the user's core quizzes' progress
     *
     * @return An Observable which will return a response with details of the user's core quizzes' progress
     */
    @GET("user_quiz_progress?filter[quiz_type]=core")
    Observable<Response<GetQuizzesProgressResponse>> getCoreQuizzesProgress();

    /**
     * Returns the user's core quizzes and the persona quizzes
     *
     * @return An Observable which will return a response with details of the user's core quizzes.
     */
    @GET("user_quizzes?filter[quiz_type]=core,persona_mapping")
    Observable<Response<GetQuizzesResponse>> getQuizzes();

    /**
     * Returns the user's core quiz progress and the persona quizzes progress
     *
     * @return An Observable which will return a response with user's core quiz progress and the persona quizzes progress details.
     */
    @GET("user_quiz_progress?filter[quiz_type]=core,persona_mapping")
    Observable<Response<GetQuizzesProgressResponse>> getQuizzesProgress();

    /**
     * The filter is fixed in the path, so this always lists only peer-sourced quizzes.
     */
    @GET("user_quizzes?filter[source]=peer")
    Observable<Response<GetQuizzesResponse>> getPeerTypeQuizzes();
}
