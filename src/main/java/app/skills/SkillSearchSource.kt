/*
 * Looks up selectable skills for a text description, either as search results or as suggestions.
 */
package app.skills

import app.listing2.SelectableSkillModel
import io.reactivex.Single

interface SkillSearchSource {
    fun searchSkills(description: String): Single<List<SelectableSkillModel>>
    fun suggestSkills(description: String): Single<List<SelectableSkillModel>>
}
