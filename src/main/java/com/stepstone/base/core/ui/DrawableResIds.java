/*
 * Collects named int values as public static fields with no methods or logic. Other code reads
 * each value by field name, and nothing here checks or derives the numbers.
 */
package com.stepstone.base.core.ui;

public final class DrawableResIds {
  public static int background_bottom_sheet_rounded = 2131231244;

  public static int empty_results_cta_illustration = 2131231313;

  public static int find_job_illustration = 2131231314;

  public static int job_location_illustration = 2131231551;

  public static int job_title_illustration = 2131231552;

  public static int new_onboarding_handshake_illustration = 2131231623;

  public static int onboarding_find_job_illustration = 2131231637;

  public static int saved_jobs_illustration = 2131231677;

  public static int welcome_screen_background = 2131231753;
}
