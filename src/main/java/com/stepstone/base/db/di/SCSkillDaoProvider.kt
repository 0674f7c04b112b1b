/*
 * Supplies SkillRepository by returning the skill DAO of the injected Room database. It is marked
 * for Toothpick as a singleton provider of a singleton instance.
 */
package com.stepstone.base.db.di

import com.stepstone.base.db.SCRoomDatabase
import javax.inject.Provider
import javax.inject.Singleton
import app.attachment.SkillRepository
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
class SCSkillDaoProvider(
    private val roomDatabase: SCRoomDatabase
) : Provider<SkillRepository> {

    override fun get(): SkillRepository {
        return roomDatabase.skillDao()
    }
}
