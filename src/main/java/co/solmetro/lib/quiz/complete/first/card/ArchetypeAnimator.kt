package co.solmetro.lib.quiz.complete.first.card

import android.content.Context
import android.view.View
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.GCFirstQuizArchetypeView

/**
 * Plays the podium in: each column grows from its bottom edge, then its image, label and stars
 * fade in. Places start one after another, first place first; a missing view is skipped. The
 * context is the callers' (the card fragments'); the animations need none.
 */
class ArchetypeAnimator(@Suppress("UNUSED_PARAMETER") context: Context?, private vararg val archetypeViews: GCFirstQuizArchetypeView?) {

    fun animate() {
        archetypeViews.forEachIndexed { place, archetypeView ->
            archetypeView ?: return@forEachIndexed
            val delay = place * PLACE_DELAY_MS
            archetypeView.chartColumn.run {
                pivotY = height.toFloat()
                scaleY = 0f
                animate().scaleY(1f).setStartDelay(delay).setDuration(COLUMN_MS).start()
            }
            (listOf<View>(archetypeView.image, archetypeView.text) + archetypeView.stars).forEach {
                it.alpha = 0f
                it.animate().alpha(1f).setStartDelay(delay + COLUMN_MS).setDuration(FADE_MS).start()
            }
        }
    }

    private companion object {
        const val PLACE_DELAY_MS = 250L
        const val COLUMN_MS = 400L
        const val FADE_MS = 300L
    }
}
