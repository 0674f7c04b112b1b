/*
 * The where-entry field of the search form. It injects itself, inflates its layout and attaches to
 * a behavior helper as the helper's info delegate; auto-suggest picks come back through
 * setSearchKeyword. Each text edit notifies observers and toggles an optional additional view,
 * squaring the input's bottom corners while that view shows. showSearch and fillSearch move the
 * where value between the criteria and the field. setContainer must run before container is read,
 * or container throws.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.listing2.AutoSuggestModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper
import app.di3.ScopeManager
import app.resources.LayoutIds
import resources.R
import app.bindings.ChangeListener
import app.bindings.SearchEditorListener
import app.strings.StringIds
import app.util3.normalizeWhitespace
import toothpick.ktp.delegate.inject

/**
 *  This is the Where component of the Search Job Form.
 */
class SearchWhereComponent<T : View>(context: Context) : LinearLayout(context), SearchComponent<SearchEditorListener>, SCSearchBehaviorHelper.SearchInfoDelegate {
    private val searchBehaviorHelper by inject<SCSearchBehaviorHelper>()

    /**
     * Set in setup from the layout's top-start radius and used for every corner when rounding is
     * restored; 0F until then.
     */
    private var cornerRadius: Float = 0F

    init {
        setup(context)
    }

    override val observers = ArrayList<ChangeListener>()

    /**
     * Last model from auto-suggest; autoSuggestModel builds its result from it.
     */
    private var lastAutoSuggestModel = AutoSuggestModel()

    val whereText: String
        get() = this.inputWhereInput.text.toString()

    override val view: View get() = this

    override val componentType: SCAutoCompleteType get() = SCAutoCompleteType.Where

    val autoSuggestTypes: ArrayList<String> get() = arrayListOf("geocity")

    override val autoSuggestHintResourceId: Int get() = StringIds.sc_lbl_form_job_search_where_hint

    override val autoSuggestRequestCode: Int get() = 17

    /**
     * When null, text changes toggle no view and leave the corners unchanged.
     */
    var additionalView: T? = null

    override val touchableView: View get() = inputWhereInput

    override val autoSuggestModel: AutoSuggestModel
        get() {
            // Text typed after a pick replaces the description in a copy; the stored model is left
            // unchanged. For example, a stored "A" with field text "AB" returns a copy described
            // "AB".
            if (lastAutoSuggestModel.description != whereText) {
                return lastAutoSuggestModel.copy(description = whereText)
            }
            return lastAutoSuggestModel
        }

    private var stateContainer: SearchEditorListener? = null

    /**
     * Throws until setContainer has supplied a listener.
     */
    override val container: SearchEditorListener
        get() = stateContainer ?: throw IllegalStateException("Container is not initialized")

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            searchBehaviorHelper.handleActivityResult(requestCode, resultCode, data)

    /**
     * Applies visibility for the current text at once, because the text watcher only reacts to
     * later edits.
     */
    fun setAdditionalViewWhenWhereNotEmpty(additionalViewParam: T) {
        this.additionalView = additionalViewParam
        setRadiusComponentVisibility(whereText)
    }

    /**
     * Always reports false, whatever value is passed.
     */
    override fun setFocused(isFocused: Boolean): Boolean {
        return false
    }

    private lateinit var inputWhereLayout: TextInputLayout
    private lateinit var inputWhereInput: TextInputEditText

    private fun initViews() {
        this.inputWhereLayout = findViewById(R.id.search_where_layout)
        this.inputWhereInput = findViewById(R.id.search_where_input)
    }

    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)
        // Keeps the inner TextInputLayout's enabled state in step with this view's.
        inputWhereLayout.isEnabled = value
    }

    override fun setContainer(container: SearchEditorListener) {
        this.stateContainer = container
    }

    fun setup(context: Context) {
        // The context is cast to Activity, so any other context throws ClassCastException;
        // injection runs first so the helper is available.
        ScopeManager.injectIntoActivityScope(this, context as Activity)
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_search_form_where, this, true)
        // Must follow the inflate, because the views are looked up in the inflated layout.
        initViews()
        cornerRadius = inputWhereLayout.boxCornerRadiusTopStart

        this.inputWhereInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Observers are notified before visibility is updated, on every edit, including
                // programmatic setText calls.
                notifyObservers()
                setRadiusComponentVisibility(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Covers text already present before any edit; additionalView is still null here, so this
        // returns early.
        setRadiusComponentVisibility(whereText)
        // Attached last, once the views exist for touchableView to return.
        searchBehaviorHelper.attach(this)
    }

    override fun showSearch(search: SearchCriteriaModel) {
        setValue(search.where)
    }

    /**
     * Stores the pick before setting the text, so the watcher's observers see the new model.
     */
    override fun setSearchKeyword(autoSuggestModel: AutoSuggestModel) {
        lastAutoSuggestModel = autoSuggestModel
        setValue(autoSuggestModel.description)
    }

    override fun fillSearch(search: SearchCriteriaModel) {
        // The field text is passed through normalizeWhitespace before it is stored.
        search.where = whereText.normalizeWhitespace
    }

    fun setRadiusComponentVisibility(value: String?) {
        val additionalViewLocal = additionalView ?: return
        // Null, empty or whitespace-only text hides the view: " " hides it and restores all four
        // corners, while "A" shows it and zeroes the bottom two radii.
        val needToHide = value == null || value.isBlank()

        if (needToHide) {
            additionalViewLocal.visibility = GONE
            inputWhereLayout.setBoxCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        } else {
            additionalViewLocal.visibility = VISIBLE
            inputWhereLayout.setBoxCornerRadii(cornerRadius, cornerRadius, 0F, 0F)
        }
    }

    private fun setValue(jobTitle: String?) {
        // setText fires the text watcher, so observers and visibility update as they do for typed
        // input.
        inputWhereInput.setText(jobTitle)
    }
}
