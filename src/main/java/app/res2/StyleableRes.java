/*
 * Holds a three-element int array and three index fields, 0 to 2, one for each position in the
 * array.
 */
package app.res2;

public final class StyleableRes {

  
  public static int[] ApplyNativeRow = {
      2130969078, 2130969845, 2130970005
  };
  public static int ApplyNativeRow_empty_prompt_text = 0;
  public static int ApplyNativeRow_subtitle_max_lines = 1;
  public static int ApplyNativeRow_title_text = 2;
}
