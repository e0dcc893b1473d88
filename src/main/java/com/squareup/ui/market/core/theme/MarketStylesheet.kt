package com.squareup.ui.market.core.theme

import androidx.collection.MutableIntObjectMap
import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.mappings.mapAnimations
import com.squareup.ui.market.core.theme.mappings.mapBorderRadii
import com.squareup.ui.market.core.theme.mappings.mapColors
import com.squareup.ui.market.core.theme.mappings.mapFontFamily
import com.squareup.ui.market.core.theme.mappings.mapFontWeight
import com.squareup.ui.market.core.theme.mappings.mapSpacings
import com.squareup.ui.market.core.theme.mappings.mapTextStyle
import com.squareup.ui.market.core.theme.mappings.mapTypographies
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.model.resources.DimenModel

/**
 * Styles are derived from the four token sets and built only when first read. Each instance keeps
 * its own cache, so a new stylesheet rebuilds every style from its own tokens.
 */
class MarketStylesheet internal constructor(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  private val slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  /** Derived setting for increasing contrast, from the traits the stylesheet was built for. */
  val increaseContrast get() =
    slicingContext.resolvedTraits.increasedContrast

  /**
   * Returns the value stored in [slot], computing and storing it on first use.
   */
  @Suppress("UNCHECKED_CAST")
  private inline fun <T : Any> cached(
    slot: Slot,
    compute: () -> T
  ): T = styleCache.getOrPut(slot.ordinal, compute) as T

  /**
   * Creates a (let's call it) memoized lambda that will lazily resolve styles when needed.
   */
  private fun <K : Any, T> lazyMap(block: MarketStylesheet.(K) -> T): LazyMap<K, T> {
    // The mapping lambda runs with this stylesheet as receiver, so resolved styles read this
    // sheet's tokens and cache.
    return LazyMap {
      block(it)
    }
  }

  /**
   * Compute the inverse of this theme: same tokens, with the color tokens inverted.
   */
  private fun inverse(): MarketStylesheet {
    // Only the colors change. The slicing context is shared, so increaseContrast and any
    // trait-driven mapping resolve the same way in the inverse.
    return MarketStylesheet(
      colorTokens = ColorThemeEntries.inverse(colorTokens),
      dimenTokens = dimenTokens,
      animationTokens = animationTokens,
      typographyTokens = typographyTokens,
      slicingContext = slicingContext
    )
  }

  // Lazily created styles, keyed by the ordinal of their Slot. A style is built on first
  // access and reused afterwards.
  private val styleCache: MutableIntObjectMap<Any> = MutableIntObjectMap()

  /**
   * Every getter casts what its slot holds. Each Slot must belong to exactly one getter: if two
   * getters of different types share an ordinal, whichever reads second throws ClassCastException.
   */
  val colors: Colors
    get() = styleCache.getOrPut(Slot.COLORS.ordinal) { mapColors(this) } as Colors

  /**
   * Unlike the other slots, this one is built directly from two dimension tokens rather than by a
   * mapping function.
   */
  val sizeClass: SizeClass
    get() = styleCache.getOrPut(Slot.SIZE_CLASS.ordinal) {
      SizeClass(
          dimenTokens.horizontalSizeClass,
          dimenTokens.verticalSizeClass
      )
    } as SizeClass

  /**
   * Mappings receive this stylesheet and may read other getters. A mapping that reads the property
   * it is building would call getOrPut for its own slot again before any value is stored.
   */
  val spacings: Spacings
    get() = styleCache.getOrPut(Slot.SPACINGS.ordinal) { mapSpacings(this) } as Spacings

  val borderRadii: BorderRadii
    get() = styleCache.getOrPut(Slot.BORDER_RADII.ordinal) { mapBorderRadii(this) } as BorderRadii

  val animations: Animations
    get() = styleCache.getOrPut(Slot.ANIMATIONS.ordinal) { mapAnimations(this) } as Animations

  val typographies: Typography
    get() = styleCache.getOrPut(Slot.TYPOGRAPHIES.ordinal) { mapTypographies(this) } as Typography

  val fontFamilies: FontFamily
    get() = styleCache.getOrPut(Slot.FONT_FAMILIES.ordinal) { mapFontFamily(this) } as FontFamily

  val fontWeights: FontWeight
    get() = styleCache.getOrPut(Slot.FONT_WEIGHTS.ordinal) { mapFontWeight(this) } as FontWeight

  /**
   * The label style of each text style of the type scale, built on first use.
   */
  val textStyles: LazyMap<MarketLabelType, MarketLabelStyle>
    get() = cached(Slot.TEXT_STYLES) { lazyMap { labelType: MarketLabelType -> mapTextStyle(this, labelType) } }

  /**
   * Each stylesheet builds its inverse once and keeps it. That inverse is a new instance with an
   * empty cache, so inverse.inverse is a third sheet with fresh styles, not this one.
   */
  val inverse: MarketStylesheet get() =
    cached(Slot.INVERSE) { inverse() }

  /**
   * Semantic groups (emphasis, success, warning, critical) each carry a text, a fill and four
   * levels, 10 to 40, the same shape as each hue in ExtendedColors. Because ExtendedColors is a
   * plain class, data-class equals and hashCode compare extended by identity. Two Colors with
   * matching tokens but separately built ExtendedColors are unequal, while copy() keeps the same
   * ExtendedColors instance and stays equal when no other token changes.
   */
  data class Colors(
    /**
     * Additional palette colors beyond the main color tokens.
     */
    val extended: ExtendedColors,
    val text10: MarketColor,
    val text20: MarketColor,
    val text30: MarketColor,
    val textInverse: MarketColor,
    val fill10: MarketColor,
    val fill20: MarketColor,
    val fill30: MarketColor,
    val fill40: MarketColor,
    val fill50: MarketColor,
    val fillInverse: MarketColor,
    val divider10: MarketColor,
    val divider20: MarketColor,
    val surface5: MarketColor,
    val surface10: MarketColor,
    val surface20: MarketColor,
    val surface30: MarketColor,
    val surfaceInverse: MarketColor,
    val textBlack: MarketColor,
    val fillBlack: MarketColor,
    val textWhite: MarketColor,
    val fillWhite: MarketColor,
    val emphasisText: MarketColor,
    val emphasisFill: MarketColor,
    val emphasis10: MarketColor,
    val emphasis20: MarketColor,
    val emphasis30: MarketColor,
    val emphasis40: MarketColor,
    val successText: MarketColor,
    val successFill: MarketColor,
    val success10: MarketColor,
    val success20: MarketColor,
    val success30: MarketColor,
    val success40: MarketColor,
    val warningText: MarketColor,
    val warningFill: MarketColor,
    val warning10: MarketColor,
    val warning20: MarketColor,
    val warning30: MarketColor,
    val warning40: MarketColor,
    val criticalText: MarketColor,
    val criticalFill: MarketColor,
    val critical10: MarketColor,
    val critical20: MarketColor,
    val critical30: MarketColor,
    val critical40: MarketColor,
  )

  // Extended palette: fill, text and four shade levels per hue.
  class ExtendedColors(
    val greenFill: MarketColor,
    val greenText: MarketColor,
    val green10: MarketColor,
    val green20: MarketColor,
    val green30: MarketColor,
    val green40: MarketColor,
    val forestFill: MarketColor,
    val forestText: MarketColor,
    val forest10: MarketColor,
    val forest20: MarketColor,
    val forest30: MarketColor,
    val forest40: MarketColor,
    val tealFill: MarketColor,
    val tealText: MarketColor,
    val teal10: MarketColor,
    val teal20: MarketColor,
    val teal30: MarketColor,
    val teal40: MarketColor,
    val blueFill: MarketColor,
    val blueText: MarketColor,
    val blue10: MarketColor,
    val blue20: MarketColor,
    val blue30: MarketColor,
    val blue40: MarketColor,
    val skyFill: MarketColor,
    val skyText: MarketColor,
    val sky10: MarketColor,
    val sky20: MarketColor,
    val sky30: MarketColor,
    val sky40: MarketColor,
    val purpleFill: MarketColor,
    val purpleText: MarketColor,
    val purple10: MarketColor,
    val purple20: MarketColor,
    val purple30: MarketColor,
    val purple40: MarketColor,
    val pinkFill: MarketColor,
    val pinkText: MarketColor,
    val pink10: MarketColor,
    val pink20: MarketColor,
    val pink30: MarketColor,
    val pink40: MarketColor,
    val burgundyFill: MarketColor,
    val burgundyText: MarketColor,
    val burgundy10: MarketColor,
    val burgundy20: MarketColor,
    val burgundy30: MarketColor,
    val burgundy40: MarketColor,
    val redFill: MarketColor,
    val redText: MarketColor,
    val red10: MarketColor,
    val red20: MarketColor,
    val red30: MarketColor,
    val red40: MarketColor,
    val orangeFill: MarketColor,
    val orangeText: MarketColor,
    val orange10: MarketColor,
    val orange20: MarketColor,
    val orange30: MarketColor,
    val orange40: MarketColor,
    val goldFill: MarketColor,
    val goldText: MarketColor,
    val gold10: MarketColor,
    val gold20: MarketColor,
    val gold30: MarketColor,
    val gold40: MarketColor,
    val yellowFill: MarketColor,
    val yellowText: MarketColor,
    val yellow10: MarketColor,
    val yellow20: MarketColor,
    val yellow30: MarketColor,
    val yellow40: MarketColor,
    val taupeFill: MarketColor,
    val taupeText: MarketColor,
    val taupe10: MarketColor,
    val taupe20: MarketColor,
    val taupe30: MarketColor,
    val taupe40: MarketColor,
    val brownFill: MarketColor,
    val brownText: MarketColor,
    val brown10: MarketColor,
    val brown20: MarketColor,
    val brown30: MarketColor,
    val brown40: MarketColor,
  ) {
    // Two instances are equal only when all 84 colors are equal by MarketColor's own equals. The
    // first mismatch returns false, so the order of checks affects only speed, not the result.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // ExtendedColors is not open, so this check admits only instances of this exact class, and
      // equals stays symmetric. The smart cast that follows lets the private fields of other be
      // read.
      if (other !is ExtendedColors) return false

      if (greenFill != other.greenFill) return false
      if (greenText != other.greenText) return false
      if (green10 != other.green10) return false
      if (green20 != other.green20) return false
      if (green30 != other.green30) return false
      if (green40 != other.green40) return false
      if (forestFill != other.forestFill) return false
      if (forestText != other.forestText) return false
      if (forest10 != other.forest10) return false
      if (forest20 != other.forest20) return false
      if (forest30 != other.forest30) return false
      if (forest40 != other.forest40) return false
      if (tealFill != other.tealFill) return false
      if (tealText != other.tealText) return false
      if (teal10 != other.teal10) return false
      if (teal20 != other.teal20) return false
      if (teal30 != other.teal30) return false
      if (teal40 != other.teal40) return false
      if (blueFill != other.blueFill) return false
      if (blueText != other.blueText) return false
      if (blue10 != other.blue10) return false
      if (blue20 != other.blue20) return false
      if (blue30 != other.blue30) return false
      if (blue40 != other.blue40) return false
      if (skyFill != other.skyFill) return false
      if (skyText != other.skyText) return false
      if (sky10 != other.sky10) return false
      if (sky20 != other.sky20) return false
      if (sky30 != other.sky30) return false
      if (sky40 != other.sky40) return false
      if (purpleFill != other.purpleFill) return false
      if (purpleText != other.purpleText) return false
      if (purple10 != other.purple10) return false
      if (purple20 != other.purple20) return false
      if (purple30 != other.purple30) return false
      if (purple40 != other.purple40) return false
      if (pinkFill != other.pinkFill) return false
      if (pinkText != other.pinkText) return false
      if (pink10 != other.pink10) return false
      if (pink20 != other.pink20) return false
      if (pink30 != other.pink30) return false
      if (pink40 != other.pink40) return false
      if (burgundyFill != other.burgundyFill) return false
      if (burgundyText != other.burgundyText) return false
      if (burgundy10 != other.burgundy10) return false
      if (burgundy20 != other.burgundy20) return false
      if (burgundy30 != other.burgundy30) return false
      if (burgundy40 != other.burgundy40) return false
      if (redFill != other.redFill) return false
      if (redText != other.redText) return false
      if (red10 != other.red10) return false
      if (red20 != other.red20) return false
      if (red30 != other.red30) return false
      if (red40 != other.red40) return false
      if (orangeFill != other.orangeFill) return false
      if (orangeText != other.orangeText) return false
      if (orange10 != other.orange10) return false
      if (orange20 != other.orange20) return false
      if (orange30 != other.orange30) return false
      if (orange40 != other.orange40) return false
      if (goldFill != other.goldFill) return false
      if (goldText != other.goldText) return false
      if (gold10 != other.gold10) return false
      if (gold20 != other.gold20) return false
      if (gold30 != other.gold30) return false
      if (gold40 != other.gold40) return false
      if (yellowFill != other.yellowFill) return false
      if (yellowText != other.yellowText) return false
      if (yellow10 != other.yellow10) return false
      if (yellow20 != other.yellow20) return false
      if (yellow30 != other.yellow30) return false
      if (yellow40 != other.yellow40) return false
      if (taupeFill != other.taupeFill) return false
      if (taupeText != other.taupeText) return false
      if (taupe10 != other.taupe10) return false
      if (taupe20 != other.taupe20) return false
      if (taupe30 != other.taupe30) return false
      if (taupe40 != other.taupe40) return false
      if (brownFill != other.brownFill) return false
      if (brownText != other.brownText) return false
      if (brown10 != other.brown10) return false
      if (brown20 != other.brown20) return false
      if (brown30 != other.brown30) return false
      if (brown40 != other.brown40) return false

      return true
    }

    // Equal instances must give equal hashes, so every color compared in equals belongs here too.
    // Any field added here must also be compared in equals. Otherwise two objects that equals
    // treats as the same could hash differently and be lost in hash-based sets and maps.
    override fun hashCode(): Int {
      // Each step multiplies by 31 and adds the next color's hash, so order changes the value.
      // With only two colors of hash 1 and 2 the result would be 31*1+2=33, and swapped it would
      // be 31*2+1=63. Int arithmetic wraps silently on overflow, which is fine for a hash.
      var result = greenFill.hashCode()
      result = 31 * result + greenText.hashCode()
      result = 31 * result + green10.hashCode()
      result = 31 * result + green20.hashCode()
      result = 31 * result + green30.hashCode()
      result = 31 * result + green40.hashCode()
      result = 31 * result + forestFill.hashCode()
      result = 31 * result + forestText.hashCode()
      result = 31 * result + forest10.hashCode()
      result = 31 * result + forest20.hashCode()
      result = 31 * result + forest30.hashCode()
      result = 31 * result + forest40.hashCode()
      result = 31 * result + tealFill.hashCode()
      result = 31 * result + tealText.hashCode()
      result = 31 * result + teal10.hashCode()
      result = 31 * result + teal20.hashCode()
      result = 31 * result + teal30.hashCode()
      result = 31 * result + teal40.hashCode()
      result = 31 * result + blueFill.hashCode()
      result = 31 * result + blueText.hashCode()
      result = 31 * result + blue10.hashCode()
      result = 31 * result + blue20.hashCode()
      result = 31 * result + blue30.hashCode()
      result = 31 * result + blue40.hashCode()
      result = 31 * result + skyFill.hashCode()
      result = 31 * result + skyText.hashCode()
      result = 31 * result + sky10.hashCode()
      result = 31 * result + sky20.hashCode()
      result = 31 * result + sky30.hashCode()
      result = 31 * result + sky40.hashCode()
      result = 31 * result + purpleFill.hashCode()
      result = 31 * result + purpleText.hashCode()
      result = 31 * result + purple10.hashCode()
      result = 31 * result + purple20.hashCode()
      result = 31 * result + purple30.hashCode()
      result = 31 * result + purple40.hashCode()
      result = 31 * result + pinkFill.hashCode()
      result = 31 * result + pinkText.hashCode()
      result = 31 * result + pink10.hashCode()
      result = 31 * result + pink20.hashCode()
      result = 31 * result + pink30.hashCode()
      result = 31 * result + pink40.hashCode()
      result = 31 * result + burgundyFill.hashCode()
      result = 31 * result + burgundyText.hashCode()
      result = 31 * result + burgundy10.hashCode()
      result = 31 * result + burgundy20.hashCode()
      result = 31 * result + burgundy30.hashCode()
      result = 31 * result + burgundy40.hashCode()
      result = 31 * result + redFill.hashCode()
      result = 31 * result + redText.hashCode()
      result = 31 * result + red10.hashCode()
      result = 31 * result + red20.hashCode()
      result = 31 * result + red30.hashCode()
      result = 31 * result + red40.hashCode()
      result = 31 * result + orangeFill.hashCode()
      result = 31 * result + orangeText.hashCode()
      result = 31 * result + orange10.hashCode()
      result = 31 * result + orange20.hashCode()
      result = 31 * result + orange30.hashCode()
      result = 31 * result + orange40.hashCode()
      result = 31 * result + goldFill.hashCode()
      result = 31 * result + goldText.hashCode()
      result = 31 * result + gold10.hashCode()
      result = 31 * result + gold20.hashCode()
      result = 31 * result + gold30.hashCode()
      result = 31 * result + gold40.hashCode()
      result = 31 * result + yellowFill.hashCode()
      result = 31 * result + yellowText.hashCode()
      result = 31 * result + yellow10.hashCode()
      result = 31 * result + yellow20.hashCode()
      result = 31 * result + yellow30.hashCode()
      result = 31 * result + yellow40.hashCode()
      result = 31 * result + taupeFill.hashCode()
      result = 31 * result + taupeText.hashCode()
      result = 31 * result + taupe10.hashCode()
      result = 31 * result + taupe20.hashCode()
      result = 31 * result + taupe30.hashCode()
      result = 31 * result + taupe40.hashCode()
      result = 31 * result + brownFill.hashCode()
      result = 31 * result + brownText.hashCode()
      result = 31 * result + brown10.hashCode()
      result = 31 * result + brown20.hashCode()
      result = 31 * result + brown30.hashCode()
      result = 31 * result + brown40.hashCode()
      return result
    }

    // Lists all 84 colors in declaration order and closes the parenthesis after the last one.
    // Entries added to the constructor must be added here too, or they will not appear in logs.
    override fun toString(): String {
      return "ExtendedColors(greenFill=$greenFill, " +
        "greenText=$greenText, " +
        "green10=$green10, " +
        "green20=$green20, " +
        "green30=$green30, " +
        "green40=$green40, " +
        "forestFill=$forestFill, " +
        "forestText=$forestText, " +
        "forest10=$forest10, " +
        "forest20=$forest20, " +
        "forest30=$forest30, " +
        "forest40=$forest40, " +
        "tealFill=$tealFill, " +
        "tealText=$tealText, " +
        "teal10=$teal10, " +
        "teal20=$teal20, " +
        "teal30=$teal30, " +
        "teal40=$teal40, " +
        "blueFill=$blueFill, " +
        "blueText=$blueText, " +
        "blue10=$blue10, " +
        "blue20=$blue20, " +
        "blue30=$blue30, " +
        "blue40=$blue40, " +
        "skyFill=$skyFill, " +
        "skyText=$skyText, " +
        "sky10=$sky10, " +
        "sky20=$sky20, " +
        "sky30=$sky30, " +
        "sky40=$sky40, " +
        "purpleFill=$purpleFill, " +
        "purpleText=$purpleText, " +
        "purple10=$purple10, " +
        "purple20=$purple20, " +
        "purple30=$purple30, " +
        "purple40=$purple40, " +
        "pinkFill=$pinkFill, " +
        "pinkText=$pinkText, " +
        "pink10=$pink10, " +
        "pink20=$pink20, " +
        "pink30=$pink30, " +
        "pink40=$pink40, " +
        "burgundyFill=$burgundyFill, " +
        "burgundyText=$burgundyText, " +
        "burgundy10=$burgundy10, " +
        "burgundy20=$burgundy20, " +
        "burgundy30=$burgundy30, " +
        "burgundy40=$burgundy40, " +
        "redFill=$redFill, " +
        "redText=$redText, " +
        "red10=$red10, " +
        "red20=$red20, " +
        "red30=$red30, " +
        "red40=$red40, " +
        "orangeFill=$orangeFill, " +
        "orangeText=$orangeText, " +
        "orange10=$orange10, " +
        "orange20=$orange20, " +
        "orange30=$orange30, " +
        "orange40=$orange40, " +
        "goldFill=$goldFill, " +
        "goldText=$goldText, " +
        "gold10=$gold10, " +
        "gold20=$gold20, " +
        "gold30=$gold30, " +
        "gold40=$gold40, " +
        "yellowFill=$yellowFill, " +
        "yellowText=$yellowText, " +
        "yellow10=$yellow10, " +
        "yellow20=$yellow20, " +
        "yellow30=$yellow30, " +
        "yellow40=$yellow40, " +
        "taupeFill=$taupeFill, " +
        "taupeText=$taupeText, " +
        "taupe10=$taupe10, " +
        "taupe20=$taupe20, " +
        "taupe30=$taupe30, " +
        "taupe40=$taupe40, " +
        "brownFill=$brownFill, " +
        "brownText=$brownText, " +
        "brown10=$brown10, " +
        "brown20=$brown20, " +
        "brown30=$brown30, " +
        "brown40=$brown40)"
    }
  }

  /**
   * Fourteen spacing steps, named by suffix and declared in ascending order. As a data class, its
   * equality and copy cover every field, and component1 through component14 follow this order.
   * Inserting a step therefore shifts any destructuring or positional construction.
   */
  data class Spacings(
    val spacing25: DimenModel,
    val spacing50: DimenModel,
    val spacing100: DimenModel,
    val spacing150: DimenModel,
    val spacing200: DimenModel,
    val spacing250: DimenModel,
    val spacing300: DimenModel,
    val spacing400: DimenModel,
    val spacing500: DimenModel,
    val spacing600: DimenModel,
    val spacing800: DimenModel,
    val spacing1000: DimenModel,
    val spacing1500: DimenModel,
    val spacing2000: DimenModel,
  )

  /**
   * Wrapper that contains the various [MarketTextStyle]s of the sheet.
   */
  @Immutable
  data class Typography(
    /* Display Text Styles */
    val display20: MarketTextStyle,
    val display10: MarketTextStyle,
    /* Heading Text Styles */
    val heading5: MarketTextStyle,
    val heading10: MarketTextStyle,
    val heading20: MarketTextStyle,
    val heading30: MarketTextStyle,
    /* Default (Paragraph) Text Styles */
    val paragraph10: MarketTextStyle,
    val paragraph20: MarketTextStyle,
    val paragraph30: MarketTextStyle,
    /* Medium Text Styles */
    val medium10: MarketTextStyle,
    val medium20: MarketTextStyle,
    val medium30: MarketTextStyle,
    /* Semibold Text Styles */
    val semibold10: MarketTextStyle,
    val semibold20: MarketTextStyle,
    val semibold30: MarketTextStyle,
    /* Tabular Text Styles */
    val tabularDisplay20: MarketTextStyle,
    val tabularDisplay10: MarketTextStyle,
    val tabularHeading30: MarketTextStyle,
    val tabularHeading20: MarketTextStyle,
    val tabularHeading10: MarketTextStyle,
    val tabularParagraph30: MarketTextStyle,
    val tabularParagraph20: MarketTextStyle,
    val tabularParagraph10: MarketTextStyle,
    val tabularMedium30: MarketTextStyle,
    val tabularMedium20: MarketTextStyle,
    val tabularMedium10: MarketTextStyle,
    val tabularSemibold30: MarketTextStyle,
    val tabularSemibold20: MarketTextStyle,
    val tabularSemibold10: MarketTextStyle,
    /* Monospace Text Styles */
    val monoDisplay20: MarketTextStyle,
    val monoDisplay10: MarketTextStyle,
    val monoHeading30: MarketTextStyle,
    val monoHeading20: MarketTextStyle,
    val monoHeading10: MarketTextStyle,
    val monoParagraph30: MarketTextStyle,
    val monoParagraph20: MarketTextStyle,
    val monoParagraph10: MarketTextStyle,
    val monoMedium30: MarketTextStyle,
    val monoMedium20: MarketTextStyle,
    val monoMedium10: MarketTextStyle,
    val monoSemibold30: MarketTextStyle,
    val monoSemibold20: MarketTextStyle,
    val monoSemibold10: MarketTextStyle,
  )

  /**
   * The three weights of the type scale.
   */
  public data class FontWeight(
    val normal: MarketFontWeight,
    val medium: MarketFontWeight,
    val semiBold: MarketFontWeight
  )

  /**
   * Uses the generated data class equals, hashCode and toString, so all three stay in step with
   * the properties automatically, unlike the classes above.
   */
  data class FontFamily(
    val squareSansDisplay: MarketFontFamily,
    val squareSansText: MarketFontFamily,
    val squareSansMono: MarketFontFamily,
  )

  // Both axes are required and have no defaults. Equality compares them as a pair, so a change on
  // either axis gives a different SizeClass.
  public data class SizeClass(
    val horizontal: MarketHorizontalSizeClass,
    val vertical: MarketVerticalSizeClass
  )

  // As a data class, copy() can override one radius and keep the rest, and equal radii compare
  // equal.
  data class BorderRadii(
    val radiusNone: DimenModel,
    val radius33: DimenModel,
    val radius66: DimenModel,
    val radius100: DimenModel,
    val radius200: DimenModel,
    val radius266: DimenModel,
    val radius400: DimenModel,
    val radius533: DimenModel,
    val radiusCircle: DimenModel
  )

  data class Animations(
    val enter: Transition,
    val exit: Transition,
    val move: Transition
  ) {
    data class Transition(
      val easing: CubicBezierPoints,
      val speedSlow: Int,
      val speedModerate: Int,
      val speedFast: Int,
    )
  }

  // Private, so these constants and their declaration order can only be used inside this class.
  private enum class Slot {
    COLORS,
    SIZE_CLASS,
    SPACINGS,
    BORDER_RADII,
    ANIMATIONS,
    TYPOGRAPHIES,
    FONT_FAMILIES,
    FONT_WEIGHTS,
    BLADE_STYLE,
    DIALOG_STYLE,
    DIALOG_CONTENT_STYLE,
    DIALOG_CONTENT_SCAFFOLD_STYLE,
    NARROW_VIEWPORT_SHEET_STYLE,
    WIDE_VIEWPORT_SHEET_STYLE,
    PARTIAL_MODAL_STYLE,
    OVERLAY_MANAGER_STYLE,
    PARTIAL_MODAL_COMPOSE_OVERLAY_STYLE,
    FULL_MODAL_COMPOSE_OVERLAY_STYLE,
    DIALOG_MODAL_COMPOSE_OVERLAY_STYLE,
    BLADE_COMPOSE_OVERLAY_STYLE,
    ANCHORED_COMPOSE_OVERLAY_STYLE,
    FULL_MODAL_STYLE,
    WIDE_VIEWPORT_POPOVER_STYLE,
    ACCESSORY_STYLE,
    AVATAR_STYLE,
    AVATAR_BUTTON_STYLES,
    ACCORDION_STYLE,
    CONTENT_EXPANDER_STYLE,
    ACTION_CARD_STYLE,
    BANNER_STYLE,
    BAR_PROGRESS_METER_STYLE,
    BAR_GRAPH_STYLE,
    BREADCRUMBS_STYLE,
    BUTTON_GROUP_STYLE,
    BUTTON_STYLES,
    CARD_FORM_STYLE,
    CAROUSEL_STYLE,
    CHECKBOX_STYLE,
    CHOICE_BUTTON_STYLES,
    COACHMARK_STYLE,
    COACHMARK_DIALOG_STYLE,
    COLOR_PICKER_STYLE,
    COLOR_PICKER_SWATCH_GRID_STYLE,
    COLOR_PICKER_SPECTRUM_STYLE,
    COLOR_PICKER_INPUT_FIELD_STYLE,
    COMBOBOX_STYLE,
    CONTENT_CARD_STYLE,
    DATA_VIZ_STYLE,
    DATE_PICKER_STYLE,
    DATE_SELECT_FIELD_STYLE,
    DIVIDER_STYLES,
    DRAG_HANDLE_STYLE,
    ELEVATOR_STYLE,
    EMPTY_STATE_STYLE,
    FIELD_STYLES,
    QUANTITY_TEXT_FIELD_STYLE,
    FILTER_BUTTON_STYLES,
    ADDITIONAL_FILTERS_BUTTON_STYLE,
    ICON_ONLY_FILTER_BUTTON_STYLE,
    GIFT_CARD_FORM_STYLE,
    GRAPH_CONTAINER_STYLE,
    HEADER_CONTAINER_STYLE,
    HEADER_STYLE,
    ICON_BUTTON_STYLES,
    ICON_CHOICE_BUTTON_STYLES,
    INLINE_SECTION_HEADER_STYLES,
    INLINE_STATUS_STYLES,
    NUMPAD_STYLE,
    PAGING_TABS_STYLE,
    SEARCH_FIELD_STYLE,
    SUBTLE_BUTTON_STYLES,
    TAB_BAR_STYLE,
    BADGE_STYLE,
    TOOLTIP_STYLE,
    TOOLTIP_ICON_BUTTON_STYLE,
    TOOLTIP_TEXT_BUTTON_STYLE,
    TOOLTIP_DIALOG_STYLE,
    PAGE_INDICATOR_STYLE,
    PILL_STYLE,
    PROGRESS_METER_STYLE,
    QR_CODE_STYLE,
    RADIAL_PROGRESS_METER_STYLES,
    RADIO_STYLE,
    RICH_TEXT_AREA_TOOLBAR_STYLE,
    ROW_BLOCK_STYLE,
    ROW_ELEMENTS_STYLE,
    ROW_STYLE,
    SEGMENTED_CONTROL_STYLES,
    SKELETON_LOADER_STYLE,
    STICKY_SECTION_HEADER_STYLE,
    TABLE_STYLE,
    SCROLLING_TABLE_STYLE,
    TABLE_HEADER_CELL_STYLE,
    TABLE_TEXT_CELL_STYLE,
    TABLE_SELECT_CELL_STYLE,
    TABLE_INPUT_CELL_STYLE,
    TABLE_CUSTOM_CELL_STYLE,
    TAG_STYLE,
    TEXT_FIELD_ACCESSORIES_STYLE,
    FIELD_CONTAINER_STYLE,
    RICH_TEXT_AREA_STYLE,
    SCREEN_CONTENT_STYLE,
    SWIPE_ACTIONS_STYLE,
    TEXT_LINK_STYLES,
    TEXT_LINK_GROUP_STYLES,
    TEXT_STYLES,
    TIME_PICKER_STYLE,
    TOAST_SERVICE_STYLE,
    TOAST_STYLE,
    TOGGLE_STYLE,
    PULL_REFRESH_INDICATOR_STYLE,
    TRI_STATE_CHECKBOX_STYLE,
    SLIDER_STYLE,
    HARDWARE_SLIDER_STYLE,
    STEPPER_STYLES,
    REORDERABLE_COLUMN_STYLE,
    CALCULATOR_STYLE,
    INVERSE
  }
}
