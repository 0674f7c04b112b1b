package tracking2

import android.content.Intent
import java.io.Serializable

/**
 * Whether results came from an explicit search, a job alert or from discovery.
 */
enum class SearchType {
    SEARCH,
    ALERT,
    DISCOVER;

    /**
     * Writes the criteria id as the "searchId" extra, which the create-alert screen reads back with this type.
     */
    fun putCriteriaId(intent: Intent, criteriaId: Any?) {
        intent.putExtra("searchId", criteriaId as? Serializable)
    }
}
