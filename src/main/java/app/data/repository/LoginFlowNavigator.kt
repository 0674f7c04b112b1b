package app.data.repository

import zf.RegisterLoginSourceRepository

/**
 * The login source store under the name the DI module binds and the event factories inject.
 */
interface LoginFlowNavigator : RegisterLoginSourceRepository
