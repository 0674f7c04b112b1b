/*
 * The four index fields hold 0 to 3, each a valid position in the four-element
 * InfoSectionComponent array, so InfoSectionComponent[InfoSectionComponent_infoText] reads its
 * second entry.
 */
package ui.firstvisit;

public final class InfoSectionComponentStyleable {
  public static int InfoSectionComponent_helloText = 0;

  public static int InfoSectionComponent_infoText = 1;

  public static int InfoSectionComponent_showIllustration = 2;

  public static int InfoSectionComponent_userName = 3;

  /**
   * Neither the array reference nor its elements are protected from change by any code.
   */
  public static int[] InfoSectionComponent = new int[] {
    2130969204, 2130969252, 2130969767, 2130970069
  };
}
