/*
 * Shows a MarketTag whose text is an AnnotatedString that mixes underline, bold and italic spans,
 * wrapped in TextValue and limited to one line.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.squareup.ui.market.text.TextValue

/**
 * With maxLines of 1 and TextOverflow.Visible, text wider than the tag is drawn past its bounds
 * rather than clipped or ellipsized.
 */
public val MarketTagPreview8: @Composable () -> Unit =  {
    val annotated: AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append("An")
        }
        // Plain appends between the styled blocks carry no span, so these spaces use the tag's
        // base text style.
        append(" ")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append("annotated")
        }
        append(" ")
        withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
            append("string")
        }
    }


    MarketTag(
        text = TextValue(annotated),
        onClick = {},
        onClickLabel = previewOnClickLabel,
        leadingIcon = previewLeadingIcon,
        maxLines = 1,
        overflow = TextOverflow.Visible
    )
}
