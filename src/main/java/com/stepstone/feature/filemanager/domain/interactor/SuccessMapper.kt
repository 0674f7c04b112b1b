/*
 * Stateless function object that wraps a file model in a Success result for
 * GetOrDownloadFileUseCase's map step.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.listing2.FileInfoPresentationModel

internal object SuccessMapper : (FileInfoPresentationModel) -> GetOrDownloadFileUseCase.Result {
    override fun invoke(fileInfoModel: FileInfoPresentationModel): GetOrDownloadFileUseCase.Result {
        return GetOrDownloadFileUseCase.Result.Success(fileInfoModel)
    }

}
