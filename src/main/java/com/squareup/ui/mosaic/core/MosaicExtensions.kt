/*
 * Extension functions on MosaicExtensions that wrap plain values or Android resource ids in
 * resource models. Literal strings and char sequences become FixedText, string, dimen and color
 * ids become resource-backed models, and color ints or a ColorStateList become fixed color models.
 * The resource variants store only the id. The unprefixed color overloads are deprecated in favour
 * of fixedColor and resourceColor, whose names say what the int means.
 */
package com.squareup.ui.mosaic.core

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.squareup.textdata.TextData
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorListModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceColor
import com.squareup.ui.model.resources.ResourceDimen
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel

/**
 * Wraps the literal string as it is, with no resource lookup.
 */
fun MosaicExtensions.string(value: String): FixedText<String> = FixedText(value)

fun <T : CharSequence> MosaicExtensions.text(value: T): FixedText<T> = FixedText(value)

/**
 * Stores the id in ResourceString rather than reading the string now.
 */
fun MosaicExtensions.string(@StringRes id: Int): TextModel<String> = ResourceString(id)

/**
 * Matches string(id) but yields a CharSequence model, built with TextData.ResourceCharSequence
 * instead of ResourceString.
 */
fun MosaicExtensions.charSequence(@StringRes id: Int): TextModel<CharSequence> = TextData.ResourceCharSequence(id)

fun MosaicExtensions.dimen(@DimenRes id: Int): DimenModel = ResourceDimen(id)

@Deprecated(
  "It's not clear if it's fixedColor(@ColorInt) or resourceColor(@ColorRes).",
  ReplaceWith("fixedColor(color)",
    "com.squareup.ui.mosaic.core.fixedColor")
)
fun MosaicExtensions.color(@ColorInt color: Int): ColorModel = FixedColorModel(color)

fun MosaicExtensions.fixedColor(@ColorInt color: Int): ColorModel = FixedColorModel(color)

fun MosaicExtensions.fixedColor(colorList: ColorStateList): ColorModel =
  FixedColorListModel(colorList)

fun MosaicExtensions.resourceColor(@ColorRes colorId: Int): ColorModel = ResourceColor(colorId)

@Deprecated(
    "color method with no prefix was deprecated. Use fixedColor.",
    ReplaceWith("fixedColor(colorList)",
      "com.squareup.ui.mosaic.core.fixedColor")
)
/**
 * Delegates to fixedColor(colorList), so both calls yield a FixedColorListModel.
 */
fun MosaicExtensions.color(colorList: ColorStateList): ColorModel = fixedColor(colorList)

/**
 * Reads TextModel.empty on each access.
 */
@Deprecated("Use the main singleton", ReplaceWith("empty", "com.squareup.ui.model.resources.TextModel.empty"))
val MosaicExtensions.emptyString: FixedText<String>
  get() = TextModel.empty
