package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.squareup.ui.market.core.graphics.MarketColor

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
        MarketBox(
          modifier = modifier,
        ) {
          // fillMaxSize makes the icon fill the box, so only the caller's modifier sets the logo's
          // size. A null contentDescription keeps the logo from being announced on its own.
          MarketIcon(
            rotationScope = MarketRotationScopes.ScaleXBasedOnTextDirection,
            painter = marketRegularPainter(MarketRegularPainters.LogoSquare),
            contentDescription = null,
            tint = tint,
            modifier = Modifier.fillMaxSize()
          )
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
