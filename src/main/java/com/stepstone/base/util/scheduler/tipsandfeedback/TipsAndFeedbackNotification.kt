/*
 * Describes a closed set of scheduled tips-and-feedback notifications. Each one is a singleton
 * that gives WorkManager a one-time request, plus the title resource, work name, preference key
 * and intents needed to show it. Shared dependencies come from the base scope through getters, so
 * each check reads current state. Delays take one of two routes: delayMillis passes a minute
 * interval and the current time through the execution-window adjuster, while several objects
 * compute the distance to a fixed local time of day. shouldShow gates display, and the canShow or
 * isDue variants add or drop checks such as whether createdKey is stored.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import app.analytics.events2.ApplySource
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
import com.stepstone.base.util.theme.BrandTheme
import app.contract.FeatureFlags
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import app.intents.HomeNavigator
import app.intents.JobAgentNavigator
import app.intents.ListingNavigator
import app.intents.LoginNavigator
import app.intents.SmartBannerNavigator
import app.intents.UrlNavigator
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.listing2.BannerCampaign
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDateTime
import app.data.repository.FileManagerRepository
import app.data.repository.JobAlertRepository
import app.data.repository.SCListingRepository
import app.data.repository.PreferencesStorage
import app.data.repository.SavedJobsRepository
import app.strings.StringIds

/**
 * Sealed, so every notification kind is one of the nested objects below and callers can branch
 * over them exhaustively. Each subclass supplies the abstract members. Any property read while
 * building a request must be declared before that request.
 */
internal sealed class TipsAndFeedbackNotification {

    /**
     * Resolved from the base scope on every read rather than held in a backing field, so the
     * singletons keep no reference to the dependency. The four lookups below work the same way.
     */
    protected val featureToggles: FeatureFlags get() = ScopeManager.getFromBaseScope(FeatureFlags::class.java)

    protected val executionWindowAdjuster: SCExecutionWindowDayTimeAdjuster get() = ScopeManager.getFromBaseScope(SCExecutionWindowDayTimeAdjuster::class.java)

    protected val dateProvider: SCDateProvider get() = ScopeManager.getFromBaseScope(SCDateProvider::class.java)

    protected val notificationRepository: PreferencesStorage get() = ScopeManager.getFromBaseScope(PreferencesStorage::class.java)

    protected val sessionUtil: SCSessionUtil get() = ScopeManager.getFromBaseScope(SCSessionUtil::class.java)

    abstract val titleResId: Int

    abstract val workName: String

    /**
     * Preference key whose presence canShow and isDue test. Nothing in these classes writes it.
     */
    abstract val createdKey: String

    /**
     * Whole minutes, converted to milliseconds by delayMillis. Objects that compute wall-clock
     * delays still set it, and JobAgentCreationNotification sets it to zero.
     */
    abstract val intervalMinutes: Long

    /**
     * Each object builds this in its initializer, so the delay inside is fixed when that object is
     * first accessed.
     */
    abstract val workRequest: OneTimeWorkRequest

    abstract val isPersistent: Boolean

    /**
     * Converts intervalMinutes to milliseconds and hands that, with dateProvider's current time,
     * to the execution-window adjuster, whose result is the delay. For a three-day interval the
     * adjuster receives 259,200,000 ms. The getter recomputes on every read, but each workRequest
     * reads it only once.
     */
    val delayMillis: Long
        get() = executionWindowAdjuster.adjustExecutionWindow(TimeUnit.MINUTES.toMillis(intervalMinutes), dateProvider.currentTimeMillis())

    /**
     * Where several checks are joined with &&, later and costlier lookups run only when earlier
     * ones pass.
     */
    abstract fun shouldShow(): Boolean

    /**
     * Nullable in the base type, though several objects narrow it to a non-null Intent.
     */
    abstract val targetIntent: Intent?

    abstract val launchIntent: Intent?

    object CvUploadNotification : TipsAndFeedbackNotification() {

