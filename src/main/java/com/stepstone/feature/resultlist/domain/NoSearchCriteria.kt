package com.stepstone.feature.resultlist.domain

/**
 * Raised when a result list use case runs without search criteria.
 */
class NoSearchCriteria : IllegalArgumentException("No search criteria given")
