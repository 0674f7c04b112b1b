/*
 * Lets a web page pick a file, but first sends a storage read permission request through the
 * injected listener. onShowFileChooser keeps the page's callback in fileCallback. The permission
 * flow then calls requestPermissions, which opens the system content picker under the model's
 * request code, or onPermissionDenied, which answers with no file. The hosting activity must pass
 * its activity result to onFileChooserResult, which gives the stored callback the picked Uri or
 * null and then clears it.
 */
package app.callback3

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.permission.PermissionMessageListener
import app.permission.PermissionModel
import app.permission.PermissionRequestListener
import app.util3.PermissionChecker
import common.R

/**
 * Web chromeclient extension that handles file upload.
 */
internal class FileUploadWebChromeClient(
    private val activity: Activity,
    private val systemPermissionsMechanismProvider: PermissionMessageListener
) : LoggingWebChromeClient(), PermissionRequestListener {

    /**
     * Non-null only while a chooser request is pending, so a result that arrives with no request
     * pending does nothing.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(webView: WebView, valueCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        fileCallback = valueCallback
        systemPermissionsMechanismProvider.showMessage(PermissionChecker.resolvePermission(Manifest.permission.READ_EXTERNAL_STORAGE))
        return true
    }

    override fun requestPermissions(permissionModel: PermissionModel) {
        launchFileChooser(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        // Passing no data makes the page receive null and also clears the pending callback.
        onFileChooserResult(0, null)
    }

    private fun launchFileChooser(permissionModel: PermissionModel) {
        val i = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        val chooserTitle = activity.resources.getString(R.string.sc_file_chooser)
        activity.startActivityForResult(Intent.createChooser(i, chooserTitle), permissionModel.requestCode)
    }

    fun onFileChooserResult(resultCode: Int, data: Intent?) {
        fileCallback?.let {
            val result = data?.data
            if (result != null && resultCode == Activity.RESULT_OK) {
                it.onReceiveValue(arrayOf(result))
            } else {
                it.onReceiveValue(null)
            }
        }
        fileCallback = null
    }
}
