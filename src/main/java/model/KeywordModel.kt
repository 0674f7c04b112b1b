package model

import java.io.Serializable

/**
 * The "what" of a search: the keyword as shown, its suggestion type and its value.
 */
data class KeywordModel @JvmOverloads constructor(
    val description: String = "",
    val type: String? = null,
    val value: String = ""
) : Serializable
