/*
 * Shows a sample info toast that pairs a multi-line message with one action, styled from the
 * MarketContext stylesheet.
 */
package com.squareup.ui.market.toasts

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.model.ClickableText
import kotlinx.collections.immutable.persistentListOf

/**
 * The action list holds a single ClickableText labelled Action whose click lambda does nothing,
 * and onDismiss is also an empty lambda.
 */
private val MarketToastPreviewLongWithAction: @Composable () -> Unit = {
  MarketToast(
    message = "This is a very long text for this toast that will span several lines",
    onDismiss = {},
    null,
    actions = persistentListOf(ClickableText("Action", {})),
    style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}
