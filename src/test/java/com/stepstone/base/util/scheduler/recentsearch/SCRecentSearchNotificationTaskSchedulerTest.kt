/*
 * Drives the real SCRecentSearchNotificationTaskScheduler and PreferencesRepository from the base
 * DI scope, together with WorkManager, which is instrumented by Robolectric. The notification
 * channel comes from the system NotificationManager. Between calls the test flips the preference
 * switch or the channel importance and then calls schedule() again. After each call it reads the
 * state of the unique work named WORK_NAME, so the state tracks the settings as they stand at each
 * call.
 */
package com.stepstone.base.util.scheduler.recentsearch

import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di3.ScopeManager
import com.stepstone.base.domain.repository.PreferencesRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.ManifestProviders

/** The recent-search reminder is pending only while the user's switch and the channel are both on; else it is called off. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class], instrumentedPackages = ["androidx.work"])
class SCRecentSearchNotificationTaskSchedulerTest {

    @Test
    fun theReminderIsPendingOnlyWhileTheSwitchAndTheChannelAreOn() {
        val scheduler = ScopeManager.getFromBaseScope(SCRecentSearchNotificationTaskScheduler::class.java)
        val preferences = ScopeManager.getFromBaseScope(PreferencesRepository::class.java)
        // The channel is not created here, so this relies on it already existing. A missing
        // channel would make the first importance write fail.
        val channel = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            .getNotificationChannel(SCRecentSearchNotificationTaskScheduler.CHANNEL_ID)
        // Schedules, then takes the state of the last entry listed under the unique work name. The
        // state is null if nothing was ever enqueued.
        fun stateAfterSchedule(): WorkInfo.State? {
            scheduler.schedule()
            return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(SCRecentSearchNotificationTaskScheduler.WORK_NAME).get().lastOrNull()?.state
        }

        preferences.setRecentSearchNotificationEnabled(true)
        channel.importance = NotificationManager.IMPORTANCE_DEFAULT
        assertEquals(WorkInfo.State.ENQUEUED, stateAfterSchedule())

        // IMPORTANCE_NONE turns the channel off, so with the switch still on the pending reminder
        // is cancelled.
        channel.importance = NotificationManager.IMPORTANCE_NONE
        assertEquals(WorkInfo.State.CANCELLED, stateAfterSchedule())

        // Turning the channel back on enqueues again, so a cancellation does not stick.
        channel.importance = NotificationManager.IMPORTANCE_DEFAULT
        assertEquals(WorkInfo.State.ENQUEUED, stateAfterSchedule())
        // With the switch off, the reminder is cancelled even though the channel is on, so either
        // condition alone is enough to call it off.
        preferences.setRecentSearchNotificationEnabled(false)
        assertEquals(WorkInfo.State.CANCELLED, stateAfterSchedule())
    }
}
