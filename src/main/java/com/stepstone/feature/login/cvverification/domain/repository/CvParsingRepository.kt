package com.stepstone.feature.login.cvverification.domain.repository

import com.stepstone.feature.login.cvverification.domain.model.CvLanguage
import com.stepstone.feature.login.cvverification.domain.model.CvSkill
import com.stepstone.feature.login.cvverification.domain.model.CvWorkExperience
import io.reactivex.Observable

/**
 * The CV being verified after parsing: its skills, work experiences and languages, each readable
 * now or as a stream of the whole list, and the verification flow's flags.
 */
interface CvParsingRepository {
    val skillsStream: Observable<List<CvSkill>>
    val workExperiencesStream: Observable<List<CvWorkExperience>>
    val languagesStream: Observable<List<CvLanguage>>

    val skills: List<CvSkill>
    val workExperiences: List<CvWorkExperience>
    val languages: List<CvLanguage>

    fun setSkills(value: List<CvSkill>)
    fun addSkill(skill: String)
    fun removeSkill(skillId: String)

    fun setWorkExperiences(value: List<CvWorkExperience>)
    fun updateWorkExperience(we: CvWorkExperience)
    fun addWorkExperience(we: CvWorkExperience)
    fun removeWorkExperience(workExperienceId: String)

    fun setLanguages(value: List<CvLanguage>)
    fun addLanguage(lang: CvLanguage)
    fun updateLanguage(lang: CvLanguage)
    fun removeLanguage(languageId: Int)

    var isParsed: Boolean
    var isConfirmed: Boolean
    var isSaved: Boolean

    /**
     * Whether the user is editing each list of the verification screens.
     */
    val isSkillsEditing: Boolean
    val isLanguagesEditing: Boolean
    val isWorkExperiencesEditing: Boolean

    fun setSkillsEditing(editing: Boolean)
    fun setLanguagesEditing(editing: Boolean)
    fun setEditable(editing: Boolean)

    fun observeSkills(): Observable<List<CvSkill>> = skillsStream
    fun observeLanguages(): Observable<List<CvLanguage>> = languagesStream
    fun observeExperiences(): Observable<List<CvWorkExperience>> = workExperiencesStream

    fun getExperiences(): List<CvWorkExperience> = workExperiences

    fun isSkillsEmpty() = skills.isEmpty()
    fun isLanguagesEmpty() = languages.isEmpty()
    fun isExperiencesEmpty() = workExperiences.isEmpty()

    fun saveSkills(value: List<CvSkill>) = setSkills(value)
    fun saveLanguages(value: List<CvLanguage>) = setLanguages(value)
    fun saveWorkExperiences(value: List<CvWorkExperience>) = setWorkExperiences(value)

    fun removeLanguageById(languageId: Int) = removeLanguage(languageId)
    fun deleteLanguage(lang: CvLanguage) {
        lang.id?.let(::removeLanguage)
    }
    fun deleteWorkExperience(we: CvWorkExperience) = removeWorkExperience(we.id)
    /** The verification list removes an entry by its job title (the shared list's models carry no CV id). */
    fun deleteExperience(jobTitle: String) = workExperiences.filter { it.jobTitle.orEmpty() == jobTitle }.forEach { removeWorkExperience(it.id) }
}
