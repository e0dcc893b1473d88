package com.squareup.util

/** What kind of build this is. */
enum class BuildFlavor {
  DEVELOPMENT,
  BETA,
  RELEASE,
}
