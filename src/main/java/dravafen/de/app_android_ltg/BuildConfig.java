package dravafen.de.app_android_ltg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dravafen.de.app_android_ltg.lite";
  public static final String BUILD_TYPE = "produktion";
  public static final String FLAVOR = "lite";
  public static final int VERSION_CODE = 221;
  public static final String VERSION_NAME = "2.3.0";
}
