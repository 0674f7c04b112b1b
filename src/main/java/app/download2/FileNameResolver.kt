package app.download2

import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.Locale
import java.util.regex.Pattern

/**
 * Utility to determine the filename for a download from its URL, the
 * Content-Disposition header and the Content-Type header. Makes sure the
 * filename has an extension that fits the MIME type.
 */
object FileNameResolver {

    /**
     * Matches a trailing "filename=" parameter, quoted or not; group 1 captures the optional quote
     * and the backreference requires the same closing quote.
     */
    private val FILENAME_PATTERN: Pattern = Pattern.compile(".*;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", Pattern.CASE_INSENSITIVE)

    /**
     * Get the filename from the Content-Disposition header, or null if it can't be parsed.
     */
    private fun extractFilenameFromHeader(contentDisposition: String): String? {
        try {
            val m = FILENAME_PATTERN.matcher(contentDisposition)
            if (m.find()) {
                return m.group(2)
            }
        } catch (ise: IllegalStateException) {
            // This function is defined as returning null when it can't parse the header
        }
        return null
    }

    /**
     * Get an appropriate file name for the given URL, headers, and MIME type.
     *
     *
     * This looks at both the Content-Disposition header as well as the Content-Type
     * header to determine a filename whose extension fits the MIME type.
     */
    fun resolveFileName(url: String, contentDisposition: String?, mimeType: String?): String {
        // Priority order: Content-Disposition name, then the last URL path segment, then
        // "downloadfile".
        var specifiedFilename: String? = null
        if (null != contentDisposition) {
            specifiedFilename = extractFilenameFromHeader(contentDisposition)
            if (null != specifiedFilename) {
                // Keeps only the part after the last slash, so a header name such as "a/b.pdf"
                // becomes "b.pdf".
                val nix = specifiedFilename.lastIndexOf('/') + 1
                if (nix > 0) {
                    specifiedFilename = specifiedFilename.substring(nix)
                }
            }
        }

        if (null == specifiedFilename) {
            var tmp = Uri.decode(url)
            if (null != tmp) {
                // Strip the query string
                val qmi = tmp.indexOf('?')
                // The query is cut only when '?' is not the first character.
                if (qmi > 0) {
                    tmp = tmp.substring(0, qmi)
                }
                // A URL ending in '/' yields no name here, so the default name is used.
                if (!tmp.endsWith("/")) {
                    val nix = tmp.lastIndexOf('/') + 1
                    if (nix > 0) {
                        specifiedFilename = tmp.substring(nix)
                    }
                }
            }
        }

        if (null == specifiedFilename) {
            specifiedFilename = "downloadfile"
        }

        var extension: String? = null

        // See if we need to make sure there is an extension on the filename
        val filenameDotIndex = specifiedFilename.indexOf('.')
        // The first dot splits name from extension, so "a.tar.gz" keeps ".tar.gz" when the MIME
        // type does not override it.
        if (filenameDotIndex < 0) {
            // No extension.  See if we can determine one from the MIME type
            // and use that, otherwise, use a default
            if (null != mimeType) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                if (null != extension) {
                    extension = ".$extension"
                }
            }
            if (null == extension) {
                if (null != mimeType) {
                    // See if it is a known type
                    val lcMimeType = mimeType.lowercase(Locale.ROOT)
                    // Text types fall back to ".html" or ".txt"; any other unknown type gets
                    // ".bin".
                    if (lcMimeType.startsWith("text/")) {
                        if (mimeType.equals("text/html", ignoreCase = true)) {
                            extension = ".html"
                        } else {
                            extension = ".txt"
                        }
                    } else {
                        extension = ".bin"
                    }
                } else {
                    // No clue... it's bin
                    extension = ".bin"
                }
            }
        } else {
            // There was already an extension, but check the MIME type to ensure it is OK
            if (null != mimeType) {
                // The MIME check uses the last extension, for example "gz" in "a.tar.gz".
                val lastDot = specifiedFilename.lastIndexOf('.')
                val typeforExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(specifiedFilename.substring(lastDot + 1))
                // The extension is replaced only when it maps to a different known type, e.g.
                // "x.txt" served as application/pdf becomes "x.pdf".
                if (null != typeforExt && !typeforExt.equals(mimeType, ignoreCase = true)) {
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    if (null != extension) {
                        extension = ".$extension"
                    }
                }
            }

            if (null == extension) {
                // Just use the existing extension
                extension = specifiedFilename.substring(filenameDotIndex)
            }

            // Split off the name...
            specifiedFilename = specifiedFilename.substring(0, filenameDotIndex)
        }

        // Concatenate together the filename and the extension
        specifiedFilename += extension

        return specifiedFilename
    }
}
