/*
 * Builds the app's network request objects and gives each one a ComponentPair that decides which
 * locale component and which host component it uses. Most requests pair the current search locale
 * with the default host. The private pair builders supply the PNS, harmonised and BFF hosts and
 * the UI locale for particular endpoints. Searches go through buildSearchRequest, which reads the
 * faceted-search flag on each call. Profile sections use GraphQL through ProfileGraphQlRequest,
 * and profileMutation assembles their writes from per-model input maps. The raw Volley wrappers
 * and the sync/async network request wrappers take a full URL and no pair.
 */
package com.stepstone.base.network.factory

import android.app.Application
import android.net.Uri
import app.data.repository.PreferencesStorage
import app.data.repository.ConfigRepository
import app.listing2.SCSearchParamsModel
import app.jobs.request.ProfileGraphQlRequest
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.WorkExperienceModel
import app.network.applications.EmptyResponse
import app.resources.StringIds
import app.jobs.request.ActivateUserRequest
import app.jobs.request.ApplicationsRequest
import app.jobs.request.ListingsCountRequest
import app.jobs.request.OffersSearchRequest
import app.jobs.request.SearchRequest
import app.jobs.request.AttachmentUploadRequest
import app.jobs.request.AttachmentsListRequest
import app.jobs.request.AutosuggestRequest
import app.jobs.request.CriteriaRequest
import app.jobs.request.CreateJobTitleRequest
import app.jobs.request.DeleteAttachmentRequest
import app.jobs.request.DeleteCvSkillRequest
import app.jobs.request.DeleteFavoriteRequest
import app.jobs.request.DeleteJobAlertRequest
import app.jobs.request.DeleteSavedJobRequest
import app.jobs.request.FavouritesCreateRequest
import app.jobs.request.FavouritesListRequest
import app.jobs.request.FiltersRequest
import app.jobs.request.GetApplicationsRequest
import app.jobs.request.GetAttachmentRequest
import app.jobs.request.GetCvSkillsRequest
import app.jobs.request.GetProfileFormRequest
import app.jobs.request.GetProfileRequest
import com.stepstone.feature.goodco.data.request.GoodCoRequest
import com.stepstone.feature.goodco.data.request.GoodCoStrengthCardRequest
import com.stepstone.feature.goodco.data.request.GoodCoSummaryRequest
import com.stepstone.feature.goodco.data.request.GoodCoTokenRequest
import app.jobs.request.HeadersRequest
import app.jobs.request.InstallationCreateOrUpdateRequest
import app.jobs.request.JobAgentsGetRequest
import app.jobs.request.LanguagesSearchRequest
import app.jobs.request.ListingApplyRequest
import app.jobs.request.ListingQuestionsRequest
import app.jobs.request.LoginRequest
import app.jobs.request.OauthTriggerLoginFlowRequest
import app.jobs.request.PauseJobAlertsRequest
import app.jobs.request.ProfileFormUpdateRequest
import app.jobs.request.ProfileWorkPreferencesRequest
import app.jobs.request.RecommendationsForListingRequest
import app.jobs.request.RecommendationsRequest
import app.jobs.request.SaveJobRequest
import app.jobs.request.SavedJobDeleteRequest
import app.jobs.request.SavedJobUpdateRequest
import app.jobs.request.SavedJobsRequest
import app.jobs.request.SkillsFromJobTitleRequest
import app.jobs.request.SkillsToSkillsRequest
import app.jobs.request.SocialLoginRequest
import app.jobs.request.TranslateListingRequest
import app.jobs.request.UpdateAlertLastInteractionRequest
import app.jobs.request.UpdateJobAlertRequest
import app.jobs.request.UpdateProfileRequest
import app.jobs.request.UserStatusRequest
import app.jobs.request.WorkPreferencesJobLocationCreateRequest
import app.jobs.request.AddCvSkillRequest
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.api.DomainOfferApi
import com.stepstone.base.api.FacetType
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.SearchQuery
import com.stepstone.base.api.TypedIdApi
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.CvParsingRequest
import com.stepstone.base.network.request.InterviewRequest
import com.stepstone.base.network.request.RedirectRequest
import com.stepstone.base.network.manager.NetworkResponseHandler
import com.stepstone.base.network.request.ActiveEmailAlertCreateRequest
import com.stepstone.base.network.request.AlertCreateRequest
import com.stepstone.base.network.request.SCListingRequest
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import com.stepstone.base.network.request.component.host.BffHostRequestComponent
import com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.ByteArrayVolleyRequest
import com.stepstone.base.util.JsonObjectRequest
import com.stepstone.base.util.JsonUnitRequest
import com.stepstone.base.util.JsonVolleyRequest
import com.stepstone.base.util.RequestCallback
import com.stepstone.base.util.RequestPayloadSetter
import com.stepstone.base.util.SCSessionUtil
import components.ComponentPair
import locale2.DefaultLocaleInfo
import upload.UploadProgressListener
import app.log.Logger
import org.json.JSONObject
import screening.AnswerWithBoolean
import screening.AnswerWithId
import screening.AnswerWithText
import networkrequest.AsyncNetworkRequest
import networkrequest.SyncNetworkRequest
import error.WrappedException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, every request it builds shares the same injected host and locale components,
 * though each pair builder makes a new ComponentPair around them on every call.
 */
