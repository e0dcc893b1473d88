/*
 * Previews MarketButton with its label passed as a TextValue around an AnnotatedString instead of
 * a plain String; the bold SpanStyle covers the whole label.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.text.TextValue

@Preview
@Composable
private fun MarketButtonTextPreview() {
  MarketButton(
      text = TextValue(
          value = AnnotatedString("Button", SpanStyle(fontWeight = FontWeight.Bold)),
      ),
      onClick = {}
  )
}
