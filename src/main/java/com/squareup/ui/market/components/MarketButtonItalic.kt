/*
 * Renders a MarketButton whose label is a TextValue wrapping an AnnotatedString; this constructor
 * form applies the single italic SpanStyle across the whole "Button" text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import com.squareup.ui.market.text.TextValue

@Composable
internal fun MarketButtonItalic() {
  MarketButton(
    text = TextValue(
      AnnotatedString(
        "Button",
        SpanStyle(
          fontStyle = FontStyle.Italic
        )
      )
    ),
    onClick = {}
  )
}
