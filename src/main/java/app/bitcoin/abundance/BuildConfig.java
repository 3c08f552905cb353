package app.bitcoin.abundance;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
