/*
 * Reactive skill storage contract: saving, adding by name, deleting by id and clearing, plus
 * reading all skills either once as a Single or continuously as an Observable.
 */
package app.skills

import app.listing2.SkillModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SkillRepository {

    fun saveSkills(skills: List<SkillModel>): Completable
    fun deleteSkill(skillId: Long): Single<Int>
    fun observeAll(): Observable<List<SkillModel>>
    fun clearAll(): Single<Int>
    fun addSkill(skillName: String): Single<Long>
    fun getAll(): Single<List<SkillModel>>
}
