/*
 * Defines a custom trailing accessory that draws a second MarketButton.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

private const val PREVIEW_TEXT = "Button"

private const val PREVIEW_SHORT_TEXT = "Ok"

/**
 * The lambda gets the text value, resolves it fully and passes on only its plain text; the inner
 * button's click handler is empty, so pressing it does nothing.
 */
internal val customTrailingAccessory = MarketButton.TrailingAccessory.Custom { text: TextValue ->
  MarketButton(text = text.resolveFully().text, onClick = {})
}
