/*
 * Backs an activity that records an interview's contact name, location and date/time and persists
 * it through SCPersistInterviewViewModel. Both text fields push each edit into view-model
 * LiveData. Tapping the date field opens DatePickerFragment, which hands its calendar to
 * TimePickerFragment, and that fragment writes the finished date back into the view model. The
 * activity and the time fragment share that view model because both scope it to the activity. On
 * save, a date is required; then the interview is persisted with the intent's apply data, the
 * result is set to OK and the activity finishes.
 */
package com.stepstone.feature.appstepper.presentation.interview.view

import app.util.bundleToString
import app.util.copy
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.core.common.extension.*
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.ui.view.extension.showError
import com.stepstone.base.ui.view.extension.showErrorIf
import com.stepstone.base.ui.view.extension.textWatcherFactory
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.setDebounceOnClickListener
import com.stepstone.feature.appstepper.R
import com.stepstone.feature.appstepper.presentation.interview.viewmodel.SCPersistInterviewViewModel
import java.util.Calendar
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * The same key stores the calendar in the activity's instance state and in both picker fragments'
 * arguments.
 */
private const val CALENDAR_KEY = "calendar"

abstract class SCBasePersistInterviewActivity : SCActivity() {

    /**
     * Subclasses supply the title, which setupActionBar applies.
     */
    protected abstract fun getTitleResId(): Int
    /**
     * This is scoped to the activity, so TimePickerFragment gets this same instance through
     * requireActivity(), which is how a picked time reaches the form.
     */
    val viewModel: SCPersistInterviewViewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java))
            .get(SCPersistInterviewViewModel::class.java)
    }
    protected val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    /**
     * This is read only when saving, so a missing or wrong-typed extra throws
     * IllegalArgumentException at save time rather than at launch. The message includes the intent
     * extras.
     */
    private val applyStatus: ApplyStatus by lazy {
        requireNotNull(intent?.extras?.get("applyStatus") as? ApplyStatus) {
            "Value for key 'applyStatus' was null. Key present: '${intent?.extras?.containsKey("applyStatus")}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    /**
     * The value is null when the extra is absent or not an ApplyType, and it is passed on to
     * persistInterview as is.
     */
    private val applyType: ApplyType? by lazy {
        intent?.extras?.get("applyType") as? ApplyType
    }

    override fun onPreCreate() {
        viewModel.trackPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_persist_interview)

        bindViewModel(savedInstanceState)
        bindLocationField()
        bindContactNameField()
        bindSaveButton()
    }

    override fun onBackPressed() {
        softKeyboardUtil.hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When no date has been picked, null is stored; restoring it puts null back into
        // interviewDate.
        outState.putSerializable(CALENDAR_KEY, viewModel.interviewDate.value)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar?.setTitle(getTitleResId())
    }

    private fun bindViewModel(bundle: Bundle?) {
        val interviewFieldLayout = findViewById<TextInputLayout>(R.id.interviewDateTimeLayout)
        // Tapping the date field starts the date-then-time picker chain.
        interviewFieldLayout.editText?.setDebounceOnClickListener(::showDateTimePicker)
        // The required-field error here is tied to whether the view model holds an interview date.
        interviewFieldLayout.showErrorIf(getString(R.string.sc_error_required_field)) {
            !viewModel.hasInterviewDate()
        }
        // A null formatted date leaves the field and its error untouched. A non-null one clears
        // the error and shows the text.
        viewModel.formattedDate.observe(this, Observer { formattedDate ->
            with(findViewById<TextInputLayout>(R.id.interviewDateTimeLayout)) {
                formattedDate?.let {
                    error = null
                    editText?.setText(it)
                }
            }
        })
        // This runs only on recreation. It restores the saved calendar into the view model after
        // the observer above is registered.
        bundle?.let {
            viewModel.interviewDate.value = it.getSerializable(CALENDAR_KEY) as Calendar?
        }
    }

    private fun showDateTimePicker() {
        // Hiding the keyboard and moving focus to the container stops a text field from holding
        // focus behind the dialog.
        softKeyboardUtil.hideKeyboard(findViewById<TextInputEditText>(R.id.interviewLocationInput))
        findViewById<LinearLayout>(R.id.interviewContainer).requestFocus()
        // The picker gets a copy, so changing the date alone never alters the view model's
        // calendar; only the time step writes it back.
        DatePickerFragment
            .newInstance(getSelectedCalendar())
            .show(supportFragmentManager, null)
    }

    private fun bindLocationField() {
        with(findViewById<TextInputEditText>(R.id.interviewLocationInput)) {
            addTextChangedListener(
                textWatcherFactory { s, _, _, _ ->
                    viewModel.location.value = s.toString()
                })
            // Pressing Done on the location keyboard submits the form, with the same validation as
            // the save button.
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onSaveClicked()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun bindContactNameField() {
        with(findViewById<TextInputEditText>(R.id.interviewContactNameInput)) {
            addTextChangedListener(
                textWatcherFactory { s, _, _, _ ->
                    viewModel.contactName.value = s.toString()
                })
            // Pressing Next on the contact-name keyboard goes straight to the date picker.
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        showDateTimePicker()
                        true
                    }
                    else -> false
                }
            }
            // Posting defers the focus request until the view is attached, so the contact-name
            // field is focused when the screen opens.
            post {
                requestFocus()
            }
        }
    }

    private fun bindSaveButton() {
        findViewById<MaterialButton>(R.id.interviewSaveButton)
            .setDebounceOnClickListener {
                this.onSaveClicked()
            }
    }

    private fun onSaveClicked() {
        softKeyboardUtil.hideKeyboard(findViewById<MaterialButton>(R.id.interviewSaveButton))
        findViewById<LinearLayout>(R.id.interviewContainer).requestFocus()
        // Only the date is validated; an empty contact name or location still saves.
        if (!viewModel.hasInterviewDate()) {
            findViewById<TextInputLayout>(R.id.interviewDateTimeLayout)
                .showError(getString(R.string.sc_error_required_field))
            return
        }
        // The interview is persisted before RESULT_OK is set and the activity finishes.
        viewModel.persistInterview(applyStatus, applyType)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The copy keeps picker edits off the LiveData value. It returns null when no date is set, and
     * the date picker then falls back to today.
     */
    private fun getSelectedCalendar(): Calendar? = viewModel.interviewDate.value?.copy()

    /**
     * Lets the user pick the interview date, then opens [TimePickerFragment] for the time.
     */
    class DatePickerFragment : DialogFragment() {

        // Falls back to the current day at minute 0 when no calendar was passed in.
        private val calendar: Calendar by Calendar.getInstance().apply { minute = 0 }.let { emptyCalendar ->
            lazy { arguments?.get(CALENDAR_KEY) as? Calendar ?: emptyCalendar }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The picked year, month and day overwrite the fragment's calendar, which is then
            // serialized into the time picker's arguments. The hour and minute of the earlier
            // value carry over as the time dialog's starting point.
            val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar.year = year
                calendar.month = month
                calendar.dayOfMonth = day
                TimePickerFragment
                    .newInstance(calendar)
                    .show(requireActivity().supportFragmentManager, null)
            }

            return DatePickerDialog(
                requireContext(),
                onDateSetListener,
                calendar.year,
                calendar.month,
                calendar.dayOfMonth
            ).apply {
                // A minimum of 0 ms allows any date from the Unix epoch onward, so past interviews
                // can be entered.
                datePicker.minDate = 0L
            }
        }

        companion object {
            /**
             * A null calendar leaves the arguments empty, so the fragment uses its current-day
             * fallback.
             */
            fun newInstance(param: Calendar?): DatePickerFragment {
                return DatePickerFragment().apply {
                    arguments = Bundle().apply {
                        param?.let { putSerializable(CALENDAR_KEY, it) }
                    }
                }
            }
        }
    }

    /**
     * Lets the user pick the interview time and stores the complete date in the view model.
     */
    class TimePickerFragment : SCDialogFragment() {
        /**
         * This resolves to the host activity's view model instance, not one owned by this
         * fragment.
         */
        private val viewModel by lazy {
            ViewModelProvider(requireActivity(), Injector.getInstance(SCViewModelFactory::class.java))
                .get(SCPersistInterviewViewModel::class.java)
        }
        /**
         * DatePickerFragment always supplies this argument through newInstance. A fragment built
         * any other way throws here on first use.
         */
        private val calendar: Calendar by lazy {
            requireNotNull(arguments?.get(CALENDAR_KEY) as? Calendar) {
                "Value for key '$CALENDAR_KEY' was null. Key present: '${arguments?.containsKey(CALENDAR_KEY)}'. " +
                    "Arguments: ${arguments.bundleToString()}"
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The picked hour and minute complete the calendar. A copy is stored so that later
            // changes to this fragment's calendar cannot alter the view model's value.
            val onTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                calendar.hour = hour
                calendar.minute = minute
                timber.log.Timber.d("New interview date set: $calendar")
                viewModel.interviewDate.value = calendar.copy()
            }
            // The final true shows the time picker in 24-hour mode.
            return TimePickerDialog(
                requireContext(),
                onTimeSetListener,
                calendar.hour,
                calendar.minute,
                true
            )
        }

        companion object {
            /**
             * The calendar is required here, unlike in DatePickerFragment.newInstance.
             */
            fun newInstance(param: Calendar): TimePickerFragment {
                return TimePickerFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(CALENDAR_KEY, param)
                    }
                }
            }
        }
    }

}
