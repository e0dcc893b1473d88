/*
 * Builds a Compose header from a title, optional secondary text, a paragraph, and leading, title
 * and trailing accessories. The variant-based entry points map a Header.Variant to a title layout
 * mode and a navigation button, then call the layout-mode entry point. That entry point keeps one
 * piece of state: whether the compact top title is shown. The flag is set from the measured height
 * of the bottom content and drives an animated alpha in the large top content, while the bottom
 * content receives its negation. The MarketHeader object holds the sealed secondary-title type and
 * the accessory types, and each accessory draws itself through an Accessory function; previews of
 * both layout modes follow the helpers.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.SecondaryTitle
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.BackArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlin.math.max

/**
 * Building blocks of a header: secondary titles and leading, title and trailing accessories.
 */
object MarketHeader {

  /**
   * An accessory shown alongside the header title.
   */
  public sealed class TitleAccessory {

    /**
     * A [TitleAccessory] comprised of pill content.
     *
     * @property text - The pill content
     * @property variant - An override for the default pill variant
     * @property size - An override for the default pill size
     * @property marketIcon - An optional icon that appears alongside the pill's text
     * @property onClick - An optional click handler passed to the pill.
     */
    public data class PillAccessory(
      private val text: String,
      private val variant: Pill.Variant = PillDefaults.variant,
      private val size: Pill.Size = PillDefaults.size,
      private val marketIcon: MarketIcon? = null,
      private val onClick: (() -> Unit)? = null,
    ) : TitleAccessory() {
      /**
       * Resolves the pill style from the stylesheet for this accessory's size and variant on every
       * composition, so the overrides take effect without the caller building a style. A null
       * onClick is passed on unchanged.
       */
      @Composable internal override fun Accessory() {
        val style = MarketContext.marketStylesheet().pillStyle(size, variant)
        MarketPill(
          text = text,
          onClick = onClick,
          icon = marketIcon,
          style = style,
        )
      }
    }

    /**
     * A TitleAccessory that hands drawing to a wrapped BadgeAccessory. As with any data class,
     * equality and hashing come from that wrapped value.
     */
    public data class BadgeTitleAccessory(
      private val badgeAccessory: BadgeAccessory,
    ) : TitleAccessory() {
      /**
       * Convenience constructor that builds the BadgeAccessory from a modifier, a badge value and
       * an optional style, so callers need not construct it themselves.
       */
      public constructor(
        modifier: Modifier = Modifier,
        badgeValue: BadgeValue,
        badgeStyle: MarketBadgeStyle? = null,
      ) : this(BadgeAccessory(modifier = modifier, badgeValue = badgeValue, badgeStyle = badgeStyle))

      @Composable internal override fun Accessory() {
        badgeAccessory.Accessory()
      }
    }

    /** A custom title accessory. */
    public data class Custom(private val content: @Composable () -> Unit) : TitleAccessory() {
      /**
       * Invokes the caller's content directly and adds no layout of its own; any spacing comes
       * from the row that calls Accessory.
       */
      @Composable internal override fun Accessory() {
        content.invoke()
      }

      /**
       * The generated data class toString would include the lambda's default text; a fixed name
       * keeps the output readable.
       */
      override fun toString(): String = "Custom"
    }

    /**
     * Each title accessory draws itself here. LargeTitle calls this for both the eyebrow accessory
     * and the title accessory, inside rows spaced by textHorizontalSpace.
     */
    @Composable internal abstract fun Accessory()
  }

  /** Secondary text of a header. */
  public sealed class SecondaryTitle {
    /** Secondary text shown as an eyebrow. */
    public data class Eyebrow(val text: TextValue) : SecondaryTitle()

    /** Secondary text shown as a subheading. */
    public data class Subheading(val text: TextValue) : SecondaryTitle()
  }

  /**
   * An accessory shown at the trailing side of a header.
   */
  public sealed class TrailingAccessory {

    /** [MarketButtonGroup] used within headers. */
    public data class ButtonGroup(
      private val arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.alignEnd.overflow(
        MarketButtonGroup.ArrangementOverflow.Ellipsis(MarketPopoverType.DROPDOWN, MarketButtonGroup.OverflowPolicy.ShowAllFitting)
      ),
      private val buttons: MarketButtonGroupScope.() -> Unit,
    ) : TrailingAccessory() {
      /**
       * Passes the header style's buttonGroupStyle, so trailing buttons take their styling from
       * the header style. The default arrangement aligns to the end, with an Ellipsis overflow
       * that opens a DROPDOWN popover under the ShowAllFitting policy.
       */
      @Composable override fun Accessory(style: MarketHeaderStyle) {
        MarketButtonGroup(arrangement = arrangement, style = style.buttonGroupStyle, buttons = buttons)
      }
    }

