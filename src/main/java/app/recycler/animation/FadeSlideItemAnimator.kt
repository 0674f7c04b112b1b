/*
 * Animates RecyclerView item changes through four managers, one each for adds, removes, changes
 * and moves. Each manager queues an info object per holder in addPendingAnimation, turns it into a
 * ViewCompat property animation in onCreateAnimation, and restores the view in its end or cancel
 * callbacks. Adds fade in over 100 ms. Removes, changes and moves use zero duration, so they reach
 * their targets at once.
 */
package app.recycler.animation

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.AddAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ChangeAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ItemAddAnimationManager
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ItemChangeAnimationManager
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ItemMoveAnimationManager
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ItemRemoveAnimationManager
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.MoveAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.RemoveAnimationInfo

/**
 * Item animator that fades added items in and removed or changed items out.
 */
class FadeSlideItemAnimator : GeneralItemAnimator() {
    /**
     * Installs one manager per kind of change, each built with this animator as its owner.
     */
    override fun onSetup() {
        setItemAddAnimationsManager(FadeInAddAnimator(this))
        setItemRemoveAnimationManager(FadeRemoveAnimator(this))
        setItemChangeAnimationsManager(FadeChangeAnimator(this))
        setItemMoveAnimationsManager(SlideMoveAnimator(this))
    }

    override fun onSchedulePendingAnimations() {
        schedulePendingAnimationsByDefaultRule()
    }

    /**
     * Fades each added item from alpha 0 to 1.
     */
    private class FadeInAddAnimator(itemAnimator: BaseItemAnimator) : ItemAddAnimationManager(itemAnimator) {
        override fun addPendingAnimation(item: RecyclerView.ViewHolder): Boolean {
            // Ends any running animation on this holder first, so that animation's end callback
            // cannot overwrite the alpha set next.
            resetAnimation(item)
            item.itemView.alpha = 0f
            enqueuePendingAnimationInfo(AddAnimationInfo(item))
            return true
        }

        /**
         * Fades to full alpha over 100 ms, then registers the animation with the base class as
         * active.
         */
        override fun onCreateAnimation(info: AddAnimationInfo) {
            val anim = ViewCompat.animate(info.holder.itemView)
            anim.alpha(1f)
            anim.setInterpolator(interpolator)
            anim.setDuration(100L)
            startActiveItemAnimation(info, info.holder, anim)
        }

        override fun onAnimationEndedSuccessfully(info: AddAnimationInfo, item: RecyclerView.ViewHolder) = Unit

        /**
         * An item whose fade never ran would otherwise stay at the alpha 0 set when it was queued.
         */
        override fun onAnimationEndedBeforeStarted(info: AddAnimationInfo, item: RecyclerView.ViewHolder) {
            item.itemView.alpha = 1f
        }

        /**
         * A cancelled fade may stop part way, so alpha is forced to 1.
         */
        override fun onAnimationCancel(info: AddAnimationInfo, item: RecyclerView.ViewHolder) {
            item.itemView.alpha = 1f
        }
    }

    private class FadeRemoveAnimator(itemAnimator: BaseItemAnimator) : ItemRemoveAnimationManager(itemAnimator) {
        override fun addPendingAnimation(holder: RecyclerView.ViewHolder): Boolean {
            resetAnimation(holder)
            enqueuePendingAnimationInfo(RemoveAnimationInfo(holder))
            return true
        }

        override fun onCreateAnimation(info: RemoveAnimationInfo) {
            val anim = ViewCompat.animate(info.holder.itemView)
            anim.setInterpolator(interpolator)
            anim.setDuration(0L)
            anim.alpha(0.0f)
            startActiveItemAnimation(info, info.holder, anim)
        }

        /**
         * Alpha goes back to 1 because the holder's view can be recycled for another item.
         */
        override fun onAnimationEndedSuccessfully(info: RemoveAnimationInfo, item: RecyclerView.ViewHolder) {
            item.itemView.alpha = 1f
        }

        override fun onAnimationEndedBeforeStarted(info: RemoveAnimationInfo, item: RecyclerView.ViewHolder) {
            item.itemView.alpha = 1f
        }

        override fun onAnimationCancel(info: RemoveAnimationInfo, item: RecyclerView.ViewHolder) = Unit
    }

