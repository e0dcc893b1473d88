package com.squareup.cardreader

import android.graphics.Rect
import com.squareup.cardreader.lcr.CrsStmPinPadButtonInfo
import com.squareup.cardreader.lcr.CrsStmScreenConfig
import dev.zacsweers.metro.Inject

/** Builds the native secure touch structs: the screen the PIN pad is on, and where each button is. */
@Inject
class SecureTouchConfigFactory {
  fun createScreenConfig(orientation: Short, screenWidth: Int, screenHeight: Int): CrsStmScreenConfig =
    CrsStmScreenConfig().apply {
      this.orientation = orientation
      width = screenWidth.toShort()
      height = screenHeight.toShort()
    }

  fun createPinPadButtonInfo(buttonId: Int, location: Rect): CrsStmPinPadButtonInfo =
    CrsStmPinPadButtonInfo().apply {
      button_id = buttonId.toShort()
      x = location.left.toShort()
      y = location.top.toShort()
      width = location.width().toShort()
      height = location.height().toShort()
    }
}
