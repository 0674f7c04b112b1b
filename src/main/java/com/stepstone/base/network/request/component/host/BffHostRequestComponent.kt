/*
 * Supplies the host from HostProvider.getHost(), asked again on each read of name rather than
 * stored in this singleton.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Singleton
import model.Named
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class BffHostRequestComponent(private val hostProvider: HostProvider) : Named {

    override val name: String get() = hostProvider.getHost()
}
