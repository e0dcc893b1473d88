/*
 * Draws a circular avatar in Compose in one of three forms: text initials, a painter supplied by
 * the caller, or an image that Coil loads asynchronously and that falls back to initials when the
 * model is null or loading fails. All three overloads pass their content to AvatarContainer. It
 * sizes the box from the style's avatarSize, clips it to a circle, optionally fills the style's
 * background and attaches accessibility semantics. Initials are drawn with a label style built
 * from the avatar style's text style and text color. The stylesheet extension looks up a style by
 * size and variant, and the previews cover sizes, variants, system font sizes and layout
 * directions.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

import com.squareup.ui.market.components.core.MarketAvatarId
import com.squareup.ui.market.core.components.properties.Avatar
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.AvatarStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAvatarStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Initials are cut with take(), so "ABC" shows "AB" while "X" stays "X"; both initials overloads
 * share this limit.
 */
private const val MAX_INITIALS_LENGTH = 2

/**
 * A Market avatar component that displays either initials or an image within a circular container.
 *
 * The initials are automatically truncated to a maximum of 2 characters.
 */
@Composable
fun MarketAvatar(
  initials: String,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  style: MarketAvatarStyle =
    MarketContext.marketStylesheet().avatarStyle[AvatarStyleInputs(Avatar.Size.MEDIUM, Avatar.Variant.BLUE)]
) {
  // Throws IllegalArgumentException during composition when initials is empty or only whitespace,
  // such as "  ". The check runs before truncation and nothing is trimmed, so " AB" passes and
  // displays " A".
  require(initials.isNotBlank()) { "initials must not be blank" }

  AvatarContainer(
    contentDescription = contentDescription,
    style = style,
    modifier = modifier,
    showBackground = true
  ) {
    // The label style is rebuilt from the avatar style on each composition, so text color and
    // typography always follow the style that was passed in.
    MarketLabel(
      text = initials.take(MAX_INITIALS_LENGTH),
      style = style.initialsTextStyle.toMarketLabelStyle(style)
    )
  }
}

/**
 * Creates a [MarketAvatar] from an image painter [painter].
 */
@Composable
fun MarketAvatar(
  contentDescription: String?,
  modifier: Modifier = Modifier,
  style: MarketAvatarStyle =
    MarketContext.marketStylesheet().avatarStyle[AvatarStyleInputs(Avatar.Size.MEDIUM, Avatar.Variant.BLUE)],
  painter: @Composable () -> Painter
) {
  // This overload has no initials and therefore no blank check, and no background is painted
  // behind the image.
  AvatarContainer(
    contentDescription = contentDescription,
    style = style,
    modifier = modifier,
    showBackground = false
  ) {
    // The painter lambda is invoked inside the container's content scope. The Image gets a null
    // description because the container's semantics carry it. Crop fills the square of avatarSize,
    // and the container's circular clip then trims the corners.
    Image(
      painter = painter(),
      contentDescription = null,
      modifier = Modifier.size(style.avatarSize.toComposeDp()),
      contentScale = ContentScale.Crop
    )
  }
}

/**
 * Creates a [MarketAvatar] from an image [imageModel]. If the image model is null or fails to load
 * the avatar will fall back to the initials as a label.
 *
 * @param imageModel model used to display the image.
 * @param imageLoader the custom [ImageLoader] used to encode & decode the [imageModel].
 * @param initials If the image fails to load, the initials will be fall back to as a label.
 * @param contentDescription the accessibility label for the avatar.
 * @param onImageLoadError called when the image fails to load.
 */
@Composable
fun MarketAvatar(
  imageModel: Any?,
  imageLoader: ImageLoader,
  initials: String,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  style: MarketAvatarStyle =
    MarketContext.marketStylesheet().avatarStyle[AvatarStyleInputs(Avatar.Size.MEDIUM, Avatar.Variant.BLUE)],
  onImageLoadError: ((AsyncImagePainter.State.Error) -> Unit)? = null
) {
  // The check runs even when imageModel is non-null, because the initials may be needed later if
  // loading fails.
  require(initials.isNotBlank()) { "initials must not be blank" }

  // The flag is keyed on imageModel, so a new model resets it and gets a fresh load attempt even
  // after an earlier failure. A null model starts in fallback and never creates an AsyncImage.
  var showFallback by remember(imageModel) { mutableStateOf(imageModel == null) }

  AvatarContainer(
    contentDescription = contentDescription,
    style = style,
    modifier = modifier,
    showBackground = true
  ) {
    // While the image is loading, AsyncImage stays in place and the style background shows
    // through. Only an error switches this branch to the label.
    if (showFallback) {
      MarketLabel(
        text = initials.take(MAX_INITIALS_LENGTH),
        style = style.initialsTextStyle.toMarketLabelStyle(style)
      )
    } else {
      // onError sets showFallback first, which recomposes this content into the label branch and
      // removes the AsyncImage. It then forwards the error to onImageLoadError when one was given.
      AsyncImage(
        model = imageModel,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = Modifier.size(style.avatarSize.toComposeDp()),
        onError = { error ->
          showFallback = true
          onImageLoadError?.invoke(error)
        },
        contentScale = ContentScale.Crop
      )
    }
  }
}

/**
 * Shared container logic for MarketAvatar variants.
 */
