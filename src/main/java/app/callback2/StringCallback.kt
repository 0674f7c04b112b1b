/*
 * Declares a one-method callback that receives a single non-null String.
 */
package app.callback2

interface StringCallback {

    fun accept(data: String)
}
