package repository

/**
 * The installed app's version name, as the package manager reports it.
 */
interface AppVersionProvider {
    fun getVersionName(): String
}
