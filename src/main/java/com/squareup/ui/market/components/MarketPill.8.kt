package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Each preview keeps the same 100.dp centered column and calls SmallPill() with no arguments, so
 * differences between previews come only from the first argument to MarketPreviewWrapper.
 */
@Composable
fun MarketPillSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    SystemFontSize.Small.previewSystemFontSize(),
    previewColorModeBox(),
  ) {
    // The fixed 100.dp width bounds the pill, so at larger font or display sizes its content must
    // fit within 100.dp instead of widening the column.
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    SystemFontSize.Default.previewSystemFontSize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    SystemFontSize.Largest.previewSystemFontSize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    SystemDisplaySize.Small.previewSystemDisplaySize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    SystemDisplaySize.Default.previewSystemDisplaySize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    SystemDisplaySize.Largest.previewSystemDisplaySize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillLeftToRightPreview() {
  MarketPreviewWrapper(
    LayoutDirection.Ltr.previewLayoutDirection(),
    previewColorModeBox(),
  ) {
    // CenterHorizontally puts the child in the same place under Ltr and Rtl, so any difference
    // between these two previews shows inside the pill, not in where it sits.
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillRightToLeftPreview() {
  MarketPreviewWrapper(
    LayoutDirection.Rtl.previewLayoutDirection(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}
