/*
 * Serializable sealed result with two states: Success carrying a model, and Loading.
 */
package app.util3

import java.io.Serializable

sealed class DataResult<T>: Serializable {

	data class Success<T>(val dataModel: T) : DataResult<T>()
	class Loading<T> : DataResult<T>()
}
