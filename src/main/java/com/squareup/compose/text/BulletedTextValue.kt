/*
 * Builds a remembered TextValue in which each item is its own paragraph prefixed by the bullet
 * string. Wrapped lines are indented by the bullet's measured width, so they line up with the item
 * text instead of with the bullet.
 */
package com.squareup.compose.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import com.squareup.ui.market.text.TextValue

@Composable
fun rememberBulletedTextValue(items: List<String>, bulletString: String = "•\t\t"): TextValue {
  // The style used by the textMeasurer comes from LocalTextStyle
  val textStyle = LocalTextStyle.current
  val textMeasurer = rememberTextMeasurer()
  // Measured in pixels with the current text style, and measured again only when the style or the
  // measurer changes.
  val bulletStringWidth = remember(textStyle, textMeasurer) {
    textMeasurer.measure(bulletString, style = textStyle).size.width
  }
  // TextIndent needs a TextUnit, so the pixel width is converted to sp. For example, 40px at
  // density 2 and font scale 1 gives 20sp.
  val restLine = LocalDensity.current.run { bulletStringWidth.toSp() }
  return remember(items, restLine) {
    val bulletFormat = ParagraphStyle(textIndent = TextIndent(restLine = restLine))
    val str = AnnotatedString.Builder().run {
      for (item in items) {
        withStyle(bulletFormat) {
          append(bulletString)
          append(item)
        }
      }
      toAnnotatedString()
    }
    TextValue(str)
  }
}
