/*
 * Generic supplier contract whose get() yields a value of type T.
 */
package app.util3

interface Provider<T> {
   fun get(): T
}
