package login

import app.data.repository.AuthenticationRepository
import app.util.capitalizeFirst

/**
 * Represents the possible login providers for user authentication.
 */
enum class LoginProvider {

    /**
     * Represents the Facebook login provider.
     */
    FACEBOOK {

        // The raw values differ in case: "STANDARD" is upper case while the other providers are
        // lower case.
        override val rawValue = "facebook"

        override val authType = AuthenticationRepository.LoginMethod.FACEBOOK

    },

    /**
     * Represents the Google login provider.
     */
    GOOGLE {

        override val rawValue = "google"

        override val authType = AuthenticationRepository.LoginMethod.GOOGLE

    },

    /**
     * Represents the Default login provider.
     */
    DEFAULT {

        // capitalizeFirst leaves this value as "STANDARD", while "google" becomes "Google".
        override val rawValue = "STANDARD"

        override val authType = AuthenticationRepository.LoginMethod.DEFAULT

    };

    /**
     * Returns the value of the login provider.
     */
    abstract val rawValue: String

    /**
     * Returns the associated authentication method.
     */
    abstract val authType: AuthenticationRepository.LoginMethod

    /**
     * Returns the capitalized raw value of the login provider.
     */
    val normalizedValue: String
        get() = rawValue.capitalizeFirst()

}
