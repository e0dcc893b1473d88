/*
 * Writes device, build, user and app details into a CrashMetadata sink without dependency
 * injection. logNonInjectedStaticInfo records values fixed for the process, such as build details,
 * user serial number and device properties. logNonInjectedDynamicInfo records values that can
 * change while the app runs: directory writability, uptime, permission state and install source.
 * Each lookup that can fail falls back to a placeholder string, so every key is still set.
 */
package com.squareup.log

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.SystemClock
import android.os.UserManager
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.crash.CrashMetadata
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.PosBuild

/** Bits of crash metadata that are collected without injection. */
@Suppress("FunctionNaming", "TooGenericExceptionCaught")
object NonInjectedCrashMetadata {
  /**
   * A gitSha equal to this marks the build as local in logNonInjectedStaticInfo.
   */
  const val FAKE_SHA = "f4ke50a50a"
  private const val INSTALL_SOURCE_UNKNOWN = "unknown"
  private const val INSTALL_SOURCE_NAME = "installSource"
  private const val BUILD_SHA = "buildSha"
  private const val ENV_DATA_DIR = "dirEnvData"
  private const val APP_FILES_DIR = "dirAppFiles"
  private const val USER_SERIAL_NUMBER = "userSerialNumber"
  /**
   * trimPermissionName cuts this many leading characters, so "android.permission.CAMERA" becomes
   * "CAMERA".
   */
  private const val PERMISSION_PREFIX_LENGTH = "android.permission.".length

  private const val notAvailable: String = "Not available"

  /**
   * Crash report items which are feasible to *calculate* but whose *injection* isn't
   * implemented.
   */
  @SuppressLint("HardwareIds")
  fun logNonInjectedStaticInfo(
    metadata: CrashMetadata,
    application: Application,
    posBuild: PosBuild
  ) {
    metadata.set(CrashMetadata.Tab.MISC, BUILD_SHA, posBuild.gitSha)

    // The value is stored as the text "true" or "false", not as a boolean.
    val localBuild = if (FAKE_SHA == posBuild.gitSha) "true" else "false"
    metadata.set(CrashMetadata.Tab.MISC, "localBuild", localBuild)

    metadata.set(CrashMetadata.Tab.MISC, "registerVersionName", posBuild.registerVersionName)
    metadata.set(
        CrashMetadata.Tab.MISC, "registerVersionCode",
        posBuild.registerVersionCode.toString()
    )

    metadata.set(CrashMetadata.Tab.MISC, "r8Version", posBuild.r8Version)

    val currentUser = Process.myUserHandle()
    // The cast is nullable, so a missing service leads to the fallback text instead of an
    // exception.
    val userManager = application.getSystemService(Context.USER_SERVICE) as UserManager?
    metadata.set(
        CrashMetadata.Tab.USER, USER_SERIAL_NUMBER, if (currentUser != null && userManager != null) {
      // Any throwable becomes bracketed text that includes its toString, so the key is still
      // written.
      try {
        userManager.getSerialNumberForUser(currentUser).toString()
      } catch (t: Throwable) {
        "[unavailable - getSerialNumberForUser threw $t]"
      }
    } else {
      "[unavailable - missing user or manager]"
    }
    )

    metadata.set(CrashMetadata.Tab.DEVICE, "cpu", Build.CPU_ABI)
    metadata.set(CrashMetadata.Tab.DEVICE, "brand", Build.BRAND)
    metadata.set(CrashMetadata.Tab.DEVICE, "tags", Build.TAGS)
    // chromiumVersion and pageSize are getters, so they are computed fresh on each call and fall
    // back to "Not available".
    metadata.set(CrashMetadata.Tab.DEVICE, "chromiumVersion", chromiumVersion)
    metadata.set(CrashMetadata.Tab.DEVICE, "osPageSize", pageSize)
    metadata.set(CrashMetadata.Tab.MISC, "processUniqueId", ProcessUniqueId.getUniqueId())
  }

