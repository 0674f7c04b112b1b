/*
 * Local skill storage: reads all skills asynchronously, but finds and removes a skill by name
 * synchronously.
 */
package app.skills

import app.listing2.SkillModel
import io.reactivex.Single

interface SkillLocalDataSource {
    
    fun getAllSkills(): Single<List<SkillModel>>
    fun findSkillByName(skillName: String): SkillModel?
    fun removeSkill(skillName: String)
}
