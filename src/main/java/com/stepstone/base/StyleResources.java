package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StyleResources {
    public static int StepstoneCore_NoEnterAnimationWindowStyle = R.style.StepstoneCore_NoEnterAnimationWindowStyle;
}
