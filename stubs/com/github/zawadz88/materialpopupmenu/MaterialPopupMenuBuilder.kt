// Stand-in for zawadz88's MaterialPopupMenu (com.github.zawadz88.materialpopupmenu, served from JitPack only): its popupMenu DSL, shown through Android's own PopupMenu.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    var dropdownGravity: Int = Gravity.NO_GRAVITY
    var style: Int = 0
    private val sections = mutableListOf<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init))
    }

    fun build() = MaterialPopupMenu(style, dropdownGravity, sections.map { it.items.toList() })

    class SectionHolder {
        internal val items = mutableListOf<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items.add(ItemHolder().apply(init))
        }
    }

    class ItemHolder {
        var labelRes: Int = 0
        var icon: Int = 0
        var callback: () -> Unit = {}
    }
}

class MaterialPopupMenu internal constructor(
    private val style: Int,
    private val dropdownGravity: Int,
    private val sections: List<List<MaterialPopupMenuBuilder.ItemHolder>>
) {
    /** Shows the sections as groups of one menu anchored at [anchor]; a tap runs the item's callback. */
    fun show(context: Context, anchor: View) {
        val themed = if (style != 0) ContextThemeWrapper(context, style) else context
        val popup = PopupMenu(themed, anchor, dropdownGravity)
        val callbacks = mutableMapOf<Int, () -> Unit>()
        sections.forEachIndexed { group, items ->
            items.forEach { item ->
                val id = callbacks.size + 1
                // Android's PopupMenu shows no item icons and no lines between groups unless told
                // to, so here icons stay hidden and sections run together, while MaterialPopupMenu
                // draws both.
                popup.menu.add(group, id, id, item.labelRes).apply { if (item.icon != 0) setIcon(item.icon) }
                callbacks[id] = item.callback
            }
        }
        popup.setOnMenuItemClickListener { callbacks[it.itemId]?.invoke(); true }
        popup.show()
    }
}
