/*
 * Values stored in a view's animation tag during and after animations.
 */
package com.stepstone.base.util.animation;

public enum AnimationState {
    COLLAPSE, EXPAND, IDLE
}
