/*
 * Describes, as immutable data, what a market header shows and which navigation button it has,
 * with one concrete class for each header variant. Each class fixes its variant through a getter.
 * The shared base class uses that variant to set the title layout mode and whether there is a
 * bottom title, and to build the leading icon button with its callback and enabled flag when
 * composed. Overloaded constructors take either TextValue or plain String arguments, and older
 * overloads that take an eyebrow wrap it in SecondaryTitle.Eyebrow before delegating to the
 * primary constructor. Accessory and its Top and Bottom subclasses only carry a composable lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

/**
 * Options for configuring the content and navigation of a [Header].
 */
object HeaderContainer {
  /**
   * Composable accessory content shown in a header.
   */
  sealed class Accessory(internal val Content: @Composable () -> Unit)

  /** Accessory content placed at the bottom of the header. */
  class Bottom(content: @Composable () -> Unit) : Accessory(content)

  /** Accessory content placed at the top of the header. */
  class Top(content: @Composable () -> Unit) : Accessory(content)

  /**
   * Header configuration for each [Header.Variant].
   *
   * [Parent] has no navigation button.
   *
   * [Child] and [MultiStep] render a back button.
   *
   * [Modal] and [ModalCompact] render a close button.
   */
  sealed class HeaderData {
    /**
     * Every subclass overrides this with a getter that returns a constant, not a stored field.
     * This matters because titleLayoutMode and hasBottomTitle read variant while the base class is
     * still initializing, before any subclass field is assigned. A backing-field override would
     * still be null at that point, and the exhaustive when would then fail.
     */
    internal abstract val variant: Header.Variant

    /** [MarketHeader] config */
    internal abstract val title: TextValue
    /**
     * The optional pieces are nullable, and every constructor in this file defaults them to null.
     * So a header built with only a title and, where required, a navigation callback carries none
     * of them.
     */
    internal abstract val titleAccessory: MarketHeader.TitleAccessory?
    internal abstract val secondaryTitle: MarketHeader.SecondaryTitle?
    internal abstract val eyebrowAccessory: MarketHeader.TitleAccessory?
    internal abstract val paragraph: TextValue?
    internal abstract val maxLines: Int
    /**
     * Every constructor defaults maxLines to HeaderDefaults.get(...).maxLines for its own variant
     * and defaults overflow to TextOverflow.Ellipsis. Callers pass these only to override the
     * defaults.
     */
    internal abstract val overflow: TextOverflow
    /**
     * The leading accessory is built by leadingAccessory from the variant, but the trailing
     * accessory is stored exactly as the caller supplies it.
     */
    internal abstract val trailingAccessory: MarketHeader.TrailingAccessory?

    /**
     * Defines the onClick behavior of the navigation button.
     */
    internal open val onNavClick: (() -> Unit)? = null

    /**
     * Defines whether or not the navigation button should be enabled.
     */
    internal open val navButtonEnabled: Boolean = true

    /**
     * The layout mode to use for the title, derived from the variant.
     */
    internal val titleLayoutMode: Header.TitleLayoutMode = when (variant) {
      // PARENT, MODAL and MULTI_STEP take the LARGE layout. The when has no else branch, so it
      // must cover every Header.Variant value, and adding a value stops this from compiling until
      // the value is mapped here and in leadingAccessory.
      Header.Variant.PARENT,
      Header.Variant.MODAL,
      Header.Variant.MULTI_STEP -> Header.TitleLayoutMode.LARGE
      // MODAL_COMPACT and CHILD take the COMPACT layout. So the two modal variants share a close
      // button but differ here: a Modal gets LARGE, while a ModalCompact gets COMPACT.
      Header.Variant.MODAL_COMPACT,
      Header.Variant.CHILD -> Header.TitleLayoutMode.COMPACT
    }

    /**
     * A long version of the title; defaults to [title] when not overridden.
     */
    internal open val longTitle: TextValue get() = title

    /**
     * The secondary title used when collapsed; defaults to [secondaryTitle] when not overridden.
     */
    internal open val collapsedSecondaryTitle: MarketHeader.SecondaryTitle? get() = secondaryTitle

    /**
     * Whether the title block aligns to the content.
     */
    internal open val alignToContent: Boolean get() = false

