package com.stepstone.base.domain.repository

/** The name the Kotlin injection sites use for [PreferencesRepository]; the same type, so one binding serves both. */
typealias SCPreferencesRepository = PreferencesRepository