        override val titleResId: Int = StringIds.notification_cv_upload_message
        override val workName: String = "cvUploadNotification"
        override val createdKey: String = "cvUploadNotificationCreated"
        override val intervalMinutes: Long = Duration.ofDays(3).toMinutes()
        override val isPersistent: Boolean = false
        private val workPriority = 1
        // Built when the object is initialized, so delayMillis and the clock are read then, not
        // when the work is enqueued. It must stay below intervalMinutes: a property declared later
        // would still read 0 at this point.
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(CVUploadNotificationWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()

        private val homeNavigator: HomeNavigator get() = ScopeManager.getFromBaseScope(HomeNavigator::class.java)

        // Lists every locally stored attachment and matches the type string "CV" exactly. An empty
        // list yields false, which lets shouldShow pass.
        private val hasCvDocument: Boolean
            get() = ScopeManager.getFromBaseScope(FileManagerRepository::class.java).listAllLocal().any { userAttachment ->
                userAttachment.userAttachmentModel.type == "CV"
            }

        override val targetIntent: Intent?
            get() = homeNavigator.createEntrySourceIntent("mobile_notifications_cv-upload")

        // The attachment listing runs only after the session and flag checks succeed.
        override fun shouldShow(): Boolean =
            sessionUtil.isLoggedIn() &&
                    featureToggles.isEnabled(FeatureFlag.SHOULD_SHOW_CV_UPLOAD_NOTIFICATION) &&
                    !hasCvDocument

        override val launchIntent: Intent? = null

        // This repeats the shouldShow conditions and adds that createdKey must not be stored yet,
        // so it also blocks a second scheduling.
        fun canShow(): Boolean =
            sessionUtil.isLoggedIn() &&
                    featureToggles.isEnabled(FeatureFlag.SHOULD_SHOW_CV_UPLOAD_NOTIFICATION) &&
                    !notificationRepository.containsKey(createdKey) &&
                    !hasCvDocument

    }

    object LogInNotification : TipsAndFeedbackNotification() {

        override val titleResId: Int = StringIds.notification_log_in_message
        override val workName: String = "logInNotification"
        override val createdKey: String = "logInNotificationCreated"
        override val intervalMinutes: Long = Duration.ofDays(3).toMinutes()
        private val workPriority = 1
        override val isPersistent: Boolean = true
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(LoginNotificationWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()

        private val homeNavigator: HomeNavigator get() = ScopeManager.getFromBaseScope(HomeNavigator::class.java)
        private val loginEntryPoint: LoginNavigator get() = ScopeManager.getFromBaseScope(LoginNavigator::class.java)

        override val targetIntent: Intent
            get() {
                return loginEntryPoint.createLoginIntentFromEntryPoint(
                    SCLoginFlowEntryPoint.LoginWithSocialButtons.TipsAndFeedbackNotification
                )
            }

        /**
         * Shown only to logged-out users, and only when its flag is enabled.
         */
        override fun shouldShow(): Boolean =
            !sessionUtil.isLoggedIn() &&
                    featureToggles.isEnabled(FeatureFlag.SHOULD_SHOW_LOG_IN_NOTIFICATION)

        /**
         * Non-null here, unlike most other objects: a home intent built with the Application taken
         * from the base scope.
         */
        override val launchIntent: Intent?
            get() {
                return homeNavigator.createHomeIntent(ScopeManager.getFromBaseScope(Application::class.java))
            }

        /**
         * This skips the feature flag that shouldShow checks. It requires only a logged-out user
         * with no stored createdKey.
         */
        fun isDue(): Boolean =
            !sessionUtil.isLoggedIn() && !notificationRepository.containsKey(createdKey)

    }

    object InactivityNotification : TipsAndFeedbackNotification() {

        override val titleResId: Int = StringIds.push_notification_no_activity_body
        override val workName: String = "sevenDaysInactivityNotification"
        override val createdKey: String = ""
        override val intervalMinutes: Long = TimeUnit.DAYS.toMinutes(7)
        override val isPersistent: Boolean = false
        /**
         * 12 h 30 min, i.e. 45,000,000 ms past the start of the day.
         */
        private val initialDelayOffset: Long =
            TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(30)
        private val workPriority = 1
        /**
         * Must stay below intervalMinutes and initialDelayOffset, which computeInitialDelay reads
         * during initialization. The delay it returns is fixed from then on.
         */
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(InactivityNotificationWorker::class.java)
                .setInitialDelay(computeInitialDelay(), TimeUnit.MILLISECONDS)
                .build()

