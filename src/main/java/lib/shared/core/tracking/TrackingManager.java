package lib.shared.core.tracking;

/**
 * The quiz library's event tracking, handed to every presenter.
 */
public interface TrackingManager {
}
