/*
 * Provides a radius search component that shows nothing: it starts hidden with zero height. It
 * reports and fills the radius only from the presenter's stored progress, never from user input.
 * On construction it injects itself into the activity scope, then builds a presenter bound to
 * itself through the lazily resolved factory, and later calls delegate to that presenter.
 */
package search.radius.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.di3.ScopeManager
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory
import radius.RadiusPresenter

class CollapsedRadiusView(context: Context) : SearchComponentView(context) {
    private val presenterFactory: SCSearchRadiusComponentPresenterFactory by lazy {
        ScopeManager.getFromActivityScope(
            SCSearchRadiusComponentPresenterFactory::class.java,
            context as Activity
        )
    }
    private lateinit var presenter: RadiusPresenter

    /**
     * Reads the stored progress and lets the presenter map that step to an actual distance.
     */
    override fun getRadius(): Int {
        val radiusProgress: Int = presenter.radiusProgress()
        return presenter.progressToRadius(radiusProgress)
    }

    init {
        setup(context)
    }

    override fun showSearch(search: SearchCriteriaModel) {
        presenter.showSearch(search)
    }

    override fun fillSearch(search: SearchCriteriaModel) {
        presenter.fillSearch(search, presenter.radiusProgress())
    }

    private fun setup(context: Context) {
        // The context must be an Activity, because the cast throws for any other context.
        ScopeManager.injectIntoActivityScope(this, context as Activity)
        presenter = presenterFactory.createPresenter(this)
        visibility = View.GONE
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }
}
