/*
 * Lets the user pick a radius with a Material slider whose value is a progress step, not a
 * distance. Construction creates the presenter, inflates the layout, sizes the slider from the
 * presenter and starts hidden. Each slider change relabels the title with the mapped radius and
 * unit, then calls the optional listener and the observers. Hiding the view resets the slider to
 * the presenter's stored progress, discarding unsaved moves.
 */
package search.radius.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.di3.ScopeManager
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.strings.PluralResources
import app.strings.StringIds
import com.google.android.material.slider.Slider
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory
import radius.RadiusPresenter
import transition.findChildViewLazy

class SliderRadiusView(context: Context) : SearchComponentView(context) {
    private val presenterFactory: SCSearchRadiusComponentPresenterFactory by lazy {
        ScopeManager.getFromActivityScope(
            SCSearchRadiusComponentPresenterFactory::class.java,
            context as Activity
        )
    }
    private val radiusTextView: TextView by findChildViewLazy(ViewIdResources.searchFormRadiusTitle)
    private val slider: Slider by findChildViewLazy(ViewIdResources.searchFormRadiusSlider)
    private lateinit var presenter: RadiusPresenter

    private var radiusChangeListener: ((Int) -> Unit)? = null

    override fun getRadius(): Int {
        val radiusProgress: Int = slider.value.toInt()
        return presenter.progressToRadius(radiusProgress)
    }

    init {
        setup(context)
    }

    private val isInitialized = true

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        slider.isEnabled = isEnabled
    }

    override fun showSearch(search: SearchCriteriaModel) {
        presenter.showSearch(search)
    }

    override fun fillSearch(search: SearchCriteriaModel) {
        presenter.fillSearch(search, slider.value.toInt())
    }

    /**
     * The value goes straight to the slider, so it must be a whole progress step within the
     * configured range, not a mapped distance.
     */
    override fun setRadius(radius: Int) { //sets current radius
        slider.value = radius.toFloat()
    }

    override fun setRadiusChangeListener(radiusChangeListener: (Int) -> Unit) {
        this.radiusChangeListener = radiusChangeListener
    }

    private fun setup(context: Context) {
        // The presenter must exist before inflation, because configureSlider reads its maximum and
        // current progress.
        presenter = presenterFactory.createPresenter(this)
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_search_form_radius, this, true)
        configureSlider()
        visibility = View.GONE
    }

    private fun configureSlider() {
        // The range runs from 0 to the presenter's maximum in steps of 1, so a maximum of 10 gives
        // 11 positions.
        slider.valueFrom = 0.0f
        slider.valueTo = presenter.maxProgress().toFloat()
        slider.stepSize = 1.0f
        // This listener is registered before the initial value is assigned, so that assignment can
        // already update the label.
        slider.addOnChangeListener { _, value, _ -> updateRadiusLabel(value) }
        slider.value = presenter.radiusProgress().toFloat()
    }

    private fun updateRadiusLabel(value: Float) {
        val radius = presenter.progressToRadius(value.toInt())
        // The radius is both the plural quantity and a format argument, so the unit word agrees
        // with the number shown.
        val units = resources.getQuantityString(PluralResources.distance_unit, radius)
        radiusTextView.text =
            resources.getString(StringIds.search_radius_label, radius, units)

        radiusChangeListener?.invoke(radius)
        notifyObservers()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            slider.value = presenter.radiusProgress().toFloat()
        }
    }
}