    /** A fully custom trailing accessory. */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : TrailingAccessory() {
      /**
       * Ignores the header style; the custom content handles its own styling.
       */
      @Composable override fun Accessory(style: MarketHeaderStyle) {
        customContent.invoke()
      }

      /**
       * Fixed name instead of the generated text that would include the lambda.
       */
      override fun toString(): String = "Custom"
    }

    /**
     * Unlike the other accessory types, trailing accessories receive the header style, which
     * trailingAccessoryOrNull passes through.
     */
    @Composable internal abstract fun Accessory(style: MarketHeaderStyle)
  }

  /** An accessory shown at the leading side of a header. */
  public sealed class LeadingAccessory {
    /**
     * Each leading accessory draws itself here. leadingAccessoryOr wraps the result in a row
     * followed by a spacer.
     */
    @Composable
    internal abstract fun Accessory()

    /**
     * Icon button used as the leading accessory. navButtonForVariant builds one with a close or
     * back icon for each variant that has navigation.
     */
    public data class IconButton public constructor(
      private val painter: Painter,
      private val onClick: () -> Unit,
      private val contentDescription: String,
      private val modifier: Modifier = Modifier,
      private val enabled: Boolean = true,
    ) : LeadingAccessory() {
      // MarketIconButton takes the painter as a lambda, so the stored painter is wrapped in one.
      // The modifier and enabled flag go through unchanged.
      @Composable override fun Accessory() {
        MarketIconButton(
          painter = { painter },
          onClick = onClick,
          contentDescription = contentDescription,
          modifier = modifier,
          enabled = enabled,
        )
      }
    }

    /** A fully custom leading accessory. */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : LeadingAccessory() {
      /**
       * Invokes the caller's content directly, with no surrounding layout.
       */
      @Composable override fun Accessory() {
        customContent.invoke()
      }

      /**
       * Fixed name instead of the generated text that would include the lambda.
       */
      override fun toString(): String = "Custom"
    }
  }
}
/**
 * String entry point keyed on a Header.Variant. It picks the title layout mode and navigation
 * button from the variant, then calls the String layout-mode overload by position, so the argument
 * order must match that overload's parameters. Here maxLines defaults to the variant's
 * HeaderDefaults value, not the layout mode's.
 */
@Composable
public fun MarketHeader(
  title: String,
  variant: Header.Variant,
  modifier: Modifier = Modifier,
  longTitle: String = title,
  onNavigationClick: (() -> Unit)? = null,
  navButtonEnabled: Boolean = true,
  secondaryTitle: MarketHeader.SecondaryTitle? = null,
  eyebrowAccessory: MarketHeader.TitleAccessory? = null,
  paragraph: String? = null,
  maxLines: Int = HeaderDefaults.get(variant).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // Top-level variants use the large title layout, nested ones the compact layout.
  val titleLayoutMode = when (variant) {
    Header.Variant.PARENT,
    Header.Variant.MODAL,
    Header.Variant.MULTI_STEP -> Header.TitleLayoutMode.LARGE
    Header.Variant.MODAL_COMPACT,
    Header.Variant.CHILD -> Header.TitleLayoutMode.COMPACT
  }

  // navButtonForVariant runs during composition. It throws IllegalArgumentException when
  // onNavigationClick is null for any variant other than PARENT.
  MarketHeader(
    title,
    modifier,
    longTitle,
    titleLayoutMode,
    secondaryTitle,
    eyebrowAccessory,
    paragraph,
    navButtonForVariant(variant, onNavigationClick, navButtonEnabled),
    titleAccessory,
    trailingAccessory,
    maxLines,
    overflow,
    style
  )
}
/**
 * TextValue entry point keyed on a Header.Variant. It mirrors the String overload but passes named
 * arguments. The when below has no else branch, so every Header.Variant must appear in it.
 */
@Composable
fun MarketHeader(
  title: TextValue,
  variant: Header.Variant,
  modifier: Modifier = Modifier,
  longTitle: TextValue = title,
  onNavigationClick: (() -> Unit)? = null,
  navButtonEnabled: Boolean = true,
  secondaryTitle: SecondaryTitle? = null,
  eyebrowAccessory: TitleAccessory? = null,
  paragraph: TextValue? = null,
  maxLines: Int = HeaderDefaults[variant].maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  titleAccessory: TitleAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // Large titles for top-level and modal headers, compact for the rest.
  val titleLayoutMode = when (variant) {
    Header.Variant.PARENT,
    Header.Variant.MODAL,
    Header.Variant.MULTI_STEP -> Header.TitleLayoutMode.LARGE
    Header.Variant.MODAL_COMPACT,
    Header.Variant.CHILD -> Header.TitleLayoutMode.COMPACT
  }

  // For PARENT this yields null. The header then has no leading accessory and, since PARENT is
  // LARGE, no bottom title. MODAL yields a close button and so a bottom title; MODAL_COMPACT
  // yields one but stays COMPACT.
  val navButton = navButtonForVariant(
    variant = variant,
    onNavigationClick = onNavigationClick,
    navClickEnabled = navButtonEnabled
  )

  MarketHeader(
    title = title,
    modifier = modifier,
    longTitle = longTitle,
    titleLayoutMode = titleLayoutMode,
    secondaryTitle = secondaryTitle,
    eyebrowAccessory = eyebrowAccessory,
    paragraph = paragraph,
    leadingAccessory = navButton,
    titleAccessory = titleAccessory,
    trailingAccessory = trailingAccessory,
    maxLines = maxLines,
    overflow = overflow,
    style = style
  )
}

