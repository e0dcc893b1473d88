/*
 * Draws an icon as a contentless Box whose modifier chain paints a Painter, optionally tinted by
 * state colors, and reports it to accessibility as an image. The public overloads (painter lambda,
 * deprecated plain Painter, and MarketIcon asset) all end in the internal overload. That overload
 * resolves the painter, picks a tint for the current visual indication state, and chains the
 * marketId, default minimum size, paint and semantics modifiers in that order. The asset overload
 * can also fill in tints from the stylesheet in MarketContext. The remaining composables are
 * previews that render the same back icon under different indication states, sizes, font and
 * display scales and layout directions.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.components.core.MarketIconId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.dimension.toSizeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.PreviewVisualIndicationState
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.previewVisualIndicationColors

/**
 * Gets an indication state from rememberVisualIndicationState and passes every other argument
 * unchanged to the internal overload. Because iconTints is non-null here, the icon is tinted
 * unless multicolorIcon is true.
 */
@Composable
public fun MarketIcon(
  iconTints: MarketStateColors,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
  multicolorIcon: Boolean = false,
  painter: @Composable () -> Painter,
) {
  MarketIcon(
    iconTints = iconTints,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    indicationState = rememberVisualIndicationState(),
    multicolorIcon = multicolorIcon,
    painter = painter
  )
}

@Composable
@Deprecated(
  message = "Use an overload accepting a `@Composable () -> Painter` lambda instead. " +
    "The Compose Compiler will always infer `Painter` parameter as unstable.",
  replaceWith = ReplaceWith(
    expression =
      "MarketIcon(iconTints, contentDescription, modifier, contentScale) { painter }"
  )
)
/**
 * Wraps the given Painter in a lambda that always returns that same instance, so the call resolves
 * to the painter-lambda overload.
 */
public fun MarketIcon(
  painter: Painter,
  iconTints: MarketStateColors,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
) {

  MarketIcon(
    iconTints = iconTints,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    painter = { painter }
  )

}

@Composable
public fun MarketIcon(
  icon: MarketIcon,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  iconTints: MarketStateColors? = null,
  contentScale: ContentScale = ContentScale.Fit,
) {
  // Multicolor icons are never tinted; otherwise missing tints fall back to the stylesheet's fill10.
  val resolvedTints = if (icon.multiColor) {
    null
  } else {
    // Explicit tints win; without them, fill10 from a MarketStylesheet in context becomes
    // MarketStateColors. If no such stylesheet is present, resolvedTints is null and the icon is
    // drawn untinted.
    iconTints ?: MarketContext.stylesheetOrNull<MarketStylesheet>()
      ?.colors
      ?.fill10
      ?.let(::MarketStateColors)
  }

  // For a multicolor asset, both null tints and multicolorIcon = true are passed, and either one
  // alone already suppresses the tint in the internal overload.
  MarketIcon(
    iconTints = resolvedTints,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    multicolorIcon = icon.multiColor,
    painter = { icon.painter() }
  )

}

/**
 * Target of every other overload; the indication state defaults to a remembered one, so tint
 * changes follow that state without the caller passing it.
 */
