/*
 * The base for auto-suggest rows in a RecyclerView. It looks up the title and three icon views
 * lazily, offers show and hide helpers to subclasses, and routes taps to an optional listener. The
 * whole row and the paste icon share one ThrottledClickListener, which forwards to onClick.
 * onClick tells the two apart by view id. Subclasses must call super.bind so the stored model is
 * current when a row tap is reported.
 */
package autosuggest

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.autocomplete.AutoCompleteViewModel
import app.autocomplete.ids.ViewIds

import clicks.ThrottledClickListener

import transition.findHolderViewLazy

abstract class AutoSuggestViewHolder(itemView: View, private val listener: AutoSuggestItemListener?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    /**
     * onThrottledClick is the only path from the ThrottledClickListener into onClick.
     */
    private val clickListener: ThrottledClickListener = object : ThrottledClickListener() {
        override fun onThrottledClick(v: View) {
            this@AutoSuggestViewHolder.onClick(v)
        }
    }

    private val titleView by findHolderViewLazy<TextView>(ViewIds.autoCompleteItemTitle)
    private val companyImage by findHolderViewLazy<ImageView>(ViewIds.autoCompleteImageViewCompany)
    private val recentImage by findHolderViewLazy<ImageView>(ViewIds.autoCompleteImageViewRecent)
    private val pasteImage by findHolderViewLazy<ImageView>(ViewIds.autoCompleteImageViewPaste)

    init {
        itemView.setOnClickListener(clickListener)
        pasteImage.setOnClickListener(clickListener)
    }

    /**
     * The last model given to bind; it is null until the first bind call.
     */
    private var model: AutoCompleteViewModel? = null
    private fun setViewVisibility(view: ImageView?, visibility: Int) {
        // The parameter is nullable, but every caller passes a non-null view; a null would throw a
        // NullPointerException here.
        view!!.visibility = visibility
    }

    protected val recentImageView: ImageView
        get() = recentImage

    protected fun hideRecentImage() {
        setViewVisibility(recentImageView, View.GONE)
    }

    protected fun showRecentImage() {
        setViewVisibility(recentImageView, View.VISIBLE)
    }

    protected val companyImageView: ImageView
        get() = companyImage

    /**
     * INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the recent icon.
     */
    protected fun hideCompanyImage() {
        setViewVisibility(companyImageView, View.INVISIBLE)
    }

    protected fun showCompanyImage() {
        setViewVisibility(companyImageView, View.VISIBLE)
    }

    protected fun hidePasteImage() {
        setViewVisibility(pasteImage, View.INVISIBLE)
    }

    protected fun showPasteImage() {
        setViewVisibility(pasteImage, View.VISIBLE)
    }

    open fun bind(model: AutoCompleteViewModel) {
        this.model = model
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    override fun onClick(view: View) {
        // With no listener, every tap is dropped.
        if (listener != null) {
            // Row taps are matched by the autoCompleteItemLayout id, so the row's root view must
            // carry that id. Taps on any other view id are ignored.
            if (view.id == ViewIds.autoCompleteItemLayout) {
                // Before the first bind, an empty AutoCompleteViewModel() is sent instead of null.
                listener.onModelClicked(model ?: AutoCompleteViewModel())
            } else if (view.id == ViewIds.autoCompleteImageViewPaste) {
                // Sends the text the title view shows right now, which comes from the last
                // setTitle call, not from the model.
                listener.onPasteRequested(titleView.text.toString())
            }
        }
    }
}
