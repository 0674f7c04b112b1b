/*
 * Requests a password reset for an email; the Completable either completes or fails.
 */
package app.data.repository

import io.reactivex.Completable

interface PasswordResetRepository {
    fun resetPassword(email: String): Completable
}
