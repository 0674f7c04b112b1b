/*
 * Builds the body of a create-alert dialog where the user picks email and push delivery, enters or
 * confirms an email address, reads terms with tappable links and sees the search criteria.
 * initViews binds views and injects dependencies, then sets up the email field, buttons, switches
 * and terms in that order. Switch toggles and typing keep emailAddress and the create button's
 * colour in step. A click on create checks the choice again and, when it is acceptable, reports to
 * CreateAlertViewListener. Callers read the result back through the public getters.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.view.SCDialogCustomView
import app.ui.getThemeColor
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import app.listing2.StaticPagesConfig
import com.stepstone.base.presentation.alerts.JobAlertTermsProvider
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.injection.Injector
import textinput.createWatcher
import util.isValidEmail
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.feature.alerts.R

import javax.inject.Inject

/**
 * Has no standard view constructors, so it can only be created in code, with an activity and the
 * listener that receives create and cancel clicks.
 */
@SuppressLint("ViewConstructor")
class SCCreateAlertCustomView(
    activity: FragmentActivity,
    private val onCreateAlertDialogClickListener: CreateAlertViewListener
) : SCDialogCustomView(activity) {

    /**
     * Holds the signed-in user's email, a stored address or the typed text. It is first set in
     * initEmailField, so reading userEmail before initViews throws.
     */
    private lateinit var emailAddress: String

    /**
     * Injected fields are filled by Injector.inject in initViews and must not be read before that
     * call.
     */
    @Inject
    protected lateinit var jobAlertsTermsProvider: JobAlertTermsProvider

    @Inject
    protected lateinit var staticPagesConfigurationModel: StaticPagesConfig

    @Inject
    protected lateinit var localeUtil: SCLocaleUtil

    @Inject
    protected lateinit var sessionUtil: SCSessionUtil

    @Inject
    protected lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    @Inject
    protected lateinit var preferencesRepository: PreferencesRepository

    @Inject
    protected lateinit var userProvider: SCUserProvider

    /**
     * Bound views are filled by ButterKnife.bind against contentLayout in initViews.
     */
    @BindView(R.id.constraint)
    lateinit var constraintLayout: ConstraintLayout

    @BindView(R.id.sc_id_alert_criteria)
    lateinit var criteriaText: TextView

    @BindView(R.id.sc_id_alert_email)
    lateinit var emailInputLayout: TextInputLayout

    @BindView(R.id.sc_id_alert_email_switch)
    lateinit var emailSwitch: SwitchMaterial

    @BindView(R.id.sc_id_alert_push_switch)
    lateinit var pushSwitch: SwitchMaterial

    @BindView(R.id.sc_id_alert_terms)
    lateinit var termsView: TextView

    @BindView(R.id.sc_id_alert_dialog_negative_button)
    lateinit var cancelButton: Button

    @BindView(R.id.sc_id_alert_dialog_positive_button)
    lateinit var createAlertButton: Button

    override fun initViews() {
        super.initViews()
        // Binding and injection come first because every setup step below reads bound views or
        // injected fields.
        ButterKnife.bind(this, contentLayout)
        Injector.inject(this)
        // Email setup runs before setupButtonListeners, so the first updateCreateButtonState there
        // sees the settled emailAddress.
        initEmailField()
        setupButtonListeners()
        setupSwitches()
        setupTermsView()
    }

    @SuppressLint("StringFormatInvalid")
    private fun setupTermsView() {
        termsView.movementMethod = LinkMovementMethod.getInstance()
        // Link spans in the terms text call openUrl, and LinkMovementMethod is what makes those
        // spans respond to taps.
        termsView.text = jobAlertsTermsProvider.createTermsText(::openUrl)
    }

    private fun setupSwitches() {
        // Turning email off disables the address input. Every toggle of either switch refreshes
        // the button colour and the icon tint.
        emailSwitch.setOnCheckedChangeListener { _, isChecked ->
            emailInputLayout.isEnabled = isChecked
            updateCreateButtonState()
            updateEmailIcon(isChecked)
        }

        pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateCreateButtonState()
            updatePushIcon(isChecked)
        }
        // The listeners fire only on changes, so both icons are tinted once here for the initial
        // checked states.
        tintSwitchIcon(emailSwitch, R.drawable.sc_alert_create_email, emailSwitch.isChecked)
        tintSwitchIcon(pushSwitch, R.drawable.sc_alert_create_push, pushSwitch.isChecked)
    }

    private fun setupButtonListeners() {
        createAlertButton.setOnClickListener {
            val pushAlertSelected = pushSwitch.isChecked
            val emailAlertSelected = emailSwitch.isChecked
            // Push only gives true xor false, because isEmailAlertValid stops at the unchecked
            // email switch and shows no error. Email only gives false xor validateEmail(true).
            // With neither switch on, false xor false does nothing.
            when {
                pushAlertSelected.and(emailAlertSelected) -> {
                    if (validateEmail(true)) {
                        onCreateAlertDialogClickListener.onCreateAlertClicked()
                    }
                }
                pushAlertSelected.xor(isEmailAlertValid(true)) -> onCreateAlertDialogClickListener.onCreateAlertClicked()
            }
        }

        cancelButton.setOnClickListener {
            onCreateAlertDialogClickListener.onCancelClicked()
        }

        // Sets the initial colour. The button stays clickable either way, because
        // setCreateButtonEnabled only changes the text colour.
        updateCreateButtonState()
    }

    private fun initEmailField() {
        // orEmpty turns a missing user or missing email into an empty string.
        emailAddress = userProvider.user?.email.orEmpty()
        when {
            // A signed-in user with a valid email needs no input, so the field is hidden.
            hasSessionEmail() -> emailInputLayout.visibility = View.GONE
            hasValidStoredEmail() -> {
                val storedEmail = preferencesRepository.getJobAgentAlertsEmailAddress()
                emailAddress = storedEmail
                // The cursor goes to the end of the prefilled address. The watcher is added later,
                // so this setText never reaches onEmailEdited.
                emailInputLayout.editText?.apply {
                    setText(storedEmail)
                    setSelection(storedEmail.length)
                }
            }
        }
        // Reads emailAddress again, which may now be the stored address, so a signed-in user with
        // a valid stored address also gets no watcher.
        if (!hasSessionEmail()) {
            addEmailTextWatcher()
        }
        setupEditorActionListener()
    }

    private fun hasSessionEmail(): Boolean = sessionUtil.isUserLoggedIn() && isValidEmail(emailAddress)

    private fun hasValidStoredEmail(): Boolean = isValidEmail(preferencesRepository.getJobAgentAlertsEmailAddress())

    private fun addEmailTextWatcher() {
        emailInputLayout.editText?.addTextChangedListener(createWatcher(::onEmailEdited))
    }

    private fun setupEditorActionListener() {
        emailInputLayout.editText?.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createAlertButton.performClick()
                }
                // Returning false leaves the default editor-action handling in place.
                return@setOnEditorActionListener false
            }
        }
    }

    private fun updateCreateButtonState() {
        val emailSwitchChecked = emailSwitch.isChecked
        val pushSwitchChecked = pushSwitch.isChecked
        when {
            // Checks the address without showing an error, so typing never raises one. A valid
            // address still clears an error left by an earlier click.
            pushSwitchChecked && emailSwitchChecked -> setCreateButtonEnabled(validateEmail(false))
            pushSwitchChecked || isEmailAlertValid(false) -> setCreateButtonEnabled(true)
            else -> setCreateButtonEnabled(false)
        }
    }

    /**
     * Returns whatever emailAddress was last set to, even when only push is chosen and the address
     * is empty or invalid.
     */
    val userEmail: String
        get() = emailAddress

    val isEmailChecked: Boolean
        get() = emailSwitch.isChecked

    val isPushChecked: Boolean
        get() = pushSwitch.isChecked

    val criteriaString: String
        get() = criteriaText.text.toString()

    @LayoutRes
    override fun getContentLayout(): Int = R.layout.sc_dialog_create_alert

    private fun isEmailAlertValid(showMessage: Boolean): Boolean {
        return emailSwitch.isChecked && validateEmail(showMessage)
    }

    private fun onEmailEdited(editingText: Editable?) {
        // A null Editable becomes the string "null" through Kotlin's toString.
        emailAddress = editingText.toString()
        // With email off, the address does not affect the button, so no refresh is needed.
        if (emailSwitch.isChecked) {
            updateCreateButtonState()
        }
    }

    private fun isValidEmail(email: String?): Boolean = email.isValidEmail()

    private fun updateEmailIcon(switchState: Boolean) {
        tintSwitchIcon(emailSwitch, R.drawable.sc_alert_create_email, switchState)
    }

    private fun updatePushIcon(switchState: Boolean) {
        tintSwitchIcon(pushSwitch, R.drawable.sc_alert_create_push, switchState)
    }

    fun showCriteria(criteria: String, shouldAnimate: Boolean) {
        if (shouldAnimate) {
            val transition = AutoTransition()
            // Runs a 400 ms automatic transition over this view while the criteria appear.
            transition.duration = 400
            TransitionManager.beginDelayedTransition(this, transition)
        }
        criteriaText.text = criteria
        criteriaText.visibility = View.VISIBLE

        // Queues a layout pass on the constraint layout for after the current message, once the
        // new text and visibility are in place.
        criteriaText.post(Runnable {
            constraintLayout.requestLayout()
        })

    }

    private fun tintSwitchIcon(switch: SwitchMaterial, @DrawableRes drawableId: Int, isChecked: Boolean) {
        // Checked icons take the theme's primary text colour, and unchecked ones take the
        // secondary text colour.
        val tintColor = if (isChecked) {
            android.R.attr.textColorPrimary
        } else {
            android.R.attr.textColorSecondary
        }
        val drawable = ContextCompat.getDrawable(switch.context, drawableId)
        drawable?.let {
            // mutate keeps the tint from spreading to other drawables loaded from the same
            // resource.
            val newDrawable = DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(newDrawable, switch.context.getThemeColor(tintColor))
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
            // Placed as the switch's left compound drawable at its intrinsic size.
            switch.setCompoundDrawablesWithIntrinsicBounds(newDrawable, null, null, null)
        }
    }

    /**
     * Only the text colour changes: theme colorPrimary when true and the secondary text colour
     * when false. isEnabled is never touched.
     */
    private fun setCreateButtonEnabled(emailCorrect: Boolean) {
        val resolvedBlueColor = if (emailCorrect) R.attr.colorPrimary else android.R.attr.textColorSecondary
        val enabledColor = context.getThemeColor(resolvedBlueColor)
        createAlertButton.setTextColor(enabledColor)
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Blank URLs from the terms links are ignored and start no activity.
            if (!url.isBlank()) {
                data = Uri.parse(url)
                context.startActivity(this)
            }
        }
    }

    /**
     * Returns whether emailAddress passes isValidEmail and clears the field error when it does.
     * When the address is invalid and showError is false, any earlier error stays as it is.
     */
    private fun validateEmail(showError: Boolean): Boolean {
        val emailCorrect = isValidEmail(emailAddress)
        if (emailCorrect) {
            emailInputLayout.error = null
        }
        if (!emailCorrect && showError) {
            emailInputLayout.error = context.getString(com.stepstone.base.R.string.sc_registration_email_error)
            // Hides the keyboard on a later message, after the error has been set.
            emailInputLayout.post {
                softKeyboardUtil.hideKeyboard(this)
            }
            // Moves the focus off the email field
            (emailInputLayout.parent as ViewGroup).requestFocus()
        }
        return emailCorrect
    }
}
