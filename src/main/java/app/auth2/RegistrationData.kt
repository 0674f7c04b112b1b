/*
 * Holds the registration country flag and the two policy URLs; its toString prints all three
 * fields unmasked.
 */
package app.auth2

data class RegistrationData(
    val isGermanCountryCode: Boolean,
    val termsOfUserUrl: String,
    val dataProtectionPolicyUrl: String
) {
    override fun toString(): String {
        return "RegistrationData(isGermanCountryCode=$isGermanCountryCode, termsOfUserUrl=$termsOfUserUrl, dataProtectionPolicyUrl=$dataProtectionPolicyUrl)"
    }
}
