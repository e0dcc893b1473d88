package com.squareup.workflow.pos

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * [ViewEnvironment] entry telling a runner that the rendering it shows is changing
 * in a way that the rendering's type doesn't capture. Defaults to false.
 */
interface ShouldInvalidateRendering {
  /**
   * Key for ViewEnvironment lookups; an environment without this entry reads as false.
   */
  companion object : ViewEnvironmentKey<Boolean>() {
    override val default = false
  }
}