@Composable
internal fun MarketIcon(
  iconTints: MarketStateColors?,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
  indicationState: VisualIndicationState = rememberVisualIndicationState(),
  multicolorIcon: Boolean = false,
  painter: @Composable () -> Painter,
) {
  // The painter lambda is invoked during composition, so it can read composition locals such as
  // MarketContext, and its result is reused for both sizing and drawing.
  val painter = painter()
  // The painter's own size, converted to dp, feeds the default minimum size below.
  val intrinsicSize = painter.intrinsicSize.toSizeDp()

  // Example: with multicolorIcon false and tints given, the color that currentComposeColor returns
  // for the current indicationState becomes a tint filter. With multicolorIcon true or null tints,
  // the painter's own colors are drawn.
  val tint: ColorFilter? =
    if (multicolorIcon || iconTints == null) null
    else iconTints.currentComposeColor(indicationState)
      .let { ColorFilter.tint(it) }

  // The caller's modifier comes first, so its explicit size constraints take precedence.
  // defaultMinSize only applies when no minimum was set upstream, so Modifier.size(32.dp, 16.dp)
  // fixes the box at 32 by 16 dp whatever the painter's intrinsic size is.
  val sizeModifier =
    modifier
      .marketId(MarketIconId)
      // The painter's intrinsic size is only used as a default minimum size.
      .defaultMinSize(
        minWidth = intrinsicSize.width,
        minHeight = intrinsicSize.height
      )

  // Paints into whatever bounds the box ends up with, scaling by contentScale and applying the
  // tint filter, which may be null.
  val contentPainterModifier =
    sizeModifier.paint(painter, contentScale = contentScale, colorFilter = tint)

  // Keyed on contentDescription so the semantics lambda is recreated only when the description
  // changes.
  val semanticsModifier =
    contentPainterModifier.semantics(properties = remember(contentDescription) {
      {
        // With a null description no role or label is set, so the icon exposes no image semantics
        // to accessibility services.
        if (contentDescription != null) {
          role = Role.Image
          this.contentDescription = contentDescription
        }
      }
    })

  // The Box has no children; its size and drawing come entirely from the modifier chain.
  Box(semanticsModifier)
}

/**
 * Renders the back icon in MarketPreviewWrapper with previewVisualIndicationColors and the default
 * remembered indication state.
 */
@Composable
internal fun MarketIconDefaultStylePreview() {
  MarketPreviewWrapper {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconCustomStylePreview() {
  MarketPreviewWrapper {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconEnabledPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconDisabledPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconPressedPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconFocusedPreview() {
  // Calls the internal overload directly with a focused preview state, so the tint shows the
  // focused color; unlike the other previews, it has no MarketPreviewWrapper.
  MarketIcon(
    previewVisualIndicationColors,
    "Back",
    indicationState = PreviewVisualIndicationState(isFocused = true),
    painter = { previewBackButtonIcon }
  )
}

/**
 * IntrinsicSize.Min asks the paint modifier for its minimum intrinsic width, which comes from the
 * painter's intrinsic size.
 */
@Composable
internal fun IntrinsicMinWidthPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      previewVisualIndicationColors,
      contentDescription = "Back",
      modifier = Modifier.width(IntrinsicSize.Min),
      painter = { previewBackButtonIcon }
    )
  }
}

/**
 * Same as the minimum-width preview, but measured with IntrinsicSize.Max.
 */
@Composable
internal fun IntrinsicMaxWidthPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      previewVisualIndicationColors,
      contentDescription = "Back",
      modifier = Modifier.width(IntrinsicSize.Max),
      painter = { previewBackButtonIcon }
    )
  }
}

/**
 * Two fixed sizes with swapped aspect ratios; with ContentScale.Fit the icon is scaled to fit
 * inside each box without distortion.
 */
@Composable
internal fun CustomSizePreview() {
  MarketPreviewWrapper {
    Column {
      MarketIcon(
        previewVisualIndicationColors,
        contentDescription = "Back",
        modifier = Modifier.size(32.dp, 16.dp),
        painter = { previewBackButtonIcon }
      )
      MarketIcon(
        previewVisualIndicationColors,
        contentDescription = "Back",
        modifier = Modifier.size(16.dp, 32.dp),
        painter = { previewBackButtonIcon }
      )
    }
  }
}

@Composable
internal fun MarketIconSmallSystemFontSizePreview() {
  // Font-size previews; they show whether the icon's dp-based size reacts to the system font
  // scale.
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small)) {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default)) {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest)) {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconSmallSystemDisplaySizePreview() {
  // Display-size previews, which vary the system display size instead of the font scale.
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small)) {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default)) {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest)) {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconLeftToRightPreview() {
  // Layout-direction previews, which show how the painter is drawn in left-to-right and
  // right-to-left layouts.
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr)) {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}

@Composable
internal fun MarketIconRightToLeftPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl)) {
    MarketIcon(
      previewVisualIndicationColors,
      "Back",
      painter = { previewBackButtonIcon }
    )
  }
}
