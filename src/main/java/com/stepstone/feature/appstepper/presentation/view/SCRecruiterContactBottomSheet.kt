/*
 * Shows a bottom sheet that lists the recruiter's email and phone from applyStatusModel and lets
 * the user call or email them, or start archiving the application. The listing title, company and
 * posting date come from the arguments set by newInstance and are read lazily. onCreate subscribes
 * to two LiveData streams from the view model. screenAction opens the archive confirmation or
 * closes the sheet, and screenState starts the call or email intent for the chosen option. Row
 * taps and the secondary button go to the view model instead of acting directly, and the observers
 * act on what it emits.
 */
package com.stepstone.feature.appstepper.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.bundleToString
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.util.DateFormatter
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.feature.appstepper.R
import com.stepstone.feature.appstepper.presentation.viewmodel.SCRecruiterContactViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCRecruiterContactBottomSheet : SCBaseAppStepperBottomSheet() {

    override fun getHeaderTextRes(): Int = R.string.sc_appstepper_sheet_recruiter_contact_header

    override fun getPrimaryButtonTextRes(): Int = R.string.sc_appstepper_sheet_recruiter_contact_primary_button_text

    override fun getSecondaryButtonTextRes(): Int =
        R.string.sc_appstepper_sheet_recruiter_contact_secondary_button_text

    override fun getContentLayoutRes(): Int = R.layout.sc_component_appstepper_recruiter_contact_question

    override fun getStepBackDialogType(): SCStepBackDialogProvider.DialogType? = stepBackDialogType

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindRecruiterContact()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, so these callbacks stop after onDestroy.
        // SHOW_ARCHIVE_CONFIRMATION opens the recruiter-contact variant of the archive dialog.
        viewModel.screenAction.observe(
            this,
            Observer { action ->
                action?.let {
                    when (it) {
                        SCRecruiterContactViewModel.ScreenAction.SHOW_ARCHIVE_CONFIRMATION -> {
                            showArchiveDialog(SCArchiveDialogProvider.DialogType.ARCHIVE_RECRUITER_CONTACT_VARIANT)
                        }

                        SCRecruiterContactViewModel.ScreenAction.DISMISS -> dismiss()
                    }
                }
            }
        )

        // Only unhandled events act, so a value that LiveData redelivers to a new observer does
        // not reopen the dialer or mail app once it is marked handled. selectedOption 0 calls, 1
        // emails, and any other value does nothing.
        viewModel.screenState.observe(
            this,
            Observer { event ->
                event?.takeIf { !it.isHandled }?.let {
                    when (it.selectedOption) {
                        0 -> callRecruiter()
                        1 -> emailRecruiter()
                    }
                }
            }
        )
    }

    override fun shouldShowStepBack(): Boolean = false

    /** No answer from the recruiter yet: the application may go to the archive. */
    override fun onSecondaryButtonClicked() = viewModel.onArchiveClicked()

     private val intentUtil by EagerDelegateProvider(SCIntentUtil::class.java)
     private val userProvider by EagerDelegateProvider(SCUserProvider::class.java)
     private val dateFormater by EagerDelegateProvider(DateFormatter::class.java)

    /**
     * Optional: a missing or non-String value gives null, and recruiterCompanyName uses it only
     * when applyStatusModel has no company name.
     */
    private val listingCompanyName: String? by lazy { arguments?.get("listingCompanyName") as? String }

     /**
      * Required: if the argument is absent or not a String, the first access throws
      * IllegalArgumentException with a message saying whether the key existed and dumping the
      * whole bundle.
      */
     private val listingTitle: String by lazy {
         requireNotNull(arguments?.get("listingTitle") as? String) {
             "Value for key 'listingTitle' was null. Key present: '${arguments?.containsKey("listingTitle")}'. " +
                 "Arguments: ${arguments.bundleToString()}"
         }
     }

     /**
      * Same rule as listingTitle; putLong in newInstance stores a value that boxes to Long, so the
      * safe cast succeeds. Zero passes this check, and buildEmailBody treats it as having no
      * posting date.
      */
     private val listingDatePosted: Long by lazy {
         requireNotNull(arguments?.get("listingDatePosted") as? Long) {
             "Value for key 'listingDatePosted' was null. Key present: '${arguments?.containsKey("listingDatePosted")}'. " +
                 "Arguments: ${arguments.bundleToString()}"
         }
     }

    override val viewModel: SCRecruiterContactViewModel get() = lazyViewModel

    /**
     * Scoped to this fragment through ViewModelProvider(this, factory), so the same instance
     * survives configuration changes and the injected factory creates it only once.
     */
    private val lazyViewModel: SCRecruiterContactViewModel by lazy {
        val factory = Injector.getInstance(SCViewModelFactory::class.java)
        val viewModelProvider = ViewModelProvider(this, factory)
        viewModelProvider.get(SCRecruiterContactViewModel::class.java)
    }

    private var stepBackDialogType: SCStepBackDialogProvider.DialogType? = null

    /**
     * Each getter repeats findViewById on every access and throws through requireView if the view
     * is not created yet or is already destroyed.
     */
    private val appstepperRecruiterContactEmailRow get() = requireView().findViewById<View>(R.id.appstepperRecruiterContactEmailRow)
    private val appstepperRecruiterContactEmailText get() = requireView().findViewById<TextView>(R.id.appstepperRecruiterContactEmailText)
    private val appstepperRecruiterContactPhoneRow get() = requireView().findViewById<View>(R.id.appstepperRecruiterContactPhoneRow)
    private val appstepperRecruiterContactPhoneText get() = requireView().findViewById<TextView>(R.id.appstepperRecruiterContactPhoneText)
    private val appstepperRecruiterContactDetails get() = requireView().findViewById<TextView>(R.id.appstepperRecruiterContactDetails)

    private fun callRecruiter() {
        // createCallIntent may return null; then nothing starts, but markSelected still runs.
        intentUtil.createCallIntent(applyStatusModel.contactPhone)?.apply {
            startActivity(this)
        }
        viewModel.markSelected()
    }

    private fun emailRecruiter() {
        // contactEmail must be non-null here, because the !! throws NullPointerException
        // otherwise. The subject and body are rebuilt on every call from the current arguments and
        // user.
        startActivity(intentUtil.createEmailIntent(arrayOf(applyStatusModel.contactEmail!!), buildEmailSubject(), buildEmailBody()))
        viewModel.markSelected()
    }

    /**
     * Prefers the company name from applyStatusModel and falls back to the listing argument when
     * that name is null or "". For example, companyName "" with listingCompanyName null gives
     * null.
     */
    private fun recruiterCompanyName(): String? =
        if (applyStatusModel.companyName.isNullOrEmpty()) {
            listingCompanyName
        } else {
            applyStatusModel.companyName
        }

    private fun buildEmailBody(): String {
        val header = if (applyStatusModel.contactName.isNullOrEmpty()) {
            getString(R.string.sc_appstepper_sheet_recruiter_contact_email_header_no_recruiter_name)
        } else {
            getString(R.string.sc_appstepper_sheet_recruiter_contact_email_header_recruiter_name,
                applyStatusModel.contactName)
        }

        // A posting date of 0 means none is known, so the date sentence becomes an empty string
        // instead of formatting 0.
        val datePosted = if (listingDatePosted != 0L) {
            getString(R.string.sc_appstepper_sheet_recruiter_contact_email_date_posted, dateFormater.formatDate(listingDatePosted))
        } else {
            ""
        }

        // The placeholders are filled in the order header, title, date sentence, listing server
        // id, candidate name; a null user gives an empty name.
        return getString(R.string.sc_appstepper_sheet_recruiter_contact_email_body,
            header, // header
            listingTitle, // listing title
            datePosted, // date posted
            applyStatusModel.listingServerId, // listing server id
            userProvider.user?.fullName ?: "") // candidate name
    }

    /**
     * The candidate name comes first and the listing title second; the name is empty when
     * userProvider has no user.
     */
    private fun buildEmailSubject(): String =
        getString(R.string.sc_appstepper_sheet_recruiter_contact_email_subject, userProvider.user?.fullName ?: "", listingTitle)

    private fun bindEmail() {
        // A null or empty address hides the whole row. Otherwise the row shows the address, and a
        // tap calls viewModel.showSecondOption instead of opening mail directly.
        applyStatusModel.contactEmail.let {
            if (it.isNullOrEmpty()) {
                appstepperRecruiterContactEmailRow.visibility = View.GONE
            } else {
                appstepperRecruiterContactEmailText.text = it

                ViewUtils.setOnClickAction(appstepperRecruiterContactEmailRow, viewModel::showSecondOption)
            }
        }
    }

    private fun bindPhone() {
        // A null or empty number hides the whole row. Otherwise the row shows the number, and a
        // tap calls viewModel.showFirstOption instead of dialling directly.
        applyStatusModel.contactPhone.let {
            if (it.isNullOrEmpty()) {
                appstepperRecruiterContactPhoneRow.visibility = View.GONE
            } else {
                appstepperRecruiterContactPhoneText.text = it

                ViewUtils.setOnClickAction(appstepperRecruiterContactPhoneRow, viewModel::showFirstOption)
            }
        }
    }

    private fun bindDetails() {
        // The checks run in order. With no contact name and no company name even after the
        // fallback, only the listing title is shown. With a company but no name, the company is
        // shown. With a name, the name and recruiterCompanyName() are shown, whatever that
        // returns.
        when {
            (applyStatusModel.contactName.isNullOrEmpty()) && (recruiterCompanyName().isNullOrEmpty()) -> {
                appstepperRecruiterContactDetails.text =
                    resources.getString(
                        R.string.sc_appstepper_sheet_recruiter_contact_row_title,
                        listingTitle
                    )
            }
            applyStatusModel.contactName.isNullOrEmpty() -> {
                appstepperRecruiterContactDetails.text =
                    resources.getString(
                        R.string.sc_appstepper_sheet_recruiter_contact_row_company,
                        recruiterCompanyName()
                    )
            }
            else -> {
                appstepperRecruiterContactDetails.text =
                    resources.getString(
                        R.string.sc_appstepper_sheet_recruiter_contact_row_company_and_name,
                        applyStatusModel.contactName,
                        recruiterCompanyName()
                    )
            }
        }
    }

    /**
     * Runs in onActivityCreated, after the content layout is inflated, because the view lookups
     * need the view to exist.
     */
    private fun bindRecruiterContact() {
        bindDetails()
        bindEmail()
        bindPhone()
    }

    companion object {

        /**
         * Builds the sheet with its arguments bundle, which Android restores when the fragment is
         * recreated. The three listing keys must match the strings that the lazy properties above
         * read.
         */
        @JvmStatic
        fun newInstance(
            isSingleListingViewMode: Boolean,
            applyStatus: ApplyStatus,
            listingCompanyName: String?,
            listingTitle: String,
            listingDatePosted: Long,
            applyType: ApplyType?
        ): SCRecruiterContactBottomSheet = SCRecruiterContactBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("isSingleListingViewModeKey", isSingleListingViewMode)
                putSerializable("applyStatusModelKey", applyStatus)
                putSerializable("applyTypeModelKey", applyType)
                putString("listingCompanyName", listingCompanyName)
                putString("listingTitle", listingTitle)
                putLong("listingDatePosted", listingDatePosted)

            }
        }
    }
}
