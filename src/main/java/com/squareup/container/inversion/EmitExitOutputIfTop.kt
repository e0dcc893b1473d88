/*
 * Defines a placeholder container key that lays out the blank screen and reports isPersistent as
 * false, with a single shared instance as an object.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.container.MaybePersistent
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A blank, non-persistent placeholder screen.
 */
object EmitExitOutputIfTop : ContainerTreeKey(), PlaceholderScreen, MaybePersistent, LayoutScreen {
  override val isPersistent = false
  override fun screenLayout() = R.layout.blank_screen
}