    /**
     * True for the [Header.Variant.MODAL] and [Header.Variant.MULTI_STEP] variants.
     */
    internal val hasBottomTitle: Boolean = variant in setOf(Header.Variant.MODAL, Header.Variant.MULTI_STEP)

    /**
     * The navigation button for the variant: none for [Parent], a close button for the modal
     * variants and a back button for [Child] and [MultiStep].
     */
    @Composable
    internal fun leadingAccessory(): MarketHeader.LeadingAccessory.IconButton? {
      // Returns null only for PARENT. Every other variant gets an icon button tagged with the same
      // NavigationButtonId, and the buttons differ only in icon and content description. The
      // method is @Composable because stringResource must be called from within composition.
      return when (variant) {
        // Parent sets no navigation callback, so it never reaches the requireNotNull checks below.
        Header.Variant.PARENT -> null
        // Both modal variants show the x icon with the close content description.
        Header.Variant.MODAL,
        Header.Variant.MODAL_COMPACT -> {
          // requireNotNull throws IllegalArgumentException, naming the variant, if onNavClick is
          // null. The shown Modal and ModalCompact classes store it from a required non-null
          // constructor parameter, so for them it is present. The enabled flag comes from
          // navButtonEnabled, which defaults to true in the base class.
          MarketHeader.LeadingAccessory.IconButton(
            painter = MarketIcons.x.painter(),
            onClick = requireNotNull(onNavClick) { "onNavigationClick required for ${variant.name} Variant." },
            contentDescription = stringResource(R.string.market_header_navigation_close_content_description),
            modifier = Modifier.marketId(MarketHeaderId.NavigationButtonId),
            enabled = navButtonEnabled
          )
        }
        // MULTI_STEP and CHILD show a left arrow with the back content description, using the same
        // null check, id and enabled flag as the close button.
        Header.Variant.MULTI_STEP,
        Header.Variant.CHILD -> {
          MarketHeader.LeadingAccessory.IconButton(
            painter = MarketIcons.arrowLeft.painter(),
            onClick = requireNotNull(onNavClick) { "onNavigationClick required for ${variant.name} Variant." },
            contentDescription = stringResource(R.string.market_header_navigation_back_content_description),
            modifier = Modifier.marketId(MarketHeaderId.NavigationButtonId),
            enabled = navButtonEnabled
          )
        }
      }
    }

