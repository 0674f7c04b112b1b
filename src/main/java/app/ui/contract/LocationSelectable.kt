package app.ui.contract

import listeners2.EventListener2

interface LocationSelectable {
    /**
     * Registers the handler for taps on the location.
     */
    fun setOnLocationClickListener(listener: EventListener2)
}
