/*
 * Renders a remote or local image as a sized, clipped and bordered accessory, drawing a fallback
 * painter in its place until loading succeeds. The accessory style supplies the size, shape and
 * border, while the indication state picks the border width and colour. A constraints-based size
 * resolver is passed to the image request and also attached to the layout modifier, so the image
 * is requested at the laid-out size. A preview renders the accessory under the preview themes and
 * the preview image loader.
 */
package com.squareup.marketscreen.compose.images

import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.compose.rememberConstraintsSizeResolver
import coil3.request.ImageRequest
import com.squareup.coil.ImageLoaderKey
import com.squareup.coil.fakes.PreviewImageLoader
import com.squareup.compose.utilities.painters.AccessoryPainterData
import com.squareup.compose.utilities.painters.rememberAccessoryPainter
import com.squareup.marketscreen.compose.size
import com.squareup.ui.market.components.accessoryStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.toIntStates
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

/**
 * Asynchronously loads [model] with [imageLoader] into an accessory-styled image. While the image
 * has not loaded successfully, [fallback] (if given) is rendered instead.
 */
@Composable
public fun AsyncImageAccessory(
  modifier: Modifier = Modifier,
  imageLoader: ImageLoader,
  model: Any?,
  contentDescription: String?,
  fallback: AccessoryPainterData? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Crop,
  indicationState: VisualIndicationState = rememberVisualIndicationState(),
  style: MarketAccessoryStyle = MarketContext.marketStylesheet().accessoryStyle()
) {
  // Null when no fallback is given, which makes the async painter be drawn directly in every
  // loading state. The fallback uses the same style and indication state as the image border.
  val fallbackPainter = fallback?.let {
    rememberAccessoryPainter(
      it,
      style,
      indicationState = indicationState
    )
  }
  val background = style.background
  val backgroundShape = background.shape.toComposeShape()
  // Chained into the request builder below and also added last to the modifier chain with then,
  // because the resolver learns its size from the layout constraints it sees there.
  val sizeResolver = rememberConstraintsSizeResolver()

  // An ImageRequest passed as the model is rebuilt through newBuilder, so its own settings stay
  // and only the size is replaced. Any other model, including null, becomes the data of a fresh
  // request built from the local context.
  val imageRequestBuilder = if (model is ImageRequest) {
    model.newBuilder()
  } else {
    ImageRequest.Builder(LocalContext.current).data(model)
  }
  val asyncImagePainter =
    rememberAsyncImagePainter(imageRequestBuilder.size(sizeResolver).build(), imageLoader)

  // Show the fallback until the image has loaded successfully.
  val painter: Painter = if (fallbackPainter == null) {
    asyncImagePainter
  } else {
    // Observed only when a fallback exists, so recomposition tracks loading progress only in that
    // case.
    val painterState by asyncImagePainter.state.collectAsState()
    // Any state other than Success, such as loading, error or empty, keeps the fallback on screen.
    if (painterState is AsyncImagePainter.State.Success) {
      asyncImagePainter
    } else {
      fallbackPainter
    }
  }

  // Clip comes before border so the image content takes the background shape. The border width is
  // selected from the indication states and converted to dp, and its colour is resolved from the
  // same state.
  Image(
    painter = painter,
    contentDescription = contentDescription,
    modifier = modifier
      .size(style.size)
      .clip(backgroundShape)
      .border(
        background.borderWidth.select(*indicationState.toIntStates()).toComposeDp(),
        background.borderColor.currentComposeColor(indicationState),
        backgroundShape
      )
      .then(sizeResolver),
    alignment = alignment,
    contentScale = contentScale
  )
}

/**
 * Each preview case supplies a model and an optional fallback. The image loader is read from the
 * workflow environment inside PreviewImageLoader.
 */
@Preview
@Composable
private fun AsyncImageAccessoryPreview(
  @PreviewParameter(PreviewDataProvider::class)
  data: PreviewDataProvider.PreviewData
) {
  PreviewMarketThemes {
    PreviewImageLoader {
      AsyncImageAccessory(
        imageLoader = LocalWorkflowEnvironment.current[ImageLoaderKey],
        model = data.model,
        contentDescription = null,
        fallback = data.fallback
      )
    }
  }
}
