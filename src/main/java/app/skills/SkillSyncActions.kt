/*
 * Completable operations that load, sync and delete skills.
 */
package app.skills

import io.reactivex.Completable

interface SkillSyncActions {
    fun loadSkills(): Completable
    fun syncSkills(): Completable
    fun deleteSkills(): Completable
}
