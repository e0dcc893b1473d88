package com.squareup.container

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * A ViewEnvironmentKey that offers rendering helpers that require
 * a Context wrapped by the application theme.
 */
interface ContainerBackgroundsProvider {
  fun getCardScreenBackground(context: Context): Drawable

  @ColorInt
  fun getCardScreenScrimColor(context: Context): Int
  /**
   * Gets the application window background.
   */
  fun getWindowBackground(context: Context): Drawable

  companion object : ViewEnvironmentKey<ContainerBackgroundsProvider>() {
    /**
     * There is no usable default, so reading this key from an environment without a provider
     * throws IllegalStateException.
     */
    override val default: ContainerBackgroundsProvider
      get() = error("Container must put a ContainerBackgroundsProvider in place.")
  }
}
