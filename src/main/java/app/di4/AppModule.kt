package app.di4

import app.tealium.TealiumModulesProvider
import app.tracking5.Environment
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

}
