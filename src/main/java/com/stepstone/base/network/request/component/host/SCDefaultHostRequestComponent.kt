/*
 * Supplies the host from HostProvider.getCachedHost(), fetched anew on each read of name instead
 * of being held here.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Singleton
import model.Named
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDefaultHostRequestComponent(private val hostProvider: HostProvider) : Named {

    override val name: String get() = hostProvider.getCachedHost()
}