        private val homeNavigator: HomeNavigator get() = ScopeManager.getFromBaseScope(HomeNavigator::class.java)

        /**
         * Passes count as the format argument of the title string.
         */
        fun getTitle(context: Context, count: Int): String {
            return context.resources
                .getString(StringIds.push_notification_no_activity_title, count)
        }

        override val targetIntent: Intent?
            get() = homeNavigator.createCategoryIntent("mobile_notifications_inactive-1week")

        /**
         * Only the login state is checked: no feature flag and no stored key.
         */
        override fun shouldShow(): Boolean = sessionUtil.isLoggedIn()

        override val launchIntent: Intent? = null

        // Delay from now until intervalMinutes after the start of today, shifted by the time-of-day offset
        fun computeInitialDelay(): Long {
            // Milliseconds since local midnight, built from hour, minute and second only, so the
            // current sub-second part is dropped.
            val now = LocalDateTime.now()
            val currentDateTimeMillis: Long = TimeUnit.HOURS.toMillis(now.hourOfDay.toLong())
                .plus(TimeUnit.MINUTES.toMillis(now.minuteOfHour.toLong()))
                .plus(TimeUnit.SECONDS.toMillis(now.secondOfMinute.toLong()))

            // Example at 09:15:00: 604,800,000 + 45,000,000 − 33,300,000 = 616,500,000 ms, which
            // lands at 12:30 seven days later. The result is positive at any time of day because
            // the interval alone exceeds a day.
            return TimeUnit.MINUTES.toMillis(intervalMinutes)
                .plus(initialDelayOffset)
                .minus(currentDateTimeMillis)
        }
    }

    object JobAgentCreationNotification : TipsAndFeedbackNotification() {

        override val titleResId: Int = StringIds.alerts_notification_jobAlertCreation_subHeader
        override val workName: String = "jobAgentAfterFourListingNotification"
        override val createdKey: String = ""
        /**
         * Zero. This object's requests do not use delayMillis; they take their delays from
         * computeInitialDelay and computeBaseDelay.
         */
        override val intervalMinutes: Long = 0
        override val isPersistent: Boolean = false
        /**
         * Fourteen days, passed through the execution-window adjuster by computeBaseDelay.
         */
        private val delayedIntervalMinutes: Long = TimeUnit.DAYS.toMinutes(14)
        /**
         * 12 h 40 min, i.e. 45,600,000 ms past midnight.
         */
        private val initialDelayOffset: Long =
                TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(40)
        private val workPriority = 1
        /**
         * As in the other objects, initialDelayOffset must be initialized before this line runs
         * computeInitialDelay.
         */
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(JobAgentCreationNotificationWorker::class.java)
                .setInitialDelay(computeInitialDelay(), TimeUnit.MILLISECONDS)
                .build()


        /**
         * A second request for the same worker class, carrying the longer adjusted delay. Both
         * requests are built at object initialization, so picking one does not recompute either
         * delay.
         */
        val delayedWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(JobAgentCreationNotificationWorker::class.java)
                .setInitialDelay(computeBaseDelay(), TimeUnit.MILLISECONDS)
                .build()


        private val jobAgentNavigator: JobAgentNavigator get() = ScopeManager.getFromBaseScope(JobAgentNavigator::class.java)
        private val jobAlertStore: JobAlertRepository get() = ScopeManager.getFromBaseScope(JobAlertRepository::class.java)
        private val userPermissions: SCListingRepository get() = ScopeManager.getFromBaseScope(SCListingRepository::class.java)

        private fun computeBaseDelay(): Long {
            // Unlike the wall-clock variants, this passes 14 days (1,209,600,000 ms) and the
            // current time through the execution-window adjuster.
            return executionWindowAdjuster.adjustExecutionWindow(TimeUnit.MINUTES.toMillis(delayedIntervalMinutes), dateProvider.currentTimeMillis())
        }

