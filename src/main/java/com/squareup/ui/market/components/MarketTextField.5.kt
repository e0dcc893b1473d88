package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemDisplaySize

// Previews the text field with empty text at the largest system display size.
@Composable
fun MarketTextFieldPreviewEmptyLargestDisplaySize(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Largest),
        previewMarketThemes()
    ) {
        // The change handler ignores input, so the field stays empty and the preview shows how the
        // label fits at the largest display size with no text.
        PreviewMarketTextField(
            label = label,
            textFieldValue = TextFieldValue(text = ""),
            onValueChange = {},
            enabled = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
        )
    }

// Previews the text field driven by a market field state.
@Composable
fun MarketTextFieldPreviewMarketFieldState(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        // This uses the field-state overload rather than a TextFieldValue. The handler does
        // nothing, so the field always shows "Input".
        PreviewMarketTextField(
            label = label,
            fieldState = MarketFieldState(value = "Input"),
            onFieldStateChange = {},
            enabled = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
        )
    }
