package versioning

import java.util.concurrent.TimeUnit

/**
 * How often the optional (flexible) app update is offered again: once a week at most, counted from
 * the last time it was offered (0 when it never was).
 */
object UpdateReminderPolicy {

    private val REMINDER_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7)

    fun isReminderDue(nowMillis: Long, lastPromptMillis: Long): Boolean =
        nowMillis - lastPromptMillis >= REMINDER_INTERVAL_MILLIS
}
