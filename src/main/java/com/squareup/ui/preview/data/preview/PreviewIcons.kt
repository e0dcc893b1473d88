/*
 * Exposes Market icons as Painters for previews, each resolved by resource id through
 * painterResource, which must run during composition.
 */
package com.squareup.ui.preview.data.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.squareup.ui.market.icons.MarketIcons

/**
 * A composable getter rather than a stored value, so the painter is resolved within the calling
 * composition.
 */
val previewCheckedIcon: Painter
  @Composable
  get() = painterResource(MarketIcons.checkmark.resId)

val previewViewOnIcon: Painter
  @Composable
  get() = painterResource(MarketIcons.eye.resId)

val previewBackButtonIcon: Painter
  @Composable
  get() = painterResource(MarketIcons.arrowBack.resId)

val previewCustomIcon: Painter
  @Composable
  get() = painterResource(MarketIcons.customIcon.resId)

val previewApproveIcon: Painter
  @Composable
  get() = painterResource(MarketIcons.checkmarkCircle.resId)
