// Stand-in for CannyViewAnimator's transition callback (com.livetyping.library, a JitPack library no registry here serves).
package com.livetyping.library.interfaces;

import android.view.View;

import androidx.transition.Transition;

/**
 * Gives the transition for one switch of the animator's displayed child, or null to switch without one.
 */
public interface CannyTransition {
    Transition getTransition(View outView, View inView);
}
