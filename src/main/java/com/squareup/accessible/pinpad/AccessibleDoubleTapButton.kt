package com.squareup.accessible.pinpad

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle

/**
 * A full-width button that acts on a double tap only (a single tap just lands on it, as the
 * buyer explores the screen), bordered while [applySelectedBorder].
 */
@Composable
internal fun AccessibleDoubleTapButton(
  text: String,
  applySelectedBorder: Boolean,
  onDoubleTap: () -> Unit,
  style: MarketButtonStyle,
  stylesheet: AccessiblePinPadStylesheet,
) {
  MarketButton(
    text = text,
    onClick = {},
    modifier = Modifier
      .fillMaxWidth()
      .applySelectedBorderIf(condition = applySelectedBorder, stylesheet = stylesheet)
      .pointerInput(onDoubleTap) { detectTapGestures(onDoubleTap = { onDoubleTap() }) },
    style = style,
  )
}
