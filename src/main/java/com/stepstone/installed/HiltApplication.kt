/*
 * Declares an open application class extending Hilt_HiltApplication, with no members of its own.
 */
package com.stepstone.installed

open class HiltApplication : Hilt_HiltApplication()
