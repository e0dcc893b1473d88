package com.squareup.ui.market.modal

import android.content.Context
import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketContextWrapper
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.monochromeMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle

/**
 * Chooses to display either a blade or a sheet depending on runtime configuration,
 * checking the value of the [PopoverDefaults.type] default:
 *  - use a narrow viewport sheet for [Popover.Type.Sheet]
 *  - use a blade for all other types.
 */
public fun runnerForBlade(
  context: Context,
  bladeStyleTransform: (ModalsBladeStyle) -> ModalsBladeStyle = { it },
  sheetStyleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it }
): MarketDialogRunner =
  context.selectRunner(
    sheetStyleTransform = sheetStyleTransform,
    wide = { stylesheet ->
      BladeMarketDialogRunner(context, bladeStyleTransform(stylesheet.bladeStyle))
    }
  )

/**
 * Chooses to display either a popover or a sheet depending on runtime configuration,
 * checking the value of the [PopoverDefaults.type] default:
 *  - use a narrow viewport sheet for [Popover.Type.Sheet]
 *  - use a popover for all other types.
 */
public fun runnerForPopover(
  context: Context,
  popoverStyleTransform: (ModalsPopoverStyle) -> ModalsPopoverStyle = { it },
  sheetStyleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it }
): MarketDialogRunner =
  context.selectRunner(
    sheetStyleTransform = sheetStyleTransform,
    wide = { stylesheet ->
      TabletPopoverMarketDialogRunner(
        context,
        style = popoverStyleTransform(stylesheet.wideViewportPopoverStyle)
      )
    }
  )

/**
 * Displays a sheet, choosing between the narrow and wide viewport sheet styles depending on
 * runtime configuration, checking the value of the [PopoverDefaults.type] default:
 *  - use the narrow viewport sheet style for [Popover.Type.Sheet]
 *  - use the wide viewport sheet style for all other types.
 */
public fun runnerForSheet(
  context: Context,
  styleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it }
): MarketDialogRunner =
  context.selectRunner(
    sheetStyleTransform = styleTransform,
    wide = { stylesheet ->
      SheetMarketDialogRunner(context, styleTransform(stylesheet.wideViewportSheetStyle))
    }
  )

/** Shortcut for [DialogMarketDialogRunner]. */
public fun runnerForDialog(
  context: Context,
  styleTransform: (MarketModalDialogStyle) -> MarketModalDialogStyle = { it }
): MarketDialogRunner = DialogMarketDialogRunner(
  context,
  styleTransform(context.stylesheet<MarketStylesheet>().dialogStyle)
)

/**
 * The partial modal style is used whether or not fullHeight is set; fullHeight is only passed on
 * to MarketModalDialogRunner.
 */
public fun runnerForPartialModal(
  context: Context,
  fullHeight: Boolean,
  styleTransform: (MarketModalStyle) -> MarketModalStyle = { it }
): MarketDialogRunner =
  MarketModalDialogRunner(
    context, fullHeight,
    styleTransform(context.stylesheet<MarketStylesheet>().partialModalStyle())
  )

/**
 * Always full height with the full modal style; the only difference from runnerForPartialModal
 * with fullHeight = true is the style.
 */
public fun runnerForFullModal(
  context: Context,
  styleTransform: (MarketModalStyle) -> MarketModalStyle = { it }
): MarketDialogRunner =
  MarketModalDialogRunner(
    context,
    fullHeight = true,
    styleTransform(context.stylesheet<MarketStylesheet>().fullModalStyle)
  )

/**
 * Creates a context derived from this one, themed with [theme] and having the
 * properties specified by [traits].
 */
public fun Context.marketThemed(
  traits: MarketTraits,
  theme: MarketTheme<*, *, *, *, *> = monochromeMarketTheme
): MarketContextWrapper = createMarketContextAndWrap(this, traits, listOf(theme))

/**
 * Generalization of [runnerForBlade], [runnerForPopover], and [runnerForSheet].
 */
private fun Context.selectRunner(
  sheetStyleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it },
  compact: (MarketStylesheet) -> MarketDialogRunner =
    { stylesheet ->
      SheetMarketDialogRunner(
        this,
        sheetStyleTransform(stylesheet.narrowViewportSheetStyle)
      )
    },
  wide: (MarketStylesheet) -> MarketDialogRunner
): MarketDialogRunner {
  // The stylesheet comes from this context, so the theme and traits of the given context decide
  // which runner is built.
  val stylesheet = stylesheet<MarketStylesheet>()
  // The same stylesheet is handed to the chosen factory, so the selection and the styles come from
  // one source.
  val type = PopoverDefaults.type(stylesheet)
  return when (type) {
    // Only Popover.Type.Sheet takes the compact path; every other type, including any added later,
    // goes to wide. For runnerForSheet this means its one transform is applied to the narrow style
    // here and to the wide style otherwise.
    Popover.Type.Sheet -> compact(stylesheet)
    else -> wide(stylesheet)
  }
}
