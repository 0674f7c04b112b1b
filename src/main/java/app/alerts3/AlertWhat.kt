/*
 * Holds an alert's search term; toString prints the label What, not AlertWhat.
 */
package app.alerts3

data class AlertWhat(val description: String, val type: String?, val value: String?) {
    override fun toString() = "What(description=$description, type=$type, value=$value)"
}
