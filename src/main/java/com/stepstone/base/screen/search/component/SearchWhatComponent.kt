/*
 * Search form field for the "what" keyword, built on a text input layout. It inflates its layout,
 * injects from the activity scope and attaches the search behaviour helper, which talks to it
 * through SearchInfoDelegate. Every text change is reported to the observers. The last suggestion
 * model is kept so that, when the criteria are filled, its other fields survive as long as the
 * text still matches its description. Editor actions and activity results are passed on to the
 * container and the helper.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.bindings.ChangeListener
import app.bindings.SearchEditorListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper
import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import app.data.repository.ConfigRepository
import resources.R
import strings.R as StringsR
import toothpick.ktp.delegate.EagerDelegateProvider

class SearchWhatComponent(context: Context) : RelativeLayout(context), SearchComponent<SearchEditorListener?>, SCSearchBehaviorHelper.SearchInfoDelegate {

    private val searchBehaviorHelper: SCSearchBehaviorHelper by EagerDelegateProvider(SCSearchBehaviorHelper::class.java)
    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val configRepository: ConfigRepository by EagerDelegateProvider(ConfigRepository::class.java)

    /**
     * Filled through addObserver; notifyObservers goes through this list on each text change.
     */
    override val observers: ArrayList<ChangeListener> = arrayListOf()
    private var editorListener: SearchEditorListener? = null
    lateinit var whatInput: TextInputEditText
    lateinit var whatLayout: TextInputLayout

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so setup runs
        // before lastAutoSuggestModel below is given its initial value.
        setup(context)
    }

    private var lastAutoSuggestModel = AutoSuggestModel()

    override fun setContainer(container: SearchEditorListener?) {
        this.editorListener = container
    }

    private fun initViews() {
        whatLayout = findViewById(R.id.search_what_layout)
        whatInput = findViewById(R.id.search_what_input)
    }

    private fun setValue(value: String) {
        whatInput.setText(value)
    }

    private fun setup(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.sc_component_search_form_what, this, true)
        if (!isInEditMode) {
            // The cast needs the plain context to be an Activity; unlike the form, no Hilt
            // fragment wrapper is unwrapped here.
            ScopeManager.injectIntoActivityScope(this, context as Activity)
        }

        initViews()

        searchBehaviorHelper.attach(this)

        whatInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs for programmatic setText too, so showSearch and setSearchKeyword also
                // notify observers.
                onWhatTextChanged()
            }
        })

        // Reads the container on each action, which throws IllegalStateException if setContainer
        // has not yet supplied a listener.
        whatInput.setOnEditorActionListener { view, actionId, event ->
            container.onEditorAction(view, actionId, event)
        }
    }

    /**
     * With true the field becomes read-only for touch: no focus, cursor or long press. With false
     * nothing changes, and the result is false in both cases.
     */
    override fun setFocused(focusType: Boolean): Boolean {
        if (focusType) {
            whatLayout.editText?.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isLongClickable = false
                isCursorVisible = false
            }
        }
        return false
    }

    override fun showSearch(search: SearchCriteriaModel) {
        // Stored before setValue, because setValue triggers the text watcher and observers may
        // read autoSuggestModel.
        this.lastAutoSuggestModel = search.what
        setValue(search.what.description)
    }

    fun onWhatTextChanged() {
        notifyObservers()
    }

    override fun addObserver(observer: ChangeListener) {
        super.addObserver(observer)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return searchBehaviorHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun setSearchKeyword(autoSuggestModel: AutoSuggestModel) {
        this.lastAutoSuggestModel = autoSuggestModel
        setValue(autoSuggestModel.description)
    }

    override val autoSuggestHintResourceId: Int get() = StringsR.string.sc_lbl_form_job_search_what_hint

    /**
     * If the stored description is "Java" and the field holds "Java dev", the result is a copy
     * with description "Java dev" and every other field kept.
     */
    override val autoSuggestModel: AutoSuggestModel get() {
        return if (lastAutoSuggestModel.description == getWhatText()) {
            lastAutoSuggestModel
        } else {
            lastAutoSuggestModel.copy(description = getWhatText())
        }
    }

    override val autoSuggestRequestCode: Int get() = 16

    /**
     * The spread copies the configured array into a new, changeable list each call.
     */
    fun getAutoSuggestTypes(): ArrayList<String> = arrayListOf(*configRepository.getWhatSupportedInputTypes())

    override val componentType: SCAutoCompleteType get() = SCAutoCompleteType.What

    /**
     * Null until setContainer is called with a non-null listener; reading it earlier throws
     * instead of returning null.
     */
    override val container: SearchEditorListener get() {
        return editorListener ?: throw IllegalStateException("Container is not initialized")
    }

    override val touchableView: View get() = whatInput

    override val view: View get() = this

    fun getWhatText(): String = whatInput.text.toString()

    override fun setParentComponent(searchFormComponent: SCSearchFormComponent) {
        super.setParentComponent(searchFormComponent)
    }

    override fun fillSearch(search: SearchCriteriaModel) {
        // Writes the text-matched model, so hand edits replace only the description of the last
        // suggestion.
        search.what = autoSuggestModel
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // The form's setEnabled reaches only direct children, so the inner layout is set here to
        // match.
        whatLayout.isEnabled = isEnabled
    }
}
