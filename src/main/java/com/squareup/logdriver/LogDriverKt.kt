/*
 * Maps a PosBuild flavor to the matching LogDriver build type, but always returns RELEASE when
 * isReaderSdk is true, whatever the flavor.
 */
@file:JvmName("LogDriverKt")

package com.squareup.logdriver

import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild

fun PosBuild.getBuildType(isReaderSdk: Boolean): LogDriver.BuildType {
  return if (isReaderSdk) {
    LogDriver.BuildType.RELEASE
  } else {
    // This when is used as a value, so it must cover every BuildFlavor; a new flavor needs its own
    // branch here.
    when (buildFlavor) {
      BuildFlavor.RELEASE -> LogDriver.BuildType.RELEASE
      BuildFlavor.BETA -> LogDriver.BuildType.BETA
      BuildFlavor.DEVELOPMENT -> LogDriver.BuildType.DEVELOPMENT
    }
  }
}