@Composable
private fun AvatarContainer(
  contentDescription: String?,
  style: MarketAvatarStyle,
  modifier: Modifier = Modifier,
  showBackground: Boolean = true,
  content: @Composable () -> Unit
) {
  // Order matters here. The caller's modifier is outermost, so a size set by the caller constrains
  // the style size. The clip comes before the background, so the fill is circular; with the
  // background first, it would paint the full square.
  val modifierWithAvatarId = modifier
    .marketId(MarketAvatarId)
    .size(style.avatarSize.toComposeDp())
    .clip(CircleShape)
    .then(
      if (showBackground) {
        // The initials and imageModel overloads pass true, so their initials sit on the style's
        // background color. The painter overload draws no fill.
        Modifier.background(color = style.backgroundColor.toComposeColor())
      } else {
        Modifier
      }
    )
    .semantics {
      // When contentDescription is null, neither role nor description is set, so the avatar gets
      // no image semantics at all.
      if (contentDescription != null) {
        role = Role.Image
        this.contentDescription = contentDescription
      }
    }

  // Center alignment keeps the initials label and the sized image in the middle of the circle,
  // whatever their measured size.
  Box(
    modifier = modifierWithAvatarId,
    contentAlignment = Alignment.Center
  ) {
    content()
  }
}

/**
 * Builds the label style for the initials. The receiver becomes the text style, and the avatar's
 * text color is wrapped in MarketStateColors. Alignment is centered and no text transform is
 * applied, so "ab" renders as "ab".
 */
private fun MarketTextStyle.toMarketLabelStyle(
  avatarStyle: MarketAvatarStyle
): MarketLabelStyle {
  return MarketLabelStyle(
    textStyle = this,
    textColor = MarketStateColors(avatarStyle.textColor),
    textAlignment = MarketTextAlignment.Center,
    textTransform = MarketTextTransform.NONE
  )
}

/**
 * The defaults match the default style parameter of the MarketAvatar overloads (MEDIUM, BLUE), so
 * calling avatarStyle() with no arguments yields the same style those overloads use.
 */
internal fun MarketStylesheet.avatarStyle(
  size: Avatar.Size = Avatar.Size.MEDIUM,
  variant: Avatar.Variant = Avatar.Variant.BLUE
): MarketAvatarStyle {
  val inputs = AvatarStyleInputs(size, variant)
  return avatarStyle[inputs]
}

/**
 * The first four previews show two-letter initials at SMALL, MEDIUM, LARGE and EXTRA_LARGE under
 * the preview themes.
 */
@Preview
@Composable
internal fun MarketAvatarSmallInitialsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketAvatar(
        initials = "AB",
        contentDescription = "User initials AB",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.SMALL)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarMediumInitialsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketAvatar(
        initials = "CD",
        contentDescription = "User initials CD",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.MEDIUM)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarLargeInitialsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketAvatar(
        initials = "EF",
        contentDescription = "User initials EF",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.LARGE)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarExtraLargeInitialsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketAvatar(
        initials = "GH",
        contentDescription = "User initials GH",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.EXTRA_LARGE)
      )
    }
  }
}

/**
 * The single-initial previews show that take() leaves a one-character string unchanged, across the
 * same four sizes.
 */
@Preview
@Composable
internal fun MarketAvatarSingleInitialSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketAvatar(
        initials = "X",
        contentDescription = "User initial X",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.SMALL)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarSingleInitialMediumPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketAvatar(
        initials = "Y",
        contentDescription = "User initial Y",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.MEDIUM)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarSingleInitialLargePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketAvatar(
        initials = "Z",
        contentDescription = "User initial Z",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.LARGE)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarSingleInitialExtraLargePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketAvatar(
        initials = "W",
        contentDescription = "User initial W",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.EXTRA_LARGE)
      )
    }
  }
}

/**
 * Iterates every Avatar.Variant entry and draws one MEDIUM avatar per variant. FlowRow wraps them
 * onto new rows when they overflow the width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Preview
@Composable
internal fun MarketAvatarColorVariantsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      FlowRow {
        Avatar.Variant.entries.forEach { variant ->
          MarketAvatar(
            initials = "AB",
            contentDescription = "${variant.name} variant avatar",
            style = MarketContext.marketStylesheet().avatarStyle(
              size = Avatar.Size.MEDIUM,
              variant = variant
            )
          )
        }
      }
    }
  }
}

/**
 * The three system font size previews use the same MEDIUM avatar, so only the font scale changes
 * the rendering.
 */
@Preview
@Composable
internal fun MarketAvatarSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    Column {
      MarketAvatar(
        initials = "AB",
        contentDescription = "User initials AB",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.MEDIUM)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    Column {
      MarketAvatar(
        initials = "AB",
        contentDescription = "User initials AB",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.MEDIUM)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes()
  ) {
    Column {
      MarketAvatar(
        initials = "AB",
        contentDescription = "User initials AB",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.MEDIUM)
      )
    }
  }
}

/**
 * The layout direction previews render the same avatar under LTR and RTL; the centered content
 * should look the same in both.
 */
@Preview
@Composable
internal fun MarketAvatarLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes()
  ) {
    Column {
      MarketAvatar(
        initials = "AB",
        contentDescription = "User initials AB",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.MEDIUM)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketAvatarRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    Column {
      MarketAvatar(
        initials = "AB",
        contentDescription = "User initials AB",
        style = MarketContext.marketStylesheet().avatarStyle(size = Avatar.Size.MEDIUM)
      )
    }
  }
}
