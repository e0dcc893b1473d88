/*
 * Renders a preview that stacks four MarketDropdownButton instances in a top-aligned, horizontally
 * centred Column, each with a different intrinsic-size modifier. Comparing them shows how the
 * button answers min and max intrinsic width and height queries. Every button stays Closed with
 * remembered no-op handlers, so only the modifier differs between them.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState.Closed

@Preview
@Composable
private fun IntrinsicSizesPreview() {
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // IntrinsicSize.Min sets the width to the smallest width the button's content reports it can
    // use.
    MarketDropdownButton(
        text = "Minimum intrinsic width",
        dropdownState = Closed,
        onDismiss = remember { {} },
        onClick = remember { {} },
        modifier = Modifier.width(IntrinsicSize.Min),
        dropdownContent = previewDropdownContent
    )

    // Each 8.dp square spacer separates two buttons; inside a Column only its height adds space.
    Spacer(Modifier.size(8.dp))

    // IntrinsicSize.Max sets the width to the width the content reports for its unconstrained
    // layout.
    MarketDropdownButton(
        text = "Maximum intrinsic width",
        dropdownState = Closed,
        onDismiss = remember { {} },
        onClick = remember { {} },
        modifier = Modifier.width(IntrinsicSize.Max),
        dropdownContent = previewDropdownContent
    )

    Spacer(Modifier.size(8.dp))

    // Min intrinsic height uses the least height the content reports for the incoming width.
    MarketDropdownButton(
        text = "Minimum intrinsic height",
        dropdownState = Closed,
        onDismiss = remember { {} },
        onClick = remember { {} },
        modifier = Modifier.height(IntrinsicSize.Min),
        dropdownContent = previewDropdownContent
    )

    Spacer(Modifier.size(8.dp))

    // Max intrinsic height uses the greatest such height.
    MarketDropdownButton(
        text = "Maximum intrinsic height",
        dropdownState = Closed,
        onDismiss = remember { {} },
        onClick = remember { {} },
        modifier = Modifier.height(IntrinsicSize.Max),
        dropdownContent = previewDropdownContent
    )
  }
}
