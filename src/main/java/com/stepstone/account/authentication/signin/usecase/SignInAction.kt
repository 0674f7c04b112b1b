/*
 * Defines the fixed set of sign-in choices that tracking code can be given: email, or a social
 * provider that is Facebook or Google. Each choice is a singleton object that returns constant
 * analytics event names through getters. Because the hierarchy is sealed, a `when` over it can
 * cover every choice without an else branch.
 */
package com.stepstone.account.authentication.signin.usecase

sealed class SignInAction {

    /**
     * Name of the event for the choice itself; clickEventName names its click event.
     */
    abstract val eventName: String
    abstract val clickEventName: String

    object EmailAction : SignInAction() {

        private const val EVENT_NAME = "continueWithEmail"
        private const val CLICK_EVENT_NAME = "continueWithEmailClick"

        override val eventName: String get() = EVENT_NAME
        override val clickEventName: String get() = CLICK_EVENT_NAME
    }

    /**
     * Adds providerName, so code handed a ProviderAction can read the provider name without
     * checking which provider it is.
     */
    sealed class ProviderAction : SignInAction() {
        abstract val providerName: String

        object FacebookAction : ProviderAction() {

            private const val PROVIDER_NAME = "facebook"
            private const val EVENT_NAME = "continueWithFacebook"
            private const val CLICK_EVENT_NAME = "continueWithFacebookClick"

            override val providerName: String get() = PROVIDER_NAME
            override val eventName: String get() = EVENT_NAME
            override val clickEventName: String get() = CLICK_EVENT_NAME
        }

        object GoogleAction : ProviderAction() {

            private const val PROVIDER_NAME = "google"
            private const val EVENT_NAME = "continueWithGoogle"
            private const val CLICK_EVENT_NAME = "continueWithGoogleClick"

            override val providerName: String get() = PROVIDER_NAME
            override val eventName: String get() = EVENT_NAME
            override val clickEventName: String get() = CLICK_EVENT_NAME
        }
    }
}