    /**
     * [HeaderData] for the parent variant of [Header]
     * @see Header.Variant
     */
    class Parent(
      override val title: TextValue,
      override val titleAccessory: MarketHeader.TitleAccessory? = null,
      override val secondaryTitle: MarketHeader.SecondaryTitle? = null,
      override val eyebrowAccessory: MarketHeader.TitleAccessory? = null,
      override val paragraph: TextValue? = null,
      override val maxLines: Int = HeaderDefaults.get(Header.Variant.PARENT).maxLines,
      override val overflow: TextOverflow = TextOverflow.Ellipsis,
      override val trailingAccessory: MarketHeader.TrailingAccessory? = null,
      override val alignToContent: Boolean = false
    ) : HeaderData() {
      /**
       * This is a getter, not a stored value, so it already returns PARENT when the base class
       * initializer reads it. That gives the LARGE layout and no bottom title.
       */
      override val variant: Header.Variant get() = Header.Variant.PARENT

      /**
       * Deprecated overload whose eyebrow parameter has no default, so it is chosen only when
       * eyebrow is passed by name. A non-null eyebrow becomes SecondaryTitle.Eyebrow through a
       * constructor reference, and a null eyebrow leaves secondaryTitle null.
       */
      @Deprecated("Use constructor that accepts secondaryTitle.")
      constructor(
        title: TextValue,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue?,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.PARENT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        alignToContent: Boolean = false
      ) : this(
        title = title,
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let(MarketHeader.SecondaryTitle::Eyebrow),
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        alignToContent = alignToContent
      )

      /**
       * Convenience overload taking plain Strings: title, eyebrow and paragraph are each wrapped
       * in TextValue, and a null eyebrow or paragraph stays null. The String type of the first
       * parameter is what separates this overload from the primary constructor; for example,
       * Parent("Settings") resolves here.
       */
      constructor(
        title: String,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.PARENT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let { MarketHeader.SecondaryTitle.Eyebrow(TextValue(it)) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        alignToContent = alignToContent
      )
    }

    /**
     * [HeaderData] for the child variant of [Header.Variant]
     * @see Header.Variant
     * @param onBackClick the callback for the navigation back button
     * @param backButtonEnabled whether or not the navigation button should be enabled
     */
    class Child(
      override val title: TextValue,
      override val titleAccessory: MarketHeader.TitleAccessory? = null,
      override val secondaryTitle: MarketHeader.SecondaryTitle? = null,
      override val eyebrowAccessory: MarketHeader.TitleAccessory? = null,
      override val paragraph: TextValue? = null,
      override val maxLines: Int = HeaderDefaults.get(Header.Variant.CHILD).maxLines,
      override val overflow: TextOverflow = TextOverflow.Ellipsis,
      override val trailingAccessory: MarketHeader.TrailingAccessory? = null,
      onBackClick: () -> Unit,
      backButtonEnabled: Boolean = true,
      override val alignToContent: Boolean = false
    ) : HeaderData() {
      /**
       * Fixed to CHILD by a getter that the base initializer reads, so a Child gets the COMPACT
       * layout and no bottom title.
       */
      override val variant: Header.Variant get() = Header.Variant.CHILD
      /**
       * Stored from the required onBackClick, which narrows the type to non-null. Unlike variant,
       * this field is read only inside leadingAccessory after construction, so a backing field
       * works here.
       */
      override val onNavClick: (() -> Unit) = onBackClick
      /**
       * Maps backButtonEnabled onto the shared navButtonEnabled, which becomes the back button's
       * enabled flag.
       */
      override val navButtonEnabled: Boolean = backButtonEnabled

      /**
       * Deprecated eyebrow overload. Like Parent's, it wraps a non-null eyebrow in
       * SecondaryTitle.Eyebrow, and it forwards onBackClick and backButtonEnabled unchanged.
       */
      @Deprecated("Use constructor that accepts secondaryTitle.")
      constructor(
        title: TextValue,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue?,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.CHILD).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onBackClick: () -> Unit,
        backButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = title,
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let(MarketHeader.SecondaryTitle::Eyebrow),
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onBackClick = onBackClick,
        backButtonEnabled = backButtonEnabled,
        alignToContent = alignToContent
      )

      /**
       * String overload. onBackClick has no default here either, so a Child cannot be built
       * without a back callback.
       */
      constructor(
        title: String,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.CHILD).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onBackClick: () -> Unit,
        backButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let { MarketHeader.SecondaryTitle.Eyebrow(TextValue(it)) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onBackClick = onBackClick,
        backButtonEnabled = backButtonEnabled,
        alignToContent = alignToContent
      )
    }

