package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AnimRes {
    public static int sc_anim_fade_in_with_delay = R.anim.sc_anim_fade_in_with_delay;
    public static int sc_anim_fade_out = R.anim.sc_anim_fade_out;
}
