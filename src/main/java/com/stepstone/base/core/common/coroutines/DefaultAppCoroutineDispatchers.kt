package com.stepstone.base.core.common.coroutines

import app.provider.ResourceProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import javax.inject.Singleton

/** The app's coroutine dispatchers for Toothpick: the main thread, and IO for background work (as AppModule gives Dagger). */
@Singleton
class DefaultAppCoroutineDispatchers : ResourceProvider {
    override val primary: MainCoroutineDispatcher = Dispatchers.Main
    override val secondary: CoroutineDispatcher = Dispatchers.IO
}
