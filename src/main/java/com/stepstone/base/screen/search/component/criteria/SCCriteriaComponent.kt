/*
 * Shows the criteria entries chosen for one CriteriaViewType as comma-joined text in a text input,
 * or the type's hint when nothing is chosen, and copies that choice into and out of a
 * SearchCriteriaModel. A selection arrives via showSearch, a local broadcast or direct assignment,
 * and every path runs through the selectedTypes setter, whose text change then notifies observers.
 * A click on the text field moves the state machine to the state the database strategy supplies.
 * Pausing the activity or hiding the window returns to the idle state and drops the broadcast
 * receiver, while resuming or showing registers it again.
 */
package com.stepstone.base.screen.search.component.criteria

import events.ActivityPausedEvent
import events.ActivityResumedEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.SearchComponent
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment
import com.stepstone.base.screen.search.component.criteria.state.SCCriteriaBaseState
import com.stepstone.base.screen.search.component.criteria.state.SCCriteriaIdleState
import com.stepstone.base.util.message.MessageSink
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import org.greenrobot.eventbus.Subscribe
import app.di3.ScopeManager
import resources.R
import app.bindings.ChangeListener
import app.bindings.SearchEditorListener
import ui.statemachine.MvpView
import ui.statemachine.StatefulView
import ui.statemachine.StateMachine
import strategy.SCGetCriteriaFromDbStrategy
import strategy.SCRequestCriteriaStrategy
import toothpick.ktp.delegate.inject
import transition.findChildViewLazy
import app.search4.CriteriaViewType

