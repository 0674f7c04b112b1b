package lib.shared.core.domain.manager;

/**
 * The quiz library's information about the app, handed to every presenter.
 */
public interface AppInfoManager {
}
