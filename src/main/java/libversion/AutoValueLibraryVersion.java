/*
 * Immutable LibraryVersion implementation that holds a non-null library name and version and
 * compares by value against any LibraryVersion.
 */
package libversion;

import javax.annotation.Nonnull;

final class AutoValueLibraryVersion extends LibraryVersion {

  private final String libraryName;
  private final String version;

  AutoValueLibraryVersion(
      String libraryName,
      String version) {
    // Null arguments fail fast here, which lets equals, hashCode and toString use the fields
    // without null checks.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Nonnull
  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Nonnull
  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two field hashes with the multiplier 1000003, so objects equal by name and version
    // always share a hash code, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version
         + "}";
  }

}
