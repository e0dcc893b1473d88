package com.squareup.ui.market.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.squareup.ui.market.components.internal.withIntrinsicSize

/** The date picker's previous-year arrow: the [drawable] drawn as a [size] square. */
@Composable
internal fun yearPreviousIconContent(@DrawableRes drawable: Int, size: Dp): Painter =
  painterResource(drawable).withIntrinsicSize(DpSize(size, size))

/** The date picker's next-year arrow: the [drawable] drawn as a [size] square. */
@Composable
internal fun yearNextIconContent(@DrawableRes drawable: Int, size: Dp): Painter =
  painterResource(drawable).withIntrinsicSize(DpSize(size, size))
