package libversion;

import kotlin.KotlinVersion;

public final class KotlinVersionHelper {
  public static String getKotlinVersion() {
    // Returns null when KotlinVersion is absent at runtime; callers must handle null.
    try {
      // NoClassDefFoundError is thrown when KotlinVersion is not on the classpath
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
