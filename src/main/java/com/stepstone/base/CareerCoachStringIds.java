package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class CareerCoachStringIds {
    public static int sc_lbl_career_coach_new_messages = R.plurals.sc_lbl_career_coach_new_messages;
}
