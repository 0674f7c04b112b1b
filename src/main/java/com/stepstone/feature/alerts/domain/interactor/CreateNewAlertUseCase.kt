/*
 * Turns the inputs for a new job alert (criteria, frequency, source, email address and the push
 * and email toggles) into an alert and passes it to the injected AlertModelObserver. Params
 * derives a provisional SCAlertModel and an EmailSetting from those inputs.
 * buildUseCaseCompletable validates the provisional model first, and only valid criteria reach
 * AlertModelFactory, whose result goes to createCompletable.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertModelObserver
import io.reactivex.Completable
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.analytics.events2.ApplySource
import app.function.CompletableUseCase
import app.listing2.toAlertSource
import email.settings.EmailSetting
import toothpick.InjectConstructor

@InjectConstructor
internal class CreateNewAlertUseCase(
    private val createAlertUseCase: AlertModelObserver,
    private val validateCriteriaUseCase: ValidateCriteriaForAlertUseCase,
    private val alertModelFactory: AlertModelFactory,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<CreateNewAlertUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * alertModel and emailSettings are body properties, so they are computed once at construction
     * and are not part of the data class's equals, hashCode or copy parameters.
     */
    data class Params(
        val frequencyChecked: Boolean,
        val emailChecked: Boolean,
        val jobAgentSource: ApplySource,
        val frequency: SyncFrequency,
        val searchCriteria: SearchCriteriaModel,
        val email: String
    ) {
        /**
         * The id is null because the alert does not exist yet. The source is taken from the
         * job-agent source.
         */
        val alertModel: SCAlertModel = SCAlertModel(null, searchCriteria, frequency, true, source = jobAgentSource.toAlertSource())
        /**
         * emailChecked travels inside EmailSetting next to the address rather than as a separate
         * flag.
         */
        val emailSettings: EmailSetting = EmailSetting(email, emailChecked)
    }

    /**
     * The criteria check runs synchronously when this method is called, before any Completable is
     * returned. Invalid criteria and null params both end as error Completables with different
     * messages.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable {
        return params?.let {
            if (validateCriteriaUseCase.execute(params.alertModel)) {
                createAlertFromParams(it)
            } else {
                Completable.error(IllegalArgumentException("Criteria isn't valid"))
            }
        } ?: Completable.error(IllegalArgumentException("params must be not-null"))
    }

    /**
     * The provisional model is passed as criteria, and frequencyChecked becomes
     * isPushAlertEnabled. With frequencyChecked false and emailChecked true, the factory gets push
     * disabled and an enabled EmailSetting.
     */
    private fun createAlertFromParams(params: Params) = createAlertUseCase.createCompletable(
        alertModelFactory.createAlertModelForJobAgent(
            criteria = params.alertModel,
            emailSetting = params.emailSettings,
            jobAgentSource = params.jobAgentSource,
            isPushAlertEnabled = params.frequencyChecked,
            frequency = params.frequency
        )
    )
}
