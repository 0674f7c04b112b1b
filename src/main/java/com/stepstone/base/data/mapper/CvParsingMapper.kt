/*
 * Turns parsed CV data from the API into domain CV models, and those models into list item models.
 * toCvParsingModel is the entry point: it replaces each missing string with "" and each missing
 * list with an empty list, so the CvParsingModel fields it fills are never null. The other public
 * functions convert the resulting CV models further, and toJsonString renders the raw API object
 * as loosely indented text.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.domain.model.CvEducationModel
import com.stepstone.base.domain.model.CvLanguageModel
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.CvSkillModel
import com.stepstone.base.domain.model.CvWorkExperienceModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.WorkExperienceModel
import app.listing2.SCSkillModel
import com.stepstone.base.api.CvEducationApi
import com.stepstone.base.api.CvWorkExperienceApi
import com.stepstone.base.api.CvLanguageApi
import com.stepstone.base.api.CvParsingApi

import com.google.gson.Gson

import javax.inject.Singleton

@Singleton
class CvParsingMapper {

    /**
     * Nested lists are mapped element by element through the private converters below, keeping
     * their order. An API skill is a bare string that gets wrapped into CvSkillModel.
     */
    fun toCvParsingModel(cvParsingApi: CvParsingApi): CvParsingModel {

        val education = cvParsingApi.education
            ?.map { toCvEducationModel(it) }

        val workExperience = cvParsingApi.workExperience
                ?.map { toCvWorkExperienceModel(it) }

        return CvParsingModel(
            firstName = cvParsingApi.firstName ?: "",
            lastName = cvParsingApi.lastName ?: "",
            email = cvParsingApi.email ?: "",
            education = education ?: listOf(),
            languages = cvParsingApi.languages?.map { cvLanguageApi -> toCvLanguageModel(cvLanguageApi) } ?: listOf(),
            workExperience = workExperience ?: listOf(),
            skills = cvParsingApi.skills?.map { toCvSkillModel(it) } ?: listOf()
        )
    }

    // Rough pretty-printing: inserts line breaks and tabs around brackets and separators
    fun toJsonString(parsedCvApi: CvParsingApi): String {

        val gson = Gson()

        // Gson serialises the object to a tree, and toString gives compact JSON with no
        // whitespace, which the text replacements below depend on.
        var jsonString = gson.toJsonTree(parsedCvApi).toString()

        // Each replacement works on the previous result, so their order matters: the "]," step
        // expects every ] to be already on its own line from the step before. Tracing
        // {"a":["x","y"],"b":"z"}: the first brace gets a newline, "x", breaks after its comma, :[
        // gains a newline and three tabs, ] moves to a new line, that ], becomes three tabs, ],
        // and a newline, and the final } moves to its own line.
        jsonString = jsonString.replaceFirst("{", "{\n")
        jsonString = jsonString.replace("\",", "\",\n")
        jsonString = jsonString.replace(":[", ":[\n\t\t\t")
        jsonString = jsonString.replace("]", "\n]")
        jsonString = jsonString.replace("],", "\t\t\t],\n")
        jsonString = jsonString.replace("},{", "},\n{")
        jsonString = jsonString.replace("}", "\n}")

        return jsonString
    }

    /**
     * companyName is renamed to company and isEndDateEmpty is passed through; the order and count
     * of entries are kept.
     */
    fun toWorkExperienceModels(cvWorkExperienceList: List<CvWorkExperienceModel>): List<WorkExperienceModel> =
        cvWorkExperienceList.map {
            WorkExperienceModel(
                jobTitle = it.jobTitle,
                company = it.companyName,
                startDate = it.startDate,
                endDate = it.endDate,
                isEndDateEmpty = it.isEndDateEmpty
            )
        }

    /**
     * Skills are mapped to SCSkillModel and carry only the name.
     */
    fun toSkillItemModels(cvDataList: List<CvSkillModel>): List<SCSkillModel> =
        cvDataList.map { SCSkillModel(name = it.name) }

    /**
     * level is read from the CvLanguageModel as it stands, although toCvLanguageModel below passes
     * only id and name.
     */
    fun toLanguageItemModels(languages: List<CvLanguageModel>): List<SCLanguageItemModel> =
        languages.map { SCLanguageItemModel(it.id, it.name, it.level) }

    private fun toCvLanguageModel(cvLanguageApi: CvLanguageApi): CvLanguageModel = CvLanguageModel(
        cvLanguageApi.id,
        cvLanguageApi.name
    )

    private fun toCvSkillModel(skill: String): CvSkillModel = CvSkillModel(skill)

    private fun toCvWorkExperienceModel(cvWorkExperienceApi: CvWorkExperienceApi): CvWorkExperienceModel =
        cvWorkExperienceApi.let {
            CvWorkExperienceModel(
                jobTitle = it.jobTitle ?: "",
                companyName = it.companyName ?: "",
                startDate = it.startDate ?: "",
                endDate = it.endDate ?: ""
            )
        }

    /**
     * school becomes schoolName and degree becomes educationLevel; missing API strings become "".
     */
    private fun toCvEducationModel(cvEducationApi: CvEducationApi): CvEducationModel =
        cvEducationApi.let {
            CvEducationModel(
                schoolName = it.school ?: "",
                educationLevel = it.degree ?: "",
                fieldOfStudy = it.fieldOfStudy ?: "",
                startDate = it.startDate ?: "",
                endDate = it.endDate ?: ""
            )
        }
}
