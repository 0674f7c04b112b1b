/*
 * Serializable skill with a required name and optional local and server ids.
 */
package app.listing2

import java.io.Serializable

data class SCSkillModel(val localId: Long? = null, val serverId: String? = null, val name: String) : Serializable
