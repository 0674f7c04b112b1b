package app.account

import app.disposable.Disposable
import app.function.CompletableExecutor
import app.listing2.FileInfoPresentationModel

interface SearchResultsUseCase :
    CompletableExecutor<List<FileInfoPresentationModel>>,
    Disposable
