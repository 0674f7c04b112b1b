/*
 * A demo screen whose buttons each open one app-stepper bottom sheet or the edit-interview screen,
 * filled with hard-coded sample data. onCreate inflates the layout, then sets up the toolbar, then
 * wires the buttons; the last two depend on the views the layout creates. Every sheet is shown
 * under the same fragment tag. Most handlers share the companion's demoInterview status, while the
 * recruiter-contact and subsequent-interview handlers build their own ApplyStatus. No handler
 * reads back any result, so each one is a one-way display for checking layouts by hand.
 */
package com.stepstone.feature.appstepper.bee

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Interview
import transition.setClickAction
import com.stepstone.feature.appstepper.presentation.interview.view.SCEditInterviewActivity
import com.stepstone.feature.appstepper.presentation.view.FirstInterviewBottomSheet
import com.stepstone.feature.appstepper.presentation.view.OfferAcceptedBottomSheet
import com.stepstone.feature.appstepper.presentation.view.OfferQuestionBottomSheet
import com.stepstone.feature.appstepper.presentation.view.SCInterviewSubsequentBottomSheet
import com.stepstone.feature.appstepper.presentation.view.SCRecruiterContactBottomSheet
import com.stepstone.module.appstepper.LayoutIds
import com.stepstone.module.appstepper.ViewIds

class SCAppStepperDemoActivity : SCActivity() {

    /**
     * Pairs a new Interview, dated at the moment of the tap, with the shared demo status.
     */
    private fun onEditInterviewButtonClicked() {
        val intent = SCEditInterviewActivity
                .IntentFactory
                .createIntent(
                        this,
                        Interview(id = 123, clientName = "John Smith", date = System.currentTimeMillis(), location = "London"),
                        demoInterview
                )
        startActivity(intent)
    }

