/*
 * Inflates layout_strength_words_view into itself and fills its FlowLayout container with one
 * inflated item per word, setting the text on item_strength_word_tv. setWords clears and then
 * adds, while addWords appends. When a line limit is set, addWords waits for the next global
 * layout, measures the first child's height and shrinks the container to maxLines rows. The remove
 * methods act on the container, so the inflated wrapper stays in place.
 */
package co.solmetro.lib.quiz.complete.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.base.GCBaseView;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;

import java.util.Arrays;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The view show words that represent the strength of the user. these words will be display in a FlowLayout
 */
public class GCStrengthWordsView extends GCBaseView<BindingOutput> {
    /**
     * Integer.MAX_VALUE means no limit. The check happens inside addWords, so setMaxLines must be
     * called before words are added.
     */
    private int maxLines = Integer.MAX_VALUE;

    /**
     * Stays null until attachPresenter inflates the layout. The two remove overrides do nothing
     * while it is null.
     */
    protected FlowLayout flowLayout = null;

    public GCStrengthWordsView(Context context) {
        super(context);
        this.attachPresenter(context, null, 0);
    }

    /**
     * Inflates with attachToRoot true, so the wrapper layout becomes a child of this view, and
     * keeps its container for all later word operations.
     */
    @Override
    protected void attachPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super.attachPresenter(context, attrs, defStyleAttr);
        LayoutInflater attachInflater = (LayoutInflater) getContext().getSystemService
                (Context
                        .LAYOUT_INFLATER_SERVICE);
        View strengthWordsView = attachInflater.inflate(LayoutRes.layout_strength_words_view, this,
                true);
        flowLayout = strengthWordsView.findViewById(IdRes.container);
    }

    @Override
    public void removeAllViews() {
        if (flowLayout!= null) {
            flowLayout.removeAllViews();
        }
    }

    @Override
    public void removeAllViewsInLayout() {
        if (flowLayout != null) {
            flowLayout.removeAllViewsInLayout();
        }

    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setStrengthWordsGravity(int gravity) {
        flowLayout.setGravity(gravity);
    }

    public GCStrengthWordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attachPresenter(context, attrs, 0);

    }

    public void setWords(List<String> words, int layoutRes) {
        // Clearing first makes this a replace, unlike addWords, which appends to the existing
        // words.
        removeAllViews();
        addWords(words, layoutRes);
    }

    public void addWords(List<String> words, int layoutRes) {
        if (null != words) {
            for (String strength : words) {
                View wordView = createWordView(strength, layoutRes);
                flowLayout.addView(wordView);
            }
        }
        // A new one-shot listener is added on each call while a limit is set. Every listener
        // measures the container as a whole.
        if (maxLines != Integer.MAX_VALUE) {
            flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed before doing any work, so this listener runs only once.
                    flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Nothing to limit when there are no words
                    if (flowLayout.getChildCount() == 0) {
                        return;
                    }
                    // Assumes every row is as tall as the first child.
                    int rowHeight = flowLayout.getChildAt(0).getHeight();
                    // Float division keeps partial rows. Example: a 130 px container with 40 px
                    // rows gives 3.25 lines. With maxLines 2, the height becomes 80 and the words
                    // past the second row are cut off, not removed.
                    float linesCount = flowLayout.getHeight()/(float)rowHeight;
                    if (linesCount > maxLines) {
                        ViewGroup.LayoutParams layoutParams = flowLayout.getLayoutParams();
                        layoutParams.height = maxLines * rowHeight;
                        flowLayout.requestLayout();
                    }
                }
            });
        }
    }

    private
    View createWordView(String word, int layoutRes) {
        // With a null parent, the layout_ attributes on the item's root are not applied. The
        // FlowLayout gives it default layout params when it is added.
        View wordView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
        TextView wordTextView = wordView.findViewById(IdRes.item_strength_word_tv);
        wordTextView.setText(word);
        return wordView;
    }


    public GCStrengthWordsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attachPresenter(context, attrs, defStyleAttr);
        // In the layout editor, two sample words are shown so the view has something to preview.
        if (isInEditMode()){
            setWords(Arrays.asList("hello", "world"), LayoutRes.list_item_strength_word);
        }
    }
}
