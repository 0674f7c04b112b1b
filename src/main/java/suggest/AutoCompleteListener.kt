/*
 * Callbacks for an auto-complete search: its start, clearing, finish and dismissal, plus a type
 * being selected or removed.
 */
package suggest

import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutoCompleteListener {
    fun onSearchStarted()
    fun onSearchCleared()
    fun onSearchFinished()
    fun onAutoCompleteTypeSelected(autoCompleteType: SCAutoCompleteType)
    fun onDismiss()
    fun onAutoCompleteTypeRemoved(autoCompleteType: SCAutoCompleteType)
}
