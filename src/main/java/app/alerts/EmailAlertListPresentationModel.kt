/*
 * Email alert row whose content check compares only the name and throws ClassCastException for
 * other subtypes.
 */
package app.alerts

data class EmailAlertListPresentationModel(override val id: String, val name: String) : AlertItem(id) {
    override fun hasSameContent(item: AlertItem): Boolean {
        return name == (item as EmailAlertListPresentationModel).name
    }
}
