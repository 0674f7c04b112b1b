package libversion;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/** Store for a library and its version. */
@AutoValue
abstract class LibraryVersion {
    /** The name of the library */
    @Nonnull
    public abstract String getLibraryName();

    /** The version of the library */
    @Nonnull
    public abstract String getVersion();

    /**
     * Both arguments must be non-null, or the constructor throws NullPointerException.
     */
    static LibraryVersion create(String libraryName, String version) {
        return new AutoValueLibraryVersion(libraryName, version);
    }
}
