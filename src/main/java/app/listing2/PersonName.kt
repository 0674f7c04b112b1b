/*
 * Holds a first and last name as a serializable pair.
 */
package app.listing2

import java.io.Serializable

class PersonName(val firstName: String, val lastName: String): Serializable
