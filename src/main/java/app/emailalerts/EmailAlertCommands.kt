/*
 * Declares alert state changes as RxJava Completables, which signal only completion or error.
 * Activation takes an inactive model, and deactivation takes an active one.
 */
package app.emailalerts

import io.reactivex.Completable
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel

interface EmailAlertCommands {

    fun deactivate(activeEmailAlertModel: ActiveEmailAlertModel): Completable

    fun activate(emailAlertModel: InactiveEmailAlertModel): Completable

    fun delete(alertId: String): Completable
}
