package items

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel

/**
 * One row of the education list: viewType 0 shows [educationItem] with its [qualification], 1 the
 * empty state.
 */
data class EducationAdapterItem(
    val viewType: Int,
    val educationItem: SCEducationItemModel? = null,
    val qualification: SCQualificationsDictionaryModel? = null
)
