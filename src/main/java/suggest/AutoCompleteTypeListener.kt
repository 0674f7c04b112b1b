/*
 * Single callback telling a listener that the auto-complete type changed.
 */
package suggest

import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutoCompleteTypeListener {
    fun onAutoCompleteTypeChanged(type: SCAutoCompleteType)
}
