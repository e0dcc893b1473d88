package com.squareup.ui.market.modifiers

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import com.squareup.ui.market.core.components.toasts.ToastServiceUI
import kotlin.math.roundToInt

/**
 * Keeps the toast service's toasts clear of one composable's bounds: each layout pass registers
 * the bounds (in window coordinates of [rootView]'s window) and [cleanup] withdraws them.
 */
internal class ToastFreeAreaState(
  private val rootView: View,
  private val toastServiceUI: ToastServiceUI
) {
  private val id = ToastServiceUI.Id()
  private var lastArea: Rect? = null

  fun applyLayoutCoordinates(coordinates: LayoutCoordinates) {
    if (!coordinates.isAttached || !rootView.isAttachedToWindow) return
    val bounds = coordinates.boundsInWindow()
    val area = Rect(
      bounds.left.roundToInt(),
      bounds.top.roundToInt(),
      bounds.right.roundToInt(),
      bounds.bottom.roundToInt()
    )
    if (area == lastArea) return
    lastArea = area
    toastServiceUI.pushToastFreeArea(id, area)
  }

  fun cleanup() {
    lastArea = null
    toastServiceUI.popToastFreeArea(id)
  }
}
