package documentpicker

import app.menu.MenuAction

/**
 * documentData is nullable here, but DocumentPickerCell needs a non-null DocumentData.
 */
data class CellModel(
    val documentData: DocumentData?,
    val menuActions: List<MenuAction>
) {
    data class DocumentData(
        val name: String,
        val updateDate: String,
        val formattedSize: String,
        val status: DocumentStatus
    )

    enum class DocumentStatus {
        LOADING,
        STANDARD,
        DEFAULT
    }
}
