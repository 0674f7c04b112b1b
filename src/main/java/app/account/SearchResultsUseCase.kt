/*
 * CompletableExecutor typed with a FileInfoPresentationModel list, which callers can also dispose.
 */
package app.account

import io.reactivex.disposables.Disposable
import app.function.CompletableExecutor
import app.listing2.FileInfoPresentationModel

interface SearchResultsUseCase :
    CompletableExecutor<List<FileInfoPresentationModel>>,
    Disposable
