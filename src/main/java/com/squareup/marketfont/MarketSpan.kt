/*
 * Builds a FontSpan whose font resource is chosen by MarketFont.Weight.resourceIdFor from the
 * given weight and typeface style.
 */
package com.squareup.marketfont

import android.content.Context
import com.squareup.ui.utils.fonts.FontSpan

@Deprecated("This class HAS NO RELATION to Market Design System.")
@Suppress("DEPRECATION")
@JvmOverloads
fun marketSpanFor(
  context: Context,
  weight: MarketFont.Weight = MarketFont.Weight.DEFAULT,
  typefaceStyle: Int = 0
): FontSpan =
  FontSpan(context, MarketFont.Weight.resourceIdFor(weight, typefaceStyle))
