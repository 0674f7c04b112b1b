/*
 * Builds active SCAlertModel instances for job alerts from a criteria model plus e-mail and push
 * settings. Every entry point funnels into createAlertModel, which resolves language, e-mail and
 * push frequency through the injected provider, use case and user repository.
 */
package com.stepstone.base.presentation.alerts

import app.analytics.events2.ApplySource
import app.data.repository.UserRepository
import app.listing2.FirstVisitJobAlertModel
import mapping.toAlertSource
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SCAlertModel
import email.settings.EmailSetting
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertModelFactory(
	private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
	private val languageProvider: LanguageProvider,
	private val userRepository: UserRepository
) {

	/**
	 * Only searchCriteriaModel is taken from baseAlertModelWithCriteria. isActive is always true,
	 * and a null languageCode uses the provider's current code.
	 */
	fun createAlertModel(baseAlertModelWithCriteria: SCAlertModel, emailSetting: EmailSetting, jobAgentSource: AlertSource, isPushAlertEnabled: Boolean, languageCode: String? = null, frequency: SyncFrequency? = null): SCAlertModel {
		return SCAlertModel(
				searchCriteriaModel = baseAlertModelWithCriteria.searchCriteriaModel,
				frequency = resolvePushFrequency(isPushAlertEnabled, frequency),
				isActive = true,
				languageCode = languageCode ?: languageProvider.currentLanguageCode,
				email = resolveEmailLanguage(emailSetting),
				source = jobAgentSource
		)
	}

	fun createAlertModelForJobAgent(criteria: SCAlertModel, emailSetting: EmailSetting, jobAgentSource: ApplySource, isPushAlertEnabled: Boolean, frequency: SyncFrequency?): SCAlertModel {
		return createAlertModel(criteria, emailSetting, jobAgentSource.toAlertSource(), isPushAlertEnabled, frequency = frequency)
	}

	/**
	 * Passes no language or frequency, so both fall back: the language comes from the provider,
	 * and the default frequency applies when push is on.
	 */
	fun createAlertModelFromModel(model: FirstVisitJobAlertModel): SCAlertModel {
		val criteria = SCAlertModel(searchCriteriaModel = model.searchCriteriaModel)
		return createAlertModel(
				baseAlertModelWithCriteria = criteria,
				emailSetting = EmailSetting(isEnabled = model.emailAlertEnabled),
				jobAgentSource = model.jobAgentSource,
				isPushAlertEnabled = model.pushAlertEnabled
		)
	}

	// Falls back to the signed-in user's e-mail when the setting has none
	private fun resolveEmailLanguage(emailSetting: EmailSetting): String? {
		// A disabled setting gives null even when it has a name. An enabled setting with no name
		// and no cached user also gives null.
		return if (emailSetting.isEnabled) emailSetting.name ?: userRepository.getCachedUser()?.email else null
	}

	private fun resolvePushFrequency(isPushAlertEnabled: Boolean, selectedFrequency: SyncFrequency?): SyncFrequency? {
		// Push off yields null whatever frequency was picked. Push on with no pick asks the use
		// case for the default.
		return if (isPushAlertEnabled) selectedFrequency ?: getDefaultAlertFrequencyUseCase.getDefaultFrequency() else null
	}
}
