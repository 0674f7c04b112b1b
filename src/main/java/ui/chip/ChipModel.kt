/*
 * Holds a chip's display name and status, plus a numeric id and a temporary string id.
 */
package ui.chip

data class ChipModel(
    val id: Int = -1,
    val name: String,
    val status: ChipStatus = ChipStatus.DEFAULT,
    val tempId: String = ""
)
