package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.QRCode
import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle
import com.squareup.ui.market.graphics.internal.qrcode.QrCodeProperties
import com.squareup.ui.market.graphics.internal.qrcode.createQrCode
import com.squareup.ui.market.graphics.internal.qrcode.generateQrBitPath
import com.squareup.ui.market.graphics.internal.qrcode.getQrCodeLogoPlacement
import com.squareup.ui.market.graphics.internal.qrcode.qrCodeDrawBehind
import com.squareup.ui.market.graphics.autoMirror
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.modifiers.squaredSize
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlin.math.round

/**
 * A component that creates a QR Code.
 */
public object MarketQrCode {

  /** Represents the content in the center of the QR Code. */
  public sealed class CenterContent(
    internal val errorCorrection: ErrorCorrection
  ) {

    /** Represents no content in the center of the QR Code. */
    public data object None : CenterContent(
      ErrorCorrection.High,
    )

    /** Represents some content in the center of the QR Code. */
    public sealed class Logo(
      errorCorrection: ErrorCorrection,
      internal val sizingScheme: SizingScheme,
      internal val content: @Composable (tint: MarketColor, modifier: Modifier) -> Unit
    ) : CenterContent(errorCorrection)

    /** Represents a square logo in the center of the QR Code. */
    public data object SquareLogo : Logo(
      ErrorCorrection.Quartile,
      SizingScheme.MatchFinderPattern,
      { tint, modifier ->
        Box(
          modifier = modifier,
        ) {
          // fillMaxSize makes the icon fill the box, so only the caller's modifier sets the logo's
          // size. A null contentDescription keeps the logo from being announced on its own.
          MarketIcon(
            iconTints = MarketStateColors { normal(tint) },
            contentDescription = null,
            modifier = Modifier.fillMaxSize().autoMirror(),
          ) { MarketIcons.square() }
        }
      }
    )

    /** Represents a custom logo in the center of the QR Code. */
    public class Custom(
      content : @Composable (tint: MarketColor, modifier: Modifier) -> Unit
    ) : Logo(ErrorCorrection.High, SizingScheme.TargetRatio(0.263f), content) {

      /** Override to show a short `toString`. */
      override fun toString(): String {
        // Custom is not a data class and holds a lambda, so the default toString would add a hash
        // code. This prints only the simple class name, "Custom".
        return this::class.java.simpleName
      }
    }

    /**
     * The available levels of data recovery capacity the QR Code can support, controlled by the
     * level of redundant data built into the QR Code.
     */
    public enum class ErrorCorrection(
      internal val level: ErrorCorrectionLevel,
      internal val maximumErasure: Float,
    ) {

      /** 7% of data can be recovered. */
      Low(ErrorCorrectionLevel.L, maximumErasure = 0.07f),

      /** 15% of data can be recovered. */
      Medium(ErrorCorrectionLevel.M, maximumErasure = 0.15f),

      /** 25% of data can be recovered. */
      Quartile(ErrorCorrectionLevel.Q, maximumErasure = 0.25f),

      /** 30% of data can be recovered. */
      High(ErrorCorrectionLevel.H, maximumErasure = 0.30f)
    }
      
    /** Encapsulates the different ways that the center content can be sized. */
    public sealed class SizingScheme {
      /**
       * Makes the center content the size of the finder pattern.
       */
      public data object MatchFinderPattern : SizingScheme()

      /**
       * Sets the center content to cover this ratio of the QR Code, relative to the total size
       * including the quiet zone.
       */
      public data class TargetRatio(
        public val ratio: Float
      ) : SizingScheme()
    }
  }
}
/**
 * A QR Code visual component as defined by MarketQrCodeStyle, used to render
 * the given content in a visual hashmap format [center content] is placed over
 * the center bits for a variety of visual effects.
 *
 * The qr code a combination of the defined margin, border and bit properties of the
 * style configuration.
 *
 * @param[content] The string to embed into a representing QR Code.
 * @param[modifier]: The [Modifier] to apply to this layout node.
 * @param[centerContent] Any image absolute aligned over the center of the hashmap.
 * @param[style] stylesheet properties used for this component.
 */
