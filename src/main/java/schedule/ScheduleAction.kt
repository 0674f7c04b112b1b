/*
 * A schedule action is an Executable that takes and returns Unit.
 */
package schedule

import app.function.Executable

interface ScheduleAction : Executable<Unit, Unit>
