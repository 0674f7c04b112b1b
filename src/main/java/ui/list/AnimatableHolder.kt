/*
 * Lets a list view holder report whether it may animate, and start that animation.
 */
package ui.list

interface AnimatableHolder{
    fun canAnimate(): Boolean
    fun startAnimation()
}
