package app.data.repository

import com.stepstone.base.domain.repository.RegisterLoginSourceRepository

/**
 * The login source store under the name the DI module binds and the event factories inject.
 */
interface LoginFlowNavigator : RegisterLoginSourceRepository
