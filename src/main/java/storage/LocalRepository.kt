package storage

/**
 * The app's local side of the job ad screen: saving and unsaving a job ad by its id (written in
 * this rebuild from its implementation LegacyJobAdLocalRepository and its caller JobAdUseCase).
 */
interface LocalRepository {

    fun saveJobAd(jobAdId: String)

    fun unsaveJobAd(jobAdId: String)
}
