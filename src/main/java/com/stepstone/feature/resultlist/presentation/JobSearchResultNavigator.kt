/*
 * Launches the screens reached from the job search result list on behalf of a fragment: search
 * form, home, search-alert criteria, several login entry points, the alert-limit dialog and
 * autocomplete. Intents come from injected navigator factories, mostly built against the scoped
 * activity, and are started through the fragment, so results return to that fragment under request
 * codes 58, 4, 30 or 59. The search-bar autocomplete picks one of three variants from
 * configuration, while the "what" field has a single variant.
 */
package com.stepstone.feature.resultlist.presentation

import app.analytics.events2.ApplySource
import android.content.Context
import app.listing2.AutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.di3.FragmentScope
import app.intents.AutoSuggestNavigator
import app.intents.DialogNavigator
import app.intents.HomeNavigator
import app.intents.JobAgentNavigator
import app.intents.LoginNavigator
import app.intents.NotificationsNavigator
import app.data.repository.ConfigRepository
import tracking2.SearchType
import app.strings.StringIds
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
class JobSearchResultNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginNavigator,
    private val homeIntentFactory: HomeNavigator,
    private val alertIntentFactory: JobAgentNavigator,
    private val alertLimitDialogFactory: DialogNavigator,
    private val searchIntentFactory: NotificationsNavigator,
    private val autoCompleteIntentFactory: AutoSuggestNavigator,
    private val configRepository: ConfigRepository
) {

    /**
     * The search-form intent comes from the notifications navigator and shares request code 58
     * with every autocomplete launch.
     */
    fun openSearchForm(fragment: SCFragment) {
        val intent = searchIntentFactory.createNotificationsIntent(activity)
        fragment.startActivityForResult(intent, 58)
    }

    /**
     * Started without a request code, so no result comes back to the fragment.
     */
    fun openHome(fragment: SCFragment) {
        fragment.startActivity(homeIntentFactory.createApplicationsIntent(activity))
    }

    /**
     * Opens the alert criteria for a search-type alert with the given notification id and apply
     * source, under request code 4.
     */
    fun openSearchAlert(
        fragment: SCFragment,
        idAutoNotification: Int,
        source: ApplySource
    ) {
        fragment.startActivityForResult(
            alertIntentFactory.createCriteriaIntent(
                SearchType.SEARCH,
                idAutoNotification,
                source
            ),
            4
        )
    }

    /**
     * Plain login uses request code 30, the same code as the listing-attractor login.
     */
    fun openLogin(fragment: SCFragment, loginEntryPoint: SCLoginFlowEntryPoint) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(loginEntryPoint),
            30
        )
    }

    /**
     * Same request code as openLogin; the login intent additionally carries the listing's server
     * id under the "listingServerId" extra.
     */
    fun openListingAttractorLogin(fragment: SCFragment, serverId: String) {
        val entry = SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorRecommendation
        val intent = loginScreenIntentFactory.createLoginIntentFromEntryPoint(entry)
        intent.putExtra("listingServerId", serverId)
        fragment.startActivityForResult(intent, 30)
    }

    /**
     * Login from saving a job uses its own request code, 59.
     */
    fun openSaveJobLogin(fragment: SCFragment) {
        val entry = SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultList
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(entry),
            59
        )
    }

    /**
     * The dialog is built with the activity and a null second argument, and is shown at once.
     */
    fun showAlertLimitDialog() {
        alertLimitDialogFactory.create(activity, null).show()
    }

    /**
     * Where-search takes precedence over the locations list, which takes precedence over the
     * sector list; if both flags are on, the where variant is used, and if neither is, the sector
     * list.
     */
    fun openSearchAutoComplete(
        fragment: SCFragment,
        context: Context,
        autoSuggestModel: AutoSuggestModel
    ) {
        if (configRepository.isWhereSearchEnabled()) {
            openWhereAutoComplete(fragment, context, autoSuggestModel)
        } else if (configRepository.isLocationsListEnabled()) {
            openLocationAutoComplete(fragment, context, autoSuggestModel)
        } else {
            openSectorAutoComplete(fragment, context, autoSuggestModel)
        }
    }

    /**
     * Passes no freeTextInputEnabled argument, unlike the location and sector variants, which
     * disable free-text input.
     */
    private fun openWhereAutoComplete(
        fragment: SCFragment,
        context: Context,
        autoSuggestModel: AutoSuggestModel
    ) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createAutoSuggestIntent(
                context = context,
                componentType = SCAutoCompleteType.SearchBarWhere,
                autoSuggestModel = autoSuggestModel,
                autoSuggestHintResourceId = StringIds.sc_lbl_form_job_search_where_hint
            ),
            58
        )
    }

    /**
     * Free text is off, so the user must choose from the suggested locations.
     */
    private fun openLocationAutoComplete(
        fragment: SCFragment,
        context: Context,
        autoSuggestModel: AutoSuggestModel
    ) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createAutoSuggestIntent(
                context = context,
                componentType = SCAutoCompleteType.SearchBarLocationsList,
                autoSuggestModel = autoSuggestModel,
                autoSuggestHintResourceId = StringIds.search_form_choose_location_label,
                freeTextInputEnabled = false
            ),
            58
        )
    }

    /**
     * Fallback when neither where-search nor the locations list is enabled; free text is off here
     * too.
     */
    private fun openSectorAutoComplete(
        fragment: SCFragment,
        context: Context,
        autoSuggestModel: AutoSuggestModel
    ) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createAutoSuggestIntent(
                context = context,
                componentType = SCAutoCompleteType.SearchBarSectorsList,
                autoSuggestModel = autoSuggestModel,
                autoSuggestHintResourceId = StringIds.sc_lbl_form_choose_sector_type,
                freeTextInputEnabled = false
            ),
            58
        )
    }

    /**
     * Unlike openSearchAutoComplete, this does not depend on configuration and always uses the
     * "what" component.
     */
    fun openWhatAutoComplete(
        fragment: SCFragment,
        context: Context,
        autoSuggestModel: AutoSuggestModel
    ) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createAutoSuggestIntent(
                context = context,
                componentType = SCAutoCompleteType.SearchBarWhat,
                autoSuggestModel = autoSuggestModel,
                autoSuggestHintResourceId = StringIds.sc_lbl_form_job_search_what_hint
            ),
            58
        )
    }
}
