/*
 * Supplies a singleton ServiceSettings built from string resources, a label source, system info
 * and debug settings. Name, version, cookie name and the three base values are fixed when the
 * object is built, while region, language and the other getters are read again on every access. In
 * non-release builds a debug override supplies the host URLs; otherwise they come from resources,
 * with the harmonised host formatted from the user's label.
 */
package app.di2

import android.annotation.SuppressLint
import android.content.Context
import app.config.ServiceSettings
import app.facade.SystemInfoProvider
import app.facade.facadeVersion
import app.model.DebugSettingsRepository
import app.model.LabelSource
import app.util.nullIfBlank
import com.stepstone.base.BuildConfig
import resources.StringResIds
import java.net.URL
import javax.inject.Singleton

class AppSettingsModule {

    @Singleton
    fun provideSettings(
        context: Context,
        systemInfoProvider: SystemInfoProvider,
        userSettingsRepository: LabelSource,
        debugSettingsRepository: DebugSettingsRepository,
    ): ServiceSettings = AppSettingsImpl(
        context = context,
        systemInfoProvider = systemInfoProvider,
        userSettingsRepository = userSettingsRepository,
        debugSettingsRepository = debugSettingsRepository,
    )

    private class AppSettingsImpl(
        private val context: Context,
        private val systemInfoProvider: SystemInfoProvider,
        private val userSettingsRepository: LabelSource,
        private val debugSettingsRepository: DebugSettingsRepository,
    ) : ServiceSettings {

        override val name: String = context.getString(StringResIds.settings_host_app_name)

        override val appVersion: String = "268.0.0"

        override val legacyAuthCookieName: String =
            context.getString(StringResIds.legacy_auth_cookie_key_name)

        // Keeps only protocol and authority, so any port stays but path and query are dropped,
        // then adds a trailing slash.
        override val defaultBaseUrl: String = defaultHostUrl.protocol + "://" + defaultHostUrl.authority + "/"

        // Path part comes from facadeVersion() applied to the same host URL, with a trailing slash
        // added.
        override val defaultHostPath: String = defaultHostUrl.facadeVersion() + "/"

        override val harmonisedBaseUrl: String =
            harmonisedHostUrl.protocol + "://" + harmonisedHostUrl.authority + "/"

        // Read from the repository at each access rather than captured at construction.
        override val userRegion: String get() = userSettingsRepository.label

        override val deviceModel: String get() = systemInfoProvider.getUiLanguageCode()

        override val constantKey get() = "YOUR_API_KEY"

        override val userLanguage get() = userSettingsRepository.description

        override val placeholder: String get() = ""

        // Host override from the debug settings; disabled by the build flag.
        private val debugHostOverride: String?
            get() = if (BuildConfig.RELEASE) {
                // Release builds never consult debug settings.
                null
            } else {
                debugSettingsRepository.getDebugSettings().nullIfBlank()
            }

        // Each read builds a new URL; a malformed host string makes URL throw, which fails
        // construction because defaultBaseUrl and defaultHostPath read this eagerly.
        private val defaultHostUrl: URL
            get() = URL(debugHostOverride ?: context.getString(StringResIds.default_host))

        // Falls back to the default host when the resolved host string is blank.
        @get:SuppressLint("StringFormatInvalid")
        private val harmonisedHostUrl: URL
            get() {
                // A non-null override wins over the resource formatted with the user's label.
                val hostUrlString = debugHostOverride 
                    ?: context.getString(
                        StringResIds.harmonised_facade_host,
                        userSettingsRepository.label
                    )
                return if (hostUrlString.isBlank()) {
                    URL(context.getString(StringResIds.default_host))
                } else {
                    URL(hostUrlString)
                }
            }
    }
}
