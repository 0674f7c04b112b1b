/*
 * Holds the interview form state as LiveData and saves it. setInterview seeds the date and keeps
 * the original interview so its id, offerId and isPast survive an edit. persistInterview builds a
 * new Interview from the current LiveData values and that kept original, passes it to the use
 * case, then records one of two tracking events. An interview date must be present before saving,
 * and hasInterviewDate lets callers check this first.
 */
package com.stepstone.feature.appstepper.presentation.interview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.domain.model.Interview
import com.stepstone.base.util.DateFormatter
import com.stepstone.feature.appstepper.analytics.pageview.AppStepperPageViewTrackingRepository
import com.stepstone.feature.appstepper.domain.interactor.SCPersistInterviewUseCase
import java.util.Calendar
import javax.inject.Inject

class SCPersistInterviewViewModel @Inject constructor(
	private val dateFormatter: DateFormatter,
	private val persistInterviewUseCase: SCPersistInterviewUseCase,
	private val appStepperPageViewTrackingRepository: AppStepperPageViewTrackingRepository,
	private val appStepperEventTrackingRepository: AppStepperEventTrackingRepository
) : ViewModel() {

	private var interview: Interview? = null

	val contactName = MutableLiveData<String>()
	val location = MutableLiveData<String>()
	val interviewDate = MutableLiveData<Calendar>()
	/**
	 * Emits null while no date is set, so the formatter is only called with a real Calendar.
	 */
	val formattedDate = interviewDate.map {
		it?.let { dateFormatter.formatDate(it.timeInMillis) }
	}

	fun hasInterviewDate() = interviewDate.value != null

	fun trackPageView() {
		appStepperPageViewTrackingRepository.trackPageView()
	}

	fun setInterview(interview: Interview) {
		// A dateInMs of zero or below counts as "no date", so interviewDate stays unset and
		// hasInterviewDate stays false.
		if (interview.dateInMs > 0L) {
			val interviewDate = Calendar.getInstance()
			interviewDate.timeInMillis = interview.dateInMs
			this.interviewDate.value = interviewDate
		}

		// The original is kept even without a date; if setInterview is never called, persisting
		// falls back to id 0 and isPast false.
		this.interview = interview
	}

	fun persistInterview(applyStatus: ApplyStatus, applyType: ApplyType?) {
		// interviewDate must already hold a value, because the !! throws when it is null.
		val interviewToPersist = Interview(
			id = interview?.id ?: 0,
			offerId = interview?.offerId,
			recruiterFullName = contactName.value,
			dateInMs = interviewDate.value!!.timeInMillis,
			location = location.value,
			isPast = interview?.isPast ?: false
		)

		timber.log.Timber.d("Persisting interview: $interviewToPersist")
		persistInterviewUseCase.execute(params = SCPersistInterviewUseCase.PersistInterviewParams(interviewToPersist, applyStatus))

		// Only the applied case passes applyType to tracking; every other status records the plain
		// event.
		if (applyStatus.isApplied()) {
			appStepperEventTrackingRepository.trackAppliedInterviewPersisted(applyType)
		} else {
			appStepperEventTrackingRepository.trackInterviewPersisted()
		}
	}
}
