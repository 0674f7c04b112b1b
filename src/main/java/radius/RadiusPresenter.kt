package radius

import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * Maps between the radius picker's steps ("progress", 0 to maxProgress) and the configured radius
 * values, and moves the radius between the picker and the search criteria.
 */
interface RadiusPresenter {
    fun radiusProgress(): Int

    fun maxProgress(): Int

    fun progressToRadius(progress: Int): Int

    fun showSearch(search: SearchCriteriaModel)

    fun fillSearch(search: SearchCriteriaModel, progress: Int)
}
