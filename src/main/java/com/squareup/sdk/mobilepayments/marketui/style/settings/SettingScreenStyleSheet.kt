/*
 * Declares the stylesheet shared by the settings screens and the reader pairing sheet. Each public
 * value is a lazily built, cached data class, so styles can be compared and copied by value. All
 * values read from the Market stylesheet resolved once from the slicing context. Spacing tokens go
 * through a getter that reads that stylesheet on every access. The two row styles are built once
 * and shared by the about screen and the devices list, and fixed dp values are limited to the 96dp
 * large icon and the 600dp pairing sheet width.
 */
package com.squareup.sdk.mobilepayments.marketui.style.settings

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.bannerStyle
import com.squareup.ui.market.components.inlineSectionHeaderStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.components.rowStyle
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Typographies
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * The styles of the settings screens (devices, about, device details, consent details) and of the
 * reader pairing sheet, taken from the Market stylesheet of the same traits.
 */
class SettingScreenStyleSheet internal constructor(
  override val colorTokens: Colors,
  override val dimenTokens: Dimensions,
  override val animationTokens: Animations,
  override val typographyTokens: Typographies,
  slicingContext: SlicingContext,
) : Stylesheet<Colors, Dimensions, Animations, Typographies> {
  /**
   * The Market stylesheet with the same traits as this one; every style below is derived from it.
   */
  private val marketStylesheet = slicingContext.stylesheet<MarketStylesheet>()
  /**
   * A getter with no backing field, so each use reads marketStylesheet.spacings again and nothing
   * is stored.
   */
  private val spacings get() = marketStylesheet.spacings
  /**
   * One row style instance, built on first use and returned to both aboutScreenStyles and
   * devicesRowStyles.
   */
  private val rowWithDivider by lazy { marketStylesheet.rowStyle() }
  /**
   * Same as the row above but with dividerThickness passed as null; also shared by both groups
   * that use rows.
   */
  private val rowWithoutDivider by lazy { marketStylesheet.rowStyle(dividerThickness = null) }

  /**
   * Header padding uses the single-value form with spacing100; segments use spacing200 the same
   * way.
   */
  val headerStyles by lazy { HeaderStyles(padding = FourDimenModel.of(spacings.spacing100)) }

  val segmentStyles by lazy { SegmentStyles(padding = FourDimenModel.of(spacings.spacing200)) }

  /**
   * Both row styles here are the shared instances above, so editing one changes the devices rows
   * too.
   */
  val aboutScreenStyles by lazy {
    AboutScreenStyles(
      aboutHeaderPadding = FourDimenModel.of(horizontal = spacings.spacing200, vertical = spacings.spacing150),
      aboutTitleStyle = marketStylesheet.labelStyle(MarketLabelType.HEADING_20),
      aboutRowPadding = FourDimenModel.of(horizontal = spacings.spacing200),
      defaultRowStyle = rowWithDivider,
      rowWithoutDividerStyle = rowWithoutDivider,
      consentSubtextLinkStyle = marketStylesheet.labelStyle(MarketLabelType.PARAGRAPH_30),
    )
  }

  /**
   * Title style HEADING_20, with spacing400 horizontal padding and spacing300 vertical spacing.
   */
  val notLoggedInStyle by lazy {
    NotLoggedInStyle(
      horizontalPadding = spacings.spacing400,
      verticalSpacing = spacings.spacing300,
      primaryTextStyle = marketStylesheet.labelStyle(MarketLabelType.HEADING_20),
    )
  }

  /**
   * A 96dp icon tinted fill30, with only the normal state colour set.
   */
  val largeIconStyle by lazy {
    LargeIconStyle(iconSize = 96.dp, iconColor = MarketStateColors(marketStylesheet.colors.fill30))
  }

  /**
   * Same HEADING_20 title and spacing400 side padding as the not-logged-in style, plus a
   * PARAGRAPH_30 secondary line separated from the title by spacing100.
   */
  val noHardwareConnectedStyle by lazy {
    NoHardwareConnectedStyle(
      horizontalPadding = spacings.spacing400,
      imageVerticalSpacing = spacings.spacing300,
      primaryTextStyle = marketStylesheet.labelStyle(MarketLabelType.HEADING_20),
      primaryAndSecondaryTextSpacing = spacings.spacing100,
      secondaryTextStyle = marketStylesheet.labelStyle(MarketLabelType.PARAGRAPH_30),
    )
  }

  val devicesListStyle by lazy { DevicesListStyle(deviceListPadding = FourDimenModel.of(horizontal = spacings.spacing200)) }

  /**
   * Reuses the shared row style instances rather than building new ones.
   */
  val devicesRowStyles by lazy {
    DevicesRowStyles(defaultRowStyle = rowWithDivider, rowWithoutDividerStyle = rowWithoutDivider)
  }

  val pairReaderButtonStyle by lazy { PairReaderButtonStyle(pairReaderButtonPadding = FourDimenModel.of(spacings.spacing200)) }

  /**
   * One banner style per Banner.Type, Info, Warning, Error and Success; the code using this value
   * chooses which one to apply.
   */
  val deviceDetailsStyle by lazy {
    DeviceDetailsStyle(
      verticalSpacing = spacings.spacing200,
      statusBannerPadding = spacings.spacing100,
      infoBannerStyle = marketStylesheet.bannerStyle(Banner.Type.Info),
      warningBannerStyle = marketStylesheet.bannerStyle(Banner.Type.Warning),
      errorBannerStyle = marketStylesheet.bannerStyle(Banner.Type.Error),
      successBannerStyle = marketStylesheet.bannerStyle(Banner.Type.Success),
    )
  }

  val consentDetailsSheetStyles by lazy {
    ConsentDetailsSheetStyles(consentBodyStyle = marketStylesheet.labelStyle(MarketLabelType.PARAGRAPH_30))
  }

  /**
   * Width capped at 600dp, corners from borderRadii.radius100 and spacing300 padding; the section
   * header style is requested without secondary text. The success, failure and reader drawables
   * are resource ids from the builder module's R.
   */
  val devicePairingSheetStyles by lazy {
    DevicePairingSheetStyles(
      maxWidth = 600.dp,
      cornersRoundness = marketStylesheet.borderRadii.radius100,
      devicePairingSheetPadding = FourDimenModel.of(spacings.spacing300),
      verticalSpacing = spacings.spacing200,
      inlineSectionHeaderStyle = marketStylesheet.inlineSectionHeaderStyle(hasSecondaryText = false),
      successDrawable = R.drawable.market_completed_success,
      failureDrawable = R.drawable.market_completed_error,
      readerDrawable = R.drawable.market_icon_reader_tap,
      pairingDescriptionStyle = marketStylesheet.labelStyle(MarketLabelType.PARAGRAPH_30),
    )
  }

  /**
   * These data classes give value equality and copy, unlike the plain nested classes in the
   * payment stylesheets.
   */
  data class HeaderStyles(val padding: FourDimenModel)

  data class SegmentStyles(val padding: FourDimenModel)

  data class AboutScreenStyles(
    val aboutHeaderPadding: FourDimenModel,
    val aboutTitleStyle: MarketLabelStyle,
    val aboutRowPadding: FourDimenModel,
    val defaultRowStyle: MarketRowStyle,
    val rowWithoutDividerStyle: MarketRowStyle,
    val consentSubtextLinkStyle: MarketLabelStyle,
  )

  data class NotLoggedInStyle(
    val horizontalPadding: DimenModel,
    val verticalSpacing: DimenModel,
    val primaryTextStyle: MarketLabelStyle,
  )

  data class LargeIconStyle(val iconSize: Dp, val iconColor: MarketStateColors)

  data class NoHardwareConnectedStyle(
    val horizontalPadding: DimenModel,
    val imageVerticalSpacing: DimenModel,
    val primaryTextStyle: MarketLabelStyle,
    val primaryAndSecondaryTextSpacing: DimenModel,
    val secondaryTextStyle: MarketLabelStyle,
  )

  data class DevicesListStyle(val deviceListPadding: FourDimenModel)

  data class DevicesRowStyles(val defaultRowStyle: MarketRowStyle, val rowWithoutDividerStyle: MarketRowStyle)

  data class PairReaderButtonStyle(val pairReaderButtonPadding: FourDimenModel)

  /**
   * Two spacing tokens and the four banner styles; the status banner padding is spacing100 while
   * the vertical spacing is spacing200.
   */
  data class DeviceDetailsStyle(
    val verticalSpacing: DimenModel,
    val statusBannerPadding: DimenModel,
    val infoBannerStyle: MarketBannerStyle,
    val warningBannerStyle: MarketBannerStyle,
    val errorBannerStyle: MarketBannerStyle,
    val successBannerStyle: MarketBannerStyle,
  )

  data class ConsentDetailsSheetStyles(val consentBodyStyle: MarketLabelStyle)

  data class DevicePairingSheetStyles(
    val maxWidth: Dp,
    val cornersRoundness: DimenModel,
    val devicePairingSheetPadding: FourDimenModel,
    val verticalSpacing: DimenModel,
    val inlineSectionHeaderStyle: MarketInlineSectionHeaderStyle,
    @DrawableRes val successDrawable: Int,
    @DrawableRes val failureDrawable: Int,
    @DrawableRes val readerDrawable: Int,
    val pairingDescriptionStyle: MarketLabelStyle,
  )
}
