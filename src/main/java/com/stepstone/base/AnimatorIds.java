package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AnimatorIds {
    public static int sc_button_state_list_anim_material = R.animator.sc_button_state_list_anim_material;
}
