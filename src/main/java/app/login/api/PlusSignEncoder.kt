/*
 * Replaces every plus sign with %2B, so "a+b@x" becomes "a%2Bb@x".
 */
package app.login.api

fun String.encodePlus(): String {
    return this.replacePlusSign()
}

private fun String.replacePlusSign(): String {
    return this.replace("+", "%2B")
}
