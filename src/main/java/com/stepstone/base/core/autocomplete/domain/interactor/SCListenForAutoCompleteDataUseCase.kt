/*
 * Turns typed text into autocomplete search states for one autocomplete type. Callers push text
 * through submitQuery into a shared BehaviorSubject. buildUseCaseObservable debounces that text
 * and drops repeats. It then fetches suggestions on the io scheduler, from the suggestion service
 * or the job search repository depending on the type. Each result becomes a SearchState, and an
 * empty query skips fetching and falls back to the type's initial state.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import suggest.SuggestionService
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase.SearchState.EmptyList
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase.SearchState.FreeTextState
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase.SearchState.IdleState
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase.SearchState.OnboardingState
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase.SearchState.PredefinedListState
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase.SearchState.ResultList
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SCAutoCompleteType.Company
import com.stepstone.base.domain.model.SCAutoCompleteType.JobTittle
import com.stepstone.base.domain.model.SCAutoCompleteType.LocationsList
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarLocationsList
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarSectorsList
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarWhat
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarWhere
import com.stepstone.base.domain.model.SCAutoCompleteType.SectorsList
import com.stepstone.base.domain.model.SCAutoCompleteType.Skills
import com.stepstone.base.domain.model.SCAutoCompleteType.What
import com.stepstone.base.domain.model.SCAutoCompleteType.Where
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.experiments.FeatureFlag
import util.exhaustive
import feature.FeatureResolver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import app.data.repository.ConfigRepository
import app.data.repository.JobSearchRepository
import app.listing2.AutoSuggestModel
import app.listing2.LanguagesSuggestionModel
import toothpick.InjectConstructor
import app.function.ObservableUseCase
import java.util.concurrent.TimeUnit

@InjectConstructor
class SCListenForAutoCompleteDataUseCase constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val rxFactory: SCRxFactory,
        private val configRepository: ConfigRepository,
        private val featureResolver: FeatureResolver,
        private val autoCompleteRepository: SuggestionService,
        private val criteriaRepository: JobSearchRepository
) : ObservableUseCase<SCListenForAutoCompleteDataUseCase.SearchState, SCAutoCompleteType>(
        threadExecutor,
        postExecutionThread,
        rxFactory
) {
    companion object {
        /**
         * Debounce window in milliseconds: if "ja" and then "jav" arrive within 300 ms of each
         * other, only "jav" goes on to fetching.
         */
        private const val EMIT_AFTER_MILLIS: Long = 300
        /**
         * Count of re-subscriptions to a failing fetch before its error is replaced by an empty
         * list, so with 1 a fetch runs at most twice per query.
         */
        private const val THROTTLED_ITEMS: Long = 1
    }

    /**
     * Being lateinit, reading this before the first debounced query arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var queryInput: String

    /**
     * Keeps the latest query for the subscription: execute subscribes on the executor's thread, after
     * the opening field has already pushed its first query via submitQuery (a PublishSubject lost it).
     */
    private var querySubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Older pending values are dropped by the debounce, and a fetch still in flight is cancelled
     * by switchMapSingle when a newer distinct query arrives.
     */
    fun submitQuery(input: String) {
        querySubject.onNext(input)
    }

    /**
     * State used whenever the query is empty. For Where types the SHOW_ONBOARDING flag is read on
     * each call, so a flag change affects later empty queries.
     */
    private val SCAutoCompleteType.initialState: SearchState
        get() {
            return when (this) {
                What, SearchBarWhat -> IdleState
                Where, SearchBarWhere ->
                    if (featureResolver.isEnabled(FeatureFlag.SHOW_ONBOARDING)) OnboardingState
                    else IdleState
                Skills -> FreeTextState
                SCAutoCompleteType.Questionnaire -> FreeTextState
                JobTittle -> FreeTextState
                Company -> FreeTextState
                is SCAutoCompleteType.Languages -> FreeTextState
                LocationsList, SearchBarLocationsList -> PredefinedListState
                SectorsList, SearchBarSectorsList -> PredefinedListState
            }.exhaustive
        }

    /**
     * Routes each type to its data source. The exhaustive when forces a branch to be added here
     * for every new SCAutoCompleteType.
     */
    private fun fetchSuggestions(input: String, type: SCAutoCompleteType): Single<List<AutoSuggestModel>> =
        when (type) {
            What, Where,
            SearchBarWhat, SearchBarWhere,
            Skills, SCAutoCompleteType.Questionnaire,
            JobTittle, Company -> {
                autoCompleteRepository.fetchSuggestions(input, getSearchFields(type, configRepository))
            }

            is SCAutoCompleteType.Languages -> {
                // Passes the ids carried by this Languages instance so that they can be left out
                // of the related suggestions.
                autoCompleteRepository.fetchRelatedSuggestions(LanguagesSuggestionModel(input, excludedIds = type.excluded))
            }

            // Location and sector lists are searched in the job search repository instead of the
            // suggestion service, keyed by filter section kind.
            LocationsList, SearchBarLocationsList -> {
                criteriaRepository.getSuggestions(input, FilterSectionKind.LOCATIONS)
            }

            SectorsList, SearchBarSectorsList -> {
                criteriaRepository.getSuggestions(input, FilterSectionKind.SECTORS)
            }
        }.exhaustive

    /**
     * For example, "ber" with three suggestions gives ResultList("ber", ...), and "ber" with none
     * gives EmptyList("ber"), which is also what a failed fetch gives. "" gives the type's initial
     * state.
     */
    private fun buildState(query: String, suggestionsList: List<AutoSuggestModel>, type: SCAutoCompleteType): SearchState =
        when {
            query.isNotEmpty() && suggestionsList.isNotEmpty() -> ResultList(query, suggestionsList)
            query.isNotEmpty() && suggestionsList.isEmpty() -> EmptyList(query)
            else -> type.initialState
        }

    /**
     * A null type returns an error observable at once and never subscribes to querySubject.
     */
    override fun buildUseCaseObservable(params: SCAutoCompleteType?): Observable<SearchState> {

        params?.let { type ->
            return querySubject
                .debounce(EMIT_AFTER_MILLIS, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // queryInput is set from every debounced value, before distinctUntilChanged,
                    // so it tracks the latest query even when a repeat is filtered out. buildState
                    // uses the query carried with each result instead of this field.
                    queryInput = it
                }
                .distinctUntilChanged()
                .observeOn(rxFactory.ioScheduler())
                .switchMapSingle { query ->
                    if (query.isNotEmpty()) {
                        // The query is paired with its result so that buildState labels each state
                        // with the text that produced it, not with whatever queryInput holds
                        // later.
                        fetchSuggestions(query, type)
                            .retry(THROTTLED_ITEMS)
                            .onErrorResumeNext(Single.just(listOf()))
                            .map { query to it }
                    } else {
                        // An empty query makes no request, so clearing the field shows the initial
                        // state after the debounce.
                        Single.just(query to listOf<AutoSuggestModel>())
                    }
                }
                .map { (query, list) -> buildState(query, list, type) }
        }

        return Observable.error(IllegalArgumentException("Type must be provided!"))
    }

    /**
     * Gives the input types that the suggestion service should search. Where types always use the
     * fixed "geocity" field. List types and Languages fall into the else branch and get an empty
     * list, but fetchSuggestions calls this only for the eight service-backed types.
     */
    private fun getSearchFields(autoCompleteType: SCAutoCompleteType, config: ConfigRepository): ArrayList<String> {
        return when (autoCompleteType) {
            What, SearchBarWhat -> arrayListOf(*config.getWhatSupportedInputTypes())
            Where, SearchBarWhere -> arrayListOf("geocity")
            Skills -> arrayListOf(*configRepository.getSkillsSupportedInputTypes())
            SCAutoCompleteType.Questionnaire -> arrayListOf("jobTitle")
            JobTittle -> arrayListOf("jobTitle")
            Company -> arrayListOf(*configRepository.getCompanySupportedInputTypes())
            else -> arrayListOf()
        }
    }

    /**
     * Only EmptyList and ResultList carry the query. The object states hold no data, so each one
     * is a single shared instance.
     */
    sealed class SearchState {
        object OnboardingState : SearchState()
        data class EmptyList(val input: String) : SearchState()
        data class ResultList(val input: String, val suggestions: List<AutoSuggestModel>) : SearchState()
        object PredefinedListState : SearchState()
        object FreeTextState : SearchState()
        object IdleState : SearchState()
    }

}
