package app.recycler.animation

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import animationinfo.AddInfo
import animationinfo.ChangeInfo
import animationinfo.MoveInfo
import animationinfo.RemoveInfo
import itemanimator.BaseItemAnimator
import itemanimator.ItemAnimatorHost

/**
 * Item animator that fades added items in and removed or changed items out.
 */
class FadeSlideItemAnimator : BaseItemAnimator() {
    /**
     * Each item event type gets its own animator instance, and each one receives this animator as
     * its host.
     */
    override fun initAnimators() {
        setAddAnimator(FadeInAddAnimator(this))
        setRemoveAnimator(FadeRemoveAnimator(this))
        setChangeAnimator(FadeChangeAnimator(this))
        setMoveAnimator(SlideMoveAnimator(this))
    }

    private class FadeInAddAnimator(itemAnimator: ItemAnimatorHost) : AddAnimation(itemAnimator) {
        override fun animateAddImpl(item: RecyclerView.ViewHolder) = item.itemView.run {
            // start fully transparent and fade in
            alpha = 0f
            val anim = ViewCompat.animate(this)
            anim.alpha(1f)
            anim.f(interpolator)
            anim.j(100L)
            anim.l()
            // The add-starting event is dispatched right after the animation is set up, so the
            // host tracks this add as running.
            dispatchAddStarting(AddInfo(item))

            // Returning true reports that an add animation was scheduled for this holder.
            true
        }

        /**
         * No alpha target is set here, so finishing acts on whatever the view currently shows.
         */
        override fun animateRemoveImpl(info: AddInfo) {
            val anim = ViewCompat.animate(info.holder.itemView)
            finishAnimation(info, info.holder, anim)

        }
    }

    private class FadeRemoveAnimator(itemAnimator: ItemAnimatorHost) : RemoveAnimation(itemAnimator) {
        override fun animateFadeOutImpl(info: RemoveInfo) {
            val anim = ViewCompat.animate(info.holder.itemView)
            anim.f(interpolator)
            // With a duration of 0 the view goes straight to alpha 0 instead of fading over time.
            anim.j(0L)
            anim.alpha(0.0f)
            finishAnimation(info, info.holder, anim)
        }
    }

    private class SlideMoveAnimator(itemAnimator: ItemAnimatorHost) : MoveAnimation(itemAnimator) {
        override fun animateMoveImpl(info: MoveInfo) {
            val itemView = info.holder.itemView
            val deltaX = info.toX - info.fromX
            val deltaY = info.toY - info.fromY

            // Each axis is animated back to 0 only when that axis actually changed, so an axis
            // with no change is left untouched.
            if (deltaX != 0) ViewCompat.animate(itemView).m(0f)
            if (deltaY != 0) ViewCompat.animate(itemView).n(0f)

            val anim = ViewCompat.animate(itemView)
            // The zero duration means the pending translations finish at once rather than sliding.
            anim.j(0L)
            anim.f(interpolator)

            finishAnimation(info, info.holder, anim)
        }

    }

    private class FadeChangeAnimator(itemAnimator: ItemAnimatorHost) : ChangeAnimation(itemAnimator) {
        override fun animateChangeImpl(info: ChangeInfo) {
            val oldView = info.oldHolder.itemView
            val anim = ViewCompat.animate(oldView)
            anim.f(interpolator)
            anim.j(0L)
            // The old view is shifted by the full move distance; for example, fromX 10 and toX 40
            // gives an offset of 30.
            anim.m(info.toX.toFloat() - info.fromX)
            anim.n(info.toY.toFloat() - info.fromY)
            anim.alpha(0f)

            finishAnimation(info, info.oldHolder, anim)
        }

    }
}
