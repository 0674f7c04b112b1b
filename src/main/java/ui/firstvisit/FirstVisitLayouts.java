/*
 * Holds nineteen public static int fields whose values rise in declaration order, so each is
 * distinct. They are not final, so they are not compile-time constants, cannot be used as switch
 * case labels, and hold whatever value was last assigned.
 */
package ui.firstvisit;

public final class FirstVisitLayouts {
  public static int activity_first_visit = 2131558432;

  public static int component_counter_section = 2131558466;

  public static int component_info_section = 2131558471;

  public static int component_login_value_proposition = 2131558480;

  public static int component_new_info_section = 2131558481;

  public static int firstvisit_toolbar = 2131558518;

  public static int fragment_introduction = 2131558525;

  public static int fragment_job_alert = 2131558526;

  public static int fragment_obligatory_what = 2131558532;

  public static int fragment_registration = 2131558536;

  public static int fragment_skills = 2131558538;

  public static int fragment_summary = 2131558540;

  public static int fragment_what = 2131558541;

  public static int fragment_where = 2131558542;

  public static int item_value_proposition = 2131558547;

  public static int item_what_chip_closable = 2131558548;

  public static int item_what_chip_skill = 2131558549;

  public static int item_what_chip_skill_add = 2131558550;

  public static int menu_first_visit = 2131558575;
}