        // Delay from now until Tuesday (of this week on Mondays, otherwise of next week) plus the time-of-day offset
        fun computeInitialDelay(): Long {
            val now = LocalDateTime.now()
            // Joda numbers Monday 1 through Sunday 7, and withDayOfWeek stays in the same
            // Monday-based week. On Monday nothing is added, so the target is the next day. On any
            // other day seven days are added first: Wednesday lands on the Tuesday six days later,
            // and Sunday on the Tuesday two days later.
            val nextMonday: DateTime =
                    now
                            .toDateTime()
                            .withTimeAtStartOfDay()
                            .plusDays(if (now.dayOfWeek > DateTimeConstants.MONDAY) 7 else 0)
                            .withDayOfWeek(DateTimeConstants.TUESDAY)

            // Start of the chosen day plus the offset, minus the current instant. For Monday
            // 09:00: 86,400,000 − 32,400,000 + 45,600,000 = 99,600,000 ms. The chosen day is at
            // least one day after today in every case, so the result is positive.
            return nextMonday.millis.plus(initialDelayOffset).minus(DateTime.now().millis)
        }

        /**
         * Checks for a job alert in the country stored in preferences.
         */
        private fun isJobAlertCreated(): Boolean = jobAlertStore.hasJobAlertForCountry(notificationRepository.getCountry())

        /**
         * Delegates to the listing repository with the argument 4. shouldShow requires this to be
         * true.
         */
        private fun isPermissionGranted(): Boolean = userPermissions.shouldShowRating(4)

        override val targetIntent: Intent?
            get() {
                return jobAgentNavigator.createJobAgentIntent(ApplySource.FROM_NOTIFICATION_JA_CREATION)
            }

        fun getHeaderText(context: Context): String {
            return context.resources.getString(StringIds.alerts_notification_jobAlertCreation_header)
        }

        /**
         * Uses the same apply source as targetIntent.
         */
        fun createSearchIntent(searchCriteria: SearchCriteriaModel): Intent {
            return jobAgentNavigator.createSearchCriteriaIntent(searchCriteria, ApplySource.FROM_NOTIFICATION_JA_CREATION)
        }

        /**
         * Flag first, then the alert lookup, then the listing check. && stops at the first false.
         */
        override fun shouldShow(): Boolean {
            return (featureToggles.isEnabled(FeatureFlag.SHOULD_SHOW_JOB_ALERT_CREATION_NOTIFICATION) &&
                    !isJobAlertCreated() &&
                    isPermissionGranted())
        }

        override val launchIntent: Intent? = null


        /**
         * Runs the same three checks as shouldShow, in the same order, with no stored-key check.
         */
        fun canShow(): Boolean {
            return (featureToggles.isEnabled(FeatureFlag.SHOULD_SHOW_JOB_ALERT_CREATION_NOTIFICATION) &&
                    !isJobAlertCreated() &&
                    isPermissionGranted())
        }
    }

    object JobSkillsNotification : TipsAndFeedbackNotification() {

        override val titleResId: Int = StringIds.push_notification_job_skills_body
        override val workName: String = "jobSkillsNotification"
        override val createdKey: String = "jobSkillsNotificationCreated"
        /**
         * Ten minutes, so the adjuster receives 600,000 ms.
         */
        override val intervalMinutes: Long = 10
        override val isPersistent: Boolean = false
        private val workPriority = 1
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(JobSkillsWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()

        private val tipsRepository: UrlNavigator get() = ScopeManager.getFromBaseScope(UrlNavigator::class.java)

        override val targetIntent: Intent
            get() = tipsRepository.createUrlIntent("https://www.jobportal.example/magazin/artikel/hard-und-soft-skills-im-vorstellungsgespraech?intcid=App_push_job-tips")

        /**
         * Requires the flag, a stored country of "de" or "at", and a stored language equal to the
         * German or English locale language, "de" or "en". Country and language may each be read
         * twice.
         */
        override fun shouldShow(): Boolean = (featureToggles.isEnabled(FeatureFlag.SHOULD_SHOW_JOB_SKILLS_UPLOAD_NOTIFICATION)) &&
                (notificationRepository.getCountry() == "de" || notificationRepository.getCountry() == "at") &&
                (notificationRepository.getLanguage() == Locale.GERMANY.language || notificationRepository.getLanguage() == Locale.ENGLISH.language)

        override val launchIntent: Intent? = null

        /**
         * This is the same as shouldShow but also requires that createdKey has not been stored,
         * so it is shown once per stored flag.
         */
        fun canShow(): Boolean =
                (!notificationRepository.containsKey(createdKey) &&
                        featureToggles.isEnabled(FeatureFlag.SHOULD_SHOW_JOB_SKILLS_UPLOAD_NOTIFICATION) &&
                        (notificationRepository.getCountry() == "de" || notificationRepository.getCountry() == "at") &&
                        (notificationRepository.getLanguage() == Locale.GERMANY.language || notificationRepository.getLanguage() == Locale.ENGLISH.language))

        fun getTitle(context: Context): String {
            return context.resources
                .getString(StringIds.push_notification_job_skills_title)
        }
    }

