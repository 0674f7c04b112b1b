package app.facade

import java.net.URL

/** Returns the first segment of this URL's path, e.g. `[path]` for `/[path]/123456`, or an empty string if there is none. */
fun URL.facadeVersion(): String {
    // A leading slash makes index 0 empty, so index 1 is the first segment.
    val parts: List<String> = path.split("/")
    return parts.getOrElse(1) { "" }
}
