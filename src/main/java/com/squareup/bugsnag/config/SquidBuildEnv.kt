package com.squareup.bugsnag.config

import android.os.Build

/** What kind of OS build the device runs. */
object SquidBuildEnv {
  /** True on an internal (userdebug or eng) OS build, where reports go to the development stage. */
  val isSquidInternalBuild: Boolean
    get() = Build.TYPE == "userdebug" || Build.TYPE == "eng"
}
