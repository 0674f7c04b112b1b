package app.listing2

/**
 * Defines apply result.
 */
enum class ApplyResult {
    /**
     * Callers must handle all three outcomes, including the apply form.
     */
    SUCCESS,
    APPLY_NOT_POSSIBLE,
    USE_APPLY_FORM
}
