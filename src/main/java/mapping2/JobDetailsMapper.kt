package mapping2

import com.stepstone.base.api.ProfileItemApi
import com.stepstone.base.domain.model.JobDetailsModel

fun toJobDetailsList(list: List<ProfileItemApi>?): List<JobDetailsModel>? = mapJobDetails(list)

/**
 * The item's id and value become the model's id and name.
 */
private fun toJobDetailsModel(item: ProfileItemApi): JobDetailsModel = JobDetailsModel(
    id = item.id,
    name = item.value
)

/**
 * Null input stays null instead of becoming an empty list, so callers can tell an absent list from
 * an empty one.
 */
private fun mapJobDetails(list: List<ProfileItemApi>?): List<JobDetailsModel>? = list?.map(::toJobDetailsModel)