/**
 * Maps a variant to its navigation button: none for PARENT, a close icon for MODAL and
 * MODAL_COMPACT, and a back arrow for MULTI_STEP and CHILD. Both buttons carry NavigationButtonId
 * and take their enabled state from navClickEnabled.
 */
@Composable
fun navButtonForVariant(
  variant: Header.Variant,
  onNavigationClick: (() -> Unit)?,
  navClickEnabled: Boolean
): LeadingAccessory.IconButton? {
  return when (variant) {
    // PARENT ignores onNavigationClick and navClickEnabled, even when a handler is supplied.
    Header.Variant.PARENT -> {
      // No nav button
      null
    }
    Header.Variant.MODAL,
    Header.Variant.MODAL_COMPACT -> {
      // Throws IllegalArgumentException naming the variant when no handler is supplied. After this
      // check, the require contract lets onNavigationClick be used as non-null.
      require(onNavigationClick != null) {
        "onNavigationClick required for ${variant.name} Variant."
      }
      // Close button drawn from the market_x drawable, with the close content description from
      // resources.
      LeadingAccessory.IconButton(
        painter = painterResource(R.drawable.market_x),
        onClick = onNavigationClick,
        contentDescription = stringResource(R.string.market_header_navigation_close_content_description),
        modifier = Modifier.marketId(MarketHeaderId.NavigationButtonId),
        enabled = navClickEnabled
      )
    }
    Header.Variant.MULTI_STEP,
    Header.Variant.CHILD -> {
      // The same check as for the modal variants; back navigation also needs a handler.
      require(onNavigationClick != null) {
        "onNavigationClick required for ${variant.name} Variant."
      }
      // Back button using MarketIcons.arrowBack() and the back content description from resources.
      LeadingAccessory.IconButton(
        painter = MarketIcons.arrowBack(),
        onClick = onNavigationClick,
        contentDescription = stringResource(R.string.market_header_navigation_back_content_description),
        modifier = Modifier.marketId(MarketHeaderId.NavigationButtonId),
        enabled = navClickEnabled
      )
    }
  }
}
/**
 * Layout-mode entry point that both variant overloads end in. It stacks the top scaffold and the
 * bottom content in a Column and ties them together through topTitleIsVisible. maxLines defaults
 * from HeaderDefaults by layout mode.
 */
@Composable
public fun MarketHeader(
  title: TextValue,
  modifier: Modifier = Modifier,
  longTitle: TextValue = title,
  titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
  secondaryTitle: MarketHeader.SecondaryTitle? = null,
  eyebrowAccessory: MarketHeader.TitleAccessory? = null,
  paragraph: TextValue? = null,
  leadingAccessory: MarketHeader.LeadingAccessory? = null,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  maxLines: Int = HeaderDefaults.get(titleLayoutMode).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle(),
) {
  // LARGE with a back button gives true. LARGE with no leading accessory gives false, and the
  // large title then sits in the top row. COMPACT always gives false.
  val hasBottomTitle = titleLayoutMode == Header.TitleLayoutMode.LARGE && leadingAccessory != null
  // Rounded to pixels because onSizeChanged reports sizes in pixels, and the comparison below
  // needs the same unit.
  val bottomPaddingPx = style.layout.bottomPadding.roundToComposePx()
  // Starts false, so on first composition the top title targets alpha 0 and the bottom content
  // receives true. The value is remembered across recompositions.
  var topTitleIsVisible by remember { mutableStateOf(false) }

  // marketId tags the whole header. mergeDescendants joins the children's semantics into one node
  // for accessibility services.
  Column(
    modifier = modifier
      .marketId(MarketHeaderId)
      .semantics(mergeDescendants = true) {}
  ) {
    // Arguments are positional and must follow the scaffold's parameter order. hasBottomTitle and
    // topTitleIsVisible decide whether a compact top title exists and how opaque it is.
    MarketNavigationHeaderScaffold(
      titleLayoutMode,
      leadingAccessory,
      title,
      titleAccessory,
      secondaryTitle,
      eyebrowAccessory,
      maxLines,
      overflow,
      trailingAccessory,
      style,
      hasBottomTitle,
      topTitleIsVisible,
    )
    // Receives the negated flag, so the two titles are never flagged visible together. Example:
    // with bottomPaddingPx 24, a measured height of 24 makes the top flag true and the bottom flag
    // false; a height of 80 does the reverse.
    MarketHeaderBottomContent(
      hasBottomTitle,
      longTitle,
      titleAccessory,
      secondaryTitle,
      eyebrowAccessory,
      paragraph,
      maxLines,
      overflow,
      !topTitleIsVisible,
      style,
      // The top title becomes visible once the bottom content shrinks to its bottom padding.
      Modifier.onSizeChanged { topTitleIsVisible = it.height <= bottomPaddingPx },
    )
  }
}
/**
 * String based variant of the Market Header. The [title], [longTitle] and [paragraph] strings are
 * wrapped into [TextValue]s and passed on to the [TextValue] based variant.
 *
 * @param title Provide a string title for the header
 * @param longTitle Provide a long string title for the header, defaults to [title]
 * @param titleLayoutMode The layout mode of the title, also used to pick the default [maxLines]
 * @param secondaryTitle Secondary line under the title
 * @param eyebrowAccessory Extra content shown as the header's eyebrow
 * @param paragraph Provide a string for the header's paragraph
 * @param leadingAccessory Extra content to be added before the [title]
 * @param titleAccessory Extra content attached to the [title]
 * @param trailingAccessory Extra actions that are placed at the end(trailing) of the header
 */
