package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

/**
 * Preview functions take no parameters so the Compose tooling can call them directly and render
 * them in the IDE.
 */
@Preview
@Composable fun MarketSelectFieldWithOptionsListPreview() = MarketPreviewWrapper(previewColorModeBox()) {
}

@Preview
@Composable fun MarketSelectFieldWithDropdownContentLambdaPreview() = MarketPreviewWrapper(previewColorModeBox()) {
}


@Preview
@Composable fun MarketSelectFieldEmptyPreview() = MarketPreviewWrapper(previewColorModeBox()) {
}

@Preview
@Composable fun MarketSelectFieldDisabledPreview() = MarketPreviewWrapper(previewColorModeBox()) {
}