  /**
   * Crash report items that can change while the app runs, such as granted permissions,
   * so they are calculated when this is called.
   */
  @SuppressLint("HardwareIds")
  fun logNonInjectedDynamicInfo(
    metadata: CrashMetadata,
    application: Application
  ) {
    val filesDir = application.filesDir
    // Writability is checked now, giving for example "/data/.../files writeable? true".
    metadata.set(
        CrashMetadata.Tab.DEVICE, APP_FILES_DIR,
        filesDir.absolutePath + " writeable? " + filesDir.canWrite()
    )
    val dataDir = Environment.getDataDirectory()
    metadata.set(
        CrashMetadata.Tab.DEVICE, ENV_DATA_DIR,
        if (dataDir != null) dataDir.absolutePath + " writeable? " + dataDir.canWrite() else "[unavailable]"
    )

    metadata.set(CrashMetadata.Tab.DEVICE, "uptimeMillis", SystemClock.uptimeMillis().toString())

    val granted = ArrayList<String>()
    val notGranted = ArrayList<String>()
    // In some environments some permissions can be hidden or restricted and make this function
    // throw.  If any throw, we keep what was collected so far and skip the coarse location check.
    var okToSave = true
    try {
      // One entry can map to several permission names, and all of them go into the same list.
      for (systemPermission in SystemPermission.entries) {
        val permissionNames = systemPermission.permissionNames.map {
          trimPermissionName(it)
        }

        if (systemPermission.hasPermission(application)) {
          granted.addAll(permissionNames)
        } else {
          notGranted.addAll(permissionNames)
        }
      }
    } catch (e: RuntimeException) {
      // If the loop throws partway, the entries collected so far are still saved.
      okToSave = false
    }

    // Coarse location is checked on its own, after the loop, and only when the loop finished.
    if (okToSave) {
      try { // This may throw in some environments.
        if (SystemPermission.isGranted(application, ACCESS_COARSE_LOCATION)) {
          granted.add(trimPermissionName(ACCESS_COARSE_LOCATION))
        } else {
          notGranted.add(trimPermissionName(ACCESS_COARSE_LOCATION))
        }
      } catch (e: RuntimeException) {
        // Accept whatever list we got previously.
      }
    }
    // ArrayList.toString gives text like "[CAMERA, INTERNET]", or "[]" when empty.
    metadata.set(CrashMetadata.Tab.APP, "permsGranted", granted.toString())
    metadata.set(CrashMetadata.Tab.APP, "permsNotGranted", notGranted.toString())

    val packageManager = application.packageManager
    val packageName = application.packageName
    // This default stays when either lookup throws, and it also replaces a null installer name.
    var source = INSTALL_SOURCE_UNKNOWN
    try {
      // From API R, getInstallSourceInfo is used; earlier releases use the deprecated
      // getInstallerPackageName.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        source =
            packageManager.getInstallSourceInfo(packageName).installingPackageName
            ?: INSTALL_SOURCE_UNKNOWN
      } else {
        @Suppress("DEPRECATION")
        // Starting at Build.VERSION_CODES.R getInstallSourceInfo should be used instead.
        source = packageManager.getInstallerPackageName(packageName) ?: INSTALL_SOURCE_UNKNOWN
      }
    } catch (e: RuntimeException) {
      // Accept defaults above.
    } catch (e: PackageManager.NameNotFoundException) {
    }
    metadata.set(CrashMetadata.Tab.APP, INSTALL_SOURCE_NAME, source)
  }

  private fun trimPermissionName(permissionName: String): String {
    // A name shorter than the prefix makes substring throw, and the callers' RuntimeException
    // catches handle that.
    return permissionName.substring(PERMISSION_PREFIX_LENGTH)
  }

  private val chromiumVersion: String
    get() {
      // A null version name becomes "Not available".
      val currentWebViewPackageVersionName = WebViewSdk26Helper.getCurrentWebViewPackageVersionName()

      return currentWebViewPackageVersionName ?: notAvailable
    }

  private val pageSize: String
    get() {
      var result = notAvailable
      try {
        // An ErrnoException leaves the result as "Not available".
        result = Os.sysconf(OsConstants._SC_PAGESIZE).toString()
      } catch (e: ErrnoException) {
      }
      return result
    }
}
