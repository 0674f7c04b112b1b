package com.stepstone.feature.alerts.presentation.search.view.configuration

/**
 * The layout (one or two columns) of the older alert result list; nothing calls through this type.
 */
interface SearchResultListScreenConfiguration
