package app.di4

import app.tealium.TealiumModulesProvider
import app.tracking5.Environment
import dagger.Module
import dagger.Provides
import app.provider.ResourceProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton
import tracking3.EventProcessor

@Module
class AppModule() {

    @Singleton
    @Provides
    fun provideBrandService(brandResolver: TealiumModulesProvider): EventProcessor {
        return Environment(brandResolver)
    }

    /**
     * Not scoped, so each injection point gets a newly built CoroutineScope rather than a shared one.
     */
    @Provides
    fun provideApplicationScope(): CoroutineScope {
        return CoroutineScope(
            SupervisorJob()
                .plus(Dispatchers.IO)
        )
    }

    /** The app's coroutine dispatchers: the main thread, and IO for background work. */
    @Singleton
    @Provides
    fun provideAppCoroutineDispatchers(): ResourceProvider = object : ResourceProvider {
        override val primary: MainCoroutineDispatcher = Dispatchers.Main
        override val secondary: CoroutineDispatcher = Dispatchers.IO
    }
}
