package ua.zendatra.cybersim;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
