package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** ComposableSingletons for [UnstyledTabRow] */
@Suppress("ktlint:standard:property-naming")
internal val UnstyledTabRowPreviewTabs: @Composable () -> Unit = {
  repeat(5) { index ->
    BasicText(
        text = index.toString(),
        modifier = Modifier
            .background(Color.LightGray)
            .padding(
                horizontal = (8 * (index % 3 + 1)).dp,
                vertical = (4 * (index % 2 + 1)).dp
            )
    )
  }
}
