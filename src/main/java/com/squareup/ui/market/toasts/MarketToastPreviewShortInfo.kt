/*
 * Shows a sample info toast with a short message and no actions.
 */
package com.squareup.ui.market.toasts

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * The style is the INFO entry of the stylesheet's toastStyle, and every sample here shares the
 * same toastServiceStyle.
 */
internal val MarketToastPreviewShortInfo: @Composable () -> Unit = {
  MarketToast(
    message = "Short text",
    onDismiss = {},
    null,
    style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}
