package com.squareup.util

/**
 * Read-only facts about the running build; every member is a val.
 */
interface PosBuild {
  val gitSha: String
  val buildFlavor: BuildFlavor

  /** Whether this is a debuggable build. */
  val debuggable: Boolean
  val registerVersionCode: Int
  val registerVersionName: String
  val r8Version: String
}
