package com.stepstone.base.domain.service

/** The name the Kotlin injection sites use for [BackgroundNotificationService]; the same type, so one binding serves both. */
typealias SCBackgroundNotificationService = BackgroundNotificationService
