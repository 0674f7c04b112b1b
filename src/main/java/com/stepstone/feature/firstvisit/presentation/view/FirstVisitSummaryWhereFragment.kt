/*
 * Builds the "where" step of the first-visit summary screen once the view exists. A feature flag,
 * then a config setting, picks one of two paths: an auto-suggest location field with a radius
 * picker, or a criteria component for locations. In the radius path, each radius change goes to
 * the listener at once, while the view model gets it only after a 300 ms debounce. In the criteria
 * path, every text edit rebuilds the criteria and sends them to both the listener and the view
 * model. The radius subscription is disposed when the view is destroyed.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import io.reactivex.subjects.BehaviorSubject
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import app.search4.CriteriaViewType
import io.reactivex.disposables.Disposable
import app.experiments.FeatureFlag
import search.radius.view.SearchComponentView
import app.rx.RxTransformers
import textinput.createWatcher
import toothpick.ktp.delegate.inject
import transitions.StringIds
import transition.visible
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import java.util.concurrent.TimeUnit

class FirstVisitSummaryWhereFragment : FirstVisitSummaryBaseFragment() {

    /**
     * Assigned only on the criteria path. On the other paths it stays null, so the safe calls on
     * it do nothing.
     */
    private var criteriaComponent: SCCriteriaComponent? = null
    private var radiusSubscription: Disposable? = null
    /**
     * Created only when "where" is non-empty, and only used inside that same branch.
     */
    private lateinit var radiusWatcher: BehaviorSubject<Int>
    private val uiSchedulersTransformer: RxTransformers by inject()

    override val transitionHolder: FragmentNavigator.Extras
        get() = FragmentNavigatorExtras(
            getBinding().listingCounter to getString(StringIds.transition_on_boarding_job_alerts)
        )

    override val flowType: FirstVisitStep
        get() = FirstVisitStep.WhereSummaryStep

    /**
     * Must run after criteriaComponent is assigned. The cast expects the component's layout to sit
     * in a RelativeLayout.
     */
    private fun adjustCriteriaLayout() {
        val params =
            criteriaComponent?.criteriaLayout?.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = 0
        criteriaComponent?.criteriaLayout?.layoutParams = params
        criteriaComponent?.criteriaLayout?.editText?.background = null
    }

    private fun setupCriteriaComponent() {
        val criteriaView = SCCriteriaComponent(requireContext(), CriteriaViewType.LOCATIONS)

        criteriaComponent = criteriaView
        // The criteria path has no radius picker, so its container is removed before the component
        // takes its place.
        getBinding().summaryContainer.removeView(getBinding().radiusContainer)

        getBinding().summaryContainer.addView(criteriaView)
        adjustCriteriaLayout()
        criteriaView.showSearch(searchModel)
        // The watcher is attached after showSearch, so it only reacts to text changes made after
        // this point.
        setupCriteriaTextWatcher()

        if (searchModel.criteria.isEmpty()) {
            // With no criteria yet, the input is opened straight away so the user can type.
            criteriaView.performEditTextClick()
        }
    }

    private fun setupWhereInput() {
        with(getBinding().summaryFieldLayout) {
            isFocusable = false
            editText?.setText(searchModel.where)
            editText?.requestFocus()
            // Tapping the field goes back to the previous step, so the location is edited there
            // and only shown here.
            editText?.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The hint is set only when there is no location text to show.
            if (searchModel.where.isEmpty()) {
                editText?.hint =
                    getString(app.strings.StringIds.sc_lbl_form_job_search_where_hint)
            }
        }
    }

    private fun updateRadius(value: Int) {
        firstVisitListener.showResults(searchModel.copy(radius = value))
    }

    private fun setupRadiusComponent() {
        // A radius needs a location, so the picker is added only when "where" has text.
        if (searchModel.where.isNotEmpty()) {
            val component =
                searchRadiusComponentFactory.createComponent(activity as Activity) as SearchComponentView
            getBinding().radiusContainer.addView(component)
            component.visible()
            // The starting radius goes to the listener right away, before any change event
            // arrives.
            firstVisitListener.showResults(searchModel.copy(radius = component.getRadius()))
            radiusWatcher = BehaviorSubject.create()

            // Radius changes update the listener at once, the view model only after a 300 ms debounce.
            radiusSubscription = radiusWatcher.doOnNext { value ->
                updateRadius(value)
            }.debounce(300L, TimeUnit.MILLISECONDS)
                .compose(uiSchedulersTransformer.observableTransformer())
                .subscribe { value ->
                    viewModel.onSearchCriteriaChanged(searchModel.copy(radius = value))
                }

            // For example, if 10, 20 and 30 arrive within 300 ms, the listener sees all three and
            // the view model sees only 30.
            component.setRadiusChangeListener { value ->
                radiusWatcher.onNext(value)
            }
        }
    }

    private fun setupAutoSuggestWhere() {
        setupRadiusComponent()
        setupWhereInput()
    }

    private fun setupNextButton() {
        getBinding().summaryHint.text = getString(app.strings.StringIds.onboarding_where_hint)
        ViewCompat.setTransitionName(
            getBinding().listingCounter,
            getString(StringIds.transition_on_boarding_job_alerts)
        )
        // The flag wins over the config. If neither holds, no input is set up.
        when {
            featureResolver.isEnabled(FeatureFlag.AUTO_SUGGEST_WHERE) -> setupAutoSuggestWhere()
            configRepository.isCriteriaLocationsEnabled() -> setupCriteriaComponent()
        }
    }

    private fun setupCriteriaTextWatcher() {
        criteriaComponent?.criteriaLayout?.editText?.addTextChangedListener(
            createWatcher {
                // A new model is built from searchModel and then filled from the component's
                // current input.
                val searchCriteria = SearchCriteriaModel(searchModel)
                criteriaComponent?.fillSearch(searchCriteria)
                firstVisitListener.showResults(searchCriteria)
                viewModel.onSearchCriteriaChanged(searchCriteria)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNextButton()
    }

    override fun onDestroyView() {
        // Disposed before super, so no pending debounced value reaches the view model once the
        // view is gone.
        radiusSubscription?.dispose()
        radiusSubscription = null
        super.onDestroyView()
    }

    override fun onOrientationUnchanged() {
        viewModel.trackPageHidden()
    }
}
