/*
 * Composable content that builds a MarketHeaderContainer from three parts: child header data with
 * a title and click handler, a bottom section, and trailing content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val `MarketHeaderContainerHeaderContent` = @Composable() {
    // The header's click handler is wrapped in remember, so the same value is kept across
    // recompositions.
    MarketHeaderContainer(
          HeaderContainer.HeaderData.Child(
            title = "Header Title",
            onClick = remember { MarketHeaderContainerButtonOnClick }
          ),
          bottom = HeaderContainer.Bottom(content = MarketHeaderContainerBottomContent),
          trailing = MarketHeaderContainerBodyContent
        )
  }
