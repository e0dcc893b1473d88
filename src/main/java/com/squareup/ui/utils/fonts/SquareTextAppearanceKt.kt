@file:JvmName("SquareTextAppearanceKt")

package com.squareup.ui.utils.fonts

import android.util.TypedValue
import android.widget.TextView

/**
 * Applies the [textAppearance] to the receiver.
 *
 * Sets the typeface and text color *only if* the text appearance provides them,
 * and the text size only if it isn't NaN.
 */
fun TextView.setTextAppearance(
    textAppearance: SquareTextAppearance
) {
    val appearanceTypeface = textAppearance.getTypeface(context)
    if (appearanceTypeface != null) {
        typeface = appearanceTypeface
    }

    if (!textAppearance.textSize.isNaN()) {
        // Pixels, because textSize already holds a pixel value and must not be scaled again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textAppearance.textSize)
    }

    // Unlike typeface and color, caps and spacing are always applied, so their defaults reset
    // earlier settings.
    isAllCaps = textAppearance.textAllCaps

    letterSpacing = textAppearance.letterSpacing

    textAppearance.textColor?.also {
        setTextColor(it)
    }
}
