/*
 * Reports third-party when the lowercased type matches; a null type gives false.
 */
package apply

import java.util.Locale

fun ApplyData.isThirdParty(): Boolean =
    applicationType?.lowercase(Locale.ROOT) == "thirdparty"
