/*
 * Builds quick-filter list items for a list of filter sections. Each quick filter type is matched
 * to the section whose server id equals its section id, and the assembler turns each pair into a
 * list item. A set of types is accepted only if it yields at least three items, otherwise the next
 * source is tried and finally an empty list is returned. The work runs lazily inside a Single when
 * it is subscribed.
 */
package com.stepstone.feature.resultlist.domain

import io.reactivex.Single
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.presentation.FilterListItem
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import javax.inject.Inject
import search.QuickFilterType

class ProvideValidatedQuickFiltersUseCase @Inject constructor(
    private val getRemoteQuickFilterTypesUseCase: GetRemoteQuickFilterTypesUseCase,
    private val getLocalQuickFilterTypesUseCase: GetLocalQuickFilterTypesUseCase,
    private val quickFilterAssembler: QuickFilterAssembler,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<FilterListItem>, List<FilterSection>>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(
        params: List<FilterSection>?
    ): Single<List<FilterListItem>> {
        // A null params list fails fast with an IllegalStateException before any Single is built.
        checkNotNull(params) { "Filter sections should not be null" }
        return Single.fromCallable { buildValidatedFilters(params) }
    }

    // Remote quick filter types take priority; local ones are used when the remote ones don't yield enough filters.
    private fun buildValidatedFilters(filterSections: List<FilterSection>): List<FilterListItem> {
        return if (filterSections.isEmpty()) {
            emptyList()
        } else {
            // Example: five remote types of which only two match a section give two items, too
            // few, so the local types are tried.
            val prioritySafeQuickFilters =
                filterSections.pairFiltersWithSections(getRemoteQuickFilterTypesUseCase.getQuickFilterTypes())
                    .map { quickFilterAssembler.createQuickFilter(it.first, it.second) }

            if (prioritySafeQuickFilters.hasEnoughFilters()) {
                prioritySafeQuickFilters
            } else {
                val localFilters = filterSections.pairFiltersWithSections(
                    getLocalQuickFilterTypesUseCase.getQuickFilterTypes()
                )
                    .map { quickFilterAssembler.createQuickFilter(it.first, it.second) }

                if (localFilters.hasEnoughFilters()) {
                    localFilters
                } else {
                    emptyList()
                }
            }
        }
    }

    private fun <T> List<T>.hasEnoughFilters(): Boolean = size >= 3

    private fun List<FilterSection>.pairFiltersWithSections(
        quickFilterTypes: List<QuickFilterType>
    ): List<Pair<QuickFilterType, FilterSection>> {
        // Fewer than three types are rejected before matching, since matching can only drop types;
        // types without a matching section are skipped and only the first matching section is
        // used.
        return if (!quickFilterTypes.hasEnoughFilters()) {
            emptyList()
        } else {
            quickFilterTypes.mapNotNull { type ->
                this.firstOrNull { type.sectionId == it.serverId }?.let { section ->
                    type to section
                }
            }
        }
    }

    companion object {
        const val MAX_FILTERS = 8
    }
}
