package co.solmetro.lib.quiz.start

import android.content.Context
import android.content.res.Configuration
import co.solmetro.android.commonutils.locale.GCLocale
import com.stepstone.base.core.common.os.LocaleProvider
import lib.android.common.core.app.AppComponent

/**
 * The quiz library's app component when a host app starts the quiz (GCQuizStarter): the quiz screens run in the
 * host's context with the language the host asked for (DEFAULT keeps the device's).
 */
internal class GCQuizAppComponent(private val locale: GCLocale) : AppComponent {

    private val localeProvider = LocaleProvider()

    override fun wrapContext(base: Context): Context = withLocale(base)

    override fun initComponent(base: Context): Context = withLocale(base)

    override fun getLocaleProvider(): LocaleProvider = localeProvider

    private fun withLocale(base: Context): Context = locale.locale?.let { language ->
        base.createConfigurationContext(Configuration(base.resources.configuration).apply { setLocale(language) })
    } ?: base
}
