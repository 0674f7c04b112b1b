/*
 * Forwards each quiz call unchanged to a Retrofit proxy of the quiz endpoint interface and adds no
 * logic of its own. The proxy is built once in the constructor from the Retrofit instance exposed
 * by the base client. Methods returning Call send nothing until the caller executes or enqueues
 * the Call. Methods returning Observable send the request on subscription. Because the item is
 * wrapped in Response, an HTTP error status arrives as an item to check with isSuccessful rather
 * than as an Observable error.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCQuizApi;
import co.solmetro.android.core.api.client.IGCQuizApiClient;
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
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class GCQuizApiClient
    extends GCApiClient
    implements IGCQuizApiClient {
  /**
   * Retrofit-generated proxy for the quiz interface, assigned in the constructor and used by every
   * method except getQuizQuestions.
   */
  private IGCQuizApi quizApi;

  public GCQuizApiClient(Retrofit retrofit) {
    super(retrofit);
    // Retrofit.create returns an implementation that turns each annotated interface call into an
    // HTTP request, so building it once here leaves later calls only building requests.
    quizApi = getRetrofit().create(IGCQuizApi.class);
  }

  /**
   * Returns a Call rather than an Observable, so the caller chooses blocking execute or
   * asynchronous enqueue; a Call can run only once and must be cloned to retry.
   */
  @Override public Call<GetQuizzesResponse> getCompanyQuizzes(@Query(value = "filter[company_id]") String companyId) {
    return quizApi.getCompanyQuizzes(companyId);
  }

  @Override public Observable<Response<GetQuizzesResponse>> getQuizzes() {
    return quizApi.getQuizzes();
  }

  @Override public Observable<Response<GetQuizzesProgressResponse>> getQuizzesProgress() {
    return quizApi.getQuizzesProgress();
  }

  /**
   * The reset call answers with the same progress response type as the progress reads above.
   */
  @Override public Observable<Response<GetQuizzesProgressResponse>> resetQuizzesProgressForUser(@Body ResetQuizzesRequest resetQuizzesRequest) {
    return quizApi.resetQuizzesProgressForUser(resetQuizzesRequest);
  }

  @Override public Observable<Response<GetQuizzesProgressResponse>> getCompanyQuizzesProgress(@Query(value = "filter[company_id]") String companyID) {
    return quizApi.getCompanyQuizzesProgress(companyID);
  }

  /**
   * Two-argument overload that also passes a user id; Java overload resolution on the argument
   * count picks the matching proxy method.
   */
  @Override public Observable<Response<GetQuizzesProgressResponse>> getCompanyQuizzesProgress(String companyID, String userId) {
    return quizApi.getCompanyQuizzesProgress(companyID, userId);
  }

  @Override public Observable<Response<GetQuizzesResponse>> getCoreQuizzes() {
    return quizApi.getCoreQuizzes();
  }

  @Override public Observable<Response<GetQuizzesProgressResponse>> getCoreQuizzesProgress() {
    return quizApi.getCoreQuizzesProgress();
  }

  /**
   * Call-based answer submission; answerQuizObservable below sends the same request type through
   * an Observable instead.
   */
  @Override public Call<AnswerQuizResponse> answerQuiz(AnswerQuizRequest answerQuizRequest) {
    return quizApi.answerQuiz(answerQuizRequest);
  }

  @Override public Call<GetQuizzesProgressResponse> getQuizzesProgressForUser(
      @Query(value = "filter[ratee_id]") String rateeId,
      @Query(value = "filter[source]") String source) {
    return quizApi.getQuizzesProgressForUser(rateeId, source);
  }

  @Override public Observable<Response<GetQuizzesResponse>> getPeerTypeQuizzes() {
    return quizApi.getPeerTypeQuizzes();
  }

  @Override public Observable<Response<GetQuizAnswersResponse>> getCompanyAnswers(String quizId, String companyId) {
    return quizApi.getCompanyAnswers(quizId, companyId);
  }

  @Override public Observable<Response<GetQuizQuestionsResponse>> getQuizQuestions(String quizId) {
    // This method builds its own proxy from the same Retrofit instance instead of using the field,
    // so the request it produces is the same.
    IGCQuizApi quizApi = getRetrofit().create(IGCQuizApi.class);
    return quizApi.getQuizQuestions(quizId);
  }

  @Override
  public Observable<Response<GetQuizQuestionsResponse>> getQuizQuestionsForUser(String quizId, String userId) {
    return quizApi.getQuizQuestionsForUser(quizId, userId);
  }

  @Override
  public Observable<Response<GetQuizAnswersResponse>> getQuizAnswers(String quizId) {
    return quizApi.getQuizAnswers(quizId);
  }

  @Override
  public Observable<Response<GetQuizAnswersResponse>> getQuizAnswersForUser(String userId) {
    return quizApi.getQuizAnswersForUser(userId);
  }

  @Override
  public Observable<Response<GetQuizQuestionsResponse>> getCompanyQuizQuestions(@Path(value = "id") String id, @Query(value = "filter[company_id]") String companyId) {
    return quizApi.getCompanyQuizQuestions(id, companyId);
  }

  /**
   * Uses the same request type as answerQuiz but goes to the proxy's company answer method.
   */
  @Override
  public Observable<Response<AnswerQuizResponse>> answerCompanyQuizObservable(final AnswerQuizRequest answerCompanyQuizRequest) {
    return quizApi.answerCompanyQuizObservable(answerCompanyQuizRequest);
  }

  @Override
  public Observable<Response<AnswerQuizResponse>> answerQuizObservable(final AnswerQuizRequest answerQuizRequest) {
    return quizApi.answerQuizObservable(answerQuizRequest);
  }

}
