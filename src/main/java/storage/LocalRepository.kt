package storage

/**
 * The app's local side of the job ad screen: saving and unsaving a job ad by its id (implemented by
 * LegacyJobAdLocalRepository, called by JobAdUseCase).
 */
interface LocalRepository {

    fun saveJobAd(jobAdId: String)

    fun unsaveJobAd(jobAdId: String)
}
