/*
 * Opens the interview editor prefilled from an Interview carried in the launching Intent.
 * IntentFactory puts the interview and apply status into the Intent as extras, and the lazy
 * interview property reads the interview back the first time it is used. On a fresh start,
 * onCreate copies the location and recruiter name into the input fields and gives the interview to
 * the view model. When the activity is recreated with saved state, this step is skipped.
 */
package com.stepstone.feature.appstepper.presentation.interview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.textfield.TextInputEditText
import app.util.bundleToString
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Interview
import com.stepstone.feature.appstepper.StringResources
import com.stepstone.feature.appstepper.ViewIds

internal class SCEditInterviewActivity : SCBasePersistInterviewActivity() {

	override fun getTitleResId(): Int = StringResources.sc_appstepper_create_or_update_interview_edit_title

	private val interview : Interview by lazy {
		// The safe cast gives null both when the key is missing and when the value is not an
		// Interview; the message reports whether the key exists so the two cases can be told
		// apart.
		requireNotNull(intent?.extras?.get("interview") as? Interview) {
			"Value for key 'interview' was null. Key present: '${intent?.extras?.containsKey("interview")}'. " +
				"Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
		}
	}

	object IntentFactory {

		/**
		 * The "interview" key must match the key read by the lazy interview property.
		 */
		@JvmStatic
		fun createIntent(context: Context, interview: Interview, applyStatus: ApplyStatus): Intent =
			Intent(context, SCEditInterviewActivity::class.java)
				.apply { putExtra("interview", interview) }
				.apply { putExtra("applyStatus", applyStatus) }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		if (savedInstanceState == null) {
			// orEmpty turns a null location into an empty string, so the field is cleared rather
			// than left holding stale text.
			findViewById<TextInputEditText>(ViewIds.interviewLocationInput).setText(interview.location.orEmpty())
			findViewById<TextInputEditText>(ViewIds.interviewContactNameInput).setText(interview.recruiterFullName.orEmpty())
			viewModel.setInterview(interview)
		}
	}
}
