/*
 * Closed set of field states; only Error carries text, kept private.
 */
package daltetia.simple

sealed class FieldState {

    object None : FieldState()
    object Warning : FieldState()

    object Info : FieldState()

    data class Error(
        private val errorText: String,
    ) : FieldState()
}
