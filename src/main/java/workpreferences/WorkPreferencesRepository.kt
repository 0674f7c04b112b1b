package workpreferences

import com.stepstone.base.domain.model.JobDetailsModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's work preferences: the job titles and job locations of the profile.
 */
interface WorkPreferencesRepository {

    /** Loads the preferences from the server into the local lists. */
    fun refreshWorkPreferences(): Completable

    /** The job titles, and every later change of them. */
    fun observeJobTitles(): Observable<List<JobDetailsModel>>

    /** The job locations, and every later change of them. */
    fun observeJobLocations(): Observable<List<JobDetailsModel>>

    fun createJobTitle(name: String): Single<JobDetailsModel>

    fun createJobLocation(name: String): Single<JobDetailsModel>

    fun deleteJobTitle(id: Int): Completable

    fun deleteJobLocation(id: Int): Completable
}
