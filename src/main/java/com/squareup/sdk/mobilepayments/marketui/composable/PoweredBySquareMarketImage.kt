/*
 * Draws the Powered by Square image, taking its size, padding and tint from PoweredBySquareStyles,
 * which default to the GenericStyleSheet in the current MarketContext.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.ui.market.components.MarketImage
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.asComposePaddingValues

@Composable
internal fun PoweredBySquareMarketImage(
    poweredBySquareStyles: GenericStyleSheet.PoweredBySquareStyles =
        MarketContext.stylesheet<GenericStyleSheet>().poweredBySquareStyles
) {
    // Padding comes before size, so the drawable gets exactly poweredBySquareWidth by
    // poweredBySquareHeight and the padding adds to its overall footprint. For example, 100 by 20
    // with 8 on every side takes 116 by 36. The tint filter recolours the drawable's visible
    // pixels with poweredBySquareIconTint, replacing its own colours.
    MarketImage(
        contentDescription = stringResource(R.string.mpsdk_powered_by_square_content_description),
        modifier = Modifier
            .padding(poweredBySquareStyles.poweredBySquarePadding.asComposePaddingValues())
            .size(
                width = poweredBySquareStyles.poweredBySquareWidth,
                height = poweredBySquareStyles.poweredBySquareHeight
            ),
        colorFilter = ColorFilter.tint(poweredBySquareStyles.poweredBySquareIconTint.toComposeColor()),
        painter = { painterResource(R.drawable.powered_by_square) }
    )
}
