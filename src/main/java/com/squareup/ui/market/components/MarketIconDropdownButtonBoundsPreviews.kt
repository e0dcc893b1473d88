/*
 * Renders previews of MarketIconDropdownButton, each inside MarketPreviewWrapper with the
 * color-mode box decorator, that differ mainly in the style they pass. Every preview reads the
 * themed icon dropdown button style from MarketContext's stylesheet and, in a let block, copies it
 * with a new iconButtonStyle. That iconButtonStyle is itself a copy of the themed one with a few
 * fields replaced, so every field not named keeps the theme's value. The button is always built
 * Closed, with no-op click and dismiss handlers and a dropdown content lambda that ignores both
 * its arguments and shows PreviewDropdownContent. The previews fall into groups: aspect ratios,
 * minimum and maximum width and height bounds, and background and pressed colors.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): MarketIconDropdownButton previews written against an
// icon-button style with width/height bounds and aspect ratios (minWidth/maxWidth/maxHeight,
// MarketAspectRatio, LARGE_MIN_DIMENSION/SMALL_MAX_DIMENSION) and a background API (ColorModel,
// BorderStyle, ShapedBackgroundStyle, indication) that exist nowhere; moved here unchanged from
// MarketIconDropdownButton.kt.

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketDropdownSemantics
import com.squareup.ui.market.components.core.MarketIconDropdownButtonId
import com.squareup.ui.market.components.core.marketDropdownSemantics
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconDropdownButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

/**
 * Square case: MarketAspectRatio(1, 1) gives equal ratio terms, the reference for the 1:2 and 2:1
 * previews below. showBackground draws the preview over backgroundColor instead of a transparent
 * canvas.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButton1to1RatioPreview() {
  // The painter lambda builds a vector painter from the dollar drawable inside composition, where
  // rememberVectorPainter keeps it across recompositions.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // The aspect ratio 1:1 replaces the default one, while every other icon button setting stays
    // at its default.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "1:1 Aspect Ratio Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(aspectRatio = MarketAspectRatio(1, 1)),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Same setup as the 1:1 preview, but the two ratio terms are unequal (1 then 2), so the button is
 * no longer square.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButton1to2RatioPreview() {
  // Only aspectRatio is replaced. The outer copy keeps every other field of the dropdown style,
  // and the inner copy keeps every other icon button field.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // The aspect ratio 1:2 replaces the default one, while every other icon button setting stays
    // at its default.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "1:2 Aspect Ratio Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(aspectRatio = MarketAspectRatio(1, 2)),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Swaps the ratio terms of the 1:2 preview (2 then 1), so comparing the two shows which way
 * MarketAspectRatio orders width and height.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButton2to1RatioPreview() {
  // contentDescription names the ratio, so each preview button carries its own accessibility
  // label.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // The aspect ratio 2:1 replaces the default one, while every other icon button setting stays
    // at its default.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "2:1 Aspect Ratio Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(aspectRatio = MarketAspectRatio(2, 1)),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Replaces both the indication and the background of the icon button style. The background becomes
 * a ShapedBackgroundStyle whose color, shape and border are each built here from context tokens
 * instead of being taken from the theme.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonCustomBackgroundPreview() {
  // This preview draws the globe drawable, where its neighbours use the dollar one.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Background, border and pressed colors are built from tokens. Progress, frame and
    // progress-frame colors are carried over from the default indication, so only the pressed look
    // and the background change.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Custom Background Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          val background =
            ColorModel(DimenColorToken(MarketDefContextRef.buttonIconOnInkBackgroundColor))
          // The pressed color feeds the indication's pressedColor below, not the border, and comes
          // from a shared shadow token.
          val pressedColor =
            ColorModel(DimenColorToken(MarketDefContextRef.shared.utilityNeutral100PctShadow))
          // Border color for the resting state; the pressed state gets its own color and width
          // below.
          val borderColor =
            ColorModel(DimenColorToken(MarketDefContextRef.buttonIconOnInkBorderColor))
          val borderWidth = getDp(1.0f)
          // Pressed border color comes from a shared token, while the background and resting
          // border use the button-specific tokens above.
          val pressedBorderColor =
            ColorModel(DimenColorToken(MarketDefContextRef.shared.blue100OpacityPers05Shadow))
          val pressedBorderWidth =
            ColorModel(DimenColorToken(MarketDefContextRef.shared.strokeBorderMedium))

          // customize the stylesheet colors
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                indication =
                  IndicationStyle(
                    progressColor = style.iconButtonStyle.indication.progressColor,
                    pressedColor = pressedColor,
                    frameColor = style.iconButtonStyle.indication.frameColor,
                    progressFrameColor =
                      style.iconButtonStyle.indication.progressFrameColor
                  ),
                background =
                  ShapedBackgroundStyle(
                    color = background.handle,
                    shape =
                      ShapeDimenModel(
                        ShapeDimenToken(MarketDefContextRef.shared.shapeRound),
                        style,
                      ),
                    border =
                      BorderStyle(
                        color = borderColor,
                        width = borderWidth,
                        pressedColor = pressedBorderColor,
                        pressedWidth = pressedBorderWidth,
                        blurRadius = null,
                        blurColor = null,
                      ),
                  ),
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Raises only minHeight. FixedDimen(LARGE_MIN_DIMENSION, FixedDimen.Unit.DP) reads the integer
 * constant as dp, so the floor is that many density-independent pixels on any screen.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonLargeMinHeightPreview() {
  // minHeight is the only field named in the inner copy, so maxHeight, padding and aspect ratio
  // stay at their themed values next to the raised floor.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Only the minimum height is raised, to LARGE_MIN_DIMENSION dp; width limits keep their
    // defaults.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Large Min Height Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                minHeight =
                  FixedDimen(
                    LARGE_MIN_DIMENSION,
                    FixedDimen.Unit.DP,
                  )
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Width counterpart of the large minimum height preview. The same constant becomes minWidth
 * instead, so the two previews can be compared side by side.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonLargeMinWidthPreview() {
  // Only minWidth is named. If the themed maxWidth is below LARGE_MIN_DIMENSION dp, the two bounds
  // conflict and the button's own layout decides which one wins.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Only the minimum width is raised, to LARGE_MIN_DIMENSION dp; height limits keep their
    // defaults.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Large Min Width Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                minWidth =
                  FixedDimen(
                    LARGE_MIN_DIMENSION,
                    FixedDimen.Unit.DP,
                  )
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Replaces maxHeight and padding in one copy call, so both apply together. Padding takes a single
 * zero-dp FixedDimen rather than separate values per side.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonMaxHeightSoSmallIconShrinksPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Unlike the plain small-max-height preview, padding cannot give way to the height cap here,
    // so only the icons are left to absorb it.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Small Max Height Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                maxHeight =
                  FixedDimen(
                    SMALL_MAX_DIMENSION,
                    FixedDimen.Unit.DP,
                  ),
                // zero padding so icon shrinks
                padding =
                  FixedDimen(
                    0,
                    FixedDimen.Unit.DP
                  ),
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Starts from the SMALL size variant of the themed style rather than the default size. Passing
 * null for minWidth and minHeight clears those bounds in the copy, so the themed minimums no
 * longer apply.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonMaxIntrinsicsPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // The Column wraps a single child, so the button is measured as a Column item rather than
    // directly by the preview wrapper.
    Column {
      // This mirrors the min-intrinsics preview: both maximums are set to LARGE_MIN_DIMENSION and
      // both minimums are cleared, with the same small size and 2:1 ratio.
      MarketIconDropdownButton(
        painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
        contentDescription = "Max Intrinsics Preview",
        onClick = {},
        dropdownState = MarketDropdownButton.DropdownState.Closed,
        onDismiss = {},
        style =
          MarketContext.marketStylesheet().iconDropdownButtonStyle(size = IconButton.Size.SMALL).let { style ->
            style.copy(
              iconButtonStyle =
                style.iconButtonStyle.copy(
                  aspectRatio = MarketAspectRatio(2, 1),
                  minWidth = null,
                  minHeight = null,
                  maxWidth =
                    FixedDimen(
                      LARGE_MIN_DIMENSION,
                      FixedDimen.Unit.DP
                    ),
                  maxHeight =
                    FixedDimen(
                      LARGE_MIN_DIMENSION,
                      FixedDimen.Unit.DP
                    ),
                ),
            )
          },
        dropdownContent = { _, _ -> PreviewDropdownContent() }
      )
    }
  }
}

/**
 * Width counterpart of the small-icon height preview: maxWidth is capped at SMALL_MAX_DIMENSION dp
 * and padding is set to zero dp in the same copy, so the cap has no padding to absorb first.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonMaxWidthSoSmallIconShrinksPreview() {
  // Only maxWidth and padding are named. Height bounds and aspect ratio keep their themed values,
  // so any shrink is driven by width alone.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Unlike the plain small-max-width preview, padding cannot give way to the width cap here, so
    // only the icons are left to absorb it.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Small Max Width Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                maxWidth =
                  FixedDimen(
                    SMALL_MAX_DIMENSION,
                    FixedDimen.Unit.DP,
                  ),
                // zero padding so icon shrinks
                padding =
                  FixedDimen(
                    0,
                    FixedDimen.Unit.DP
                  ),
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Passing null for maxWidth and maxHeight removes the themed caps. Nothing but the ratio and the
 * parent's constraints limits growth beyond the two LARGE_MIN_DIMENSION floors.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonMinIntrinsicsPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // This Column matches the one in the max-intrinsics preview, so the two previews differ only
    // in which bounds are set and which are cleared.
    Column {
      // This uses the small size with a 2:1 aspect ratio, sets both minimum bounds to
      // LARGE_MIN_DIMENSION and clears both maximums, all inside a Column. The resulting size
      // therefore comes from the minimums and the ratio alone.
      MarketIconDropdownButton(
        painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
        contentDescription = "Min Intrinsics Preview",
        onClick = {},
        dropdownState = MarketDropdownButton.DropdownState.Closed,
        onDismiss = {},
        style =
          MarketContext.marketStylesheet().iconDropdownButtonStyle(size = IconButton.Size.SMALL).let { style ->
            style.copy(
              iconButtonStyle =
                style.iconButtonStyle.copy(
                  aspectRatio = MarketAspectRatio(2, 1),
                  minWidth =
                    FixedDimen(
                      LARGE_MIN_DIMENSION,
                      FixedDimen.Unit.DP
                    ),
                  minHeight =
                    FixedDimen(
                      LARGE_MIN_DIMENSION,
                      FixedDimen.Unit.DP
                    ),
                  maxWidth = null,
                  maxHeight = null,
                ),
            )
          },
        dropdownContent = { _, _ -> PreviewDropdownContent() }
      )
    }
  }
}

/**
 * Rebuilds the indication field by field: progress, frame and progress-frame colors are copied
 * from the themed indication, and only pressedColor is new. The background is rebuilt with
 * ClearBackgroundColor as its color.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonNoBackgroundPreview() {
  // Shape and border are read from style.iconButtonStyle.background before the new
  // ShapedBackgroundStyle replaces it, so they carry over unchanged.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Only the background color is swapped, for a clear one; shape and border are kept from the
    // default style. The pressed color comes from the borderless icon token.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "No Background Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          val pressedColor =
            ColorModel(
              DimenColorToken(
                MarketDefContextRef.buttonIconBorderlessNormalIconColorPressedColor
              )
            )
          // customize the stylesheet background color for a clear background
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                indication =
                  IndicationStyle(
                    progressColor = style.iconButtonStyle.indication.progressColor,
                    pressedColor = pressedColor,
                    frameColor = style.iconButtonStyle.indication.frameColor,
                    progressFrameColor =
                      style.iconButtonStyle.indication.progressFrameColor
                  ),
                background =
                  ShapedBackgroundStyle(
                    color = ClearBackgroundColor,
                    shape = style.iconButtonStyle.background.shape,
                    border = style.iconButtonStyle.background.border,
                  )
              )
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Only maxHeight changes. minHeight keeps its themed value, so if that minimum exceeds
 * SMALL_MAX_DIMENSION dp the bounds conflict and the button's layout settles them.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonSmallMaxHeightPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Only the maximum height is capped, at SMALL_MAX_DIMENSION dp, and the default padding is
    // kept.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Small Max Height Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                maxHeight =
                  FixedDimen(
                    SMALL_MAX_DIMENSION,
                    FixedDimen.Unit.DP,
                  )
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Width counterpart of the small max height preview: the theme's minWidth and padding stay in
 * place next to the new SMALL_MAX_DIMENSION dp cap.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonSmallMaxWidthPreview() {
  // Compare this preview with the icon-shrink variant, which uses the same cap with zero padding,
  // to see how much of the width the themed padding takes.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Only the maximum width is capped, at SMALL_MAX_DIMENSION dp, and the default padding is
    // kept.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Small Max Width Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                maxWidth =
                  FixedDimen(
                    SMALL_MAX_DIMENSION,
                    FixedDimen.Unit.DP,
                  )
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}