@SuppressLint("ViewConstructor")
class SCCriteriaComponent(
    context: Context,
    val criteriaViewType: CriteriaViewType
) : RelativeLayout(context),
    SearchComponent<SearchEditorListener>,
    View.OnClickListener,
    StatefulView<SCCriteriaBaseState>,
    MvpView,
    MessageSink {

    /**
     * These injected fields can only be read after ScopeManager.injectIntoActivityScope runs in
     * initView.
     */
    private val notificationUtil: SCNotificationUtil by inject()
    private val eventBusProvider: SCEventBusProvider by inject()
    private val androidObjectsFactory: SCAndroidObjectsFactory by inject()

    /**
     * Created in initView before the first setState call, so no state change may happen earlier.
     */
    private lateinit var stateChanger: StateMachine<SCCriteriaComponent, SCCriteriaBaseState>

    val criteriaLayout: TextInputLayout by findChildViewLazy(R.id.search_criteria_layout)
    var dialog: SCCriteriaDialogFragment? = null

    /**
     * Lazy, so the injected factory is not read until a receiver is first registered or
     * unregistered.
     */
    private val localBroadcastManager by lazy {
        androidObjectsFactory.getLocalBroadcastManager(context)
    }

    /**
     * The setter refreshes the text first and the selected flag second. For example, entries
     * titled A and B give the text "A, B" and selected true, while an empty list restores the hint
     * and gives selected false.
     */
    var selectedTypes: List<CriterionEntry> = ArrayList()
        set(selectedSectors) {
            field = selectedSectors
            updateCriteriaText()
            updateSelectedState()
        }

    override val view: View
        get() = this

    override val observers = ArrayList<ChangeListener>()

    // Takes over the selection sent for this component's criteria view type while it is shown.
    private val criteriaChangedEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast is ignored while this view or any ancestor is hidden or detached.
            if (!isShownOnScreen) {
                return
            }

            // Both extras must be present, and a broadcast for a different view type is skipped.
            if (intent.hasExtra("criteriaViewType") &&
                intent.hasExtra("selectedCriteria")) {
                val eventCriteriaViewType = intent.getSerializableExtra("criteriaViewType") as CriteriaViewType
                if (criteriaViewType == eventCriteriaViewType) {
                    // The array is turned into a list and passed through the setter, so the text
                    // and observers update.
                    val selectedCriteria = intent.getSerializableExtra("selectedCriteria") as Array<CriterionEntry>
                    val selectedSectors = listOf(*selectedCriteria)
                    selectedTypes = selectedSectors
                }
            }
        }
    }

    private val isShownOnScreen: Boolean get() = isShown

    init {
        initView()
    }

    override fun setState(newState: SCCriteriaBaseState) {
        stateChanger.transitionTo(newState)
    }

    override fun setContainer(stateContext: SearchEditorListener) {
        // The container is not needed by this component.
    }

    /**
     * This sets the selected flag of the component itself, not of the edit text.
     */
    private fun updateSelectedState() {
        setSelected(!selectedTypes.isEmpty())
    }

    private fun joinSectorNames(sectors: List<CriterionEntry>): String {
        return sectors.joinToString(separator = ", ") { it.title }
    }

    private fun updateCriteriaText() {
        if (selectedTypes.isEmpty()) {
            // Setting the text to null leaves the field empty, so the type-specific hint shows.
            criteriaLayout.editText?.hint = resources.getString(criteriaViewType.criteriaComponentHintResourceId)
            criteriaLayout.editText?.setText(null)
        } else {
            criteriaLayout.editText?.setText(joinSectorNames(selectedTypes))
        }
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // The layout is attached to this view, so the lazy criteriaLayout lookup can find its
        // child.
        inflater.inflate(R.layout.sc_component_search_form_criteria, this, true)

        // The context must be an Activity, otherwise this cast throws.
        ScopeManager.injectIntoActivityScope(this, context as Activity)

        stateChanger = StateMachine(this)
        // The starting state comes from the request strategy's nextState.
        setState(SCRequestCriteriaStrategy().nextState as SCCriteriaBaseState)
        criteriaLayout.editText?.setOnClickListener(this)

        criteriaLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This also fires for text set by updateCriteriaText, so every selection change
            // reaches the observers.
            override fun afterTextChanged(editable: Editable?) {
                notifyObservers()
            }
        })

        // Property initializers do not call the setter, so this call puts the hint in place at
        // startup.
        updateCriteriaText()

        tag = criteriaViewType.viewTag
    }

    @Subscribe
    fun onActivityResumed(event: ActivityResumedEvent) {
        // The identity check ignores lifecycle events from other activities.
        if (event.activity === context) {
            registerCriteriaReceiver()
        }
    }

    @Subscribe
    fun onActivityPaused(event: ActivityPausedEvent) {
        if (event.activity === context) {
            setState(SCCriteriaIdleState())
            unregisterCriteriaReceiver()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        // Only GONE counts as hidden. VISIBLE and INVISIBLE both register the receiver.
        if (visibility == View.GONE) {
            setState(SCCriteriaIdleState())
            unregisterCriteriaReceiver()
        } else {
            registerCriteriaReceiver()
        }
    }

    private fun registerCriteriaReceiver() {
        // Unregistering first stops repeated resume or visibility events from registering the
        // receiver twice.
        unregisterCriteriaReceiver()
        val filter = IntentFilter()
        filter.addAction("com.stepstone.base.CRITERIA_CHANGED_EVENT")
        localBroadcastManager.registerReceiver(criteriaChangedEventReceiver, filter)
    }

    private fun unregisterCriteriaReceiver() {
        localBroadcastManager.unregisterReceiver(criteriaChangedEventReceiver)
    }

    override fun show(message: SCMessage) {
        getActivity()?.show(message)
    }

    override fun onClick(view: View?) {
        // Clears the click listener of the component itself, while the edit text keeps this
        // listener.
        setState(SCGetCriteriaFromDbStrategy().nextState as SCCriteriaBaseState)
        setOnClickListener(null)
    }

    override fun showSearch(model: SearchCriteriaModel) {
        // Each criterion of this view type in the model is converted to filter item data before
        // assignment.
        val selectedTypes = criteriaViewType.criteriaOf(model).map { it.toFilterItemData() }
        this.selectedTypes = selectedTypes
    }

    override fun fillSearch(model: SearchCriteriaModel) {
        // Each selected entry is wrapped in a new SearchFilter. The model's criteria for this type
        // are then replaced, so an empty selection writes an empty list.
        val filterItems = ArrayList<SearchFilter>()
        selectedTypes.forEach {
            val filterItem = SearchFilter()
            filterItem.setFilterItemData(it)
            filterItems.add(filterItem)
        }
        criteriaViewType.replaceCriteria(model, filterItems)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The component subscribes to the event bus only while it is attached to a window.
        eventBusProvider.eventBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBusProvider.eventBus.unregister(this)
    }

    /**
     * Throws if the context is not null and not an SCActivity.
     */
    fun getActivity(): SCActivity? = context as SCActivity?

    fun closeDialogView() {
        // Does nothing when no dialog or dialog view is set. resetDialogView below behaves the
        // same way.
        dialog?.dialogView?.hideProgress()
    }

    fun resetDialogView() {
        dialog?.dialogView?.showProgress()
    }

    fun performEditTextClick() {
        // Runs the same path as a real tap, but only when the layout has an edit text.
        criteriaLayout.editText?.also {
            onClick(it)
        }
    }
}
