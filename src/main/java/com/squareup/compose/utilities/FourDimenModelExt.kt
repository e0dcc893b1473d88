/*
 * Adds composable start and end Dp properties to FourDimenModel; each passes the current layout
 * direction to left or right and falls back to 0.dp on null.
 */
package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.FourDimenModel

val FourDimenModel.start: Dp
  @Composable get() {
    return left(isRtl())?.toComposeDp() ?: 0.dp
  }

val FourDimenModel.end: Dp
  @Composable get() {
    return right(isRtl())?.toComposeDp() ?: 0.dp
  }

/**
 * Reads a composition local, which is why the start and end getters must also be composable.
 */
@Composable
private fun isRtl(): Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl
