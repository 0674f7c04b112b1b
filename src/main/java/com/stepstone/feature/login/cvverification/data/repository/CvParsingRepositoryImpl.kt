/*
 * Keeps the CV data gathered during verification in memory: skills, work experiences and
 * languages, each as a BehaviorSubject of entity lists. Readers either subscribe to the mapped
 * streams, which replay the latest list, or read a snapshot, which is empty until a value is set.
 * Each mutation copies the current list, changes the copy and emits it, so the list emitted before
 * is not altered. Plain flags track parse, confirm and save progress and which sections are being
 * edited.
 */
package com.stepstone.feature.login.cvverification.data.repository

import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.login.cvverification.storage.entity.CvLanguageEntity
import com.stepstone.feature.login.cvverification.storage.entity.CvLanguageEntityMapper
import com.stepstone.feature.login.cvverification.storage.entity.CvSkillEntity
import com.stepstone.feature.login.cvverification.storage.entity.CvSkillEntityMapper
import com.stepstone.feature.login.cvverification.storage.entity.CvWorkExperienceEntity
import com.stepstone.feature.login.cvverification.storage.entity.CvWorkExperienceEntityMapper
import com.stepstone.feature.login.cvverification.domain.model.CvLanguage
import com.stepstone.feature.login.cvverification.domain.model.CvLanguageMapper
import com.stepstone.feature.login.cvverification.domain.model.CvSkill
import com.stepstone.feature.login.cvverification.domain.model.CvSkillMapper
import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperience
import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperienceMapper
import com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository
import com.stepstone.feature.login.cvverification.util.removeItem
import com.stepstone.feature.login.cvverification.util.replaceOrAdd
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Singleton
@ActivityScope
class CvParsingRepositoryImpl : CvParsingRepository {

    /**
     * Created without an initial value, so streams emit nothing until the first set or mutation,
     * and the snapshot getters fall back to empty lists.
     */
    private val skillsSubject = BehaviorSubject.create<List<CvSkillEntity>>()
    /**
     * removeSkill passes this selector, so the given skillId is compared against each skill's
     * name.
     */
    private val skillNameSelector = { skill: CvSkillEntity -> skill.name }
    private val workExperienceSubject = BehaviorSubject.create<List<CvWorkExperienceEntity>>()
    private val languagesSubject = BehaviorSubject.create<List<CvLanguageEntity>>()

    /**
     * Each access builds a new mapped Observable, and the mapping runs for every emission seen by
     * each subscriber.
     */
    override val skillsStream: Observable<List<CvSkill>>
        get() = skillsSubject.map { CvSkillEntityMapper.toSkills(it) }

    override val workExperiencesStream: Observable<List<CvWorkExperience>>
        get() = workExperienceSubject.map {
            CvWorkExperienceEntityMapper.toWorkExperiences(it)
        }

    override val languagesStream: Observable<List<CvLanguage>>
        get() = languagesSubject.map {
            CvLanguageEntityMapper.toLanguages(it)
        }

    /**
     * Maps the latest list on every read; the subject's value is null before the first emission,
     * hence the empty fallback.
     */
    override val skills: List<CvSkill>
        get() = skillsSubject.value?.let { CvSkillEntityMapper.toSkills(it) } ?: emptyList()

    override val workExperiences: List<CvWorkExperience>
        get() = workExperienceSubject.value?.let { CvWorkExperienceEntityMapper.toWorkExperiences(it) } ?: emptyList()

    override val languages: List<CvLanguage>
        get() = languagesSubject.value?.let { CvLanguageEntityMapper.toLanguages(it) } ?: emptyList()

    /**
     * Returns a fresh mutable list so a change never edits the list the subject already holds,
     * which subscribers may still reference; without the following onNext they would not be
     * notified either.
     */
    private fun copyLanguages(): MutableList<CvLanguageEntity> =
        (languagesSubject.value ?: emptyList<CvLanguageEntity>()).toMutableList()

