/*
 * Copies the apply flow's navigation host and transition action ids, plus two sheet view ids, from
 * R. applyBottomSheetView and applyButtonLayout read the same R ids as the like-named fields in
 * ApplyViewIds, so both classes hold equal values.
 */
package app.applyresources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ApplyIds {
    public static int applyBottomSheetView = R.id.applyBottomSheetView;
    public static int applyButtonLayout = R.id.applyButtonLayout;
    public static int applyNavHostFragment = R.id.applyNavHostFragment;
    /**
     * Loading and error have a transition each way.
     */
    public static int errorToLoadingTransition = R.id.errorToLoadingTransition;
    public static int loadingToErrorTransition = R.id.loadingToErrorTransition;
    public static int nativeToATSiTransition = R.id.nativeToATSiTransition;
    public static int nativeToQuestionsTransition = R.id.nativeToQuestionsTransition;
    public static int preparingToEmbeddedTransition = R.id.preparingToEmbeddedTransition;
    public static int preparingToLoadingTransition = R.id.preparingToLoadingTransition;
    public static int toPreparingStateAndClose = R.id.toPreparingStateAndClose;
}
