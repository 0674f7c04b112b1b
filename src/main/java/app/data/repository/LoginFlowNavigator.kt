package app.data.repository

import zf.RegisterLoginSourceRepository

/**
 * The login source store under the name the DI module binds and the event factories inject; the
 * defaults carry the names those factories read the source by.
 */
interface LoginFlowNavigator : RegisterLoginSourceRepository {
    fun getCurrentLoginFlow(): String? = loginSource
    fun getSource(): String = loginSource
}