@Composable
public fun MarketQrCode(
  content: String,
  modifier: Modifier = Modifier,
  centerContent: MarketQrCode.CenterContent = MarketQrCode.CenterContent.SquareLogo,
  style: MarketQrCodeStyle = MarketContext.marketStylesheet().qrCodeStyle()
) {
  // An empty string is rejected with IllegalArgumentException before any encoding is attempted.
  require(content.isNotEmpty()) { "QR Code must have non empty contents" }
  // The QR background is transparent so the bordered background from the style shows through.
  val properties = QrCodeProperties(
    style.dataBitColor.toComposeColor(),
    Color.Transparent,
    centerContent,
    QR_MARGIN_PX,
    QrCodeProperties.QrCodeAppearance.Connected
  )
  // The error-correction level comes from centerContent, so the code is re-encoded when it
  // changes. Style changes recolor without re-encoding.
  val qrCode = remember(content, centerContent) {
    createQrCode(
      content = content,
      minModuleSizePx = QR_MARGIN_PX,
      ecLevel = centerContent.errorCorrection.level
    )
  }
  val interactionSource = remember { MutableInteractionSource() }
  val state = rememberVisualIndicationState(interactionSource)
  Box(
    modifier = modifier
      .background(
        background = style.borderStyle,
        indicationState = state
      )
      .padding(style.padding),
    contentAlignment = Alignment.Center
  ) {
    // A 1:1 aspect ratio lets maxWidth serve as both side lengths in the logo layout and as
    // canvasSize in the drawing.
    val qrCodeModifier = Modifier.aspectRatio(1f).align(Alignment.Center)
    // The logo is emitted before QrCodeDrawing, so Box draws it underneath the bits. It shows only
    // because the bits above it are cleared and the QR background is transparent.
    if (properties.centerContent is MarketQrCode.CenterContent.Logo) {
      properties.centerContent.content(
        /*color = */style.centerLogoColor,
        /*modifier = */qrCodeModifier.layout { measurable, constraints ->
          val size = constraints.maxWidth
          // This must match the module size in QrCodeDrawing, or the logo drifts off the cleared
          // area. Example: 300 px, 16 px margins, 25 modules gives (300 - 32) / 25 = 10.72 px.
          val moduleSize = (size - (properties.marginSize * 2)) / qrCode.matrix.height
          val logoProperties = getQrCodeLogoPlacement(
            /*qrCodeSize = */size.toFloat(),
            /*qrCodeModuleSize = */moduleSize,
            /*logo = */properties.centerContent
          )
          val imageSize = round(logoProperties.size).toInt()
          // The same offset is used on both axes because the logo is centered in a square.
          val placement = round(logoProperties.offset).toInt()
          val imageConstraints = Constraints.fixed(imageSize, imageSize)
          val child = measurable.measure(imageConstraints)
          layout(width = size, height = size) {
            child.place(placement, placement)
          }
        }.fillMaxSize()
      )
    }

    QrCodeDrawing(
      qrCode = qrCode,
      properties = properties,
      modifier = qrCodeModifier
    )
  }
}

public fun MarketStylesheet.qrCodeStyle(
  type: QrCode.Type = QrCode.Type.Bordered
): MarketQrCodeStyle = qrCodeStyle[type]

