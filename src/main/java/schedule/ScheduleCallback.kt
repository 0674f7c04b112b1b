/*
 * A schedule callback is an Executable that takes and returns Unit.
 */
package schedule

import app.function.Executable

interface ScheduleCallback : Executable<Unit, Unit>