@Composable
public fun MarketHeader(
    title: String,
    modifier: Modifier = Modifier,
    longTitle: String = title,
    titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
    secondaryTitle: MarketHeader.SecondaryTitle? = null,
    eyebrowAccessory: MarketHeader.TitleAccessory? = null,
    paragraph: String? = null,
    leadingAccessory: MarketHeader.LeadingAccessory? = null,
    titleAccessory: MarketHeader.TitleAccessory? = null,
    trailingAccessory: MarketHeader.TrailingAccessory? = null,
    maxLines: Int = HeaderDefaults.get(titleLayoutMode).maxLines,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle(),
) {
  // Wraps each string in a TextValue. A null paragraph stays null rather than becoming an empty
  // label. longTitle defaults to title, so both wrap the same string unless a long title is given.
  MarketHeader(
      TextValue(title),
      modifier,
      TextValue(longTitle),
      titleLayoutMode,
      secondaryTitle,
      eyebrowAccessory,
      paragraph?.let { TextValue(it) },
      leadingAccessory,
      titleAccessory,
      trailingAccessory,
      maxLines,
      overflow,
      style,
  )
}
/**
 * Lays out the top area of a navigation header, either as a single compact row or as the
 * large layout whose top title fades in and out with [topTitleIsVisible].
 */
@Composable
fun MarketNavigationHeaderScaffold(
    titleLayoutMode: Header.TitleLayoutMode,
    leadingAccessory: LeadingAccessory?,
    title: TextValue,
    titleAccessory: TitleAccessory?,
    secondaryTitle: SecondaryTitle?,
    eyebrowAccessory: TitleAccessory?,
    maxLines: Int,
    overflow: TextOverflow,
    trailingAccessory: TrailingAccessory?,
    style: MarketHeaderStyle,
    hasBottomTitle: Boolean,
    topTitleIsVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    // COMPACT always draws the single compact row with the full title and ignores
    // topTitleIsVisible. LARGE animates the top title's alpha toward 1 or 0 as that flag changes.
    when (titleLayoutMode) {
        Header.TitleLayoutMode.COMPACT -> {
            MarketHeaderCompactTopContent(
                leadingAccessory,
                title,
                titleAccessory,
                secondaryTitle,
                eyebrowAccessory,
                maxLines,
                overflow,
                trailingAccessory,
                style,
                modifier,
            )
        }

        Header.TitleLayoutMode.LARGE -> {
            // Fades over compactTextFadeDuration, converted to whole milliseconds. No animation
            // state exists in COMPACT mode.
            val animatedTopTitleVisibility by animateFloatAsState(
                targetValue = if (topTitleIsVisible) 1f else 0f,
                animationSpec = tween(durationMillis = style.compactTextFadeDuration.toInt()),
                label = "topTitleVisibility",
            )
            // The visibility goes in as a lambda, so the animated value is read where the top
            // title draws rather than here.
            MarketHeaderLargeTopContent(
                leadingAccessory,
                title,
                titleAccessory,
                secondaryTitle,
                eyebrowAccessory,
                maxLines,
                overflow,
                trailingAccessory,
                hasBottomTitle,
                { animatedTopTitleVisibility },
                style,
                modifier,
            )
        }
    }
}

