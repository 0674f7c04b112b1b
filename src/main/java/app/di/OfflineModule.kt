/*
 * Supplies one app-wide CryptographicTransformer, built from a new DeviceIdGenerator and a
 * DeviceIdPersistence tied to the application context.
 */
package app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import deviceid.CryptographicTransformer
import deviceid.DeviceIdGenerator
import deviceid.DeviceIdPersistence
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal object OfflineModule {
    @Provides
    @Singleton
    fun provideOfflineStore(@ApplicationContext context: Context) = CryptographicTransformer(
        DeviceIdGenerator(),
        DeviceIdPersistence(context),
    )
}
