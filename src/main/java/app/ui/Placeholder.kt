/*
 * Declares noOp, a top-level function that takes nothing and does nothing.
 */
package app.ui

fun noOp() {}
