/*
 * Supplies the add-interview title to a shared interview-persisting activity base, blanks two
 * input fields on first creation, and builds the intent that launches it with apply status and
 * type extras.
 */
package com.stepstone.feature.appstepper.presentation.interview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.textfield.TextInputEditText
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.feature.appstepper.R
import kotlin.jvm.JvmStatic

class SCAddInterviewActivity : SCBasePersistInterviewActivity() {

    override fun getTitleResId(): Int = R.string.sc_appstepper_create_or_update_interview_add_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(savedInstanceState) {
            // Only a fresh start has null saved state; after recreation the fields keep whatever
            // text was restored.
            if (this == null) {
                findViewById<TextInputEditText>(R.id.interviewLocationInput).setText("")
                findViewById<TextInputEditText>(R.id.interviewContactNameInput).setText("")
            }
        }
    }

    object IntentFactory {

        /**
         * JvmStatic lets Java callers invoke createIntent without going through the INSTANCE
         * field.
         */
        @JvmStatic
        fun createIntent(context: Context, applyStatus: ApplyStatus, applyType: ApplyType?): Intent =
                Intent(context, SCAddInterviewActivity::class.java)
                        .putExtra("applyStatus", applyStatus)
                        .putExtra("applyType", applyType)
    }
}
