package com.stepstone.feature.goodco.data.request

import com.stepstone.base.api.response.GoodCoSummaryResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import com.stepstone.feature.goodco.data.model.GoodCoDataResponse
import com.stepstone.feature.goodco.data.model.GoodCoStrengthCardResponse
import com.stepstone.feature.goodco.data.model.GoodCoTokenResponse
import components.ComponentPair

private typealias LocaleAndHost = ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>

/**
 * A read of the signed-in user's Good&Co data; no parameters, the user comes from the session.
 */
abstract class GoodCoGetRequest<T>(path: String, components: LocaleAndHost)
    : SCResponseJsonRequest<T>(path, SCBaseRequest.HttpMethod.GET, components) {

    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun allowsRetry(): Boolean = true
}

/** The user's Good&Co archetype scores. */
class GoodCoRequest(components: LocaleAndHost) : GoodCoGetRequest<GoodCoDataResponse>("goodco", components) {
    override fun getResponseClass(): Class<GoodCoDataResponse> = GoodCoDataResponse::class.java
}

/** The user's Good&Co summary; the server answers 412 when the quiz cannot be shown yet. */
class GoodCoSummaryRequest(components: LocaleAndHost) : GoodCoGetRequest<GoodCoSummaryResponse>("goodco/summary", components) {
    override fun getResponseClass(): Class<GoodCoSummaryResponse> = GoodCoSummaryResponse::class.java
}

/** The token the personality quiz library signs in with. */
class GoodCoTokenRequest(components: LocaleAndHost) : GoodCoGetRequest<GoodCoTokenResponse>("goodco/token", components) {
    override fun getResponseClass(): Class<GoodCoTokenResponse> = GoodCoTokenResponse::class.java
}

/** The user's strength card: image, psyche and archetypes. */
class GoodCoStrengthCardRequest(components: LocaleAndHost) : GoodCoGetRequest<GoodCoStrengthCardResponse>("goodco/strengthcard", components) {
    override fun getResponseClass(): Class<GoodCoStrengthCardResponse> = GoodCoStrengthCardResponse::class.java
}
