/*
 * Builds the optional trailing header accessory that opens the buyer language selector. When the
 * selector's displaySelector flag is set, it returns a one-icon button group wired to
 * onLanguageSelectorClick. Otherwise it returns null, and the header shows no accessory.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.ui.market.components.MarketButtonGroupScope
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

/**
 * Creates a header button to show the buyer language selector
 */
@Composable
internal fun buyerLanguageSelectorTrailingAccessory(
    buyerLanguageSelector: BuyerLanguageSelector,
): MarketHeader.TrailingAccessory.ButtonGroup? {
    // The string is resolved in the composable body, before the branch, so it is ready for the
    // builder lambda; it is read even when no button is shown.
    val contentDescription = stringResource(id = R.string.mpsdk_change_language_content_description)
    return if (buyerLanguageSelector.displaySelector) {
        MarketHeader.TrailingAccessory.ButtonGroup {
            icon(
                painter = { painter(MarketIcons.language) },
                onClick = buyerLanguageSelector.onLanguageSelectorClick,
                contentDescription = contentDescription
            )
        }
    } else {
        null
    }
}