@Composable private fun QrCodeDrawing(
  qrCode: QRCode,
  properties: QrCodeProperties,
  modifier: Modifier = Modifier
) {
  Box(modifier.drawWithCache {
    val matrix = qrCode.matrix
    val canvasSize = size.width
    // The margin is subtracted on both sides before dividing the remaining span by the module
    // count.
    val moduleHeight = (canvasSize - (properties.marginSize * 2)) / matrix.height
    val moduleWidth = (canvasSize - (properties.marginSize * 2)) / matrix.width
    if (properties.centerContent is MarketQrCode.CenterContent.Logo) {
      val logoProperties = getQrCodeLogoPlacement(
        /*qrCodeSize = */canvasSize,
        /*qrCodeModuleSize = */moduleHeight,
        /*logo = */properties.centerContent
      )
      // Clear the data bits that sit beneath the logo backdrop.
      val xStart = (matrix.width - logoProperties.backdropBitCount) / 2
      // Example: 25 modules with a 7-bit backdrop give start 9 and end 16 (exclusive), clearing
      // cells 9 through 15 on each axis.
      val yStart = (matrix.height - logoProperties.backdropBitCount) / 2
      val xEnd = xStart + logoProperties.backdropBitCount
      val yEnd = yStart + logoProperties.backdropBitCount
      for (x in xStart until xEnd) {
        for (y in yStart until yEnd) {
          // This mutates the remembered QRCode's matrix in place, so the cleared cells stay
          // cleared for as long as this content and centerContent are remembered.
          matrix.set(x, y, false)
        }
      }
    }
    val moduleSize = Size(moduleWidth, moduleHeight)
    val path = generateQrBitPath(
      matrix,
      properties.marginSize,
      moduleSize,
      properties
    )
    // The path is built once per cache pass and reused on every draw until size or captured state
    // changes.
    onDrawBehind {
      qrCodeDrawBehind(
        properties = properties,
        canvasSize = canvasSize,
        moduleWidth = moduleWidth,
        moduleHeight = moduleHeight,
        path = path
      )
    }
  })
}

@Preview @Composable internal fun BorderedQrCodeSquarePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.squaredSize(preferredLength = 250.dp)
  )
}

@Preview @Composable internal fun BorderedQrCodeWidePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(
      width = 380.dp,
      height = 280.dp
    )
  )
}

@Preview @Composable internal fun BorderedQrCodeTallPreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(
      width = 280.dp,
      height = 380.dp
    )
  )
}

@Preview @Composable internal fun BorderlessMarketQrCodeSquarePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Borderless,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.squaredSize(preferredLength = 128.dp)
  )
}

@Preview @Composable internal fun BorderlessMarketQrCodeWidePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Borderless,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(
      width = 380.dp,
      height = 280.dp
    )
  )
}

@Preview @Composable internal fun BorderlessMarketQrCodeTallPreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Borderless,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(
      width = 280.dp,
      height = 380.dp
    )
  )
}

/**
 * Repeating the text 50 times forces a much larger matrix, which exercises small modules at 128
 * dp.
 */
@Preview @Composable internal fun BorderlessDenseMarketQrCodePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Borderless,
    data = "hello".repeat(n = 50),
    modifier = Modifier.squaredSize(preferredLength = 128.dp)
  )
}

/**
 * This is a plain colored box, used to preview custom center content without an image asset.
 */
private val customLogo = MarketQrCode.CenterContent.Custom { color, modifier ->
  Box(modifier.background(color.toComposeColor()))
}

@Preview @Composable internal fun CustomLogoSquarePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(size = 250.dp),
    logo = customLogo
  )
}

@Preview @Composable internal fun CustomLogoWidePreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(width = 380.dp, height = 280.dp),
    logo = customLogo
  )
}

@Preview @Composable internal fun CustomLogoTallPreview() {
  PreviewMarketQrCode(
    type = QrCode.Type.Bordered,
    data = PREVIEW_QR_CODE_URL,
    modifier = Modifier.size(width = 280.dp, height = 380.dp),
    logo = customLogo
  )
}

@Composable private fun PreviewMarketQrCode(
  type: QrCode.Type,
  data: String,
  modifier: Modifier = Modifier,
  logo: MarketQrCode.CenterContent = MarketQrCode.CenterContent.SquareLogo
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketQrCode(
      content = data,
      modifier = modifier.padding(16.dp),
      centerContent = logo,
      style = MarketContext.marketStylesheet().qrCodeStyle(type)
    )
  }
}

private const val PREVIEW_QR_CODE_URL = "https://store.example"

/**
 * This serves both as the margin around the matrix and as the minimum module size passed to the
 * encoder.
 */
private const val QR_MARGIN_PX = 16f
