/*
 * Maps enum constants to Android package names. `isInstalled` checks whether a constant's package
 * appears in the PackageManager's list of installed applications. The companion extension checks
 * whether the calling Context's own package is installed under `/data/app/`.
 */
package com.squareup.util

import android.content.Context
import android.content.pm.PackageManager

enum class Packages {
  /** Appointments */
  APPOINTMENTS("com.squareup.apos"),
  BRAN("com.squareup.bran"),
  /** Camera service */
  CAMERA("com.squareup.camera"),
  /** System update */
  UPDATE_UI("com.squareup.squid.updateui"),
  /** Invoices */
  INVOICES("com.squareup.invoicesapp"),
  /** Out of Box Experience */
  OOB("com.squareup.oob"),
  RESTAURANTS("com.squareup.restaurants"),
  /** Kiosk */
  KIOSK("com.squareup.kiosk"),
  RETAIL("com.squareup.retail"),
  SETTINGS("com.squareup.x2settings"),
  SPOS("com.squareup"),
  /** Status bar app */
  STATUSBAR("com.squareup.switcher"),
  T2_DEVICE_TOUR("com.squareup.t2devicetour"),
  T3_DEVICE_TOUR("com.squareup.t3devicetour"),
  TERMINAL_API("com.squareup.terminalapi"),
  X2_DEVICE_TOUR("com.squareup.x2devicetour"),
  KEYBOARD_LATIN("com.android.inputmethod.latin.square"),
  /** Squid Launcher */
  LAUNCHER("com.squareup.squid.launcher"),
  /** Local Connect */
  LOCAL_CONNECT("com.squareup.localconnect"),
  /** Squid Push */
  SQUID_PUSH("com.squareup.squid.push");

  companion object {
    @JvmStatic
    fun Context.isInstalledAsDataApp(): Boolean {
      return packageManager
          .getInstalledApplications(PackageManager.GET_META_DATA)
          .any {
            // `this@isInstalledAsDataApp` refers to the Context receiver, so the match uses the
            // caller's own package name, not an enum constant's.
            it.packageName == this@isInstalledAsDataApp.packageName && it.sourceDir.startsWith("/data/app/")
          }
    }
  }

  /**
   * Exposed as a plain Java field so Java callers can read the package name without a getter.
   */
  @JvmField
  val packageName: String

  constructor(packageName: String) {
    this.packageName = packageName
  }

  /**
   * Matches only by exact package name, so any installed app with this name returns true, wherever
   * it is installed.
   */
  fun isInstalled(packageManager: PackageManager): Boolean
    = packageManager.getInstalledApplications(PackageManager.GET_META_DATA).any {
      it.packageName == packageName
    }
}