    /**
     * [HeaderData] for the modal variant of [Header]
     * @see Header.Variant
     * @param longTitle a full title for the header; defaults to [title].
     * @param onCloseClick the callback for the navigation close button
     * @param closeButtonEnabled whether or not the navigation button should be enabled
     */
    class Modal(
      override val title: TextValue,
      override val longTitle: TextValue = title,
      override val titleAccessory: MarketHeader.TitleAccessory? = null,
      override val secondaryTitle: MarketHeader.SecondaryTitle? = null,
      override val collapsedSecondaryTitle: MarketHeader.SecondaryTitle? = secondaryTitle,
      override val eyebrowAccessory: MarketHeader.TitleAccessory? = null,
      override val paragraph: TextValue? = null,
      override val maxLines: Int = HeaderDefaults.get(Header.Variant.MODAL).maxLines,
      override val overflow: TextOverflow = TextOverflow.Ellipsis,
      override val trailingAccessory: MarketHeader.TrailingAccessory? = null,
      onCloseClick: () -> Unit,
      closeButtonEnabled: Boolean = true,
      override val alignToContent: Boolean = false
    ) : HeaderData() {
      /**
       * MODAL by getter, which gives the LARGE layout and sets hasBottomTitle to true. Modal and
       * MultiStep are the only classes that store their own longTitle and collapsedSecondaryTitle.
       * The defaults for these refer to earlier parameters, so Modal(title = t, onCloseClick = f)
       * has longTitle t and a collapsed secondary title equal to secondaryTitle.
       */
      override val variant: Header.Variant get() = Header.Variant.MODAL
      /**
       * The close callback for the x button. It is required here, so the requireNotNull in
       * leadingAccessory finds it set.
       */
      override val onNavClick: (() -> Unit) = onCloseClick
      /**
       * closeButtonEnabled feeds navButtonEnabled, which becomes the close button's enabled flag.
       */
      override val navButtonEnabled: Boolean = closeButtonEnabled

      /**
       * Deprecated overload in which collapsedEyebrow defaults to eyebrow. Even an explicit null
       * falls back to eyebrow through the elvis, so the collapsed secondary title is null only
       * when both are null. For example, eyebrow = e with collapsedEyebrow = null gives Eyebrow(e)
       * for both titles.
       */
      @Deprecated("Use constructor that accepts secondaryTitle.")
      constructor(
        title: TextValue,
        longTitle: TextValue = title,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue?,
        collapsedEyebrow: TextValue? = eyebrow,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.MODAL).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onCloseClick: () -> Unit,
        closeButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = title,
        longTitle = longTitle,
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let(MarketHeader.SecondaryTitle::Eyebrow),
        collapsedSecondaryTitle = (collapsedEyebrow ?: eyebrow)?.let(MarketHeader.SecondaryTitle::Eyebrow),
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onCloseClick = onCloseClick,
        closeButtonEnabled = closeButtonEnabled,
        alignToContent = alignToContent
      )

      /**
       * String overload with the same defaults, but collapsedEyebrow is mapped without the elvis.
       * An explicit null therefore gives no collapsed secondary title even when eyebrow is set,
       * while leaving it out copies eyebrow. longTitle defaults to the title String and is then
       * wrapped in its own TextValue.
       */
      constructor(
        title: String,
        longTitle: String = title,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        collapsedEyebrow: String? = eyebrow,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.MODAL).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onCloseClick: () -> Unit,
        closeButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        longTitle = TextValue(longTitle),
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let { MarketHeader.SecondaryTitle.Eyebrow(TextValue(it)) },
        collapsedSecondaryTitle = collapsedEyebrow?.let { MarketHeader.SecondaryTitle.Eyebrow(TextValue(it)) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onCloseClick = onCloseClick,
        closeButtonEnabled = closeButtonEnabled,
        alignToContent = alignToContent
      )
    }

