/*
 * Measures the pixel width of the anchor box around content and anchors a Market popover to it,
 * boxing the popover content at that same width in dp. Whether the popover is shown comes only
 * from dropdownState being Open. Accessibility semantics expose that state as isOpen, and a write
 * that changes it calls onDropdownClick. Dismissal is reported through onDropdownDismiss, and also
 * through onDropdownDismissed when one is given.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.MarketPopoverType
import com.squareup.ui.market.components.anchorMarketPopover
import com.squareup.ui.market.components.core.MarketDropdownSemantics
import com.squareup.ui.market.components.core.marketDropdownSemantics
import com.squareup.ui.market.components.rememberMarketPopover
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle

/**
 * Shows [dropdownContent] in a popover anchored to [content], making sure that the popover
 * content matches the width of [content].
 */
@Composable
internal fun WidthAwareContainerDropdown(
  dropdownState: DropdownState,
  onDropdownClick: () -> Unit,
  onDropdownDismiss: () -> Unit,
  dropdownContent: @Composable (PaddingValues) -> Unit,
  modifier: Modifier = Modifier,
  onDropdownDismissed: (() -> Unit)? = null,
  enabled: Boolean = true,
  popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE,
  style: ModalsPopoverStyle = MarketContext.marketStylesheet().wideViewportPopoverStyle,
  content: @Composable () -> Unit
) {
  // Width in pixels, set by onSizeChanged below; it is 0 until the first size callback, so the
  // popover box starts at zero width.
  var contentWidth by remember { mutableIntStateOf(0) }

  // Keyed on these inputs so the semantics object never reads stale state or calls an old click
  // handler.
  val dropdownSemantics = remember(dropdownState, enabled, onDropdownClick) {
    object : MarketDropdownSemantics {
      override var isOpen: Boolean
        get() = dropdownState == DropdownState.Open
        set(value) {
          // A write equal to the current state is ignored, as is any write while disabled;
          // otherwise onDropdownClick toggles the dropdown.
          if (value != isOpen && enabled) {
            onDropdownClick()
          }
        }
    }
  }

  // Converts with the current density, e.g. 300 px at density 2 gives 150.dp.
  val popoverContent: @Composable (PaddingValues) -> Unit = { insets ->
    Box(modifier = Modifier.width(with(LocalDensity.current) { contentWidth.toDp() }), contentAlignment = Alignment.TopStart) {
      dropdownContent(insets)
    }
  }
  // Only the second branch passes onDropdownDismissed along.
  val anchor = if (onDropdownDismissed == null) {
    rememberMarketPopover(dropdownState == DropdownState.Open, { onDropdownDismiss() }, popoverType, style, content = popoverContent)
  } else {
    rememberMarketPopover(dropdownState == DropdownState.Open, { onDropdownDismiss() }, onDropdownDismissed, popoverType, style, content = popoverContent)
  }

  val anchorModifier = modifier.semantics { marketDropdownSemantics = dropdownSemantics }
      .anchorMarketPopover(anchor)

  // Each size change updates contentWidth, which resizes the popover content to match.
  Box(modifier = anchorModifier
    .onSizeChanged { contentWidth = it.width },
    contentAlignment = Alignment.TopStart
  ) {
    content()
  }
}
