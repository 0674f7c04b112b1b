/*
 * Assigns seven names consecutive int values, 2130772017 to 2130772023, in declaration order. The
 * fields aren't final, so they are read at run time and any code can reassign one.
 */
package app.resources;

public final class AnimationResources {

    public static int sc_anim_fade_in =2130772017;
    public static int sc_anim_fade_in_with_delay =2130772018;
    public static int sc_anim_fade_out =2130772019;
    public static int sc_fade_out =2130772020;
    public static int sc_job_counter_in_animation =2130772021;
    public static int sc_job_counter_out_animation =2130772022;
    public static int st_anim_location =2130772023;
}
