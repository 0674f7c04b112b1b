/*
 * Declares one read-only name that every implementing type must expose.
 */
package model

interface Named {
    val name: String
}