// Top content of the large header: the large title, an optional compact title that fades in
// with the given visibility, and the navigation scaffold around them.
@Composable
private fun MarketHeaderLargeTopContent(
  leadingAccessory: MarketHeader.LeadingAccessory?,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  secondaryTitle: MarketHeader.SecondaryTitle?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory?,
  hasBottomTitle: Boolean,
  animatedTopTitleVisibility: () -> Float,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  // With a leading accessory, the leading content is that accessory in a row. Without one, the
  // LargeTitle itself becomes the leading content, with 0.dp between its rows and always tagged as
  // visible.
  val leadingAccessoryOrContent = leadingAccessoryOr(leadingAccessory, style) {
    LargeTitle(
        title,
        titleAccessory,
        secondaryTitle,
        eyebrowAccessory,
        0.dp,
        maxLines,
        overflow,
        true,
        style
    )
  }
  // The compact top title exists only when a bottom title does. Otherwise the large title is
  // already in the top row, and the middle slot gets null.
  val topTitle: (@Composable () -> Unit)? = if (hasBottomTitle) {
    {
      // Alpha follows the animation: 0 is hidden, 1 is opaque, and about 0.5 is midway through the
      // fade.
      val mod = Modifier.alpha(animatedTopTitleVisibility())
      // The compact title counts as shown only once it is fully faded in.
      val isFullyVisible = animatedTopTitleVisibility() == 1f
      // Limited to one line whatever maxLines is. isFullyVisible is false at any alpha below 1,
      // for example 0.99, so the title is not yet tagged.
      CompactTitle(
          title,
          titleAccessory,
          secondaryTitle,
          eyebrowAccessory,
          1,
          overflow,
          isFullyVisible,
          style,
          mod
      )
    }
  } else {
    null
  }
  // The gap before the trailing accessory is topTextHorizontalSpace when the compact top title
  // sits next to it, and textHorizontalSpace when the large title does.
  val trailingSpaceBetweenTrailingAccessory = if (hasBottomTitle) {
    style.layout.topTextHorizontalSpace.toComposeDp()
  } else {
    style.layout.textHorizontalSpace.toComposeDp()
  }
  // Positional call to the slot-based scaffold: modifier, then leading, middle and trailing
  // content, then style.
  MarketNavigationHeaderScaffold(
      modifier,
      leadingAccessoryOrContent,
      topTitle,
      trailingAccessoryOrNull(
          trailingAccessory,
          trailingSpaceBetweenTrailingAccessory,
          style
      ),
      style
  )
}
/**
 * Single-row compact layout. It has an optional leading accessory with no fallback content and the
 * compact title in the middle, using the caller's maxLines and always flagged visible. The
 * trailing accessory follows after topTextHorizontalSpace.
 */
@Composable
private fun MarketHeaderCompactTopContent(
  leadingAccessory: LeadingAccessory?,
  title: TextValue,
  titleAccessory: TitleAccessory?,
  secondaryTitle: SecondaryTitle?,
  eyebrowAccessory: TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: TrailingAccessory?,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  MarketNavigationHeaderScaffold(
    modifier = modifier,
    leadingContent = leadingAccessoryOr(leadingAccessory, style, null),
    middleContent = {
      CompactTitle(
        title = title,
        titleAccessory = titleAccessory,
        secondaryTitle = secondaryTitle,
        eyebrowAccessory = eyebrowAccessory,
        maxLines = maxLines,
        overflow = overflow,
        titleTextIsVisible = true,
        style = style,
      )
    },
    trailingContent = trailingAccessoryOrNull(
      trailingAccessory,
      style.layout.topTextHorizontalSpace.toComposeDp(),
      style,
    ),
    style = style,
  )
}

/**
 * Draws the large title below the top row. It stacks spacing, the title, an optional paragraph and
 * the bottom padding with a custom measure policy. The layout clips, so if its height is
 * constrained below the sum of its children, the lower part is cut off.
 */
