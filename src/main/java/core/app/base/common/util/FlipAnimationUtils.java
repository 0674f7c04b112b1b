package core.app.base.common.util;

import android.view.View;

import co.solmetro.android.commonui.GCSnapShotViewFlipper;

/**
 * Readies a GCSnapShotViewFlipper's card flip: the snapshot turns away while the content turns in.
 */
public final class FlipAnimationUtils {
    private FlipAnimationUtils() {
    }

    /**
     * distance is the camera distance in multiples of the default (1280 dp), so the turning views
     * are not clipped by the perspective.
     */
    public static void setup(GCSnapShotViewFlipper flipper, float distance, View outView, View inView) {
        float cameraDistance = 1280 * flipper.getResources().getDisplayMetrics().density * distance;
        outView.setCameraDistance(cameraDistance);
        inView.setCameraDistance(cameraDistance);
        flipper.prepareOutAnimator(outView, flipper.getContext());
        flipper.prepareInAnimator(inView, flipper.getContext());
    }
}
