package validation

enum class InputValidationResult {

    /**
     * Invalid due to the length of the inserted value.
     */
    INVALID_BY_LENGTH,

    /**
     * Invalid due to the inserted value failing the numeric check.
     */
    INVALID_BY_NUMBER,

    /**
     * Invalid due to the inserted value not matching the confirmation value.
     */
    INVALID_BY_CONFIRMATION
}
