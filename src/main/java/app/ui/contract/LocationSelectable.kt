/*
 * Implemented by views that report location clicks to one event listener.
 */
package app.ui.contract

import listeners2.EventListener

interface LocationSelectable {
    fun setOnLocationClickListener(listener: EventListener)
}
