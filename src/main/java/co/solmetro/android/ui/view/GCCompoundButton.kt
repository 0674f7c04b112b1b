/*
 * Base for checkable rows built on RelativeLayout. A subclass names the layout and the checkmark
 * drawable, and the constructor inflates the layout, binds icon, title and description, and
 * applies XML attributes. The checked state lives in the icon's selected flag, so the selector
 * drawable shows it without a separate field. Changes go to registered CheckedChangeListeners,
 * which are dropped when the view leaves the window.
 */
package co.solmetro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import co.solmetro.android.commonui.GCTextView
import co.solmetro.lib.quiz.start.IdRes
import co.solmetro.lib.quiz.start.ResStyleable

abstract class GCCompoundButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), Checkable {

    protected lateinit var icon: ImageView
    protected lateinit var title: GCTextView
    protected lateinit var description: GCTextView

    private val listeners = ArrayList<CheckedChangeListener>()

    /**
     * init runs in the base constructor, before any subclass property is initialized, so
     * getLayoutRes and getButtonImageRes overrides must not read subclass fields.
     */
    init {
        initViews(context, attrs)
    }

    protected fun initViews(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(getLayoutRes(), this, true)

        // The inflated layout must contain all three ids; a missing one throws a
        // NullPointerException here.
        icon = findViewById<ImageView>(IdRes.ivCheckMark)!!
        title = findViewById<GCTextView>(IdRes.tvTitle)!!
        description = findViewById<GCTextView>(IdRes.tvDescription)!!

        // mutate so that each button has its own drawable instance and so its own state
        val drawable = ContextCompat.getDrawable(context, getButtonImageRes())!!.mutate()
        icon.setImageDrawable(drawable)

        setOnClickListener(ClickHandler())

        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, ResStyleable.GCCompoundButton)
            val checked = ta.getBoolean(ResStyleable.GCCompoundButton_cb_isChecked, false)
            val titleText = ta.getString(ResStyleable.GCCompoundButton_cb_title)
            val descriptionText = ta.getString(ResStyleable.GCCompoundButton_cb_description)

            // This goes through the overridable setChecked; during construction a false value does
            // nothing because the icon starts unselected.
            isChecked = checked
            setTitle(titleText)
            setDescription(descriptionText)
            ta.recycle()
        }

    }

    protected abstract fun getButtonImageRes(): Int

    protected abstract fun getLayoutRes(): Int

    override fun isChecked() = icon.isSelected

    override fun setChecked(checked: Boolean) {
        // Returning early keeps listeners from hearing about calls that change nothing.
        if (isChecked == checked) return
        icon.isSelected = checked

        notifyCheckedChanged(this, checked)
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    fun addCheckedChangeListener(listener: CheckedChangeListener) {
        listeners.add(listener)
    }

    override fun onDetachedFromWindow() {
        // Listeners are cleared rather than kept, so a view that is detached and reattached must
        // have them added again.
        listeners.clear()
        super.onDetachedFromWindow()
    }

    fun getDescription() = description.text

    fun getTitle() = title.text

    open fun setDescription(description: CharSequence?) {
        this.description.text = description
    }

    open fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    /**
     * By default a click flips the state; GCPrivacyRadioButton overrides this to check only.
     */
    protected open fun onCheckClicked() {
        toggle()
    }

    private fun notifyCheckedChanged(view: View, isChecked: Boolean) {
        listeners.forEach {
            it.onCheckedChanged(view, isChecked)
        }
    }

    private inner class ClickHandler : View.OnClickListener {

        override fun onClick(v: View) {
            this@GCCompoundButton.onCheckClicked()
        }
    }

    interface CheckedChangeListener {
        fun onCheckedChanged(view: View, isChecked: Boolean)
    }
}
