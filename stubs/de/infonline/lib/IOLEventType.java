// Stand-in for the INFOnline measurement library's event types (de.infonline.lib, not served).
package de.infonline.lib;

public enum IOLEventType {
    ViewAppeared,
    ViewDisappeared
}
