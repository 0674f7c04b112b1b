package app.decoration

import app.offerlist.viewtype.OfferViewType
import com.brandongogetap.stickyheaders.exposed.StickyHeader

/**
 * A simple configuration class to handle how data within the backing RecyclerView.Adapter should be handled by
 * the StickyHeaders library.
 *
 * [viewType] indicates at runtime the type(id) of inflated ViewHolder and the View.
 *
 * [configuration] a config about how user want to show desired item.
 */
class StickyHeaderConfig<out T : ListItem>(
    private val decoration: SCContentListItemDecoration = SCContentListItemDecoration(), // default value for non-decorated item
    private val viewType: OfferViewType,
    item: T
) : StickyHeader {

    val configuration: T = item

    /**
     * Sticky status is taken from the decoration.
     */
    override fun isSticky() = decoration.isSticky()
    val itemViewType = viewType.viewTypeId

}