@Composable
internal fun MarketHeaderBottomTitleContent(
  title: TextValue,
  titleAccessory: TitleAccessory?,
  secondaryTitle: SecondaryTitle?,
  eyebrowAccessory: TitleAccessory?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  // The first spacer is the eyebrow or plain nav-button space minus bottomPadding, floored at
  // zero. For example, 24dp minus 16dp gives 8dp, and 12dp minus 16dp gives 0dp. clipToBounds
  // stops children placed past the clamped height from drawing outside.
  Layout(
    modifier = modifier.clipToBounds(),
    measurePolicy = remember {
      // remember has no keys. The policy uses only its measurables and constraints, never this
      // function's parameters, so it needs none.
      MeasurePolicy { measurables, constraints ->
        var maxWidth = 0
        // Running sum of child heights; it is clamped after all children are measured.
        var totalVerticalSpace = 0
        // Each child is measured with zero minimum width and height, so spacers and labels take
        // their natural size. The widest child sets the layout width.
        val placeables =
          measurables.map { measurable ->
            measurable.measure(constraints.copy(minWidth = 0, minHeight = 0)).also { placeable ->
              maxWidth = max(maxWidth, placeable.width)
              totalVerticalSpace += placeable.height
            }
          }

        // Clamps the height into the incoming range. Example: children of 8, 48 and 24 px sum to
        // 80. With maxHeight 50 the layout is 50 px and the last 30 px are clipped; with minHeight
        // 100 it is 100 px.
        totalVerticalSpace = totalVerticalSpace.coerceIn(constraints.minHeight, constraints.maxHeight)

        // The width is the widest child, clamped into the incoming width range.
        layout(width = constraints.constrainWidth(maxWidth), height = totalVerticalSpace) {
          // Children stack from y = 0 with no gap between them; all spacing comes from the Spacer
          // children.
          var yPosition = 0

          // Place in natural order
          for (placeable in placeables) {
            // placeRelative mirrors x in right-to-left layouts. With x = 0, every child starts at
            // the leading edge.
            placeable.placeRelative(x = 0, y = yPosition)
            yPosition += placeable.height
          }
        }
      }
    },
    content = {
      val topSpace =
        when (secondaryTitle) {
          is SecondaryTitle.Eyebrow -> style.layout.subTextNavButtonVerticalSpace.toComposeDp()
          else -> style.layout.textNavButtonVerticalSpace.toComposeDp()
        }
      Spacer(
        modifier = Modifier.height((topSpace - style.layout.bottomPadding.toComposeDp()).coerceAtLeast(0.dp))
      )
      LargeTitle(
        title = title,
        titleAccessory = titleAccessory,
        secondaryTitle = secondaryTitle,
        eyebrowAccessory = eyebrowAccessory,
        verticalSpacing = style.layout.textSubTextVerticalSpace.toComposeDp(),
        maxLines = maxLines,
        overflow = overflow,
        titleTextIsVisible = titleTextIsVisible,
        style = style,
      )
      paragraph?.let { ph ->
        Spacer(modifier = Modifier.height(style.layout.paragraphVerticalSpace.toComposeDp()))
        // The paragraph follows paragraphVerticalSpace. Without a paragraph, neither that spacer
        // nor the label is emitted, and the bottom padding follows the title directly.
        Paragraph(paragraph = ph, style = style)
      }
      Spacer(modifier = Modifier.height(style.layout.bottomPadding.toComposeDp()))
    },
  )
}
// The large title layout stacks an optional eyebrow row, the main title row and an
// optional subheading row.
@Composable private fun LargeTitle(
  title : TextValue,
  titleAccessory : MarketHeader.TitleAccessory?,
  secondaryTitle : MarketHeader.SecondaryTitle?,
  eyebrowAccessory : MarketHeader.TitleAccessory?,
  verticalSpacing : Dp,
  maxLines : Int,
  overflow : TextOverflow,
  titleTextIsVisible : Boolean,
  style : MarketHeaderStyle,
  modifier : Modifier = Modifier,
) {
  // secondaryTitle holds either an eyebrow or a subheading, so those two text rows never both
  // appear. The eyebrow accessory can still appear alongside a subheading.
  Column(modifier = modifier) {
    // The eyebrow row shows when there is eyebrow text or an eyebrow accessory.
    if (secondaryTitle is MarketHeader.SecondaryTitle.Eyebrow || eyebrowAccessory != null) {
      // Eyebrow text and eyebrow accessory sit side by side, spaced by textHorizontalSpace and
      // centred vertically.
      Row(
        horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The eyebrow label uses the subtext style and colour. It is upper-cased when
        // subTextAllCaps is set and honours maxLines and overflow.
        if (secondaryTitle is MarketHeader.SecondaryTitle.Eyebrow) {
          MarketLabel(
            secondaryTitle.text,
            maxLines = maxLines,
            overflow = overflow,
            style = MarketLabelStyle(
              textStyle = style.subTextStyle,
              textColor = style.subTextColor,
              textTransform = if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS else MarketTextTransform.NONE,
            ),
          )
        }
        // Draws after the eyebrow text, or alone when the secondary title is absent or is a
        // subheading.
        eyebrowAccessory?.Accessory()
      }
      // verticalSpacing separates the eyebrow row from the title. The top row passes 0.dp, and the
      // bottom content passes textSubTextVerticalSpace.
      Spacer(Modifier.height(verticalSpacing))
    }

    Row(
      horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // TitleId is attached only when titleTextIsVisible is true. weight(1f, fill = false) lets a
      // long title shrink to leave room for the title accessory without stretching a short one.
      // The label always uses the LARGE style, whatever mode the header is in.
      MarketLabel(
        title,
        modifier = Modifier
          .then(if (titleTextIsVisible) Modifier.marketId(MarketHeaderId.TitleId) else Modifier)
          .weight(1f, fill = false),
        maxLines = maxLines,
        overflow = overflow,
        style = style.titleTextLabelStyle(Header.TitleLayoutMode.LARGE),
      )
      titleAccessory?.Accessory()
    }

    // The subheading row sits below the title after the same verticalSpacing. It has no accessory.
    if (secondaryTitle is MarketHeader.SecondaryTitle.Subheading) {
      Spacer(Modifier.height(verticalSpacing))
      Row(verticalAlignment = Alignment.CenterVertically) {
        MarketLabel(
          secondaryTitle.text,
          maxLines = maxLines,
          overflow = overflow,
          style = MarketLabelStyle(
            textStyle = style.subTextStyle,
            textColor = style.subTextColor,
            textTransform = if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS else MarketTextTransform.NONE,
          ),
        )
      }
    }
  }
}
// Private helpers that draw a header's paragraph label, its optional leading and
// trailing accessories, and pick the label style for a title layout mode.

