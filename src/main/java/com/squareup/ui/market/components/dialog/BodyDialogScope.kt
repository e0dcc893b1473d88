package com.squareup.ui.market.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.internal.utils.focusableInViewportDoubleShrinkWorkaround
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.text.TextValue

/**
 * Class responsible for providing the UI normally seen in the body of the Market dialogs.
 *
 * It implements [ColumnScope] by delegating to [columnScope], so the composables that go
 * into the bodyContent slot of the dialogs can use scope modifiers like weight(1f).
 */
class BodyDialogScope internal constructor(private val columnScope: ColumnScope) : ColumnScope by columnScope {

  /**
   * Lays out a dialog's default body: the body text followed by the optional [bodyContent],
   * using [style]. Nothing is shown when both [bodyTextValue] and [bodyContent] are null.
   */
  @Composable
  fun DefaultBody(
    modifier: Modifier = Modifier,
    bodyTextValue: TextValue? = null,
    bodyContent: (@Composable () -> Unit)? = null,
    style: MarketDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle()
  ) {
    // The column is shown when there is body text, body content, or both.
    if (bodyTextValue != null || bodyContent != null) {
      // Remembered so the scroll position survives recomposition.
      val scrollState = rememberScrollState()
      // The workaround modifier and verticalScroll share one scrollState, so both act on the same
      // scroll position; the workaround is applied before the scroll.
      Column(
          modifier = modifier
              .focusableInViewportDoubleShrinkWorkaround(scrollState)
              .verticalScroll(scrollState),
          verticalArrangement = Arrangement.spacedBy(32.dp),
          horizontalAlignment = Alignment.Start
      ) {
        if (bodyTextValue != null) {
          MarketLabel(
              text = bodyTextValue,
              maxLines = style.bodyMaxLines,
              style = style.bodyLabelStyle
          )
        }
        // Placed 32dp below the label; when null, the column holds only the label.
        bodyContent?.invoke()
      }
    }
  }
}
