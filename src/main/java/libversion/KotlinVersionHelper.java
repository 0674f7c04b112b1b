package libversion;

import runtime.BuildInfo;

public final class KotlinVersionHelper {
  public static String getKotlinVersion() {
    // Returns null when BuildInfo is absent at runtime; callers must handle null.
    try {
      // NoClassDefFoundError is thrown when BuildInfo is not on the classpath
      BuildInfo bi = BuildInfo.CURRENT;
      return bi.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
