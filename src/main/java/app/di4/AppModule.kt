package app.di4

import app.tealium.TealiumModulesProvider
import app.tracking.processor.DefaultEventProcessor
import dagger.Module
import dagger.Provides
import j30.d1_2
import j30.n0_2
import j30.o0_2
import j30.w2_2
import javax.inject.Singleton
import tracking3.EventProcessor

@Module
class AppModule() {

    @Singleton
    @Provides
    fun provideBrandService(brandResolver: TealiumModulesProvider): EventProcessor {
        return DefaultEventProcessor(brandResolver)
    }

    /**
     * Not scoped, so each injection point gets a newly built n0_2 rather than a shared one.
     */
    @Provides
    fun provideApplicationScope(): n0_2 {
        return o0_2.a(
            w2_2.b()
                .u(d1_2.b())
        )
    }

}
