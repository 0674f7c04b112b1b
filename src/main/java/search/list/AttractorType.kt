/*
 * Lists the attractor variants a list can show, each giving the type name it reports, or null for
 * none. Legacy and current variants return the same name, so typeName alone cannot tell them
 * apart.
 */
package search.list

sealed class AttractorType {

    abstract val typeName: String?

    object LegacyRecommendationAttractor : AttractorType() {
        override val typeName: String? = "recommendation"
    }

    object RecommendationAttractor : AttractorType() {
        override val typeName: String? = "recommendation"
    }

    object FakeRecommendationAttractor : AttractorType() {
        override val typeName: String? = "fake_recommendation"
    }

    object LegacyStaticBannerAttractor : AttractorType() {
        override val typeName: String? = "static_banner"
    }

    object StaticBannerAttractor : AttractorType() {
        override val typeName: String? = "static_banner"
    }

    object NoneAttractor : AttractorType() {
        override val typeName: String? = null
    }
}
