/*
 * Serializable pair of an optional ID and optional redirect URL.
 */
package jobapplication

import java.io.Serializable

data class SCJobApplicationSuccessfulModel(
    val id: String? = null,
    val redirectUrl: String? = null
) : Serializable
