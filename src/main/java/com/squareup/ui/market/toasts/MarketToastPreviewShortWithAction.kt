/*
 * Shows a sample info toast with a one-line message and a single action, styled from the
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
 * The action matches the long sample's, one ClickableText labelled Action with an empty click
 * lambda, so only the message length differs.
 */
private val MarketToastPreviewShortWithAction: @Composable () -> Unit = {
  MarketToast(
    message = "Short text",
    onDismiss = {},
    null,
    actions = persistentListOf(ClickableText("Action", {})),
    style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}
