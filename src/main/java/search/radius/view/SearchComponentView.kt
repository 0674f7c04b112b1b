/*
 * Serves as the shared base for the search radius components. It hands itself out as the
 * component's view and keeps the observer list that subclasses notify. Radius setting and change
 * listening do nothing here unless overridden, but each subclass must report its radius.
 */
package search.radius.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.bindings.ChangeListener
import app.bindings.SearchEditorListener
import com.stepstone.base.screen.search.component.SearchComponent
import radius.RadiusView

abstract class SearchComponentView(context: Context) : LinearLayout(context), SearchComponent<SearchEditorListener?>, RadiusView {
    override val observers: ArrayList<ChangeListener> = ArrayList()

    override val view: View get() {
        return this
    }

    override fun setRadius(radius: Int) {}
    open fun setRadiusChangeListener(radiusChangeListener: (Int) -> Unit) {}
    abstract fun getRadius(): Int
}
