/*
 * Implements the user repository on top of blocking network requests and two locally stored
 * models: the logged-in user profile and the registration profile. Network calls run inside Single
 * or Completable factories, so each request is made on subscription, on whatever scheduler the
 * caller chooses. The checkUserStatus chain also maps raw status strings and error bodies into
 * AuthError values. saveUser and saveRegistration first persist to their data sources and then
 * publish on a PublishSubject, so observers are told only about writes made after they subscribe.
 */
package com.stepstone.base.data.repository

import com.android.volley.NoConnectionError
import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.core.common.os.SCConnectionChecker
import android.net.Uri
import com.stepstone.base.api.CvParsingApi
import com.stepstone.base.data.mapper.CvParsingMapper
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory
import app.session.ErrorWithBody
import app.session.SessionError
import javax.inject.Inject
import javax.inject.Singleton
import app.listing2.AuthError
import app.listing2.PersonName
import app.listing2.UserInfoModel
import app.listing2.UserInfoRequest
import app.data.repository.UserRepository
import app.api.response.StatusResponse
import result.Result
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

@Singleton
class SCUserRepositoryImpl @Inject constructor(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val connectionChecker: SCConnectionChecker,
        private val userMapper: SCUserMapper,
        private val userProfileLocalDataSource: SCUserProfileLocalDataSource,
        private val userRegisterProfileLocalDataSource: SCRegisterUserProfileLocalDataSource,
        private var refreshTokenStateFactory: SCRefreshTokenStateFactory,
        private val cvParsingMapper: CvParsingMapper
) : UserRepository {


    /**
     * The JvmName is needed because this property's default getter would be getUser(), clashing on
     * the JVM with the getUser() override below. Each read goes through the data source's memory
     * cache and then the mapper.
     */
    @get:JvmName("getStoredUser")
    val user: UserInfoModel?
        get() = userMapper.dataToUser(userProfileLocalDataSource.getValue(this, this::user))


    val registerUserModel: SCUserRegisterModel?
        get() = userRegisterProfileLocalDataSource.getValue(this, this::registerUserModel)

    /**
     * A PublishSubject replays nothing, so a new subscriber gets no current user until the next
     * saveUser call.
     */
    private val userSubject: Subject<Result<UserInfoModel>> = PublishSubject.create()

    private val registerUserSubject: Subject<Result<SCUserRegisterModel>> = PublishSubject.create()

    /**
     * True only for the exact string "403"; null, empty or any other text gives false.
     */
    private fun isForbiddenCode(businessErrorCode: String?): Boolean =
            !businessErrorCode.isNullOrEmpty() && businessErrorCode == "403"

    /**
     * Blocks the calling thread; callers wrap it in Single.fromCallable so it runs on the
     * subscribing thread.
     */
    private fun loadUserProfileApi(): UserProfileApi {
        val request = requestFactory.createGetProfileRequest()
        val response = requestManager.executeSync(request)
        return response.data
    }

    private fun fetchUserStatus(email: String): StatusResponse {
        val request = requestFactory.createUserStatusRequest(email)
        val response = requestManager.executeSync(request)
        return response.data
    }

    /**
     * Errors that carry no body fall back to "", which gives GeneralError. For example, a body
     * message of "403" gives UserTooManyLoginAttempts.
     */
    private fun toUserStatusFromError(throwable: Throwable): AuthError {
        val toStatusResult = (throwable as? ErrorWithBody)?.getErrorBodyMessage() ?: ""
        return when (isForbiddenCode(toStatusResult)) {
            true -> AuthError.UserTooManyLoginAttempts
            else -> AuthError.GeneralError
        }
    }

    /**
     * Matching is exact and case-sensitive, so "user_exists" or any unlisted status gives
     * GeneralError.
     */
    private fun toUserStatus(status: String): AuthError {
        return when (status) {
            "USER_EXISTS" -> AuthError.UserExists
            "USER_LOCKED" -> AuthError.UserLocked
            "USER_INACTIVE" -> AuthError.UserInactive
            "USER_NOT_EXISTS" -> AuthError.UserDoesNotExist
            else -> AuthError.GeneralError
        }
    }

    override fun getCachedUser(): UserInfoModel? = user

    /**
     * Each subscription issues its own request, so getParsedCv and parseCv each send the CV
     * separately.
     */
    private fun fetchParsedCv(cv: Uri): Single<CvParsingApi> =
        Single.fromCallable { requestManager.executeSync(requestFactory.createCvParsingRequest(cv)).data }

    override fun getParsedCv(cv: Uri): Single<CvParsingModel> = fetchParsedCv(cv).map(cvParsingMapper::toCvParsingModel)

    override fun parseCv(cv: Uri): Single<String> = fetchParsedCv(cv).map(cvParsingMapper::toJsonString)

    override fun fetchUserInfoRequest(): Single<UserInfoRequest> {
        return Single.fromCallable { loadUserProfileApi() }
                .map { userProfileApi -> userMapper.apiToProfile(userProfileApi) }
    }

    override fun confirmEmail(secretHash: String): Completable = Completable.fromCallable {
        requestManager.executeSync(requestFactory.createActivateUserRequest(secretHash))
    }

    /**
     * onErrorReturn turns request or mapping failures into an AuthError value, so subscribers see
     * a result rather than an error.
     */
    override fun checkUserStatus(email: String): Single<AuthError> = Single
            .fromCallable { fetchUserStatus(email) }
            .map { userStatusResponseData -> toUserStatus(userStatusResponseData.status) }
            .onErrorReturn(::toUserStatusFromError)

    /**
     * Returns the stored user, with the registration names applied when both models exist and a
     * first or last name differs.
     */
    override fun getUser(): UserInfoModel? = when (user != null && registerUserModel != null &&
            (user?.firstName != registerUserModel?.firstName ||
                    user?.lastName != registerUserModel?.lastName)) {
        // The user and registerUserModel getters are re-read on each access here. A null
        // registration name becomes "", so a stored "Ann"/"Lee" against a registration with
        // null/"Lee" returns ""/"Lee".
        true -> user?.copy(
                firstName = registerUserModel?.firstName ?: "",
                lastName = registerUserModel?.lastName ?: "")
        else -> user
    }

    private fun buildUpdateRequest(profileUpdateModel: PersonName) =
            requestFactory.createUpdateProfileRequest(profileUpdateModel.firstName,
                    profileUpdateModel.lastName)

    /**
     * Connectivity is checked when updateName is called, not on subscription. When offline, no
     * request is built and the Completable fails with a SessionError wrapping NoConnectionError.
     */
    override fun updateName(profileUpdateModel: PersonName) = when {
        connectionChecker.isConnected -> Completable.fromCallable { requestManager.executeSync(buildUpdateRequest(profileUpdateModel)) }
        else -> Completable.error(SessionError(NoConnectionError()))
    }

    /**
     * The callable and both schedulers are taken from the factory when this method is called. The
     * refresh itself runs only when the result is subscribed.
     */
    override fun observeRefreshToken() = Single.fromCallable(refreshTokenStateFactory.getRefreshTokenCallable())
            .subscribeOn(refreshTokenStateFactory.getSubscribeScheduler())
            .observeOn(refreshTokenStateFactory.getObserveScheduler())
            .toObservable()

    /**
     * Persisting happens before emitting, so a subscriber that reads registerUserModel in onNext
     * sees the new value.
     */
    override fun saveRegistration(value: SCUserRegisterModel?) {
        userRegisterProfileLocalDataSource.setValue(this, this::registerUserModel, value)

        when (value != null) {
            true -> registerUserSubject.onNext(Result.success(value))
            else -> registerUserSubject.onNext(Result.empty())

        }
    }

    /**
     * The model is converted to its stored form before saving. A null value stores null and emits
     * Result.empty().
     */
    override fun saveUser(value: UserInfoModel?) {
        userProfileLocalDataSource.setValue(this, this::user, userMapper.userToData(value))
        when (value != null) {
            true -> userSubject.onNext(Result.success(value))
            else -> userSubject.onNext(Result.empty())
        }

    }

    /**
     * Returns the Subject itself, so callers can also push values to other subscribers.
     */
    override fun observeUser(): Subject<Result<UserInfoModel>> {
        return userSubject
    }

    fun getRegisterUserSubject(): Subject<Result<SCUserRegisterModel>> {
        return registerUserSubject
    }
}
