package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * The four type arguments bind this stylesheet to the color, dimension, animation and typography
 * token types of MarketStyleDictionary. Code written against Stylesheet with these arguments gets
 * those types directly.
 */
class MarketStylesheet : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  > {

  /**
   * As a data class this would get equals, hashCode and toString generated. The hand-written
   * overrides below replace them. A new property is still added to copy and componentN
   * automatically, but it has no effect on equality or hashing until it is added to the overrides.
   */
  data class FieldStyles(
    val selectFieldStyle: MarketSelectFieldStyle,
    val textFieldStyle: MarketTextFieldStyle,
    val textAreaStyle: MarketTextAreaStyle,
  ) {
    /**
     * Structural equality over the three styles, each compared with its own equals. It must cover
     * the same fields as hashCode below.
     */
    override fun equals(other: Any?): Boolean {
      // A shortcut for comparing an instance with itself, so no field comparisons run.
      if (this === other) return true
      // Also rejects null, because a null value is never an instance of FieldStyles.
      if (other !is FieldStyles) return false

      if (selectFieldStyle != other.selectFieldStyle) return false
      if (textFieldStyle != other.textFieldStyle) return false
      if (textAreaStyle != other.textAreaStyle) return false

      return true
    }

    /**
     * Hashes the three styles in declaration order, matching the fields compared in equals. With
     * hashes a, b and c the result is 31*(31*a+b)+c = 961a+31b+c. For example, 1, 2 and 3 give
     * 961+62+3=1026.
     */
    override fun hashCode(): Int {
      var result = selectFieldStyle.hashCode()
      result = 31 * result + textFieldStyle.hashCode()
      result = 31 * result + textAreaStyle.hashCode()
      return result
    }

    /**
     * Output has the same shape as the generated data class form, so log output reads the same as
     * for the other data classes here.
     */
    override fun toString(): String =
      "FieldStyles(selectFieldStyle=$selectFieldStyle, " +
        "textFieldStyle=$textFieldStyle, " +
        "textAreaStyle=$textAreaStyle)"
  }

  /**
   * Each hue carries six colors in the same order (Fill, Text, 10, 20, 30, 40), giving 14 hues and
   * 84 properties. This is a plain class, so equals, hashCode and toString are written out below.
   * A color added here is ignored by all three until it is added to each of them by hand.
   */
  class ExtendedColors constructor(
    // Green (Core)
    private val greenFill: MarketColor,
    private val greenText: MarketColor,
    private val green10: MarketColor,
    private val green20: MarketColor,
    private val green30: MarketColor,
    private val green40: MarketColor,
    // Forest (Core)
    private val forestFill: MarketColor,
    private val forestText: MarketColor,
    private val forest10: MarketColor,
    private val forest20: MarketColor,
    private val forest30: MarketColor,
    private val forest40: MarketColor,
    // Teal (Core)
    private val tealFill: MarketColor,
    private val tealText: MarketColor,
    private val teal10: MarketColor,
    private val teal20: MarketColor,
    private val teal30: MarketColor,
    private val teal40: MarketColor,
    // Blue (Core)
    private val blueFill: MarketColor,
    private val blueText: MarketColor,
    private val blue10: MarketColor,
    private val blue20: MarketColor,
    private val blue30: MarketColor,
    private val blue40: MarketColor,
    // Sky (Core)
    private val skyFill: MarketColor,
    private val skyText: MarketColor,
    private val sky10: MarketColor,
    private val sky20: MarketColor,
    private val sky30: MarketColor,
    private val sky40: MarketColor,
    // Purple (Core)
    private val purpleFill: MarketColor,
    private val purpleText: MarketColor,
    private val purple10: MarketColor,
    private val purple20: MarketColor,
    private val purple30: MarketColor,
    private val purple40: MarketColor,
    // Pink (Core)
    private val pinkFill: MarketColor,
    private val pinkText: MarketColor,
    private val pink10: MarketColor,
    private val pink20: MarketColor,
    private val pink30: MarketColor,
    private val pink40: MarketColor,
    // Burgundy (Core)
    private val burgundyFill: MarketColor,
    private val burgundyText: MarketColor,
    private val burgundy10: MarketColor,
    private val burgundy20: MarketColor,
    private val burgundy30: MarketColor,
    private val burgundy40: MarketColor,
    // Red (Core)
    private val redFill: MarketColor,
    private val redText: MarketColor,
    private val red10: MarketColor,
    private val red20: MarketColor,
    private val red30: MarketColor,
    private val red40: MarketColor,
    // Orange (Core)
    private val orangeFill: MarketColor,
    private val orangeText: MarketColor,
    private val orange10: MarketColor,
    private val orange20: MarketColor,
    private val orange30: MarketColor,
    private val orange40: MarketColor,
    // Gold (Core)
    private val goldFill: MarketColor,
    private val goldText: MarketColor,
    private val gold10: MarketColor,
    private val gold20: MarketColor,
    private val gold30: MarketColor,
    private val gold40: MarketColor,
    // Yellow (Core)
    private val yellowFill: MarketColor,
    private val yellowText: MarketColor,
    private val yellow10: MarketColor,
    private val yellow20: MarketColor,
    private val yellow30: MarketColor,
    private val yellow40: MarketColor,
    // Taupe (Core)
    private val taupeFill: MarketColor,
    private val taupeText: MarketColor,
    private val taupe10: MarketColor,
    private val taupe20: MarketColor,
    private val taupe30: MarketColor,
    private val taupe40: MarketColor,
    // Brown (Core)
    private val brownFill: MarketColor,
    private val brownText: MarketColor,
    private val brown10: MarketColor,
    private val brown20: MarketColor,
    private val brown30: MarketColor,
    private val brown40: MarketColor,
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
   * Uses the generated data class equals, hashCode and toString, so all three stay in step with
   * the properties automatically, unlike the classes above.
   */
  data class FontFamily(
    val squareSansDisplay: MarketFontFamily,
    val squareSansText: MarketFontFamily,
    val squareSansMono: MarketFontFamily,
  )
}
