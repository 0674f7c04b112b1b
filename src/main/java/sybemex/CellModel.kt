package sybemex

import app.menu.MenuAction

/**
 * documentData is nullable here, but SybeMexCell needs a non-null DocumentData.
 */
data class CellModel(
    val documentData: DocumentData?,
    val menuActions: List<MenuAction>
) {
    data class DocumentData(
        val title: String,
        val dateText: String,
        val sizeText: String,
        val documentStatus: DocumentStatus
    )

    enum class DocumentStatus {
        LOADING,
        STANDARD,
        DEFAULT
    }
}
