package co.solmetro.lib.quiz.start.strengthscard.card

import android.app.Activity
import co.solmetro.android.core.api.feature.user.psyche.ArchetypeDetailsResponse
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.start.strengthscard.details.GCNapsArchetypeDetailsActivity

/** Where the first-quiz user card leads: an archetype opens its details screen in the quiz's brand. */
class FirstQuizUserCardPresenter(private val activity: Activity, private val brand: GCBrandResource) {

    fun openArchetypeDetails(archetype: GCUserArchetype, details: ArchetypeDetailsResponse, gender: GCGender) {
        GCNapsArchetypeDetailsActivity.start(activity, archetype, details, gender, brand)
    }
}
