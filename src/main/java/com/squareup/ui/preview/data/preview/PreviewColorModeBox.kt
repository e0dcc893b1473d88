package com.squareup.ui.preview.data.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.core.ColorMode

/**
 * Reads the Market stylesheet from the current context.
 */
@Composable
private fun MarketContext.Companion.marketStylesheet(): MarketStylesheet =
  LocalContext.current.stylesheet<MarketStylesheet>()

/**
 * Displays the content on a surface5 background with the Market theme and the given color mode
 * applied.
 */
@Composable
private fun PreviewColorModeBox(
  modifier: Modifier = Modifier,
  colorMode: ColorMode = ColorMode.LIGHT,
  content: @Composable () -> Unit,
) {
  // The stylesheet is read inside this lambda so it resolves within the theme applied for this
  // color mode, not the caller's.
  PreviewMarketThemes(MarketTraits(ColorModeChoice.Apply(colorMode)), content = {
    val backgroundColor = MarketContext.marketStylesheet().colors.surface5
    Box(
      modifier = modifier.background(Color(backgroundColor.hex)),
      propagateMinConstraints = true,
    ) {
      // With propagateMinConstraints set, content receives the Box's minimum constraints and fills
      // at least the size the modifier imposes.
      content()
    }
  })
}

/**
 * Displays the given content two times next to each other rendered in a different color mode.
 */
@Composable
fun PreviewColorModes(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) = Row(
  modifier = modifier,
  horizontalArrangement = Arrangement.Start,
  verticalAlignment = Alignment.Top,
) {
  // The same content lambda is composed twice, so each copy keeps its own state and runs its own
  // effects.
  PreviewColorModeBox(colorMode = ColorMode.LIGHT, content = content)
  PreviewColorModeBox(colorMode = ColorMode.DARK, content = content)
}

/**
 * Displays the given content two times below each other rendered in a different color mode.
 */
@Composable
fun PreviewColorModesVertical(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) = Column(
  modifier = modifier,
  verticalArrangement = Arrangement.Top,
  horizontalAlignment = Alignment.Start,
) {
  // Light always comes first (top), dark second.
  PreviewColorModeBox(colorMode = ColorMode.LIGHT, content = content)
  PreviewColorModeBox(colorMode = ColorMode.DARK, content = content)
}

val previewColorModes = ComposableToolingDecorator { content -> PreviewColorModes(content = content) }

val previewColorModesVertical = ComposableToolingDecorator { content -> PreviewColorModesVertical(content = content) }

/**
 * A function rather than a val because the color mode varies; each call builds a new decorator.
 */
fun previewColorModeBox(colorMode: ColorMode = ColorMode.LIGHT) = ComposableToolingDecorator {
  PreviewColorModeBox(colorMode = colorMode, content = it)
}