    /**
     * [HeaderData] for the modal compact variant of [Header]
     * @see Header.Variant
     * @param onCloseClick the callback for the navigation close button
     * @param closeButtonEnabled whether or not the navigation button should be enabled
     */
    class ModalCompact(
      override val title: TextValue,
      override val titleAccessory: MarketHeader.TitleAccessory? = null,
      override val secondaryTitle: MarketHeader.SecondaryTitle? = null,
      override val eyebrowAccessory: MarketHeader.TitleAccessory? = null,
      override val paragraph: TextValue? = null,
      override val maxLines: Int = HeaderDefaults.get(Header.Variant.MODAL_COMPACT).maxLines,
      override val overflow: TextOverflow = TextOverflow.Ellipsis,
      override val trailingAccessory: MarketHeader.TrailingAccessory? = null,
      onCloseClick: () -> Unit,
      closeButtonEnabled: Boolean = true,
      override val alignToContent: Boolean = false
    ) : HeaderData() {
      /**
       * MODAL_COMPACT by getter. It shares the close icon with Modal but takes the COMPACT layout
       * and no bottom title. It has no longTitle or collapsedSecondaryTitle parameters, so those
       * come from the base getters, which return title and secondaryTitle.
       */
      override val variant: Header.Variant get() = Header.Variant.MODAL_COMPACT
      /**
       * Required close callback, stored for the button that leadingAccessory builds.
       */
      override val onNavClick: (() -> Unit) = onCloseClick
      override val navButtonEnabled: Boolean = closeButtonEnabled

      /**
       * Deprecated eyebrow overload that converts the eyebrow the same way Parent's does. Unlike
       * Modal, it has no collapsed eyebrow to map.
       */
      @Deprecated("Use constructor that accepts secondaryTitle.")
      constructor(
        title: TextValue,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue?,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.MODAL_COMPACT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onCloseClick: () -> Unit,
        closeButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = title,
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let(MarketHeader.SecondaryTitle::Eyebrow),
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onCloseClick = onCloseClick,
        closeButtonEnabled = closeButtonEnabled,
        alignToContent = alignToContent
      )

      /**
       * String overload. It wraps title, eyebrow and paragraph in TextValue and keeps onCloseClick
       * required.
       */
      constructor(
        title: String,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.MODAL_COMPACT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onCloseClick: () -> Unit,
        closeButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let { MarketHeader.SecondaryTitle.Eyebrow(TextValue(it)) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onCloseClick = onCloseClick,
        closeButtonEnabled = closeButtonEnabled,
        alignToContent = alignToContent
      )
    }

    /**
     * [HeaderData] for the multi-step variant of [Header]
     * @see Header.Variant
     * @param longTitle a full title for the header; defaults to [title].
     * @param onBackClick the callback for the navigation back button
     * @param backButtonEnabled whether or not the navigation button should be enabled
     */
    class MultiStep(
      override val title: TextValue,
      override val longTitle: TextValue = title,
      override val titleAccessory: MarketHeader.TitleAccessory? = null,
      override val secondaryTitle: MarketHeader.SecondaryTitle? = null,
      override val collapsedSecondaryTitle: MarketHeader.SecondaryTitle? = secondaryTitle,
      override val eyebrowAccessory: MarketHeader.TitleAccessory? = null,
      override val paragraph: TextValue? = null,
      override val maxLines: Int = HeaderDefaults.get(Header.Variant.MULTI_STEP).maxLines,
      override val overflow: TextOverflow = TextOverflow.Ellipsis,
      override val trailingAccessory: MarketHeader.TrailingAccessory? = null,
      onBackClick: () -> Unit,
      backButtonEnabled: Boolean = true,
      override val alignToContent: Boolean = false
    ) : HeaderData() {
      /**
       * MULTI_STEP by getter: it gets a back arrow like Child, but the LARGE layout and a bottom
       * title like Modal.
       */
      override val variant: Header.Variant get() = Header.Variant.MULTI_STEP
      /**
       * Back callback, stored for the arrow button that leadingAccessory builds.
       */
      override val onNavClick: (() -> Unit) = onBackClick
      override val navButtonEnabled: Boolean = backButtonEnabled

      /**
       * Deprecated overload that mirrors Modal's: an explicit null collapsedEyebrow still falls
       * back to eyebrow through the elvis.
       */
      @Deprecated("Use constructor that accepts secondaryTitle.")
      constructor(
        title: TextValue,
        longTitle: TextValue = title,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue?,
        collapsedEyebrow: TextValue? = eyebrow,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.MULTI_STEP).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onBackClick: () -> Unit,
        backButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = title,
        longTitle = longTitle,
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let(MarketHeader.SecondaryTitle::Eyebrow),
        collapsedSecondaryTitle = (collapsedEyebrow ?: eyebrow)?.let(MarketHeader.SecondaryTitle::Eyebrow),
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onBackClick = onBackClick,
        backButtonEnabled = backButtonEnabled,
        alignToContent = alignToContent
      )

      /**
       * String overload that mirrors Modal's. collapsedEyebrow defaults to eyebrow, but an
       * explicit null leaves collapsedSecondaryTitle null. longTitle defaults to title before both
       * are wrapped in TextValue.
       */
      constructor(
        title: String,
        longTitle: String = title,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        collapsedEyebrow: String? = eyebrow,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(Header.Variant.MULTI_STEP).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onBackClick: () -> Unit,
        backButtonEnabled: Boolean = true,
        alignToContent: Boolean = false
      ) : this(
        title = TextValue(title),
        longTitle = TextValue(longTitle),
        titleAccessory = titleAccessory,
        secondaryTitle = eyebrow?.let { MarketHeader.SecondaryTitle.Eyebrow(TextValue(it)) },
        collapsedSecondaryTitle = collapsedEyebrow?.let { MarketHeader.SecondaryTitle.Eyebrow(TextValue(it)) },
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onBackClick = onBackClick,
        backButtonEnabled = backButtonEnabled,
        alignToContent = alignToContent
      )
    }
  }
}
