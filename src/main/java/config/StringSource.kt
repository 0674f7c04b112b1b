/*
 * Declares a source that yields a single String through getValue.
 */
package config

interface StringSource {
    fun getValue() : String
}
