package libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/** This component may be used to register a library for registration */
public class LibraryVersionComponent {

    /**
     * Create a {@link Component} that contributes the version of a library.
     *
     * @param libraryName The name of the library
     * @param versionName The string representation of the version
     * @return a component to be registered
     */
    public static Component<?> libraryVersionComponent(
        String libraryName, String versionName) {

        // The version is fixed when this is called; a null name or version throws here, not at
        // lookup.
        return Component.intoSet(LibraryVersion.create(libraryName, versionName), LibraryVersion.class);
    }

    /**
     * Create a {@link Component} that contributes the version of a library.
     *
     * @param libraryName The name of the library
     * @param versionReader An object which can provide a string representation of the library
     *     version; it is called with an injected Context
     * @return a component to be registered
     */
    public static Component<?> contextAwareComponent(
        String libraryName, VersionSupplier<Context> versionReader) {
        // The version is read only when the container creates the component, using the Context
        // from the container.
        return Component.intoSetBuilder(LibraryVersion.class)
            .add(Dependency.required(Context.class))
            .factory(c -> createVersion(libraryName, versionReader, c))
            .build();
    }

    /**
     * If the supplier returns null, LibraryVersion.create throws NullPointerException.
     */
    private static LibraryVersion createVersion(
        String libraryName,
        VersionSupplier versionReader,
        ComponentContainer container) {
        return LibraryVersion.create(
            libraryName, versionReader.getVersion(container.get(Context.class)));
    }

    /** An object which can provide a string representation of the library version. */
    public interface VersionSupplier<T> {

        /** Gets a string representation of the library version. */
        String getVersion(T o);
    }
}
