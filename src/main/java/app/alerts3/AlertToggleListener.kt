/*
 * Declares an Executable contract taking a Boolean and returning Unit.
 */
package app.alerts3

import app.function.Executable

interface AlertToggleListener : Executable<Boolean, Unit>
