/*
 * Push alert row that keeps four display strings next to its id, and compares content by those
 * strings alone.
 */
package app.alerts

data class PushAlertListPresentationModel(
    override val id: String,
    val what: String,
    val where: String,
    val criteria: String,
    val newJobs: String
) : AlertItem(id) {

    /**
     * The cast throws ClassCastException unless item is also a PushAlertListPresentationModel, so
     * only rows of the same subtype may be compared.
     */
    override fun hasSameContent(item: AlertItem): Boolean {
        return (item as PushAlertListPresentationModel).let {
            what == it.what && where == it.where && criteria == it.criteria && newJobs == it.newJobs
        }
    }
}
