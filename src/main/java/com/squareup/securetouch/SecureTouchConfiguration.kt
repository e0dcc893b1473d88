package com.squareup.securetouch

/*
 * Provides ways for hosts of the SDK to customize its behavior in different contexts.
 */
interface SecureTouchConfiguration {
  /*
   * Returns if the SDK is allowed to build and show views for the optional
   * Accessibility digit flows.
   */
  fun canShowAccessibleSecureTouchPinEntry(): Boolean

  /*
   * Returns if the Accessibility button on the Accessibility Keypad screen
   * may be shown.
   */
  fun canShowAccessibilityButtonOnAccessibleKeypadScreen(): Boolean
}
