/*
 * Provides a compound view with a title, an email switch, an email input and a terms text. Two
 * behavior subjects track whether the switch is on and whether an email is present, which starts
 * as true. While the view is attached, their latest values are combined. The email field shows
 * only when both are true, and the terms show whenever the switch is on. Switch and text changes
 * are also forwarded to optional listeners, and the XML attributes read in init seed the switch
 * state.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.alerts.binding3.JobAlertEmailComponentBinding
import app.alerts.resources.LayoutIds
import app.alerts.resources.Styleable
import app.validation.InputValidator

class JobAlertEmailComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: JobAlertEmailComponentBinding

    /**
     * Has no initial value, so combineLatest emits nothing until the switch state arrives, either
     * from the XML attributes or from a switch change.
     */
    private val componentEnabledSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create()
    private val emailPresentSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.createDefault(DEFAULT_IS_EMAIL_PRESENT)

    var checkedChangeListener: ((Boolean) -> Unit)? = null
    var emailChangeListener: ((String) -> Unit)? = null

    private var subscription: io.reactivex.disposables.Disposable? = null

    init {
        // In the layout editor only the raw layout is inflated and binding is never set, so any
        // binding-backed accessor would throw there.
        if (!isInEditMode) {
            binding = JobAlertEmailComponentBinding.inflate(LayoutInflater.from(context), this, true)
            attrs?.let(::readAttributes)
            initViews()
        } else {
            inflate(context, LayoutIds.job_alert_email_component, this)
        }
    }

    /**
     * Backed only by the view's visibility, with no separate field.
     */
    private var showEmail: Boolean
        get() {
            return binding.emailLayout.visibility == View.VISIBLE
        }
        set(value) {
            binding.emailLayout.visibility = if (value) VISIBLE else GONE
        }

    private var showTermsAndConditions: Boolean
        get() {
            return binding.termsText.visibility == View.VISIBLE
        }
        set(value) {
            binding.termsText.visibility = if (value) VISIBLE else GONE
        }

    fun setEmailPresent(value: Boolean) {
        emailPresentSubject.onNext(value)
    }

    fun getChecked() = binding.emailSwitch.isChecked

    fun setChecked(value: Boolean) {
        binding.emailSwitch.isChecked = value
    }

    fun getEmail() = binding.emailInput.text.toString()

    fun setEmail(value: String) {
        binding.emailInput.setText(value)
    }

    fun setEditTextValidator(validator: InputValidator) {
        binding.emailLayout.setValidator(validator)
    }

    fun getSwitchVisible() = binding.emailSwitch.visibility == View.VISIBLE

    fun setSwitchVisible(value: Boolean) {
        binding.emailSwitch.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The default movement method lets links inside the spannable respond to taps.
     */
    fun setTermsText(spannable: Spannable, movementMethod: MovementMethod = LinkMovementMethod.getInstance()) {
        binding.termsText.apply {
            this.movementMethod = movementMethod
            text = spannable
        }
    }

    private fun readAttributes(attributes: AttributeSet) {
        context.obtainStyledAttributes(attributes, Styleable.JobAlertEmailComponent).applyAttributes()
    }

    private fun TypedArray.applyAttributes() {
        binding.titleText.text = getString(Styleable.JobAlertEmailComponent_title)
        setSwitchVisible(getBoolean(Styleable.JobAlertEmailComponent_switchVisible, true))
        setChecked(getBoolean(Styleable.JobAlertEmailComponent_checked, false))
        // The switch listener is attached later, in initViews, so the setChecked call above never
        // reaches the subject; this pushes the state explicitly.
        componentEnabledSubject.onNext(getChecked())

        // Returns the TypedArray, so it must not be read after this point.
        recycle()
    }

    private fun initViews() {
        with(binding) {
            emailSwitch.setOnCheckedChangeListener { _, isChecked ->
                componentEnabledSubject.onNext(isChecked)
                // The subject is updated first, so visibility is recomputed before the external
                // listener is notified.
                checkedChangeListener?.invoke(isChecked)
            }

            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    emailChangeListener?.invoke(s.toString())
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Combines both subjects into a pair of (email present, component enabled)
        subscription = io.reactivex.Observable.combineLatest(
            componentEnabledSubject,
            emailPresentSubject
        ) { componentEnabled: Boolean, emailPresent: Boolean -> emailPresent to componentEnabled }
            .subscribe { (isEmailPresent, enabled) ->
                showEmail = isEmailPresent && enabled
                // Example: with the switch on and setEmailPresent(false), the email field is
                // hidden but the terms stay visible.
                showTermsAndConditions = enabled
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops visibility updates while the view is detached; the next attach creates a new
        // subscription.
        subscription?.dispose()
    }

    private companion object {
        private const val DEFAULT_IS_EMAIL_PRESENT = true
    }

}
