package app.resources

/**
 * The product (brand flavour) this build is made for.
 */
object Product {

    private const val BUILD_FLAVOR = "caterer"

    private const val FLAVOR_NO_SHOW = "noshow"

    val isBuildFlavorNoShow: Boolean
        get() = BUILD_FLAVOR == FLAVOR_NO_SHOW
}
