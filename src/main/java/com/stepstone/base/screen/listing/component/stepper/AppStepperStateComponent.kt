package com.stepstone.base.screen.listing.component.stepper

/**
 * The application stepper states a listing's apply status maps to, in the order an application
 * goes through them.
 */
enum class AppStepperStateComponent {
    Applied,
    SpokenToRecruiter,
    Interview,
    InterviewRoundFinished,
    Offer,
    Completed
}
