package com.stepstone.base;

/**
 * The build's configuration constants (the release build of com.stepstone.caterer).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean RELEASE = true;
  public static final boolean RELEASE_LIGHT = false;
}