    private fun onFirstInterviewButtonClicked() {
        // Showing another sheet under the same tag adds a second fragment rather than replacing
        // the first, so repeated taps can stack sheets.
        FirstInterviewBottomSheet.newInstance(false, demoInterview, null).show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun onOfferAcceptedButtonClicked() {
        OfferAcceptedBottomSheet.newInstance(false, demoInterview, null).show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun onOfferQuestionButtonClicked() {
        OfferQuestionBottomSheet.newInstance(false, demoInterview, null).show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun onRecruiterContactButtonClickedWithEmptyData() {
        // Empty dateApplied and status, together with a zero timestamp below, exercise the sheet's
        // layout when no recruiter data is present.
        val applyStatus = ApplyStatus(
                id = 1234,
                dateApplied = "",
                status = "",
                responseType = 1
        )
        val sheet = SCRecruiterContactBottomSheet.newInstance(
                false,
                applyStatus,
                "Example Company Ltd.",
                "Android Developer",
                0L,
                null
        )
        sheet.show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun onRecruiterContactButtonClickedWithFilledData() {
        // The same status as the empty case, plus all four recruiter fields, shows the fully
        // populated layout.
        val applyStatus = ApplyStatus(
                id = 1234,
                dateApplied = "",
                status = "",
                responseType = 1,
                recruiterName = "Jake Gyllenhaal",
                recruiterLocation = "Hollywood",
                recruiterPhone = "01632 960000",
                recruiterEmail = "recruiter@demo.example"
        )
        // A fixed millisecond timestamp keeps the displayed date the same on every run, unlike the
        // System.currentTimeMillis values used elsewhere.
        val date = 1563709464000L
        val sheet = SCRecruiterContactBottomSheet.newInstance(
                false,
                applyStatus,
                "Example Company Ltd.",
                "Senior Android Developer with C++",
                date,
                null
        )
        sheet.show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun onSubsequentInterviewButtonClickedWithManyInterviews() {
        val sheet = SCInterviewSubsequentBottomSheet.newInstance(
                false,
                createDemoInterview(true)
        )
        sheet.show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * Passing false makes createDemoInterview return a status that holds two interviews.
     */
    private fun onSubsequentInterviewButtonClickedWithTwoInterviews() {
        val sheet = SCInterviewSubsequentBottomSheet.newInstance(
                false,
                createDemoInterview(false)
        )
        sheet.show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(ViewIds.toolbar)
                .apply {
                    title = "App Stepper demo"
                    setupToolbar(this, null)
                }
    }

    /**
     * Eight buttons, each mapped to its handler through a method reference; findViewById returns
     * null if the layout has not been set yet, so this must run after setContentView.
     */
    private fun bindActionButtons() {
        findViewById<MaterialButton>(ViewIds.recruiterContactButtonEmptyData)
                .setClickAction(this::onRecruiterContactButtonClickedWithEmptyData)
        findViewById<MaterialButton>(ViewIds.recruiterContactButtonFilledData)
                .setClickAction(this::onRecruiterContactButtonClickedWithFilledData)
        findViewById<MaterialButton>(ViewIds.firstInterviewButton)
                .setClickAction(this::onFirstInterviewButtonClicked)
        findViewById<MaterialButton>(ViewIds.editInterviewButton)
                .setClickAction(this::onEditInterviewButtonClicked)
        findViewById<MaterialButton>(ViewIds.subsequentInterviewsManyButton)
                .setClickAction(this::onSubsequentInterviewButtonClickedWithManyInterviews)
        findViewById<MaterialButton>(ViewIds.subsequentInterviewsTwoButton)
                .setClickAction(this::onSubsequentInterviewButtonClickedWithTwoInterviews)
        findViewById<MaterialButton>(ViewIds.offerQuestionButton)
                .setClickAction(this::onOfferQuestionButtonClicked)
        findViewById<MaterialButton>(ViewIds.offerAcceptedButton)
                .setClickAction(this::onOfferAcceptedButtonClicked)
    }

    /**
     * True adds all six sample interviews; false adds only interviewOne and interviewThree. The
     * samples include edge cases: a zero date (two), an empty location (three) and an empty client
     * name (five).
     */
    private fun createDemoInterview(threeInterviews: Boolean): ApplyStatus {
        val interviewOne = Interview(id = 1, clientName = "The Hound", date = 123456678L, location = "Warsaw", hasReminder = false, jobId = "1")
        val interviewTwo = Interview(id = 2, clientName = "Jaime Lannister", date = 0L, location = "Warsaw", hasReminder = false, jobId = "2")
        val interviewThree = Interview(id = 3, clientName = "Jon Snow", date = 53466436L, location = "", hasReminder = false, jobId = "3")
        val interviewFour = Interview(id = 4, clientName = "Deanerys Targaryen", date = 32534634L, location = "Warsaw", hasReminder = false, jobId = "4")
        val interviewFive = Interview(id = 5, clientName = "", date = 53252355L, location = "Warsaw", hasReminder = false, jobId = "5")
        val interviewSix = Interview(id = 6, clientName = "Melisandre", date = 52352352L, location = "Warsaw", hasReminder = false, jobId = "6")

        val interviews = mutableListOf<Interview>().apply {
            if (threeInterviews) {
                addAll(
                        arrayOf(
                                interviewOne,
                                interviewTwo,
                                interviewThree,
                                interviewFour,
                                interviewFive,
                                interviewSix
                        )
                )
            } else {
                addAll(
                        arrayOf(
                                interviewOne,
                                interviewThree
                        )
                )
            }
        }

        // Wraps the chosen list in a status at the "OFFER" step, with every recruiter field
        // filled, so the subsequent-interview sheet has complete data apart from the interviews
        // being varied.
        return ApplyStatus(
                id = 1,
                dateApplied = "1",
                status = "STEPPER_STATE_APPLIED",
                responseType = 1,
                stepName = "OFFER",
                stepId = "1",
                isRead = false,
                statusDate = 0L,
                recruiterName = "King of 7 Realms",
                recruiterLocation = "Game Of Thrones",
                recruiterPhone = "+ 48 123 456 789",
                recruiterEmail = "winterIsComing@got.com",
                interviewList = interviews
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_bee_appstepper_demo_activity)
        setupToolbar()
        bindActionButtons()
    }

    companion object {

        private const val BOTTOM_SHEET_TAG = "bottom_sheet_tag"

        /**
         * Built once, when the companion is initialised, so dateApplied holds the time of first
         * use for the rest of the process and is shared by every handler that passes
         * demoInterview.
         */
        private val demoInterview = ApplyStatus(
                id = -1,
                dateApplied = System.currentTimeMillis().toString(),
                status = "APPLIED",
                responseType = 1,
                stepName = "OFFER"
        )
    }
}
