package com.squareup.util;

import android.content.res.Configuration;
import android.os.Build;

/**
 * The size class of the screen in one configuration: phone or tablet, portrait or landscape.
 * A screen whose shorter side is at least 600 dp is a tablet's; tablets show master and detail
 * side by side.
 */
public final class DeviceScreenSizeInfo {
  static final int TABLET_MIN_WIDTH_DP = 600;
  /** A landscape tablet at least this wide (dp) gets the wide layouts. */
  static final int LONG_TABLET_MIN_WIDTH_DP = 1000;
  /** Wider than 16:9 counts as a tall screen, which Android O letterboxes when locked. */
  static final float MAX_GOOD_ASPECT_RATIO = 16f / 9f;

  private final boolean tablet;
  private final boolean landscape;
  private final int widthDp;
  private final float aspectRatio;
  private final int sdkInt;

  public DeviceScreenSizeInfo(Configuration configuration) {
    this(configuration.smallestScreenWidthDp, configuration.screenWidthDp,
        configuration.screenHeightDp, configuration.orientation, Build.VERSION.SDK_INT);
  }

  DeviceScreenSizeInfo(int smallestWidthDp, int widthDp, int heightDp, int orientation, int sdkInt) {
    this.tablet = smallestWidthDp >= TABLET_MIN_WIDTH_DP;
    this.landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
    this.widthDp = widthDp;
    int shorter = Math.max(1, Math.min(widthDp, heightDp));
    this.aspectRatio = Math.max(widthDp, heightDp) / (float) shorter;
    this.sdkInt = sdkInt;
  }

  public boolean isTablet() {
    return tablet;
  }

  public boolean isPhone() {
    return !tablet;
  }

  public boolean isMasterDetail() {
    return tablet;
  }

  public boolean isLandscape() {
    return landscape;
  }

  public boolean isPortrait() {
    return !landscape;
  }

  public boolean isLandscapeLongTablet() {
    return tablet && landscape && widthDp >= LONG_TABLET_MIN_WIDTH_DP;
  }

  /** Android O (8.0 / 8.1) with a screen taller than 16:9, where orientation locks misbehave. */
  public boolean isAndroidOWithBadAspectRatio() {
    return (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1)
        && aspectRatio > MAX_GOOD_ASPECT_RATIO;
  }
}
