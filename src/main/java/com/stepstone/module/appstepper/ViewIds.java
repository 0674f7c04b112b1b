/*
 * Exposes view ids from the shared R class as static fields, so callers in this package can name
 * them here; each value is copied once, when ViewIds is first loaded.
 */
package com.stepstone.module.appstepper;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ViewIds {
    /**
     * The fields are not final, so an assignment to one changes the id that every later reader
     * sees, while R itself stays unchanged.
     */
    public static int editInterviewButton = R.id.editInterviewButton;
    public static int firstInterviewButton = R.id.firstInterviewButton;
    public static int offerAcceptedButton = R.id.offerAcceptedButton;
    public static int offerQuestionButton = R.id.offerQuestionButton;
    public static int recruiterContactButtonEmptyData = R.id.recruiterContactButtonEmptyData;
    public static int recruiterContactButtonFilledData = R.id.recruiterContactButtonFilledData;
    public static int subsequentInterviewsManyButton = R.id.subsequentInterviewsManyButton;
    public static int subsequentInterviewsTwoButton = R.id.subsequentInterviewsTwoButton;
    public static int toolbar = R.id.toolbar;
}
