package com.squareup.ui.preview.data.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.SizeRampChoice
import com.squareup.ui.market.core.theme.monochromeMarketTheme
import com.squareup.ui.market.core.theme.stylesheetOrNull
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * When generating previews in Android Studio, use this function to apply the provided Market
 * themes. When the current context already provides a [MarketStylesheet], only the themes that
 * don't use it are applied; if there are none, the content is shown as is.
 */
@Composable
fun PreviewMarketThemes(
  traits: MarketTraits = MarketTraits(
    colorModeChoice = ColorModeChoice.Unspecified,
    sizeRampChoice = SizeRampChoice.Unspecified,
  ),
  theme: MarketTheme<*, *, *, *, *> = monochromeMarketTheme,
  themes: List<MarketTheme<*, *, *, *, *>> = emptyList(),
  content: @Composable () -> Unit,
) {
  // Null when the current context provides no MarketStylesheet; then every given theme is applied.
  val stylesheet = LocalContext.current.stylesheetOrNull<MarketStylesheet>()
  if (stylesheet == null) {
    MarketThemes(
      traits = traits,
      theme = theme,
      *themes.toTypedArray(),
      content = content
    )
  } else {
    // The base theme goes first, so theme stays the base when it qualifies and a theme from themes
    // becomes the base only when theme is filtered out; for themes [A, B] and theme M the order is
    // [M, A, B].
    val nonMarketStylesheetThemes = (listOf(theme) + themes).filter {
      // Themes built on MarketStylesheet are dropped because the context already supplies that
      // stylesheet.
      it.stylesheetClazz != MarketStylesheet::class.java
    }
    if (nonMarketStylesheetThemes.isNotEmpty()) {
      val firstNonMarketStylesheetTheme = nonMarketStylesheetThemes.first()
      MarketThemes(
        traits = traits,
        theme = firstNonMarketStylesheetTheme,
        *nonMarketStylesheetThemes.drop(1).toTypedArray(),
        content = content
      )
    } else {
      // Every theme was filtered out, so the content renders with the context's own stylesheet and
      // no MarketThemes wrapper.
      content()
    }
  }
}

/**
 * When generating previews in Android Studio, use this function to create a tooling decorator
 * with the provided Market themes.
 */
fun previewMarketThemes(
  traits: MarketTraits = MarketTraits(
    colorModeChoice = ColorModeChoice.Unspecified,
    sizeRampChoice = SizeRampChoice.Unspecified,
  ),
  theme: MarketTheme<*, *, *, *, *> = monochromeMarketTheme,
  themes: ImmutableList<MarketTheme<*, *, *, *, *>> = persistentListOf()
): ComposableToolingDecorator =
  object : ComposableToolingDecorator {
    @Composable
    override fun Decorate(it: @Composable () -> Unit) {
      PreviewMarketThemes(traits = traits, theme = theme, themes = themes, content = it)
    }
  }

/**
 * Applies the provided themes, using the monochrome theme as the base theme.
 */
@Composable
fun PreviewMarketThemes(
  vararg additionalThemes: MarketTheme<*, *, *, *, *>,
  traits: MarketTraits = MarketTraits(),
  content: @Composable () -> Unit
) {
  // The monochrome theme is listed first, ahead of additionalThemes, and theme keeps its default.
  PreviewMarketThemes(
    traits = traits,
    themes = listOf(monochromeMarketTheme, *additionalThemes),
    content = content,
  )
}
