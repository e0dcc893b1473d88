/*
 * Shows a sample info toast with a long message that wraps over several lines, styled from the
 * MarketContext stylesheet.
 */
package com.squareup.ui.market.toasts

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * An empty onDismiss lambda is passed rather than null.
 */
internal val MarketToastPreviewLongInfo: @Composable () -> Unit = {
  MarketToast(
    message = "This is a very long text for this toast that will span several lines",
    onDismiss = {},
    null,
    style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}
