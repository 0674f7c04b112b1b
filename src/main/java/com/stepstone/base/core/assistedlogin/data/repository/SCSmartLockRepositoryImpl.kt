/*
 * Connects the app's CredentialStore to Google Smart Lock through a CredentialsClient, turning its
 * Task callbacks into RxJava Singles or fire-and-forget saves. Every public entry point except
 * logout first checks the Smart Lock config flag and returns a Disabled result or does nothing.
 * Outcomes of the Play Services tasks, failures included, are emitted through onSuccess as result
 * variants rather than onError. The mapper converts model to Credential before saving and
 * Credential to model after loading.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import android.app.Application
import app.auth.CredentialStore
import app.data.repository.ConfigRepository
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.stepstone.base.core.assistedlogin.data.mapper.SCSmartLockCredentialMapper
import com.stepstone.base.util.googleplay.SCGoogleApiFactory
import javax.inject.Inject
import javax.inject.Singleton
import social.auth.CredentialResult
import social.auth.SaveResult
import social.auth.SmartLockCredentialModel
import timber.log.Timber

@Singleton
class SCSmartLockRepositoryImpl @Inject constructor(
    private val application: Application,
    private val googleApiFactory: SCGoogleApiFactory,
    private val credentialMapper: SCSmartLockCredentialMapper,
    private val configRepository: ConfigRepository
) : CredentialStore {

    /**
     * Created on first use and then shared by logout, loadCredentials and storeCredentials.
     */
    private val credentialsClient: CredentialsClient by lazy { googleApiFactory.createCredentialsClient(application) }

    /**
     * Asks only for password-based credentials.
     */
    private fun buildCredentialRequest(): CredentialRequest = CredentialRequest.Builder()
        .setPasswordLoginSupported(true)
        .build()

    override fun logout() {
        // Stops the next credential request from signing the user in automatically.
        credentialsClient.disableAutoSignIn()
    }

    override fun login(credentialModel: SmartLockCredentialModel, ): Single<SaveResult> {
        return if (configRepository.isSmartLockEnabled()) {
            Single.create { singleEmitter ->
                credentialMapper.toSmartLockCredential(credential = credentialModel).let {
                    // This save builds its own client through the factory instead of using the
                    // lazy credentialsClient.
                    googleApiFactory
                        .createCredentialsClient(application)
                        .save(it)
                        .addOnCompleteListener { task -> handleSaveResult(credentialModel, task, singleEmitter) }
                }
            }
        } else {
            Single.just(SaveResult.Disabled)
        }
    }

    /**
     * Success returns the original model, not anything read back from the task. A
     * ResolvableApiException is passed on so the caller can start the user-facing resolution. Any
     * other failure, including a null exception, becomes UnknownException.
     */
    private fun handleSaveResult(credentialModel: SmartLockCredentialModel, task: Task<Void?>, singleEmitter: SingleEmitter<SaveResult>) = when {
        task.isSuccessful -> {
            Timber.d("Credentials saved")
            singleEmitter.onSuccess(SaveResult.Successful(credential = credentialModel))
        }
        // The cast below holds because this branch only runs when the exception is a
        // ResolvableApiException.
        task.exception is ResolvableApiException -> {
            task.exception?.let {
                Timber.w(it, "Trying to resolve ResolvableApiException")
                singleEmitter.onSuccess(SaveResult.SavingRequiresUserAction(apiException = it as ResolvableApiException))
            }
        }
        else -> {
            Timber.w(task.exception, "Attempt to save credential failed")
            singleEmitter.onSuccess(SaveResult.UnknownException(exception = task.exception))
        }
    }

    override fun loadCredentials(): Single<CredentialResult> {
        return if (configRepository.isSmartLockEnabled()) {
            Single.create { singleEmitter ->
                credentialsClient
                    .request(buildCredentialRequest())
                    .addOnCompleteListener { task ->
                        when {
                            // A successful task alone is not enough. For example, a successful
                            // task with a null credential goes to handleRetrieveError with a null
                            // exception and ends as UnknownException(null).
                            task.isSuccessful && hasCredential(task.result?.credential) -> {
                                handleCredentialRetrieved(task, singleEmitter)
                            }
                            else -> handleRetrieveError(task, singleEmitter)
                        }
                    }
            }
        } else {
            Single.just(CredentialResult.Disabled)
        }
    }

    private fun hasCredential(credential: Credential?) = credential != null

    private fun handleCredentialRetrieved(task: Task<CredentialRequestResponse>, singleEmitter: SingleEmitter<CredentialResult>) {
        // The !! relies on hasCredential having already confirmed the credential is non-null.
        task.result?.credential!!.let { credential ->
            Timber.d("SmartLock: Single credential found for user with ID: ${credential.id}")
            singleEmitter.onSuccess(CredentialResult.CredentialAvailable(credentialMapper.toCredentialModel(credential)))
        }
    }

    /**
     * ResolvableApiException extends ApiException, so it must be matched first. Swapping the
     * branches would send resolvable errors to the generic ApiException handling and lose the
     * account-chooser path.
     */
    private fun handleRetrieveError(task: Task<CredentialRequestResponse>, singleEmitter: SingleEmitter<CredentialResult>) = task.exception.run {
        when (this) {
            is ResolvableApiException -> {
                // SIGN_IN_REQUIRED is reported as Cancelled rather than as an error.
                if (isSignInRequired(this)) {
                    Timber.d("SmartLock: ResolvableApiException -> Sign in required")
                    singleEmitter.onSuccess(CredentialResult.Cancelled)
                } else {
                    Timber.d("SmartLock: User needs to choose an account")
                    singleEmitter.onSuccess(CredentialResult.CredentialsRequireUserAction(apiException = this))
                }
            }
            is ApiException -> {
                if (isSignInRequired(this)) {
                    Timber.d("SmartLock: ApiException -> Sign in required")
                    singleEmitter.onSuccess(CredentialResult.Cancelled)
                } else {
                    Timber.e(this, "SmartLock: Unrecognized Smart Lock request exception")
                    singleEmitter.onSuccess(CredentialResult.UnknownException(this))
                }
            }
            else -> singleEmitter.onSuccess(CredentialResult.UnknownException(this))
        }
    }

    /**
     * Compares only the status code, so it works for ResolvableApiException and plain ApiException
     * alike.
     */
    private fun isSignInRequired(e: ApiException): Boolean {
        return e.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED
    }

    // Stores the given credential in Smart Lock
    override fun storeCredentials(credential: SmartLockCredentialModel) {
        // When Smart Lock is disabled the call returns silently. Otherwise the outcome is only
        // logged, and the caller gets no result.
        if (!configRepository.isSmartLockEnabled()) return
        credentialsClient
            .save(credentialMapper.toSmartLockCredential(credential))
            .addOnCompleteListener { task -> onCredentialStored(task) }
    }

    private fun onCredentialStored(task: Task<Void>) {
        when {
            task.isSuccessful -> Timber.d("SmartLock: credential stored successfully")
            else -> Timber.e(task.exception, "SmartLock: Could not store credential")
        }
    }
}
