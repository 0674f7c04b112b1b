/*
 * Serializable suggestion entry; @JvmOverloads lets Java callers omit trailing defaulted
 * constructor arguments.
 */
package app.listing2

import java.io.Serializable

data class SCAutoSuggestModel @JvmOverloads constructor (

    var description: String = "",
    val type: String? = null,
    val value: String? = null,
    var id: String = ""

): Serializable
