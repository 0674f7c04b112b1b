/*
 * Attribute-id arrays for two custom views, each paired with index constants that give a position
 * in its array.
 */
package app.alerts.resources;

public final class Styleable {
    public static int[] JobAlertEmailComponent = {2130968826, 2130969854, 2130969990};
    /**
     * Each index constant is an array position:
     * JobAlertEmailComponent[JobAlertEmailComponent_title] is index 2, which holds 2130969990.
     */
    public static int JobAlertEmailComponent_checked = 0;
    public static int JobAlertEmailComponent_switchVisible = 1;
    public static int JobAlertEmailComponent_title = 2;
    public static int[] JobAlertFrequencyView = {2130968826, 2130969193, 2130969990, 2130970008};
    public static int JobAlertFrequencyView_checked = 0;
    public static int JobAlertFrequencyView_frequency = 1;
    public static int JobAlertFrequencyView_title = 2;
    public static int JobAlertFrequencyView_toggleEnabled = 3;
}