    /**
     * Slides a moved item from where it was drawn to its new layout position.
     */
    private class SlideMoveAnimator(itemAnimator: BaseItemAnimator) : ItemMoveAnimationManager(itemAnimator) {
        override fun addPendingAnimation(item: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
            val view = item.itemView
            // The start includes any translation still applied, so an item caught mid-move starts
            // where it is drawn; it is read before resetAnimation can change that translation.
            val startX = fromX + view.translationX.toInt()
            val startY = fromY + view.translationY.toInt()
            resetAnimation(item)
            val deltaX = toX - startX
            val deltaY = toY - startY
            // Nothing moved, so the move is reported finished at once, and false says nothing was
            // queued.
            if (deltaX == 0 && deltaY == 0) {
                dispatchFinished(MoveAnimationInfo(item, startX, startY, toX, toY), item)
                return false
            }
            // The item is drawn at its old place first and slides back to zero translation.
            view.translationX = -deltaX.toFloat()
            view.translationY = -deltaY.toFloat()
            // Example: fromY 100 plus translationY 20 gives startY 120; toY 300 gives deltaY 180,
            // so translationY -180 draws the view at 120.
            enqueuePendingAnimationInfo(MoveAnimationInfo(item, startX, startY, toX, toY))
            return true
        }

        /**
         * Targets zero translation only on the axes that moved.
         */
        override fun onCreateAnimation(info: MoveAnimationInfo) {
            val itemView = info.holder.itemView
            val deltaX = info.toX - info.fromX
            val deltaY = info.toY - info.fromY

            if (deltaX != 0) ViewCompat.animate(itemView).translationX(0f)
            if (deltaY != 0) ViewCompat.animate(itemView).translationY(0f)

            val anim = ViewCompat.animate(itemView)
            anim.setDuration(0L)
            anim.setInterpolator(interpolator)

            startActiveItemAnimation(info, info.holder, anim)
        }

        override fun onAnimationEndedSuccessfully(info: MoveAnimationInfo, item: RecyclerView.ViewHolder) = Unit

        /**
         * Clears the offset set when the move was queued, so the view sits at its layout position;
         * cancel does the same.
         */
        override fun onAnimationEndedBeforeStarted(info: MoveAnimationInfo, item: RecyclerView.ViewHolder) {
            item.itemView.translationX = 0f
            item.itemView.translationY = 0f
        }

        override fun onAnimationCancel(info: MoveAnimationInfo, item: RecyclerView.ViewHolder) {
            item.itemView.translationX = 0f
            item.itemView.translationY = 0f
        }
    }

    /**
     * Moves the old item's view by the change's offset while hiding it, and shows the new one.
     */
    private class FadeChangeAnimator(itemAnimator: BaseItemAnimator) : ItemChangeAnimationManager(itemAnimator) {
        override fun addPendingAnimation(
            oldHolder: RecyclerView.ViewHolder,
            newHolder: RecyclerView.ViewHolder?,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int
        ): Boolean {
            resetAnimation(oldHolder)
            // The new holder may be null or the same object as the old one; it is reset only when
            // it is a separate holder.
            newHolder?.takeIf { it != oldHolder }?.let { resetAnimation(it) }
            enqueuePendingAnimationInfo(ChangeAnimationInfo(newHolder, oldHolder, fromX, fromY, toX, toY))
            return true
        }

        /**
         * Example: fromY 40 and toY 100 shift the old view by translationY 60 while its alpha goes
         * to 0.
         */
        override fun onCreateChangeAnimationForOldItem(info: ChangeAnimationInfo) {
            val oldView = info.oldHolder.itemView
            val anim = ViewCompat.animate(oldView)
            anim.setInterpolator(interpolator)
            anim.setDuration(0L)
            anim.translationX(info.toX.toFloat() - info.fromX)
            anim.translationY(info.toY.toFloat() - info.fromY)
            anim.alpha(0f)

            startActiveItemAnimation(info, info.oldHolder, anim)
        }

        override fun onCreateChangeAnimationForNewItem(info: ChangeAnimationInfo) {
            val anim = ViewCompat.animate(info.newHolder.itemView)
            anim.setDuration(0L)
            anim.alpha(1f)
            startActiveItemAnimation(info, info.newHolder, anim)
        }

        /**
         * The holder that ended is reset to alpha 1 and no translation, ready for reuse.
         */
        override fun onAnimationEndedSuccessfully(info: ChangeAnimationInfo, item: RecyclerView.ViewHolder) = resetView(item)

        override fun onAnimationEndedBeforeStarted(info: ChangeAnimationInfo, item: RecyclerView.ViewHolder) = resetView(item)

        override fun onAnimationCancel(info: ChangeAnimationInfo, item: RecyclerView.ViewHolder) = Unit

        private fun resetView(item: RecyclerView.ViewHolder) {
            item.itemView.alpha = 1f
            item.itemView.translationX = 0f
            item.itemView.translationY = 0f
        }
    }

    /**
     * One interpolator instance serves every manager of every animator built from this class.
     */
    private companion object {
        /** The platform's default for view property animations. */
        val interpolator = AccelerateDecelerateInterpolator()
    }
}
