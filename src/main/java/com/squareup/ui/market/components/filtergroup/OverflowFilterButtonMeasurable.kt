/*
 * Renders the filter group's overflow button and the menu behind it. Each composition builds a
 * MarketOverflowMenuState from the scope's strategy and the overflow buttons. The strategy's
 * presentation mode then picks one of two paths: a popover whose link goes to the button's
 * modifier, or a separate OverflowMenu composable. Showing, dismissal and clicks all come from the
 * shared scope.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketPopoverType
import com.squareup.ui.market.components.core.MarketAdditionalFiltersButtonId
import com.squareup.ui.market.components.rememberMarketPopover
import com.squareup.ui.market.core.collections.takeLast
import com.squareup.ui.market.modifiers.marketId
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList

/**
 * Emits the button for handling & displaying filter buttons that overflow the container.
 */
internal class OverflowFilterButtonMeasurable(
  private val scope: MarketFilterGroupScope,
  private val buttonsThatDontFit: Ref.IntRef,
  private val buttonsProvider: Lazy<ImmutableList<MarketFilterGroupData.FilterButton>>
) : @Composable () -> Unit {

  @Composable override operator fun invoke() {
    // The count is read from the shared IntRef during composition, so the value it holds at that
    // moment decides which buttons feed the badge.
    val overflowFilterButtons =
      scope.filterButtons.takeLast(buttonsThatDontFit.element)

    // The badge count sums overflowCount over only these buttons; for example, two overflow
    // buttons reporting 1 and 2 give 3.
    val overflowMenuState =
      MarketOverflowMenuState(
          overflowFilterButtonStrategy = scope.overflowFilterButtonStrategy,
          filterButtons = overflowFilterButtons,
          activeOverflowFilterCount = overflowFilterButtons.sumOf { it.overflowCount() },
      )

    // Only the modifier presentation hands a dialog link to the overflow modifier
    val overflowDialogLink =
      when (overflowMenuState.overflowFilterButtonStrategy.presentationMode) {
        PresentationMode.ModifierPresentation -> {
          rememberMarketPopover(
              showing = scope.showingOverflow,
              onDismissRequest = scope.onOverflowDismissed,
              type = MarketPopoverType.DROPDOWN,
              dialogContent = @Composable {
                // The trailing () invokes the content object at once; it gets the lazy provider,
                // not the overflow subset.
                OverflowFilterButtonContent(scope, overflowMenuState, buttonsProvider)()
              }
          )
        }

        // The menu is emitted directly, with its state copied to hold the provider's list, forced
        // via value, while the badge count still covers only the overflow subset.
        PresentationMode.ComposablePresentation -> {
          OverflowMenu(
              showingMenu = scope.showingOverflow,
              state = overflowMenuState.copy(filterButtons = buttonsProvider.value),
              onDismissRequest = scope.onOverflowDismissed
          )
          // This mode has no dialog link, so overflowModifier receives null.
          null
        }
      }

    OverflowFilterButton(
        scope = scope,
        activeOverflowFilterCount = overflowMenuState.activeOverflowFilterCount,
        modifier = Modifier
            .marketId(MarketAdditionalFiltersButtonId)
            .overflowModifier(overflowMenuState, overflowDialogLink),
        onClick = scope.onOverflowClicked
    )
  }
}
