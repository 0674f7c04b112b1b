package com.stepstone.base.api

/**
 * The name most callers use for [SCApplicationItemApi].
 */
typealias ApplicationItemApi = SCApplicationItemApi
