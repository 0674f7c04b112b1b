/*
 * Frame layout that animates a change of content by flipping between a bitmap snapshot of the
 * content and the live content. During construction it adds a rounded wrapper holding an ImageView
 * as child 0, so a child declared in XML lands at index 1 and is treated as the content view. Once
 * inflation finishes, the in animator targets the content and the out animator targets the
 * snapshot wrapper. startFlip captures the content into the snapshot, puts both views on hardware
 * layers and starts both animators, and each animator drops its view's layer when it ends. Touches
 * are swallowed while either animation is running.
 */
package co.solmetro.android.commonui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.solmetro.android.commonui.anim.AnimationEndListener;
import co.solmetro.android.commonui.rounded.GCFractionalRoundedLinearLayout;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.ResStyleable;

public class GCSnapShotViewFlipper extends FrameLayout {

    private ImageView snapshotView;
    private Animator inAnimator;
    private Animator outAnimator;
    /**
     * Animator resource ids from XML; 0 means no animator is built for that side.
     */
    private int inAnimationRes;
    private int outAnimationRes;

    public GCSnapShotViewFlipper(Context context) {

        super(context);
        init(context, null);
    }

    public GCSnapShotViewFlipper(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context, attrs);
    }

    public GCSnapShotViewFlipper(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GCSnapShotViewFlipper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // Runs after XML children are added, so index 1 holds the content. Without an XML child,
        // the in animator's target is null.
        prepareOutAnimator(getDuplicateView(), getContext());
        prepareInAnimator(getContentView(), getContext());
    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {

            final TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.GCSnapShotViewFlipper);
            inAnimationRes = a.getResourceId(ResStyleable.GCSnapShotViewFlipper_inAnimation, 0);
            outAnimationRes = a.getResourceId(ResStyleable.GCSnapShotViewFlipper_outAnimation, 0);
            a.recycle();
        }

        buildLayout(context);
    }

    private void buildLayout(Context context) {

        final ViewGroup wrapperLayout = new GCFractionalRoundedLinearLayout(context);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        wrapperLayout.setLayoutParams(params);

        snapshotView = new ImageView(context);
        snapshotView.setScaleType(ImageView.ScaleType.CENTER);
        final LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        snapshotView.setLayoutParams(imageParams);
        wrapperLayout.addView(snapshotView);

        // Added during construction, so the wrapper always comes before any inflated child.
        addView(wrapperLayout);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning false while either animator runs keeps the content from reacting to touches in
        // mid-flip.
        return (inAnimator != null && inAnimator.isRunning()) || (outAnimator != null && outAnimator.isRunning()) ? false : super.dispatchTouchEvent(ev);
    }

    public View getContentView() {

        // Index 1 is the first XML child, because index 0 is the snapshot wrapper. It is null when
        // no child was added.
        return getChildAt(1);
    }

    public View getDuplicateView() {

        return getChildAt(0);
    }

    public void prepareInAnimator(final View view, Context context) {

        if (inAnimationRes != 0) {

            inAnimator = AnimatorInflater.loadAnimator(context, inAnimationRes);
            inAnimator.setTarget(view);
            inAnimator.addListener(new AnimationEndListener(getContext()) {
                @Override
                public void onAnimationEnd(Animator animation) {

                    super.onAnimationEnd(animation);
                    // The hardware layer set in startFlip is removed once this animation ends.
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            });
        }
    }

    public void prepareOutAnimator(final View view, Context context) {

        if (outAnimationRes != 0) {

            outAnimator = AnimatorInflater.loadAnimator(context, outAnimationRes);
            outAnimator.setTarget(view);
            outAnimator.addListener(new AnimationEndListener(getContext()) {
                @Override
                public void onAnimationEnd(Animator animation) {

                    super.onAnimationEnd(animation);
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            });
        }
    }

    public void startFlip() {

        // The snapshot is taken before the animators start, so the duplicate shows the content as
        // it was when the flip began.
        updateSnapshot();

        // Hardware layers let the animators move cached layers instead of redrawing the views each
        // frame.
        getContentView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        getDuplicateView().setLayerType(View.LAYER_TYPE_HARDWARE, null);

        if (inAnimator != null) {

            inAnimator.start();
        }

        if (outAnimator != null) {

            outAnimator.start();
        }
    }

    private void updateSnapshot() {

        // The bitmap is captured from the live content view and shown in the ImageView, which is
        // centred without scaling.
        final Bitmap contentBitmap = ViewUtils.captureBitmap(getContentView());
        snapshotView.setImageBitmap(contentBitmap);
    }
}
