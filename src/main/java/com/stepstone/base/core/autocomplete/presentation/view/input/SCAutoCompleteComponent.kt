/*
 * Wraps an inflated query field and turns its text edits into a stream that one listener at a time
 * can observe. Each edit goes through afterTextChanged into a BehaviorSubject, unless emission has
 * been turned off with setTextChangeEnabled. The setters change the edit text directly, and
 * setOnEditorActionDone reports the text when the keyboard's Done action fires.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import io.reactivex.subjects.BehaviorSubject
import app.autocomplete.ids.LayoutIds
import app.autocomplete.ids.ViewIds
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.edit.FocusedEditText
import io.reactivex.disposables.Disposable
import textinput.SimpleTextWatcher
import transition.findChildViewLazy

class SCAutoCompleteComponent @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet), SimpleTextWatcher {

    /**
     * A BehaviorSubject replays the latest query, so a listener attached after typing has begun
     * receives the current text at once.
     */
    private var queryRelay: BehaviorSubject<String> = BehaviorSubject.create<String>()

    // When false, text changes are not emitted to query listeners
    private var textChangeEnabled = true
    private var disposable: Disposable? = null

    /**
     * The holders are created before init inflates the layout, so the edit text must only be read
     * after that inflation.
     */
    private val autoCompleteEditTextHolder = findChildViewLazy<FocusedEditText>(ViewIds.autoCompleteEditText)
    private val autoCompleteInputLayoutHolder = findChildViewLazy<TextInputLayout>(ViewIds.autoCompleteInputLayout)

    val autoCompleteEditText: FocusedEditText
        get() = autoCompleteEditTextHolder.value

    val autoCompleteInputLayout: TextInputLayout
        get() = autoCompleteInputLayoutHolder.value

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_auto_complete_query, this, true)
        // The component registers itself as the watcher, which makes afterTextChanged the single
        // entry point for query emission.
        autoCompleteEditText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        if (textChangeEnabled) {
            queryRelay.onNext(editable.toString())
        }
    }

    /**
     * Only the listener subscription ends here. The relay stays usable, so a later
     * setOnQueryChangedListener call subscribes again.
     */
    fun dispose() {
        disposable?.dispose()
    }

    /**
     * Returns this component so callers can chain further setup.
     */
    fun setImeDoneEnabled(isEnabled: Boolean) = apply {
        autoCompleteEditText.setImeOptions(if (isEnabled) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NONE)
    }

    /**
     * A second call disposes the earlier subscription before storing the new one, so only the
     * latest listener keeps receiving queries.
     */
    fun setOnQueryChangedListener(action: (String) -> Unit) {
        disposable?.dispose()
        disposable = queryRelay.subscribe { query -> action(query) }
    }

    fun setHintAndValue(hint: String, valueInput: String) {
        autoCompleteEditText.hint = hint
        setEditTextValue(valueInput)
    }

    fun setTextChangeEnabled(enabled: Boolean) {
        textChangeEnabled = enabled
    }

    fun setEditTextEnabled(enabled: Boolean) {
        autoCompleteEditText.isEnabled = enabled
    }

    /**
     * setText also triggers afterTextChanged. Callers that want no query emitted should call
     * setTextChangeEnabled(false) first. The cursor moves to the end: for "Berlin" the selection
     * becomes 6.
     */
    fun setEditTextValue(title: String) =
        autoCompleteEditText.run {
            setText(title)
            setSelection(title.length)
        }

    fun setOnEditorActionDone(callbackText: (text: String) -> Unit) {
        autoCompleteEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A null text is reported as an empty string.
                callbackText(autoCompleteEditText.text?.toString().orEmpty())
            }

            // Returning false leaves the event unconsumed, so the editor's default handling of the
            // action still runs.
            false
        }
    }
}
