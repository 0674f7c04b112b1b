package registration2

/**
 * Outcome of validating a form; details carry the field name and API error message.
 */
interface ValidationResult {
    val isValid: Boolean

    /**
     * Three parameters holder: isFormValid, Field name from payload, Corresponding error message from API call
     */
    val details: Triple<Boolean, String, String>
}
