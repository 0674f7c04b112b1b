package app.data.repository

import android.net.Uri
import com.stepstone.base.domain.model.CvParsingModel
import result.Result
import app.listing2.AuthError
import app.listing2.PersonName
import app.listing2.UserInfoModel
import app.listing2.UserInfoRequest
import app.contract.RefreshTokenResult
import com.stepstone.base.domain.model.SCUserRegisterModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * getCachedUser and getUser return null when no user is available.
 */
interface UserRepository {
    fun fetchUserInfoRequest(): Single<UserInfoRequest>
    fun confirmEmail(secretHash: String): Completable
    /**
     * Emits the account state for the email as an AuthError (UserExists, UserDoesNotExist, ...).
     */
    fun checkUserStatus(email: String): Single<AuthError>
    fun getCachedUser(): UserInfoModel?
    fun observeUser(): Observable<Result<UserInfoModel>>
    fun getUser(): UserInfoModel?
    fun updateName(profileUpdateModel: PersonName): Completable
    fun observeRefreshToken(): Observable<RefreshTokenResult>
    fun saveRegistration(user: SCUserRegisterModel?)
    fun saveUser(user: UserInfoModel?)
    /** Uploads the CV at [cv] for the server to read and emits what it found. */
    fun getParsedCv(cv: Uri): Single<CvParsingModel>
    /** As getParsedCv, emitting the server's answer as indented JSON text. */
    fun parseCv(cv: Uri): Single<String>

    // The names other callers use for the same reads and calls.
    /** Refreshes the tokens and completes when the refresh is done. */
    fun refreshTokens(): Completable = observeRefreshToken().ignoreElements()
}
