/*
 * Supplies the host from HostProvider.getPnsHost(); every read of name calls the provider, so this
 * singleton stores no host.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Singleton
import model.Named
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCPnsHostRequestComponent(private val hostProvider: HostProvider) : Named {

    override val name: String get() = hostProvider.getPnsHost()
}