    object OnboardingNotCompletedNotification : TipsAndFeedbackNotification() {

        override val titleResId: Int = StringIds.push_notification_no_activity_firstday_body
        override val workName: String = "onboardingNotCompleted24HoursNotification"
        override val createdKey: String = ""
        /**
         * One day, so computeInitialDelay targets 12:30 the next day.
         */
        override val intervalMinutes: Long = TimeUnit.DAYS.toMinutes(1)
        override val isPersistent: Boolean = false
        /**
         * Two days, so computeBaseDelay targets 12:30 two days ahead.
         */
        private val secondIntervalMinutes: Long = TimeUnit.DAYS.toMinutes(2)
        private val initialDelayOffset: Long =
            TimeUnit.HOURS.toMillis(12) + TimeUnit.MINUTES.toMillis(30)
        private val workPriority = 1
        /**
         * Needs intervalMinutes and initialDelayOffset initialized above. delayedWorkRequest
         * likewise needs secondIntervalMinutes.
         */
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(OnboardingNotCompletedNotificationWorker::class.java)
                .setInitialDelay(computeInitialDelay(), TimeUnit.MILLISECONDS)
                .build()

        val delayedWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(OnboardingNotCompletedNotificationWorker::class.java)
                .setInitialDelay(computeBaseDelay(), TimeUnit.MILLISECONDS)
                .build()

        private val smartBannerNavigator: SmartBannerNavigator get() = ScopeManager.getFromBaseScope(SmartBannerNavigator::class.java)

        fun getTitle(context: Context, count: Int): String {
            return context.resources
                .getString(StringIds.push_notification_no_activity_firstday_title, count)
        }

        // Delay from now until intervalMinutes after the start of today, shifted by the time-of-day offset
        fun computeInitialDelay(): Long {
            val now = LocalDateTime.now()
            val currentDateTimeMillis: Long = TimeUnit.HOURS.toMillis(now.hourOfDay.toLong())
                .plus(TimeUnit.MINUTES.toMillis(now.minuteOfHour.toLong()))
                .plus(TimeUnit.SECONDS.toMillis(now.secondOfMinute.toLong()))

            // Example at 20:00:00: 86,400,000 + 45,000,000 − 72,000,000 = 59,400,000 ms, i.e.
            // 12:30 the next day. Because the interval is a full day, the result is positive at
            // any time.
            return TimeUnit.MINUTES.toMillis(intervalMinutes)
                .plus(initialDelayOffset)
                .minus(currentDateTimeMillis)
        }

        override val targetIntent: Intent
            get() = smartBannerNavigator.createSmartBannerIntent(ScopeManager.getFromBaseScope(Application::class.java), BannerCampaign.NOTIFICATION_ONBOARDING_NOT_COMPLETED)

        /**
         * The brand check compares a theme resolved from a fixed flavor name with a fixed
         * constant. The country and language rules match JobSkillsNotification.
         */
        override fun shouldShow(): Boolean =
                BrandTheme.fromFlavorName("caterer") == BrandTheme.STEPSTONE &&
                        featureToggles.isEnabled(FeatureFlag.SHOW_ONBOARDING) &&
                        (notificationRepository.getCountry() == "de" || notificationRepository.getCountry() == "at") &&
                        (notificationRepository.getLanguage() == Locale.GERMANY.language || notificationRepository.getLanguage() == Locale.ENGLISH.language)

        override val launchIntent: Intent? = null

