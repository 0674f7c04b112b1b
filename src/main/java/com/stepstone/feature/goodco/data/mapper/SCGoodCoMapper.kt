/*
 * Converts GoodCo API responses into domain models, copying fields one to one and building nested
 * Link, Info and Psyche objects. Each public method handles one response type. Item lists from the
 * main response and from the strength card response go through the same mapList and mapItem path,
 * so a change to item mapping affects both.
 */
package com.stepstone.feature.goodco.data.mapper

import com.stepstone.base.api.data.GoodCoResponse
import com.stepstone.base.api.response.GoodCoSummaryResponse
import com.stepstone.base.model.GoodCoItemResponse
import com.stepstone.base.model.GoodCoLinkResponse
import com.stepstone.feature.goodco.data.model.GoodCoStrengthCardResponse
import com.stepstone.feature.goodco.data.model.GoodCoTokenResponse
import com.stepstone.feature.goodco.domain.model.GoodCo
import com.stepstone.feature.goodco.domain.model.Info
import com.stepstone.feature.goodco.domain.model.Link
import com.stepstone.feature.goodco.domain.model.Model
import com.stepstone.feature.goodco.domain.model.Psyche
import com.stepstone.feature.goodco.domain.model.StrengthCardModel
import com.stepstone.feature.goodco.domain.model.Summary
import com.stepstone.feature.goodco.domain.model.TokenModel
import javax.inject.Inject

class SCGoodCoMapper @Inject constructor() {

    fun mapResponse(response: GoodCoResponse): GoodCo {
        return GoodCo(items = mapList(response.items), link = mapLink(response.link), maxScore = response.maxScore)
    }

    fun mapSummary(response: GoodCoSummaryResponse): Summary {
        return Summary(
                inActiveApplicationExists = response.inActiveApplicationExists,
                fixWasAdded = response.fixWasAdded,
                justFinishedRegistration = response.justFinishedRegistration,
                loginLinkEmail = response.loginLinkEmail
        )
    }

    fun mapToken(response: GoodCoTokenResponse): TokenModel = TokenModel(response.token)

    /**
     * Only the description of the psyche response is kept, and the archetypes reuse the item
     * mapping, so each archetype becomes a Model.
     */
    fun mapStrengthCard(response: GoodCoStrengthCardResponse): StrengthCardModel = StrengthCardModel(
        strengthCardUrl = response.strengthCardUrl,
        archetypeName = response.archetypeName,
        psyche = Psyche(response.psyche.description),
        archetypes = mapList(response.archetypes)
    )

    /**
     * Keeps order and size: three response items give three Models in the same order, and an empty
     * list gives an empty list.
     */
    private fun mapList(list: List<GoodCoItemResponse>): List<Model> = list.map { mapItem(it) }
    /**
     * info and link are the only fields converted into domain types; every other field is copied
     * as it is.
     */
    private fun mapItem(goodCoResponse: GoodCoItemResponse): Model = Model(
        uuid = goodCoResponse.uuid,
        score = goodCoResponse.score,
        id = goodCoResponse.id,
        addonId = goodCoResponse.addonId,
        scoreAfterAppliedAddons = goodCoResponse.scoreAfterAppliedAddons,
        position = goodCoResponse.position,
        positionWithPatternLabel = goodCoResponse.positionWithPatternLabel,
        type = goodCoResponse.type,
        icon = goodCoResponse.icon,
        shortLabelBlue = goodCoResponse.shortLabelBlue,
        shortLabelGreen = goodCoResponse.shortLabelGreen,
        description = goodCoResponse.description,
        scoreAdd = goodCoResponse.scoreAdd,
        info = mapInfo(goodCoResponse.info),
        link = mapLink(goodCoResponse.link),
        title = goodCoResponse.title,
        color = goodCoResponse.color
    )

    /**
     * Only the url is carried over, and this helper serves both the top-level link and each item's
     * link.
     */
    private fun mapLink(linkResponse: GoodCoLinkResponse) = Link(url = linkResponse.url)
    private fun mapInfo(infoResponse: GoodCoItemResponse.InfoResponse) = Info(
        type = infoResponse.type,
        addonId = infoResponse.addonId,
        positionUuid = infoResponse.positionUuid
    )
}
