/*
 * Pairs a two-entry int array with index fields: subtitle reads entry 0 and title reads entry 1.
 */
package com.stepstone.base.core.ui;

public final class JobAlertBannerStyleable {
  public static int[] JobAlertBannerComponent = new int[] {
    2130969840,
    2130969990
  };

  public static int JobAlertBannerComponent_subtitle = 0;

  public static int JobAlertBannerComponent_title = 1;
}
