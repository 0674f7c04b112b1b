/*
 * Labelled auto-complete input that passes typed text to a caller after a pause in typing, and can
 * show or clear an empty-field error. Text changes feed a BehaviorSubject. observeInput attaches
 * the text watcher and a debounced subscription that records currentInput and calls the action on
 * the main thread, and dispose ends that subscription. On focus loss the field text is reset to
 * selectedCurrentInput, or to currentInput when selectedCurrentInput is empty, and the end icon
 * shows only while the field is focused and has text.
 */
package com.stepstone.feature.salaryplanner.common.view.input

import android.content.Context
import android.util.AttributeSet
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import textinput.SimpleTextWatcher
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStyleable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Milliseconds of typing silence before a query is passed on.
 */
private const val DEBOUNCE_TIME = 300L

class SCSalaryPlannerInputSpinner(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), SimpleTextWatcher, View.OnFocusChangeListener {

    /**
     * Has no initial value, so nothing is emitted until the text changes after observeInput.
     */
    private val inputSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()
    private var debounceSubscription: Disposable? = null
    private var childViewCache: HashMap<Int, View?>? = null
    var currentInput: String = ""
    /**
     * Text of the chosen entry; while it is empty, focus loss restores currentInput instead.
     */
    var selectedCurrentInput: String = ""

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_layout_input_spinner, this, true)
        orientation = VERTICAL

        (findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerAutoCompleteTextView).onFocusChangeListener = this

        attrs?.let {
            readAttributes(it)
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, SalaryPlannerStyleable.SCSalaryPlannerInputSpinner)

        val hint = typedArray.getString(SalaryPlannerStyleable.SCSalaryPlannerInputSpinner_android_hint) ?: ""
        // Falls back to WRAP_CONTENT when the attribute is not set.
        val dropDownHeight = typedArray.getDimensionPixelSize(SalaryPlannerStyleable.SCSalaryPlannerInputSpinner_input_drop_down_height, ViewGroup.LayoutParams.WRAP_CONTENT)

        (findCachedView(ResourceIds.spinnerInput) as AutoCompleteTextView).hint = hint
        (findCachedView(ResourceIds.spinnerInput) as AutoCompleteTextView).setDropDownHeight(dropDownHeight)
        // The TypedArray is released only after both values have been read.
        typedArray.recycle()
    }

    fun observeInput(action: (String) -> Unit) {
        (findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerAutoCompleteTextView).addTextChangedListener(this)
        // Only the last text within each 300 ms quiet window gets through. debounce delivers it on
        // a background scheduler, so post moves the state update and the action onto the view's
        // main thread.
        debounceSubscription = inputSubject
            .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .subscribe { query ->
                post {
                    currentInput = query
                    action(query)
                }
            }
    }

    /**
     * Does not remove the text watcher, so later edits still reach the subject but no one observes
     * them.
     */
    fun dispose() {
        debounceSubscription?.dispose()
    }

    fun clearError() {
        (findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerAutoCompleteTextView).setErrorState(false)
        (findCachedView(ResourceIds.spinnerInputLayout) as TextInputLayout).run {
            error = null
            isErrorEnabled = false
        }
    }

    fun showError() {
        (findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerAutoCompleteTextView).setErrorState(true)
        (findCachedView(ResourceIds.spinnerInputLayout) as TextInputLayout).run {
            error = context.getString(SalaryPlannerStringIds.error_input_empty_field)
            isErrorEnabled = true
        }
    }

    override fun afterTextChanged(s: Editable?) {
        inputSubject.onNext(s.toString())
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // setText here also fires afterTextChanged once observeInput has registered the watcher,
        // so the restored text passes through the debounce again.
        if (!hasFocus) {
            (findCachedView(ResourceIds.spinnerInput) as SCSalaryPlannerAutoCompleteTextView).setText(if (selectedCurrentInput.isEmpty()) currentInput else selectedCurrentInput)
        }
        (findCachedView(ResourceIds.spinnerInputLayout) as TextInputLayout).isEndIconVisible =
            hasFocus && (findCachedView(ResourceIds.spinnerInput) as AutoCompleteTextView).text.isNotEmpty()
    }

    // looks up child views by id once and keeps them for later calls
    fun findCachedView(id: Int): View? {
        if (childViewCache == null) {
            childViewCache = HashMap()
        }
        return childViewCache!!.getOrPut(id) { findViewById(id) }
    }
}
