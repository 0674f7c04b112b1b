/*
 * Produces one combined alert list by zipping the push alert list with the email alert list. Push
 * items come first and email items follow. Email loading is gated by the ALERT_EMAIL_LIST flag and
 * absorbs its own errors, whereas an error from the push list fails the whole Single.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.model.AlertListItem
import app.alerts3.AlertFilterListener
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.FeatureFlags
import di.PostExecutionThread
import di.ThreadExecutor
import app.experiments.FeatureFlag
import app.function.SingleUseCase
import toothpick.InjectConstructor

@InjectConstructor
class GetAlertListUseCase(
    private val pushAlertListUseCase: GetPushAlertListUseCase,
    private val emailAlertListUseCase: AlertFilterListener,
    private val featureResolver: FeatureFlags,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AlertListItem>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored; both sources are requested on every build.
     */
    override fun buildUseCaseSingle(param: Unit?): Single<List<AlertListItem>> {
        val pushAlerts = pushAlertListUseCase.executeChainable()
        val emailAlerts = getEmailAlerts()
        // zip emits only after both Singles succeed. With two push items and one email item, the
        // result has three entries in that order.
        return Single.zip(pushAlerts, emailAlerts) { pushes, emails -> pushes + emails }
    }

    // Email alerts are optional: a disabled feature or a failed load both yield an empty list
    private fun getEmailAlerts(): Single<List<AlertListItem.EmailAlertItem>> {
        // The flag is read when the Single is built, so a flag change applies from the next build
        // on.
        return if (featureResolver.isEnabled(FeatureFlag.ALERT_EMAIL_LIST)) {
            emailAlertListUseCase.executeChainable().onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }
    }
}