    private fun copySkills(): MutableList<CvSkillEntity> =
        (skillsSubject.value ?: emptyList<CvSkillEntity>()).toMutableList()

    private fun copyWorkExperiences(): MutableList<CvWorkExperienceEntity> =
        (workExperienceSubject.value ?: emptyList<CvWorkExperienceEntity>()).toMutableList()

    override fun setSkills(value: List<CvSkill>) {
        skillsSubject.onNext(CvSkillMapper.toEntities(value))
    }

    /**
     * Appends without looking for a skill of the same name, so adding "Java" twice leaves two
     * entries.
     */
    override fun addSkill(skill: String) {
        val skills = copySkills()
        skills.add(CvSkillEntityFactory.create(skill))
        skillsSubject.onNext(skills)
    }

    override fun removeSkill(skillId: String) {
        val skills = copySkills()
        skills.removeItem(skillId, skillNameSelector)
        skillsSubject.onNext(skills)
    }

    override fun setWorkExperiences(value: List<CvWorkExperience>) {
        workExperienceSubject.onNext(CvWorkExperienceMapper.toEntities(value))
    }

    /**
     * The id selector decides which existing entry counts as the same work experience.
     */
    override fun updateWorkExperience(we: CvWorkExperience) {
        val workExperiences = copyWorkExperiences()
        workExperiences.replaceOrAdd(CvWorkExperienceMapper.toEntity(we)) { it.id }
        workExperienceSubject.onNext(workExperiences)
    }

    /**
     * Unlike updateWorkExperience, this appends even when an entry with the same id already
     * exists.
     */
    override fun addWorkExperience(we: CvWorkExperience) {
        val workExperiences = copyWorkExperiences()
        workExperiences.add(CvWorkExperienceMapper.toEntity(we))
        workExperienceSubject.onNext(workExperiences)
    }

    override fun removeWorkExperience(workExperienceId: String) {
        val workExperiences = copyWorkExperiences()
        workExperiences.removeItem(workExperienceId) { it.id }

        workExperienceSubject.onNext(workExperiences)
    }

    /**
     * Duplicate ids are dropped and the first occurrence is kept, so ids [1, 2, 1] are emitted as
     * [1, 2]; addLanguage does no such check.
     */
    override fun setLanguages(value: List<CvLanguage>) {
        languagesSubject.onNext(
            CvLanguageMapper.toEntities(value)
                .distinctBy { it.id }
        )
    }

    override fun addLanguage(lang: CvLanguage) {
        val languages = copyLanguages()
        languages.add(CvLanguageMapper.toEntity(lang))
        languagesSubject.onNext(languages)
    }

    override fun updateLanguage(lang: CvLanguage) {
        val languages = copyLanguages()
        languages.replaceOrAdd(CvLanguageMapper.toEntity(lang)) { it.id }
        languagesSubject.onNext(languages)
    }

    /**
     * Languages are matched by an Int id, work experiences by a String id and skills by name.
     */
    override fun removeLanguage(languageId: Int) {
        val languages = copyLanguages()
        languages.removeItem(languageId) { it.id }

        languagesSubject.onNext(languages)
    }

    /**
     * Plain vars, not streams: changes are not emitted, and they are shared by everything holding
     * this instance.
     */
    override var isParsed: Boolean = false
    override var isConfirmed: Boolean = false
    override var isSaved: Boolean = false

    /**
     * Callers can only change these through the setters below.
     */
    override var isSkillsEditing: Boolean = false
        private set
    override var isLanguagesEditing: Boolean = false
        private set
    override var isWorkExperiencesEditing: Boolean = false
        private set

    override fun setSkillsEditing(editing: Boolean) {
        isSkillsEditing = editing
    }

    override fun setLanguagesEditing(editing: Boolean) {
        isLanguagesEditing = editing
    }

    /**
     * Sets only the work-experience editing flag; skills and languages have their own setters.
     */
    override fun setEditable(editing: Boolean) {
        isWorkExperiencesEditing = editing
    }
}
