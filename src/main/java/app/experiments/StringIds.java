/*
 * Holds three public static int values; being non-final, they stay reassignable at runtime by any
 * code.
 */
package app.experiments;

public final class StringIds {

  public static int sc_remote_config_default_abtest = 2132017997;

  public static int sc_remote_config_default_alert_notification_with_company_logo_enabled = 2132017998;

  public static int sc_remote_config_key_prefix = 2132017999;

}
