/*
 * Maps this module's layout resource ids to their data-binding classes. A static SparseIntArray
 * turns each of nine layout ids into a local index from 1 to 9. getDataBinder switches on that
 * index, checks that the view's tag equals the expected "layout/<name>_0" string, and builds the
 * matching binding. Layouts missing from the table give null. collectDependencies lists three
 * further mappers for layouts outside this table.
 */
package co.solmetro.lib.quiz.complete;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.solmetro.lib.quiz.complete.databinding.QuizCompleteUserCardBindingImpl;
import co.solmetro.lib.quiz.complete.databinding.GcquantifiedScoresBinding;
import co.solmetro.lib.quiz.complete.databinding.UserCardBindingImpl;
import co.solmetro.lib.quiz.complete.databinding.ChartColumnArchetypeBinding;
import co.solmetro.lib.quiz.complete.databinding.ScoreLineWithAnswersBinding;
import co.solmetro.lib.quiz.complete.databinding.ScoreLineWithAnswersOldBinding;
import co.solmetro.lib.quiz.complete.databinding.StrengthWordsViewBinding;
import co.solmetro.lib.quiz.complete.databinding.ListItemStrengthWordBinding;
import co.solmetro.lib.quiz.start.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 9 matches the nine entries. SparseIntArray.get returns 0 for a missing key,
     * so indexes start at 1 and a result of 0 means the layout is not in this module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(9);
    
    static {
        layoutIds.put(LayoutRes.fragment_any_quiz_complete_user_card, 1);
        layoutIds.put(LayoutRes.fragment_gcinsight_from_quiz, 2);
        layoutIds.put(LayoutRes.fragment_gcquantified_scores, 3);
        layoutIds.put(LayoutRes.fragment_user_card_first_quiz, 4);
        layoutIds.put(LayoutRes.layout_chart_column_archetype, 5);
        layoutIds.put(LayoutRes.layout_score_line_with_answers, 6);
        layoutIds.put(LayoutRes.layout_score_line_with_answers_old, 7);
        layoutIds.put(LayoutRes.layout_strength_words_view, 8);
        layoutIds.put(LayoutRes.list_item_strength_word, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutRes.layout_strength_words_view gives 8, and its root view must carry
        // the tag "layout/layout_strength_words_view_0" to get a StrengthWordsViewBinding.
        int localizedLayoutId = this.layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view with no tag skips the switch and reaches the RuntimeException below.
            if (tag != null) {
                // Each case accepts only its exact tag string. Any other tag throws
                // IllegalArgumentException, so a view is never bound with another layout's class.
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/fragment_any_quiz_complete_user_card_0".equals(tag)) {
                            return new QuizCompleteUserCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_any_quiz_complete_user_card is invalid. Received: " + tag);
                    case 2:
                        if ("layout/fragment_gcinsight_from_quiz_0".equals(tag)) {
                            return new co.solmetro.lib.quiz.complete.databinding.GcinsightFromQuizBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_gcinsight_from_quiz is invalid. Received: " + tag);
                    case 3:
                        if ("layout/fragment_gcquantified_scores_0".equals(tag)) {
                            return new GcquantifiedScoresBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_gcquantified_scores is invalid. Received: " + tag);
                    case 4:
                        if ("layout/fragment_user_card_first_quiz_0".equals(tag)) {
                            return new UserCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_user_card_first_quiz is invalid. Received: " + tag);
                    case 5:
                        if ("layout/layout_chart_column_archetype_0".equals(tag)) {
                            return new ChartColumnArchetypeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_chart_column_archetype is invalid. Received: " + tag);
                    case 6:
                        if ("layout/layout_score_line_with_answers_0".equals(tag)) {
                            return new ScoreLineWithAnswersBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_score_line_with_answers is invalid. Received: " + tag);
                    case 7:
                        if ("layout/layout_score_line_with_answers_old_0".equals(tag)) {
                            return new ScoreLineWithAnswersOldBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_score_line_with_answers_old is invalid. Received: " + tag);
                    case 8:
                        if ("layout/layout_strength_words_view_0".equals(tag)) {
                            return new StrengthWordsViewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_strength_words_view is invalid. Received: " + tag);
                    case 9:
                        if ("layout/list_item_strength_word_0".equals(tag)) {
                            return new ListItemStrengthWordBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_strength_word is invalid. Received: " + tag);
                }
            }
            // Reached only when the tag is null, since every index from 1 to 9 either returns or
            // throws inside the switch.
            throw new RuntimeException("view must have a tag");
        }
        // The layout id is not in this module's table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This multi-view form returns null for a null or empty array, an unknown layout, or a
        // tagged first view. It throws only for a known layout whose first view has no tag.
        if (views == null || views.length == 0 || this.layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Three mappers are added in this order. The capacity matches that count.
        List<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new co.solmetro.android.arch.DataBinderMapperImpl());
        result.add(new co.solmetro.core.binding.DataBinderMapperImpl());
        return result;
    }
}
