/*
 * Lays out a back-labelled icon button, with a click that does nothing, under a 25dp width cap
 * while height stays unbounded and both minimums are zero.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Suppress("unused")
internal val MarketIconButtonMaxWidthLambda: @Composable () -> Unit =
      @Composable {
          MarketIconButton(
              onClick = {},
              contentDescription = "Back",
              modifier = Modifier.sizeIn(
                  minWidth = 0.dp,
                  maxWidth = 25.dp,
                  minHeight = 0.dp,
                  maxHeight = Dp.Infinity
              )
          ) {
              // The trailing lambda only returns the back icon painter.
              previewBackButtonIcon
          }
      }
