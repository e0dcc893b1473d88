package com.squareup.android.util

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import dev.zacsweers.metro.Inject

/**
 * The installed app's build: version code and name from its package, debuggable from its
 * application flags, and the git sha and R8 version from the manifest's meta-data
 * ("git-sha", "r8-version"; empty when the build did not set them).
 */
@Inject
class RealPosBuild(application: Application) : PosBuild {
  private val packageInfo =
    application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_META_DATA)
  private val metaData = application.applicationInfo.metaData

  override val debuggable: Boolean =
    (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
  override val buildFlavor: BuildFlavor = if (debuggable) BuildFlavor.DEVELOPMENT else BuildFlavor.RELEASE
  override val registerVersionCode: Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
  override val registerVersionName: String = packageInfo.versionName.orEmpty()
  override val gitSha: String = metaData?.getString("git-sha").orEmpty()
  override val r8Version: String = metaData?.getString("r8-version").orEmpty()
}