@Composable
internal fun Paragraph(paragraph: TextValue, style: MarketHeaderStyle) {
  // Paragraph label in the header's paragraph text style and colour. It sets no maxLines or
  // overflow of its own.
  MarketLabel(
    paragraph,
    style = MarketLabelStyle(style.paragraphTextStyle, style.paragraphTextColor)
  )
}

/**
 * Returns a composable that shows the leading accessory followed by topTextHorizontalSpace, or
 * returns alternateContent when there is no accessory. The compact layout passes null, so it then
 * has no leading content.
 */
@Composable
private fun leadingAccessoryOr(
  leadingAccessory: MarketHeader.LeadingAccessory?,
  style: MarketHeaderStyle,
  alternateContent: (@Composable () -> Unit)?
): (@Composable () -> Unit)? = when {
  // The lambda captures leadingAccessory, which is known to be non-null in this branch.
  leadingAccessory != null -> ({
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      leadingAccessory.Accessory()
      Spacer(Modifier.width(style.layout.topTextHorizontalSpace.toComposeDp()))
    }
  })
  else -> alternateContent
}

/**
 * Returns null when there is no trailing accessory, so the scaffold gets an empty trailing slot.
 * Otherwise it returns the accessory preceded by horizontalSpacing.
 */
@Composable
private fun trailingAccessoryOrNull(
  trailingAccessory: MarketHeader.TrailingAccessory?,
  horizontalSpacing: Dp,
  style: MarketHeaderStyle
): (@Composable () -> Unit)? = trailingAccessory?.let {
  // At this point we know the accessory isn't null
  {
    Row(
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The spacer comes first, so the gap sits between the title and the accessory rather than
      // after the accessory.
      Spacer(Modifier.width(horizontalSpacing))
      trailingAccessory.Accessory(style)
    }
  }
}

/**
 * COMPACT uses compactTextStyle and LARGE uses textStyle; both share textColor. LargeTitle always
 * requests LARGE.
 */
internal fun MarketHeaderStyle.titleTextLabelStyle(titleLayoutMode: Header.TitleLayoutMode) =
  when (titleLayoutMode) {
    Header.TitleLayoutMode.COMPACT -> MarketLabelStyle(compactTextStyle, textColor)
    Header.TitleLayoutMode.LARGE -> MarketLabelStyle(textStyle, textColor)
  }
/**
 * Compact header with a short title and a short eyebrow, without buttons.
 */
@Composable
internal fun MarketHeaderCompactShortTitleShortEyebrowPreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Short"))
  )
}

/**
 * Same content as above, rendered through CommonButtonPreview with trailing button groups.
 */
@Composable
internal fun MarketHeaderCompactShortTitleShortEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Short"))
  )
}

/**
 * Compact header whose long eyebrow tests wrapping against a short title.
 */
@Composable
internal fun MarketHeaderCompactShortTitleLongEyebrowPreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
          TextValue("Long text that probably won't fit within one line very well if at all.")
      )
  )
}

@Composable
internal fun MarketHeaderCompactShortTitleLongEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
          TextValue("Long text that probably won't fit within one line very well if at all.")
      )
  )
}

/**
 * Large header with only a short title.
 */
@Composable
internal fun MarketHeaderLargeShortTitleNoSecondaryTitlePreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = null
  )
}

@Composable
internal fun MarketHeaderLargeShortTitleNoSecondaryTitleButtonsPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = null
  )
}

/**
 * Large header with a short title and a short eyebrow.
 */
@Composable
internal fun MarketHeaderLargeShortTitleShortEyebrowPreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Short"))
  )
}

@Composable
internal fun MarketHeaderLargeShortTitleShortEyebrowButtonPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Short"))
  )
}

/**
 * Large header whose long eyebrow wraps under maxLines.
 */
@Composable
internal fun MarketHeaderLargeShortTitleLongEyebrowPreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
          TextValue("Long text that probably won't fit within one line very well if at all.")
      )
  )
}

@Composable
internal fun MarketHeaderLargeShortTitleLongEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
          TextValue("Long text that probably won't fit within one line very well if at all.")
      )
  )
}
// Preview composables for compact and large headers with long titles, with or without an
// eyebrow secondary title, shown either as plain headers or with buttons.
private const val TITLE_LONG = "Long text that probably won't fit within one line very well if at all."

/**
 * Eyebrow text shared by the short-eyebrow previews below.
 */
private const val SECONDARY_TITLE_SHORT = "Short"

