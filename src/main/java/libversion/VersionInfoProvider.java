/*
 * Builds a user agent string from library versions. component() registers a factory that receives
 * every LibraryVersion contributed to the component set, and the constructor formats them once
 * into baseInfo. getUserAgent appends the versions held by the global registrar, which it reads on
 * each call, so libraries registered after construction still appear.
 */
package libversion;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.util.Iterator;
import java.util.Set;

/** Publishes the versions of registered libraries as a user agent string. */
public class VersionInfoProvider implements DeepLinkingService {
    private final String baseInfo;

    private final GlobalLibraryVersionRegistrar heartbeatInfo;

    VersionInfoProvider(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar heartbeatInfo) {
        this.baseInfo = formatVersions(libraryVersions);
        this.heartbeatInfo = heartbeatInfo;
    }

    public static Component<DeepLinkingService> component() {
        return Component
            .builder(DeepLinkingService.class)
            .add(Dependency.setOf(LibraryVersion.class))
            .factory(container -> create(container))
            .build();
    }

    private static DeepLinkingService create(ComponentContainer container) {
        return new VersionInfoProvider(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }

    /**
     * Formats a set of library versions into a space-separated list of name/version pairs.
     */
    private static String formatVersions(Set<LibraryVersion> libraryVersions) {
        // Produces name/version pairs with one space between them and no trailing space, so {a
        // 1.0, b 2.1} gives "a/1.0 b/2.1". An empty set gives an empty string, and the order
        // follows the set's iteration order.
        StringBuilder userAgentBuilder = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            userAgentBuilder.append(libraryVersion.getLibraryName());
            userAgentBuilder.append('/');
            userAgentBuilder.append(libraryVersion.getVersion());
            if (iterator.hasNext()) {
                userAgentBuilder.append(' ');
            }
        }
        return userAgentBuilder.toString();
    }

    /**
     * @return the versions of the given libraries, followed by the registered versions if there
     *     are any.
     */
    @Override
    public String getUserAgent() {
        // Checking emptiness first keeps a lone trailing space off the result when nothing is
        // registered.
        if (heartbeatInfo.getRegisteredVersions().isEmpty()) {
            return baseInfo;
        }
        return baseInfo + ' ' + formatVersions(heartbeatInfo.getRegisteredVersions());
    }
}
