/*
 * Contract for any component that can be told to reload itself.
 */
package app.refresh

interface Refreshable {

    fun refresh()

}