/**
 * Eyebrow text shared by the long-eyebrow previews below.
 */
private const val SECONDARY_TITLE_LONG = "Long text that probably won't fit within one line very well if at all."

/**
 * Each of these previews is paired with a Buttons version that draws the same text through
 * CommonButtonPreview.
 */
@Composable
@MarketPreview
fun MarketHeaderCompactLongTitleNoSecondaryTitlePreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = null,
  )
}

@Composable
@MarketPreview
fun MarketHeaderCompactLongTitleNoSecondaryTitleButtonsPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = null,
  )
}

@Composable
@MarketPreview
fun MarketHeaderCompactLongTitleShortEyebrowPreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_SHORT)),
  )
}

@Composable
@MarketPreview
fun MarketHeaderCompactLongTitleShortEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_SHORT)),
  )
}

@Composable
@MarketPreview
fun MarketHeaderCompactLongTitleLongEyebrowPreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_LONG)),
  )
}

@Composable
@MarketPreview
fun MarketHeaderCompactLongTitleLongEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_LONG)),
  )
}

@Composable
@MarketPreview
fun MarketHeaderLargeLongTitleNoSecondaryTitlePreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = null,
  )
}

@Composable
@MarketPreview
fun MarketHeaderLargeLongTitleNoSecondaryTitleButtonPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = null,
  )
}

@Composable
@MarketPreview
fun MarketHeaderLargeLongTitleShortEyebrowPreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_SHORT)),
  )
}

@Composable
@MarketPreview
fun MarketHeaderLargeLongTitleShortEyebrowButtonPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_SHORT)),
  )
}
// Previews of the market header in its large and compact layouts, with short and long titles
// and paragraphs, with and without buttons.
@Preview
@Composable
fun MarketHeaderLargeLongTitleLongEyebrowPreview() {
  // Long title and long eyebrow in LARGE mode, to check how both wrap together.
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
      text = TextValue(
        "Long text that probably won't fit within one line very well if at all.",
      ),
    ),
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Preview
@Composable
fun MarketHeaderLargeLongTitleLongEyebrowButtonPreview() {
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
      text = TextValue("Long text that probably won't fit within one line very well if at all."),
    ),
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

/**
 * The paragraph previews pass no secondary title, so only the title and paragraph vary.
 */
@Preview
@Composable
fun MarketHeaderCompactShortTitleShorParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    paragraph = "Short",
  )
}

@Preview
@Composable
fun MarketHeaderCompactShortTitleShorParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    paragraph = "Short",
  )
}

@Preview
@Composable
fun MarketHeaderCompactShortTitleLongParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    paragraph = "Long text that probably won't fit within one line very well if at all.",
  )
}

@Preview
@Composable
fun MarketHeaderCompactShortTitleLongParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    paragraph = "Long text that probably won't fit within one line very well if at all.",
  )
}

@Preview
@Composable
fun MarketHeaderLargeShortTitleShortParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    paragraph = "Short",
  )
}

@Preview
@Composable
fun MarketHeaderLargeShortTitleShortParagraphButtonPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    paragraph = "Short",
  )
}

@Preview
@Composable
fun MarketHeaderLargeShortTitleLongParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all.",
  )
}

@Preview
@Composable
fun MarketHeaderLargeShortTitleLongParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all.",
  )
}
// Preview that lays out several header variants with back buttons and trailing
// button groups in a scrollable column, separated by gray dividers.
@Composable
internal fun CommonButtonPreview(
  title: String,
  titleLayoutMode: Header.TitleLayoutMode,
  secondaryTitle: MarketHeader.SecondaryTitle? = null,
  paragraph: String? = null,
) {
  // Content goes into MarketPreviewWrapper with previewMarketThemes(), in a vertically scrollable
  // column.
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      modifier = Modifier.verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top
    ) {
      // No leading accessory, so in LARGE mode the large title sits in the top row. The
      // ButtonGroup has an empty builder and the default arrangement.
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup { }
      )
      // 1dp gray divider between entries.
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(color = Color.Gray)
      )
      // Adds a back icon with an empty description. In LARGE mode this makes hasBottomTitle true,
      // so the title moves to the bottom content.
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(previewBackButtonIcon, {}, ""),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup { }
      )
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(color = Color.Gray)
      )
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(previewBackButtonIcon, {}, ""),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup { }
      )
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(color = Color.Gray)
      )
      // Same as the previous entry, but the overflow policy is OverFlowAll instead of the default
      // ShowAllFitting.
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(previewBackButtonIcon, {}, ""),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup(
          MarketButtonGroup.RowArrangement.alignEnd.overflow(
            MarketButtonGroup.ArrangementOverflow.Ellipsis(
              MarketPopoverType.DROPDOWN,
              MarketButtonGroup.OverflowPolicy.OverFlowAll
            )
          )
        ) { }
      )
    }
  }
}

