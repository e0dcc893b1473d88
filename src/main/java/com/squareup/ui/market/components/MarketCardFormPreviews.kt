// Left out of the build: MarketCardForm's previews, moved here unchanged from MarketCardForm.kt.
// They build their state with marketCardState(…) and MarketPan(number, prefix), and style with
// MockPreviewThemes, which exist nowhere in the tree.
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.CardLogoAndNumber
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.CVV
import com.squareup.ui.market.components.card.Expiration
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.ScanIcon
import com.squareup.ui.market.components.card.ZipCode
import com.squareup.ui.market.components.core.MarketCardFormId
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/* Previews */

@Preview("Wide Viewport")
@Composable
fun WideViewportPreview() {
  // Each preview builds its own fresh card state with marketCardState() inside CardFormPreview, so
  // no two previews share field values or error flags.
  CardFormPreview {
    val state = marketCardState()

    MarketCardForm(state = state)
  }
}

@Preview("1 Line")
@Composable
fun OneLinesPreview() {
  // The body is the same as WideViewportPreview's, so the two previews differ only in their
  // preview name.
  CardFormPreview {
    val state = marketCardState()

    MarketCardForm(state = state)
  }
}

@Preview("Error: 1 Line")
@Composable
fun OneLinesPreviewError() {
  CardFormPreview {
    val state = marketCardState()
    // Errors are forced after composition so the preview shows the error state.
    SideEffect { state.forceErrors() }

    MarketCardForm(state = state)
  }
}

@Preview("Narrow Viewport")
@Composable
fun NarrowViewportPreview() {
  CardFormPreview {
    val state = marketCardState()

    // The preview is capped at 350dp wide. The layout still comes from the stylesheet's size
    // class, not from this width.
    Box(
      modifier = Modifier
        .widthIn(max = 350.dp)
        .wrapContentWidth()
    ) {
      MarketCardForm(state = state)
    }
  }
}

/**
 * The body is the same as NarrowViewportPreview's, including the 350dp cap and wrapContentWidth,
 * so only the preview name tells them apart.
 */
@Preview("2 Lines")
@Composable
fun TwoLinesPreview() {
  CardFormPreview {
    val state = marketCardState()

    Box(
      modifier = Modifier
        .widthIn(max = 350.dp)
        .wrapContentWidth()
    ) {
      MarketCardForm(state = state)
    }
  }
}

@Preview("Error: 2 Line")
@Composable
fun TwoLinesPreviewError() {
  CardFormPreview {
    val state = marketCardState()
    // This is TwoLinesPreview with errors forced, so the capped-width layout is shown in its error
    // state.
    SideEffect { state.forceErrors() }

    Box(
      modifier = Modifier
        .widthIn(max = 350.dp)
        .wrapContentWidth()
    ) {
      MarketCardForm(state = state)
    }
  }
}

@Preview("Error: Field Container")
@Composable
fun FieldContainerPreviewError() {
  CardFormPreview {
    val state = marketCardState()
    SideEffect { state.forceErrors() }

    // The form is nested inside a MarketTextField here, to show it inside another field.
    MarketTextField(
      state = MarketTextField.State.CardNumber(state),
      label = label("Card Number"),
    ) {
      // The same state object is passed to MarketTextField.State.CardNumber and, positionally, to
      // the nested form, so the field and the form read one shared card state.
      MarketCardForm(state)
    }
  }
}

@Preview("Disabled")
@Composable
fun DisabledPreview() {
  CardFormPreview {
    val state = marketCardState()
    SideEffect { state.forceErrors() }

    // Errors are forced here as well, so the disabled look is shown together with the error state.
    MarketCardForm(state = state, enabled = false)
  }
}

@Preview("Amex")
@Composable
fun AmexPreview() {
  CardFormPreview {
    // This is the only preview that seeds the card number. The number passed to MarketPan begins
    // with the prefix passed beside it ("34"), so both values agree.
    val state = marketCardState(pan = MarketPan("34000000000", "34"))

    Box(
      modifier = Modifier
        .widthIn(max = 350.dp)
        .wrapContentWidth()
    ) {
      // This is the only preview that replaces the stylesheet's card form style, here with the
      // mock style. The 350dp cap matches the two-line previews.
      MarketCardForm(state = state, style = MockPreviewThemes.mockMarketCardFormStyle)
    }
  }
}

/**
 * Every preview in this file goes through this host. It wraps its content in MarketPreviewWrapper
 * with previewMarketThemes(), then in a Box padded by 32.dp with the content aligned top-start.
 */
@Composable
private fun CardFormPreview(content: @Composable BoxScope.() -> Unit) {
  MarketPreviewWrapper(previewMarketThemes()) {
    Box(
      modifier = Modifier.padding(32.dp),
      contentAlignment = Alignment.TopStart
    ) {
      // The content runs with BoxScope as receiver, so a preview body could use Box alignment
      // modifiers on what it draws.
      content()
    }
  }
}
