/*
 * Declares the skill storage contract. Skills are addressed by a local Long id, by server id
 * together with skill name, or in bulk. Some calls return plain values synchronously, while others
 * return RxJava Single, Completable or an Observable stream of the skill list.
 */
package app.attachment

import app.model.sc.SkillItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SkillRepository {
    fun insertSkill(skill: SkillItem): Single<Long>
    fun insertSkills(skill: List<SkillItem>): List<Long>
    fun deleteBySkillName(serverId: String, skillName: String): Int
    fun getPendingSkills(): Single<List<SkillItem>>
    fun saveSkills(skills: List<SkillItem>): Completable
    fun getActiveSkills(): Single<List<SkillItem>>
    fun getAll(): Single<List<SkillItem>>
    fun getLocalSkills(): Single<List<SkillItem>>
    fun deleteById(localId: Long): Int
    fun observeSkills(): Observable<List<SkillItem>>
    fun updateServerId(localId: Long, serverId: String): Int
    fun markDeleted(localId: Long, markAsDeleted: Boolean): Single<Int>
    fun countById(localId: Long): Single<Int>
    fun countSkills(): Single<Int>
}