        /**
         * Unlike shouldShow, this does not check FeatureFlag.SHOW_ONBOARDING.
         */
        fun canShow(): Boolean =
                BrandTheme.fromFlavorName("caterer") == BrandTheme.STEPSTONE &&
                        (notificationRepository.getCountry() == "de" || notificationRepository.getCountry() == "at") &&
                        (notificationRepository.getLanguage() == Locale.GERMANY.language || notificationRepository.getLanguage() == Locale.ENGLISH.language)

        // Same as computeInitialDelay, but for the second interval
        private fun computeBaseDelay(): Long {
            val now = LocalDateTime.now()
            val currentDateTimeMillis: Long = TimeUnit.HOURS.toMillis(now.hourOfDay.toLong())
                .plus(TimeUnit.MINUTES.toMillis(now.minuteOfHour.toLong()))
                .plus(TimeUnit.SECONDS.toMillis(now.secondOfMinute.toLong()))

            // At 20:00:00: 172,800,000 + 45,000,000 − 72,000,000 = 145,800,000 ms, i.e. 12:30 two
            // days later.
            return TimeUnit.MINUTES.toMillis(secondIntervalMinutes)
                .plus(initialDelayOffset)
                .minus(currentDateTimeMillis)
        }
    }




    /**
     * Both saved-job objects inherit one workName, createdKey, interval and worker class. Each
     * object builds its own request from the one-day adjusted delay.
     */
    sealed class SavedJobsNotification : TipsAndFeedbackNotification() {

        override val workName: String = "savedJobsNotification"
        override val createdKey: String = "savedJobsNotificationCreated"
        /**
         * One day, so the adjuster receives 86,400,000 ms.
         */
        override val intervalMinutes: Long = Duration.ofDays(1).toMinutes()
        private val workPriority = 1
        override val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(SavedJobsNotificationWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()

        /**
         * Declared in the base type, so both subclasses read and write the same stored listing id.
         */
        private val listingIdKey = "listingIdOfSavedNewJob"
        protected val savedListingId: String
            get() = notificationRepository.getString(listingIdKey)

        /**
         * Store the id before SingleSavedJobNotification's shouldShow or targetIntent reads it. A
         * later call overwrites the earlier id.
         */
        fun saveListingId(listingId: String) = notificationRepository.setString(listingIdKey, listingId)

        protected val savedJobsStore: SavedJobsRepository get() = ScopeManager.getFromBaseScope(SavedJobsRepository::class.java)

        /**
         * Only the stored key is checked here; the subclasses' shouldShow holds the data
         * conditions.
         */
        fun canShow(): Boolean = !notificationRepository.containsKey(createdKey)

        object MultipleSavedJobsNotification :
                SavedJobsNotification() {

            override val titleResId: Int = StringIds.push_notification_multi_saved_jobs
            override val isPersistent: Boolean = false

            private val homeNavigator: HomeNavigator get() = ScopeManager.getFromBaseScope(HomeNavigator::class.java)

            override val targetIntent: Intent
                get() = homeNavigator.createSearchIntent("saved_offer_recently_notifications")

            // True when at least one saved job id exists.
            override fun shouldShow(): Boolean = hasSavedJobs()

            override val launchIntent: Intent? = null

            private fun hasSavedJobs(): Boolean = savedJobsStore.getSavedJobIds().isNotEmpty()

        }

        object SingleSavedJobNotification :
                SavedJobsNotification() {

            override val titleResId: Int = StringIds.push_notification_single_saved_job
            override val isPersistent: Boolean = true

            private val homeNavigator: HomeNavigator get() = ScopeManager.getFromBaseScope(HomeNavigator::class.java)
            private val listingNavigator: ListingNavigator get() = ScopeManager.getFromBaseScope(ListingNavigator::class.java)

            override val launchIntent: Intent?
                get() = homeNavigator.createHomeIntent(ScopeManager.getFromBaseScope(Application::class.java))

            /**
             * Builds a share intent for the stored listing id, read when this getter runs.
             */
            override val targetIntent: Intent
                get() = listingNavigator.createShareIntent(savedListingId)

            override fun shouldShow(): Boolean = hasMatchingSavedJob()

            /**
             * True only if the stored id equals one of the saved job ids under string equality. No
             * saved jobs gives false.
             */
            private fun hasMatchingSavedJob(): Boolean =
                savedJobsStore.getSavedJobIds().any { it == savedListingId }

        }
    }
}
