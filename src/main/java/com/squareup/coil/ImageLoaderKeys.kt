package com.squareup.coil

import coil3.ImageLoader
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** The app's Coil [ImageLoader] in a ViewEnvironment. */
object ImageLoaderKey : ViewEnvironmentKey<ImageLoader>() {
  /** There is no usable default: reading this key from an environment without a loader throws. */
  override val default: ImageLoader
    get() = error("No ImageLoader in this ViewEnvironment")
}

/** The [ImageLoader] for images that are shown as they are, without resizing or caching tricks. */
object NoImageOptimizationImageLoaderKey : ViewEnvironmentKey<ImageLoader>() {
  /** There is no usable default: reading this key from an environment without a loader throws. */
  override val default: ImageLoader
    get() = error("No ImageLoader in this ViewEnvironment")
}
