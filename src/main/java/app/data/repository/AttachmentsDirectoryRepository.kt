/*
 * Counts the files in the attachments directory and empties it, both as Rx calls.
 */
package app.data.repository

import io.reactivex.Completable
import io.reactivex.Single

interface AttachmentsDirectoryRepository {
    fun getFileCount(): Single<Int>
    fun clearDirectory(): Completable
}
