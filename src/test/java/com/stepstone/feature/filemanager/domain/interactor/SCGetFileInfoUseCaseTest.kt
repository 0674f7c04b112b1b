/*
 * Runs SCGetFileInfoUseCase.buildUseCaseSingle on content URIs against a reflective proxy of
 * AttachmentFileManager. The file's name and extension come from the URI's last path segment, and
 * its size comes from the "size" query parameter. The use case checks name, upper limit and
 * non-empty size, then emits either a ValidFileInfo or a FailedResult subtype whose failReason
 * lists message keys. Lookups that fail also end in a result, not an error. Any manager method the
 * proxy does not list throws, so an unexpected call fails the test.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.app.Application
import android.net.Uri
import app.data.repository.AttachmentFileManager
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase.FileInfoResult
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SCGetFileInfoUseCaseTest {

    // A picked file as the document picker gives it: name in the path, size in the query (none: the size lookup fails).
    // The limits: only .pdf names, at most 100 bytes, and empty files refused.
    private val files = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttachmentFileManager::class.java)) { _, method, args ->
        when (method.name) {
            "isFileNameValid" -> (args[0] as String).endsWith(".pdf")
            "isWithinLimit" -> args[0] as Long <= 100L
            "isSizeValid" -> args[0] as Long > 0L
            "getFileName" -> Single.just((args[0] as Uri).lastPathSegment)
            "getFileSize" -> (args[0] as Uri).getQueryParameter("size")?.let { Single.just(it.toLong()) } ?: Single.error<Long>(IOException("gone"))
            "getFileExtension" -> (args[0] as Uri).lastPathSegment!!.substringAfterLast('.')
            else -> throw UnsupportedOperationException(method.name)
        }
    } as AttachmentFileManager

    /**
     * Work runs inline and results are delivered on the trampoline scheduler, so the chain
     * completes on the test thread and blockingGet does not wait on other threads. SCDateProvider
     * is the real clock.
     */
    private val useCase = SCGetFileInfoUseCase(files, ThreadExecutor { it.run() }, PostExecutionThread { Schedulers.trampoline() }, SCRxFactory(), SCDateProvider())

    private fun info(file: String) = useCase.buildUseCaseSingle(Uri.parse("content://docs/$file")).blockingGet()

    @Test
    fun eachFailedLimitReportsItsMessages() {
        // cv.exe at 101 bytes breaks both rules. It gets a combined result that lists the size
        // message before the type message.
        assertEquals(listOf("file_too_large", "file_type_not_supported"), (info("cv.exe?size=101") as FileInfoResult.FailedResult.InvalidFileSizeAndExtension).failReason)
        // 100 bytes is within the limit, since it is at most 100, so only the extension fails.
        assertEquals(listOf("file_type_not_supported"), (info("cv.exe?size=100") as FileInfoResult.FailedResult.InvalidFileExtension).failReason)
        assertEquals(listOf("file_too_large"), (info("cv.pdf?size=101") as FileInfoResult.FailedResult.InvalidFileSizeToBig).failReason)
        // A zero size fails the non-empty rule, and this failure carries no message keys.
        assertEquals(emptyList<String>(), (info("cv.pdf?size=0") as FileInfoResult.FailedResult.InvalidFileSizeToSmall).failReason)
        // With no size parameter the size lookup errors. The use case turns that into UnknownError
        // with "general_error" instead of emitting the error.
        assertEquals(listOf("general_error"), (info("cv.pdf") as FileInfoResult.FailedResult.UnknownError).failReason)
    }

    @Test
    fun aFileWithinTheLimitsIsDescribed() {
        val valid = info("cv.pdf?size=100") as FileInfoResult.ValidFileInfo
        // The extension is reported without its dot.
        assertEquals(listOf("cv.pdf", 100L, "pdf"), listOf(valid.name, valid.sizeInBytes, valid.extension))
        // The timestamp comes from the real clock, so only its sign is checked.
        assertTrue(valid.timestamp > 0)
    }
}