@Singleton
class SCRequestFactory @Inject constructor(
        private val application: Application,
        private val preferencesRepository: PreferencesStorage,
        private val configRepository: ConfigRepository,
        private val sessionUtil: SCSessionUtil,
        private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
        private val pnsHostRequestComponent: SCPnsHostRequestComponent,
        private val bffHostRequestComponent: BffHostRequestComponent,
        private val harmonisedHostRequestComponent: HarmonisedHostRequestComponent,
        private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent,
        private val currentUiLocaleRequestComponent: SCCurrentUiLocaleRequestComponent,
        private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider
) {

    /**
     * Search locale plus default host, the pairing used by most factory methods below.
     */
    private fun localeAndDefaultHost() =
            ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>(
                    currentLocaleRequestComponent, defaultHostRequestComponent)

    /**
     * Harmonised host, used by the applications list and by every saved-job request (save, list,
     * delete and update).
     */
    private fun localeAndHarmonisedHost() =
            ComponentPair<SCCurrentSearchLocaleRequestComponent, HarmonisedHostRequestComponent>(
                    currentLocaleRequestComponent, harmonisedHostRequestComponent)


    /**
     * PNS host, used for installation registration and for the job alert requests that delete,
     * pause or record the last interaction.
     */
    private fun localeAndPnsHost() =
            ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>(
                    currentLocaleRequestComponent, pnsHostRequestComponent)

    /**
     * The UI locale in place of the search locale, used by the OAuth login trigger, criteria and
     * filters requests.
     */
    private fun uiLocaleAndDefaultHost() =
            ComponentPair<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>(
                    currentUiLocaleRequestComponent, defaultHostRequestComponent)

    /**
     * Builds a fixed DefaultLocaleInfo from the caller's codes instead of a current-locale
     * component, so the request carries those codes whatever the current search locale is.
     */
    private fun localeInfoAndPnsHost(countryCode: String, languageCode: String) =
            ComponentPair<DefaultLocaleInfo, SCPnsHostRequestComponent>(
                    DefaultLocaleInfo(
                            country = countryCode,
                            language = languageCode),
                    pnsHostRequestComponent)

    /**
     * BFF host pairing. Only listing translation uses it.
     */
    private fun localeAndBffHost() =
            ComponentPair<SCCurrentSearchLocaleRequestComponent, BffHostRequestComponent>(
                    currentLocaleRequestComponent, bffHostRequestComponent)


    /**
     * Builds the search request that sends the chosen filters (faceted search, as the filters
     * screen offers them) when faceted search is enabled in the config, otherwise the offers
     * search request, which sends sectors only.
     */
    private fun buildSearchRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                                   searchApi: SearchQuery,
                                   offset: Long,
                                   sortKey: String,
                                   sortOrder: String,
                                   shouldRequestOffersFromMainSectionOnly: Boolean): SCBaseSearchRequest
            = if (configRepository.isFacetedSearchEnabled()) {
        // Both branches get identical arguments, and the flag is read on every call, so a config
        // change applies to the next search built.
        searchRequest(requestComponentsHolder, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }
    else {
        offersSearchRequest(requestComponentsHolder, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }

    /**
     * The parameter list must stay identical to offersSearchRequest, so that switching the faceted-search
     * flag never changes which criteria or paging are sent.
     */
    private fun searchRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                              searchApi: SearchQuery,
                              offset: Long,
                              sortKey: String,
                              sortOrder: String,
                              shouldRequestOffersFromMainSectionOnly: Boolean) = SearchRequest(
            requestComponentsHolder,
            searchCriteriaParameterProvider,
            searchApi,
            offset,
            sortKey,
            sortOrder,
            shouldRequestOffersFromMainSectionOnly
    )

    private fun offersSearchRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                                    searchApi: SearchQuery,
                                    offset: Long,
                                    sortKey: String,
                                    sortOrder: String,
                                    shouldRequestOffersFromMainSectionOnly: Boolean) = OffersSearchRequest(
            requestComponentsHolder,
            searchCriteriaParameterProvider,
            searchApi,
            offset,
            sortKey,
            sortOrder,
            shouldRequestOffersFromMainSectionOnly
    )

    /**
     * The install id from preferences and the host app name from string resources are read when
     * the request is built, so each request carries their values as of this call.
     */
    fun createInstallationRequest(pushId: String): InstallationCreateOrUpdateRequest {
        return InstallationCreateOrUpdateRequest(
                localeAndPnsHost(),
                preferencesRepository.getInstallId(),
                pushId,
                application.resources.getString(StringIds.settings_host_app_name)
        )
    }

    /**
     * The component pair goes in by name after the job title. Argument order varies between
     * request classes here, so check each constructor when editing.
     */
    fun createSkillsFromJobTitleRequest(jobTitle: String) = SkillsFromJobTitleRequest(jobTitle, requestComponentsHolder = localeAndDefaultHost())
    /**
     * Attachments and screening answers are nullable and are handed on as given, including null.
     */
    fun createListingApplyRequest(listingServerId: String,
                                  attachments: List<TypedIdApi>?,
                                  screeningAnswerList: List<ScreeningAnswerApi>?) = ListingApplyRequest(
            localeAndDefaultHost(),
            listingServerId,
            attachments,
            screeningAnswerList
    )

    /**
     * Creates a job location, while deleting one goes through the GraphQL
     * createDeleteJobLocationRequest further down.
     */
    fun createWorkPreferencesJobLocationRequest(jobLocation: String) = WorkPreferencesJobLocationCreateRequest(
            jobLocation, localeAndDefaultHost())

    fun createCreateJobTitleRequest(jobTitle: String) = CreateJobTitleRequest(
            jobTitle, localeAndDefaultHost()
    )


    /**
     * The raw Volley wrappers take a method and a full URL but no component pair, so this factory
     * adds no locale or host to them. These are this method, createJsonObjectRequest,
     * createJsonUnitRequest and createByteArrayVolleyRequest.
     */
    fun createJsonVolleyRequest(method: Int, url: String, listener: Response.Listener<JSONObject>, errorListener:
    Response.ErrorListener) = JsonVolleyRequest(
            method,
            url,
            listener,
            errorListener
    )

    /**
     * Its listener accepts a nullable JSONObject, unlike the one in createJsonVolleyRequest.
     */
    fun createJsonObjectRequest(method: Int, url: String, listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener) =
            JsonObjectRequest(
                    method, url, listener, errorListener
            )

    /**
     * Here the keyword and excluded ids come first and the pair last.
     */
    fun createLanguagesSearchRequest(keyword: String, excludedIds: List<String>) = LanguagesSearchRequest(keyword, excludedIds, localeAndDefaultHost())

    /**
     * Wraps the criteria in DomainOfferApi and passes the same searchCriteriaParameterProvider
     * that the search and alert-create requests receive.
     */
    fun createListingsCountRequest(criteriaModel: SearchCriteriaModel) = ListingsCountRequest(
            localeAndDefaultHost(),
            searchCriteriaParameterProvider,
            DomainOfferApi(criteriaModel))

    fun createTranslateListingRequest(listingRequestId: String) = TranslateListingRequest(localeAndBffHost(), listingRequestId)

    /**
     * userId and excludedIds may be null and are passed on unchanged.
     */
    fun createRecommendationsForListingRequest(listingServerId: String, limit: Int, userId: String?, excludedIds: List<String>?): RecommendationsForListingRequest {
        return RecommendationsForListingRequest(
                localeAndDefaultHost(), listingServerId, limit, userId, excludedIds)
    }

    fun createListingRequest(listingRequestId: String) = SCListingRequest(localeAndDefaultHost(), listingRequestId)

    fun createOauthTriggerLoginFlowRequest(email: String) = OauthTriggerLoginFlowRequest(uiLocaleAndDefaultHost(), email)

    fun createJsonUnitRequest(method: Int,
                              url: String,
                              listener: Response.Listener<Unit>,
                              errorListener: Response.ErrorListener) = JsonUnitRequest(method, url, listener, errorListener)

    fun createGetProfileFormRequest() = GetProfileFormRequest(localeAndDefaultHost())
    /**
     * If reading the legacy refresh token throws WrappedException, the error is logged and a
     * request is still built with an empty token. Other exception types still propagate.
     */
    fun createRefreshTokensRequest() = try {
        SCRefreshOAuthTokensRequest(localeAndDefaultHost(), sessionUtil.getLegacyRefreshToken())
    } catch (cause: WrappedException) {
        Logger.e(cause)
        SCRefreshOAuthTokensRequest(localeAndDefaultHost(), "")
    }

    /**
     * Takes the token from the caller rather than the session, and adds the magic-link flag that
     * createRefreshTokensRequest never passes.
     */
    fun createRefreshOAuthTokensRequest(refreshToken: String, fromMagicLink: Boolean)
            = SCRefreshOAuthTokensRequest(localeAndDefaultHost(), refreshToken, fromMagicLink)

    fun createListingQuestionsRequest(serverId: String): ListingQuestionsRequest {
        return ListingQuestionsRequest(serverId, localeAndDefaultHost())
    }

    /**
     * Both search variants get the search locale and the default host.
     */
    fun createBaseSearchRequest(
            searchApi: SearchQuery,
            offset: Long,
            sortKey: String,
            sortOrder: String,
            shouldRequestOffersFromMainSectionOnly: Boolean
    ) = buildSearchRequest(localeAndDefaultHost(), searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)

    /**
     * Turns the page number into an offset of 50 per page: pageToLoad 0 gives 0 and pageToLoad 3
     * gives 150. The Long literal makes the product a Long, matching the offset parameter.
     */
    fun createSearchRequest(searchParams: SCSearchParamsModel) =
            createBaseSearchRequest(SearchQuery(searchParams.searchCriteriaModel),
                    50L * searchParams.pageToLoad,
                    searchParams.sortKey,
                    searchParams.sortOrder,
                    searchParams.shouldRequestOffersFromMainSectionOnly)

    fun createActiveEmailAlertCreateRequest(activeEmailAlertApi: ActiveEmailAlertApi) = ActiveEmailAlertCreateRequest(
            localeAndDefaultHost(),
            activeEmailAlertApi
    )

    /**
     * Alert creation uses the default host with the search locale, while alert delete, update,
     * pause and interaction requests use the PNS host.
     */
    fun createAlertCreateRequest(alertApi: JobAgentParams) = AlertCreateRequest(
            localeAndDefaultHost(),
            searchCriteriaParameterProvider, alertApi)

    /**
     * AlertRequestFactory builds its own JobAgentDeleteRequest on the default host, separate from
     * this PNS-host delete.
     */
    fun createDeleteJobAlertRequest(alertId: String) = DeleteJobAlertRequest(
            localeAndPnsHost(),
            alertId
    )


    fun createSkillsToSkillsRequest(skills: Array<String>) = SkillsToSkillsRequest(skills, requestComponentsHolder = localeAndDefaultHost())

    /**
     * Sends the stored install id with the alert id, read at build time as in
     * createInstallationRequest.
     */
    fun createUpdateAlertLastInteractionRequest(alertId: String) =
            UpdateAlertLastInteractionRequest(
                    localeAndPnsHost(),
                    preferencesRepository.getInstallId(),
                    alertId
            )

    fun createAddCvSkillRequest(skillName: String) = AddCvSkillRequest(skillName, localeAndDefaultHost())

    /**
     * Unlike alert creation, the locale comes from the explicit country and language codes rather
     * than the current search locale.
     */
    fun createUpdateJobAlertRequest(alertApi: JobAgentParams, alertId: String, countryCode: String, languageCode: String) = UpdateJobAlertRequest(
            localeInfoAndPnsHost(countryCode, languageCode),
            searchCriteriaParameterProvider,
            alertApi,
            alertId
    )

    fun createDeleteCvSkillRequest(skillId: String) = DeleteCvSkillRequest(skillId, localeAndDefaultHost())

    fun createPauseJobAlertsRequest() = PauseJobAlertsRequest(
            localeAndPnsHost())

    fun createGetCvSkillsRequest() = GetCvSkillsRequest(localeAndDefaultHost())
    /**
     * Each answer list is nullable and is passed on as given.
     */
    fun createProfileFormUpdateRequest(
            answersWithId: List<AnswerWithId>?,
            answersWithText: List<AnswerWithText>?,
            answersWithBoolean: List<AnswerWithBoolean>?
    ) = ProfileFormUpdateRequest(localeAndDefaultHost(), answersWithId, answersWithText, answersWithBoolean)

    fun createSocialLoginRequest(socialLoginProvider: String, token: String) =
            SocialLoginRequest(localeAndDefaultHost(), socialLoginProvider, token)

    fun createGetApplicationsRequest() = GetApplicationsRequest(localeAndDefaultHost())

    /**
     * Wraps an already built SCBaseRequest in a SyncNetworkRequest for the given URL. The where
     * clause requires the Volley request class to be both a Volley Request of the response type
     * and a RequestPayloadSetter.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> createUrlRequest(
            url: String,
            request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ) where
                    VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
                    VOLLEY_REQUEST_CLASS : RequestPayloadSetter =
            SyncNetworkRequest(url, request)

    /**
     * AsyncNetworkRequest counterpart of createUrlRequest with the same type bounds. It adds a
     * nullable callback typed to the base request's response, a nullable tag and a required
     * NetworkResponseHandler.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> createTaggedRequest(
            url: String,
            request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
            requestResponseListener: RequestCallback<BASE_REQUEST_RESPONSE>?,
            tag: String?,
            requestListener: NetworkResponseHandler
    ) where
                    VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
                    VOLLEY_REQUEST_CLASS : RequestPayloadSetter =
            AsyncNetworkRequest(url, request, requestResponseListener, tag, requestListener)

    /**
     * The constructor takes the progress listener before the type, the reverse of this method's
     * parameter order.
     */
    fun createAttachmentUploadRequest(fileUri: Uri, type: String, progressListener: UploadProgressListener) = AttachmentUploadRequest(
            localeAndDefaultHost(), fileUri, progressListener, type)

    fun createCvParsingRequest(fileUri: Uri) = CvParsingRequest(localeAndDefaultHost(), fileUri)

    /**
     * POST passes no interview id and builds a body without a status. PUT adds both, and DELETE
     * passes only the two ids and no body.
     */
    fun createPostInterviewRequest(applicationId: String, title: String?, notes: String?, date: Long) = InterviewRequest(
            localeAndDefaultHost(), SCBaseRequest.HttpMethod.POST, applicationId, body = InterviewRequest.InterviewBody(title, notes, date))

    fun createPutInterviewRequest(applicationId: String, interviewId: String, title: String?, notes: String?, date: Long, status: String?) =
            InterviewRequest(localeAndDefaultHost(), SCBaseRequest.HttpMethod.PUT, applicationId, interviewId,
                    InterviewRequest.InterviewBody(title, notes, date, status))

    fun createDeleteInterviewRequest(applicationId: String, interviewId: String) =
            InterviewRequest(localeAndDefaultHost(), SCBaseRequest.HttpMethod.DELETE, applicationId, interviewId)

    fun createLoginRequest(username: String, password: String, loginFlow: String) =
            LoginRequest(localeAndDefaultHost(), username, password, loginFlow)

    fun createActivateUserRequest(secretHash: String) =
            ActivateUserRequest(localeAndDefaultHost(), secretHash)

    fun createAutosuggestRequest(input: String, types: Array<String>) = AutosuggestRequest(localeAndDefaultHost(), input, types)

    fun createDeleteAttachmentRequest(serverId: String) = DeleteAttachmentRequest(serverId, localeAndDefaultHost())

    fun createApplicationsRequest() = ApplicationsRequest(localeAndHarmonisedHost())

    fun createGetAttachmentRequest(serverId: String) = GetAttachmentRequest(localeAndDefaultHost(), serverId)

    fun createDeleteSavedJobRequest(jobAdId: String) = DeleteSavedJobRequest(localeAndHarmonisedHost(), jobAdId)

    fun createAttachmentsListRequest() = AttachmentsListRequest(localeAndDefaultHost())

    fun createSaveJobRequest(jobAdId: String) = SaveJobRequest(localeAndHarmonisedHost(), jobAdId)

    fun createGetProfileRequest() = GetProfileRequest(localeAndDefaultHost())
    /**
     * The GoodCo requests take only the component pair.
     */
    fun createGoodCoRequest() = GoodCoRequest(localeAndDefaultHost())
    fun createGoodCoSummaryRequest() = GoodCoSummaryRequest(localeAndDefaultHost())
    fun createGoodCoTokenRequest() = GoodCoTokenRequest(localeAndDefaultHost())
    fun createGoodCoStrengthCardRequest() = GoodCoStrengthCardRequest(localeAndDefaultHost())

    fun createSavedJobsRequest() = SavedJobsRequest(localeAndHarmonisedHost())
    fun createUpdateProfileRequest(firstName: String, lastName: String) =
            UpdateProfileRequest(localeAndDefaultHost(), firstName, lastName)

    /**
     * Shares the UI locale with the filters request; only the facet type varies between calls.
     */
    fun createCriteriaRequest(type: FacetType) = CriteriaRequest(uiLocaleAndDefaultHost(), type)
    fun createRecommendationsRequest(userId: String, limit: Int, excludedIds: List<String>?): RecommendationsRequest {
        return RecommendationsRequest(localeAndDefaultHost(), userId, limit, excludedIds)
    }

    fun createJobAgentsGetRequest() = JobAgentsGetRequest(localeAndDefaultHost())

    fun createUserStatusRequest(email: String) = UserStatusRequest(localeAndDefaultHost(), email)
    /**
     * HeadersRequest takes the error listener before the headers, so the argument order differs
     * from this method's parameter order. Both listeners may be null.
     */
    fun createHeadersRequest(
            url: String,
            headers: MutableMap<String, String>,
            errorListener: Response.ErrorListener?,
            listener: Response.Listener<NetworkResponse>?
    ) = HeadersRequest(
            url,
            errorListener,
            headers,
            listener
    )

    fun createProfileWorkPreferencesRequest() = ProfileWorkPreferencesRequest(localeAndDefaultHost())

    /**
     * Reads go straight to ProfileGraphQlRequest with no variables. This query also fetches the
     * qualifications dictionary alongside the education entries.
     */
    fun createEducationGetRequest() = ProfileGraphQlRequest(localeAndDefaultHost(),
            "{profile{education{id institution qualificationType course year} qualificationsDictionary{id name}}}")
    /**
     * profileMutation interpolates the operation name into the mutation text but escapes $input so
     * it stays a GraphQL variable. This call yields addEducation(input: $input){id}, with the
     * educationInput map as the input variable.
     */
    fun createEducationAddRequest(education: SCEducationItemModel) = profileMutation("addEducation", educationInput(education))
    fun createEducationUpdateRequest(education: SCEducationItemModel) = profileMutation("updateEducation", educationInput(education))
    /**
     * Delete mutations send an input holding only the id. For example, id 7 gives variables
     * {input: {id: 7}}.
     */
    fun createEducationDeleteRequest(id: Int) = profileMutation("deleteEducation", mapOf("id" to id))

    fun createLanguagesGetRequest() = ProfileGraphQlRequest(localeAndDefaultHost(), "{profile{languages{id name proficiency}}}")
    fun createLanguagesAddRequest(language: SCLanguageItemModel) = profileMutation("addLanguage", languageInput(language))
    fun createLanguagesUpdateRequest(language: SCLanguageItemModel) = profileMutation("updateLanguage", languageInput(language))
    fun createLanguagesDeleteRequest(id: Int) = profileMutation("deleteLanguage", mapOf("id" to id))

    fun createWorkExperienceGetRequest() = ProfileGraphQlRequest(localeAndDefaultHost(),
            "{profile{workExperience{id jobTitle company startDate endDate description isCurrent}}}")
    fun createWorkExperienceAddRequest(workExperience: WorkExperienceModel) = profileMutation("addWorkExperience", workExperienceInput(workExperience))
    fun createWorkExperienceUpdateRequest(workExperience: WorkExperienceModel) = profileMutation("updateWorkExperience", workExperienceInput(workExperience))
    fun createWorkExperienceDeleteRequest(id: Int) = profileMutation("deleteWorkExperience", mapOf("id" to id))

    /**
     * Job title and location deletion use the same id-only mutation input. Creating them uses the
     * dedicated request classes above instead.
     */
    fun createDeleteJobTitleRequest(id: Int) = profileMutation("deleteWorkPreferencesJobTitle", mapOf("id" to id))
    fun createDeleteJobLocationRequest(id: Int) = profileMutation("deleteWorkPreferencesJobLocation", mapOf("id" to id))

    /** A profile-section mutation named [operation] (e.g. addEducation) with [input] as its input variable. */
    private fun profileMutation(operation: String, input: Map<String, Any?>) = ProfileGraphQlRequest(localeAndDefaultHost(),
            "mutation(\$input: Input!){$operation(input: \$input){id}}", mapOf("input" to input))

    /**
     * The keys mirror the fields the education get query selects, and add and update share this
     * map, so id is sent for both.
     */
    private fun educationInput(e: SCEducationItemModel) = mapOf("id" to e.id, "institution" to e.institution,
            "qualificationType" to e.qualificationType, "course" to e.course, "year" to e.year)

    /**
     * Proficiency is sent as its name, or null when the model has none.
     */
    private fun languageInput(l: SCLanguageItemModel) = mapOf("id" to l.id, "name" to l.name, "proficiency" to l.proficiency?.name)

    /**
     * The keys mirror the work-experience get query's fields, and the values go in exactly as the
     * model holds them, with no date conversion here.
     */
    private fun workExperienceInput(w: WorkExperienceModel) = mapOf("id" to w.id, "jobTitle" to w.jobTitle, "company" to w.company,
            "startDate" to w.startDate, "endDate" to w.endDate, "description" to w.description, "isCurrent" to w.isCurrent)
    fun createDeleteFavoriteRequest(favouriteId: String) = DeleteFavoriteRequest(localeAndDefaultHost(), favouriteId)

    /**
     * Spreads the vararg into the constructor, so a call with no favourites passes an empty array.
     */
    fun createFavouritesCreateRequest(vararg favourites: Favourite) =
            FavouritesCreateRequest(
                    localeAndDefaultHost(),
                    *favourites
            )

    fun createFavouritesListRequest() = FavouritesListRequest(localeAndDefaultHost())

    /**
     * Like the other raw wrappers, it takes a full URL and caller headers and no component pair.
     * Both listeners are required here, unlike in createHeadersRequest.
     */
    fun createRedirectRequest(
            url: String,
            headers: Map<String, String>,
            errorListener: Response.ErrorListener,
            listener: Response.Listener<NetworkResponse>
    ) = RedirectRequest(url, headers, errorListener, listener)

    fun createByteArrayVolleyRequest(
            method: Int,
            url: String,
            listener: Response.Listener<ByteArray>,
            errorListener: Response.ErrorListener
    ) = ByteArrayVolleyRequest(method, url, listener, errorListener)

    fun createFiltersRequest() = FiltersRequest(uiLocaleAndDefaultHost())

    /**
     * The declared return type exposes only SCResponseJsonRequest<EmptyResponse> to callers.
     */
    fun createSavedJobDeleteRequest(favouriteId: String): SCResponseJsonRequest<EmptyResponse> {
        return SavedJobDeleteRequest(localeAndHarmonisedHost(), favouriteId)
    }

    /**
     * Sends the whole Favourite to the harmonised host, while the delete above sends only its id.
     */
    fun createSavedJobUpdateRequest(favourite: Favourite) = SavedJobUpdateRequest(localeAndHarmonisedHost(), favourite)
}
