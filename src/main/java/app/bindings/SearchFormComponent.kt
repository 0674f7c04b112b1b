/*
 * Extension functions that read, write and watch a search form component's criteria for data
 * binding.
 */
package app.bindings

import androidx.databinding.InverseBindingListener
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.SCSearchFormComponent

fun SCSearchFormComponent.getSearchCriteria(): SearchCriteriaModel = getSearchCriteriaModel()


fun SCSearchFormComponent.setSearchCriteria(searchCriteria: SearchCriteriaModel?) {
    // Null criteria, or criteria equal to the current model, are ignored, so the same value is
    // never reapplied.
    if (searchCriteria != null && getSearchCriteriaModel() != searchCriteria) {
        applySearchCriteria(searchCriteria)
    }
}

fun SCSearchFormComponent.bindChangeObserver(attrChanged: InverseBindingListener) {
    setOnChangeObserver(object : ChangeListener {
        override fun onChange() {
            attrChanged.onChange()
        }
    })
}
