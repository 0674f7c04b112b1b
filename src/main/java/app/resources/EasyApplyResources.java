/*
 * Holds one mutable int, easy_apply_scale_animator, which any code may reassign.
 */
package app.resources;

public final class EasyApplyResources {

    public static int easy_apply_scale_animator=2130837507;

}
