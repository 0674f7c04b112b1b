/*
 * Listener for tag changes, where the added tag may be null, and for clearing.
 */
package tags

import tracking3.TrackerType

interface TagsListener {

    fun onTagsChanged(addedTag: String?, tags: Set<TrackerType>)

    fun onClear()
}
