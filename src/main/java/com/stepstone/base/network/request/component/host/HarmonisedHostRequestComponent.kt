/*
 * Supplies the host from HostProvider.resolveHost(); the singleton keeps no copy, so each read of
 * name calls it again.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Singleton
import model.Named
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class HarmonisedHostRequestComponent(private val hostProvider: HostProvider) : Named {

    override val name: String get() = hostProvider.resolveHost()
}
