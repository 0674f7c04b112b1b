/*
 * Holds three static int identifiers; none is final, so none is a compile-time constant.
 */
package app.res2;

public final class ColorRes {


  

  public static int apply_external_button_selector = 2131099677;
  public static int sc_bottom_sheet_apply_subtitle_selector = 2131100381;
  public static int sc_bottom_sheet_native_apply_tick = 2131100383;
}
