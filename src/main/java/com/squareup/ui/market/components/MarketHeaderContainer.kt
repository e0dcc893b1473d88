/*
 * Lays out a Compose screen as a header, then scrolling content, then an optional bottom
 * accessory, each through a custom Layout whose children must be emitted in that order. Each
 * public overload turns the scroll position into a collapsed or expanded state. That state drives
 * the header scaffold's collapsed mode, the fade-in of the divider and background, and which title
 * carries heading semantics. The lazy-list overload hands its list body to a private overload as a
 * lambda that receives the collapsed flag. The ScrollState overload compares the scroll offset
 * with an estimated large-header height. The deprecated overload resizes the header through a
 * saveable header scroll state shared with a nested scroll connection.
 */
package com.squareup.ui.market.components

import android.content.res.Resources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketHeaderContainerId
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.input.MarketHeaderContainerNestedScrollConnection
import com.squareup.ui.market.input.MarketHeaderScrollStateImpl
import com.squareup.ui.market.layout.measureScrimHeaderAndFooter
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import java.security.InvalidParameterException
import kotlin.math.roundToInt

/**
 * Component that lays out a header built from [headerData] above lazily scrolled list content.
 *
 * @param headerData Data for the header having a standardized layout.
 * @param modifier The modifier to apply on the root MarketHeaderContainer Composable.
 * @param headerAccessory an optional accessory shown at the top of the list content.
 * @param bottomAccessory an optional accessory laid out below the content.
 * @param style optional [MarketHeaderContainerStyle]
 * @param lazyListState the [LazyListState] for the [listContent].
 * @param verticalArrangement the vertical arrangement of the list content.
 * @param listContent vertically scrollable list content.
 **/
@Composable
fun MarketHeaderContainer(
  headerData: HeaderContainer.HeaderData,
  modifier: Modifier = Modifier,
  headerAccessory: HeaderContainer.Top? = null,
  bottomAccessory: HeaderContainer.Bottom? = null,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  lazyListState: LazyListState = rememberLazyListState(),
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  listContent: MarketContainerListScope.() -> Unit
) {
  // Delegates to the private overload and passes the list body as screenContent, so the collapsed
  // flag computed there flows back into the list items that are built here.
  MarketHeaderContainer(
      headerData = headerData,
      modifier = modifier,
      headerAccessory = headerAccessory,
      bottomAccessory = bottomAccessory,
      style = style,
      lazyListState = lazyListState,
      screenContent = { shouldShowCollapsedState ->
        val contentStyle = style.contentStyle

        // Only rebuild the list body when one of the captured values changes.
        val listBody: MarketContainerListScope.() -> Unit = remember(
            shouldShowCollapsedState,
            headerAccessory,
            headerData,
            style,
            listContent
        ) {
          {
            // When present, the accessory is list index 0, which pushes the large-title item to
            // index 1, so the collapse check on firstVisibleItemIndex reads differently depending
            // on whether an accessory exists.
            headerAccessory?.let { accessory -> item { accessory.Content() } }
            // The large title is an ordinary list item, so it scrolls away with the list; it is
            // shown expanded only when the data has a bottom title and the list is not yet
            // collapsed.
            item {
              MarketHeaderBottomContent(
                  headerData.hasBottomTitle,
                  headerData.longTitle,
                  headerData.titleAccessory,
                  headerData.secondaryTitle,
                  headerData.eyebrowAccessory,
                  headerData.paragraph,
                  headerData.maxLines,
                  headerData.overflow,
                  headerData.hasBottomTitle && !shouldShowCollapsedState,
                  style.headerStyle,
                  Modifier
              )
            }
            // Caller items come after the one or two header items, so their list indices are
            // offset by that amount.
            listContent()
          }
        }

        MarketScreenContent(
            lazyListState = lazyListState,
            verticalArrangement = verticalArrangement,
            style = contentStyle,
            listContent = listBody
        )
      }
  )
}

/**
 * Builds the Layout that is shared by the lazy-list overload, with three children in this order:
 * the aligned header, screenContent(collapsed) and the bottom accessory's content; the measure
 * policy depends on that order.
 */
@Composable
private fun MarketHeaderContainer(
  headerData: HeaderContainer.HeaderData,
  modifier: Modifier = Modifier,
  headerAccessory: HeaderContainer.Top? = null,
  bottomAccessory: HeaderContainer.Bottom? = null,
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  lazyListState: LazyListState = rememberLazyListState(),
  screenContent: @Composable (Boolean) -> Unit,
) {

  // fillMaxWidth and the container id are appended after the caller's modifier, so the caller's
  // size modifiers are applied first.
  val rootModifier =
    modifier
        .fillMaxWidth()
        .marketId(MarketHeaderContainerId)

  // Keyed on headerAccessory because the policy captures it; moving between null and non-null
  // rebuilds the policy and switches the measuring helper.
  val marketMeasurePolicy =
    remember(headerAccessory) {
      // Index 2 uses getOrNull because a null bottomAccessory emits no third child; both helpers
      // get the incoming constraints plus a copy with minHeight set to 0.
      MeasurePolicy { measurables, constraints ->
        // Measurables are the header, the screen content and the optional bottom accessory.
        if (headerAccessory != null) {
          // An accessory at the top of the list selects the scrim measurement; otherwise the
          // header and footer are measured as sticky.
          measureScrimHeaderAndFooter(
              constraints,
              constraints.copy(minHeight = 0),
              measurables[0],
              measurables[1],
              measurables.getOrNull(2)
          )
        } else {
          measureStickyHeaderAndFooter(
              constraints,
              constraints.copy(minHeight = 0),
              measurables[0],
              measurables[1],
              measurables.getOrNull(2)
          )
        }
      }
    }

  // The collapse state and both fade animations are computed inside the content lambda, so they
  // recompose with the children and not with the measure policy.
  Layout(
      modifier = rootModifier,
      measurePolicy = marketMeasurePolicy,
      content = {
        val density = LocalDensity.current
        val resources = LocalContext.current.resources

        // The height of the small header is approximated as the sum of:
        // - Padding between the top of the screen and the body of the header.
        // - Minimum height of the primary button.
        // - Vertical space below the text/nav buttons.
        val minSmallHeaderHeight = remember(style, density) {
          // Keyed on style and density only, so the estimate changes when either of those changes.
          // For example, 16px top padding, a 48px button minimum and 8px spacing give a threshold
          // of 72px.
          approximateMinSmallHeaderHeight(style.headerStyle, density, resources)
        }

        // Figure out when we scroll past the minimum small header height.
        val shouldShowCollapsedState by remember {
          // derivedStateOf makes readers recompose only when the boolean flips, not on every
          // scrolled pixel. With a threshold of 72px, an offset of 80px in item 0 gives true, 40px
          // gives false, and any offset once item 0 has scrolled off gives true.
          derivedStateOf {
            (lazyListState.firstVisibleItemIndex != 0)
              || (lazyListState.firstVisibleItemScrollOffset > minSmallHeaderHeight)
          }
        }
        val dividerBaseColor = style.headerStyle.dividerColor.toComposeColor()
        val animatedDividerVisibility by animateFloatAsState(
            targetValue = if (shouldShowCollapsedState) dividerBaseColor.alpha else 0f,
            animationSpec = tween(
                style.headerStyle.compactTextFadeDuration.toInt()
            ),
            label = "dividerVisibility"
        )
        val dividerHeight = style.headerStyle.dividerHeight.toComposeDp()

        val backgroundBaseColor = style.headerStyle.backgroundColor.toComposeColor()
        val animatedBackgroundVisibility by animateFloatAsState(
            targetValue = if (shouldShowCollapsedState) backgroundBaseColor.alpha else 0f,
            animationSpec = tween(
                style.headerStyle.compactTextFadeDuration.toInt()
            ),
            label = "backgroundVisibility"
        )

        MaybeAlignHeader(
            headerData = headerData,
            style = style,
            modifier = Modifier
                .drawBehind {
                  // Background alpha animates between 0 and the theme color's own alpha, not 1,
                  // and it is drawn over the content with BlendMode.SrcOver.
                  drawRect(
                      color = backgroundBaseColor.copy(alpha = animatedBackgroundVisibility),
                      size = size,
                      blendMode = BlendMode.SrcOver
                  )
                }
        ) { headerModifier ->
          MarketNavigationHeaderScaffold(
              headerData.titleLayoutMode,
              headerData.leadingAccessory(),
              headerData.title,
              headerData.titleAccessory,
              headerData.collapsedSecondaryTitle,
              headerData.eyebrowAccessory,
              headerData.maxLines,
              headerData.overflow,
              headerData.trailingAccessory,
              style.headerStyle,
              headerData.hasBottomTitle,
              shouldShowCollapsedState,
              headerModifier
                  .marketId(MarketHeaderId)
                  .headingIf { !headerData.hasBottomTitle || shouldShowCollapsedState }
                  .drawBehind {
                    // Draws the divider as a strip along the header's bottom edge; a 56px header
                    // with a 2px divider fills y from 54 to 56, with alpha animating from 0 to the
                    // theme color's own alpha.
                    drawRect(
                        color = dividerBaseColor.copy(alpha = animatedDividerVisibility),
                        topLeft = Offset(0f, size.height - dividerHeight.toPx()),
                        size = Size(size.width, dividerHeight.toPx())
                    )
                  }
          )
        }
        screenContent(shouldShowCollapsedState)
        bottomAccessory?.Content?.invoke()
      }
  )
}

/**
 * Lays out the header constrained to the content's maximum width when [headerData] asks to be
 * aligned to the content, and at full width otherwise.
 */
@Composable
private fun MaybeAlignHeader(
  headerData: HeaderContainer.HeaderData,
  style: MarketHeaderContainerStyle,
  modifier: Modifier = Modifier,
  header: @Composable (Modifier) -> Unit,
) {
  // Aligned headers share the content's width cap; otherwise the header spans the full width,
  // minus horizontal padding.
  if (headerData.alignToContent) {
    // A null content maxWidth falls back to Int.MAX_VALUE.dp, which leaves the width effectively
    // uncapped.
    val maxWidth = style.contentStyle.maxWidth?.toComposeDp() ?: Int.MAX_VALUE.dp
    // fillMaxWidth, then wrapContentSize (centered by default), then widthIn means that on a
    // 1200dp screen with an 800dp cap the header is 800dp wide with 200dp on each side. The
    // caller's drawBehind comes before these, so it still paints the full width.
    val contentModifier =
      modifier
          .fillMaxWidth()
          .wrapContentSize()
          .widthIn(max = maxWidth)

    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.TopStart
    ) {
      // In this branch the caller's modifier is already on the Box, so the header gets only the
      // horizontal padding.
      header(Modifier.padding(horizontal = style.headerHorizontalPadding.toComposeDp()))
    }
  } else {
    // Without alignment, the padding is appended to the caller's modifier, so any background drawn
    // by it covers the padded area too.
    header(modifier.padding(horizontal = style.headerHorizontalPadding.toComposeDp()))
  }
}

/**
 * Merges descendant semantics unconditionally, and adds the heading role and the MarketHeaderId
 * test id only while isHeading returns true.
 */
private fun Modifier.headingIf(
  isHeading: () -> Boolean
): Modifier = this
    .semantics(mergeDescendants = true) {
      // The lambda is called here inside the semantics block and again below when the chain is
      // built, and each call reads the scroll-derived state at that moment.
      if (isHeading()) {
        heading()
      }
    }
    .then(
        if (isHeading()) Modifier.marketId(MarketHeaderId)
        else Modifier
    )

/**
 * Adds three style dimensions converted to px with the given density and resources; the result is
 * the scroll offset past which the lazy-list overload treats the header as collapsed.
 */
private fun approximateMinSmallHeaderHeight(
  style: MarketHeaderStyle,
  density: Density,
  resources: Resources
): Float =
  style.layout.topPadding.toComposePx(density, resources) +
      style.buttonGroupStyle.primaryButton.layoutStyle.minHeight.toComposePx(density, resources) +
      style.layout.textNavButtonVerticalSpace
          .toComposePx(density, resources)

/**
 * Sums the line heights that the large header shows. The title counts only with a bottom title,
 * the subtitle only with a bottom title and an Eyebrow secondary title, and the paragraph only
 * when it is non-null; a missing lineHeight counts as 0. For example, 32 + 20 + 0 gives 52px.
 */
private fun approximateMinLargeHeaderHeight(
  headerData: HeaderContainer.HeaderData,
  style: MarketHeaderStyle,
  density: Density,
  resources: Resources
): Float = (if (headerData.hasBottomTitle) style.textStyle.lineHeight?.value?.toComposePx(density, resources) ?: 0f else 0f) +
        (if (headerData.hasBottomTitle && headerData.secondaryTitle is MarketHeader.SecondaryTitle.Eyebrow) style.subTextStyle.lineHeight?.value?.toComposePx(density, resources) ?: 0f else 0f) +
        (headerData.paragraph?.let { style.paragraphTextStyle.lineHeight?.value?.toComposePx(density, resources) } ?: 0f)

/**
 * Component that lays out a header built from [headerData] above vertically scrolled [content].
 *
 * @param headerData Data for the header having a standardized layout.
 * @param modifier The modifier to apply on the root MarketHeaderContainer Composable.
 * @param accessory an optional accessory laid out below the content.
 * @param contentVerticalArrangement the vertical arrangement of the content.
 * @param contentHorizontalAlignment the horizontal alignment of the content.
 * @param scrollState the [ScrollState] of the content.
 * @param style optional [MarketHeaderContainerStyle]
 * @param content vertically scrollable content.
 **/
@Composable
fun MarketHeaderContainer(
  headerData: HeaderContainer.HeaderData,
  modifier: Modifier = Modifier,
  accessory: HeaderContainer.Accessory? = null,
  contentVerticalArrangement: Arrangement.Vertical = Arrangement.Top,
  contentHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
  scrollState: ScrollState = rememberScrollState(),
  style: MarketHeaderContainerStyle = MarketContext.marketStylesheet().headerContainerStyle(),
  content: @Composable ColumnScope.() -> Unit
) {
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  // remember has no keys, so the estimate is computed from the first headerData, style and density
  // and is kept for as long as this call stays in the composition.
  val minLargeHeaderHeight = remember {
    approximateMinLargeHeaderHeight(headerData, style.headerStyle, density, resources)
  }

  // Always measures with the sticky helper, with children in the order header, screen content,
  // then accessory.
  Layout(
      modifier = modifier.marketId(MarketHeaderContainerId),
      measurePolicy = remember {
        // The third measurable is optional because a null accessory emits nothing.
        MeasurePolicy { measurables, constraints ->
          measureStickyHeaderAndFooter(
              constraints,
              constraints.copy(minHeight = 0),
              measurables[0],
              measurables[1],
              measurables.getOrNull(2)
          )
        }
      },
      content = {
        // First: whether the content is scrolled to the top.
        // Second: whether the large header is still visible.
        val scrollPositionData by remember {
          derivedStateOf {
            // With a 52px estimate, scroll 0 gives (true, true), 30 gives (false, true) and 60
            // gives (false, false); Pair equality means readers recompose only when one of the
            // flags changes.
            Pair(scrollState.value == 0, scrollState.value < minLargeHeaderHeight)
          }
        }

        fun Pair<Boolean, Boolean>.isAtTop() = first

        fun Pair<Boolean, Boolean>.canSeeLargeHeader() = second

        MaybeAlignHeader(
            headerData = headerData,
            style = style,
            modifier = Modifier
        ) { headerModifier ->
          MarketNavigationHeaderScaffold(
              headerData.titleLayoutMode,
              headerData.leadingAccessory(),
              headerData.title,
              headerData.titleAccessory,
              headerData.collapsedSecondaryTitle,
              headerData.eyebrowAccessory,
              headerData.maxLines,
              headerData.overflow,
              headerData.trailingAccessory,
              style.headerStyle,
              headerData.hasBottomTitle,
              !scrollPositionData.canSeeLargeHeader(),
              headerModifier.headingIf {
                // With a bottom title, this condition and the one on the large title are
                // complements, so exactly one of the two is a heading at a time; without one, the
                // compact header is always the heading.
                !headerData.hasBottomTitle || !scrollPositionData.canSeeLargeHeader()
              }
          )
        }

        val dividerBaseColor = style.headerStyle.dividerColor.toComposeColor()
        val animatedDividerVisibility by animateFloatAsState(
            targetValue = if (scrollPositionData.isAtTop()) 0f else dividerBaseColor.alpha,
            animationSpec = tween(
                style.headerStyle.compactTextFadeDuration.toInt()
            ),
            label = "dividerVisibility"
        )
        val dividerHeight = style.headerStyle.dividerHeight.toComposeDp()

        MarketScreenContent(
            modifier = Modifier
                .drawBehind {
                  // The divider is a strip at the top edge of the scrolling area; its alpha
                  // animates from 0 at scroll 0 up to the divider color's alpha once the content
                  // leaves the top.
                  drawRect(
                      color = dividerBaseColor.copy(alpha = animatedDividerVisibility),
                      topLeft = Offset.Zero,
                      size = Size(size.width, dividerHeight.toPx())
                  )
                }
                .padding(bottom = dividerHeight),
            verticalArrangement = contentVerticalArrangement,
            horizontalAlignment = contentHorizontalAlignment,
            scrollState = scrollState,
            style = style.contentStyle
        ) {
          // The large title is the first child of the scrolling column, so it scrolls away before
          // the caller's content. It is expanded while any part of the estimated large-header
          // height is still unscrolled.
          MarketHeaderBottomContent(
              headerData.hasBottomTitle,
              headerData.longTitle,
              headerData.titleAccessory,
              headerData.secondaryTitle,
              headerData.eyebrowAccessory,
              headerData.paragraph,
              headerData.maxLines,
              headerData.overflow,
              headerData.hasBottomTitle && scrollPositionData.canSeeLargeHeader(),
              style.headerStyle,
              Modifier.headingIf {
                headerData.hasBottomTitle && scrollPositionData.canSeeLargeHeader()
              }
          )
          // Caller content follows the large title inside the same ColumnScope, so it receives the
          // arrangement and alignment passed above.
          content()
        }
        accessory?.Content?.invoke()
      }
  )
}

/**
 * Component that lays out [headerContent] above [scrollableContent], with an optional [accessory]
 * below. The header height follows the nested scroll of the content.
 **/
@Deprecated("Use an overload accepting a `HeaderData` instead.")
@Composable
fun MarketHeaderContainer(
  headerContent: @Composable () -> Unit,
  scrollableContent: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  accessory: HeaderContainer.Accessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {

  // The saver lets the header's scroll state survive recreation; the same instance is shared by
  // the nested scroll connection, the scrollable header and the measure policy.
  val headerScrollState = rememberSaveable(saver = MarketHeaderScrollStateImpl.HeaderStateSaver) {
    MarketHeaderScrollStateImpl()
  }
  val flingBehavior = ScrollableDefaults.flingBehavior()
  // Remembered without keys, so the connection keeps the first header state and fling behavior for
  // as long as this call stays in the composition.
  val nestedScrollConnection = remember {
    MarketHeaderContainerNestedScrollConnection(headerScrollState, flingBehavior)
  }

  val dividerBaseColor = style.dividerColor.toComposeColor()
  // Targets 0 while the header state reports isAtTop, and the divider color's own alpha otherwise,
  // over compactTextFadeDuration milliseconds.
  val animatedDividerVisibility by animateFloatAsState(
      targetValue = if (headerScrollState.isAtTop) 0f else dividerBaseColor.alpha,
      animationSpec = tween(style.compactTextFadeDuration.toInt()),
      label = "dividerVisibility"
  )
  val dividerColor = dividerBaseColor.copy(alpha = animatedDividerVisibility)
  // Rounded to whole pixels and later used as the divider line's stroke width.
  val dividerHeight = style.dividerHeight.roundToComposePx()

  // nestedScroll on the root offers scroll events from scrollableContent to the connection, which
  // is how content scrolling changes the header state.
  val headerContentModifier = modifier
      .fillMaxWidth()
      .nestedScroll(nestedScrollConnection)
      .marketId(MarketHeaderContainerId)

  Layout(
      modifier = headerContentModifier,
      measurePolicy = remember(headerScrollState) {
        // Keyed on headerScrollState because the policy writes to it and reads from it on every
        // measure pass.
        MeasurePolicy { measurables, constraints ->
          if (measurables.size < 2) {
            // Fewer than two children means headerContent or scrollableContent emitted nothing,
            // and measuring cannot proceed without both.
            throw InvalidParameterException(
                "There must be one Composable provided to each `headerContent` and `scrollableContent`."
            )
          }
          val headerMeasurable = measurables[0]
          val scrollableMeasurable = measurables[1]
          val bottomMeasurable = if (measurables.size > 2) measurables[2] else null
          // Passes the header's min and max intrinsic heights at the full available width,
          // measured again on every pass, so the header state knows its range.
          headerScrollState.setConstraints(
              headerMeasurable.minIntrinsicHeight(constraints.maxWidth).toFloat(),
              headerMeasurable.maxIntrinsicHeight(constraints.maxWidth).toFloat()
          )
          // The header takes the height currently given by the scroll state.
          val headerHeight = headerScrollState.height.roundToInt()
          // The header is forced to exactly the state's current height; for example, a range of 56
          // to 120 with a state height of 90.4 measures the header at 90px.
          measureStickyHeaderAndFooter(
              constraints,
              constraints.copy(minHeight = headerHeight, maxHeight = headerHeight),
              headerMeasurable,
              scrollableMeasurable,
              bottomMeasurable
          )
        }
      },
      content = {
        Box(
            modifier = Modifier
                .scrollable(headerScrollState, Orientation.Vertical)
                .drawBehind {
                  // Draws a full-width line along the header's bottom edge with a stroke of
                  // dividerHeight pixels; the Box's scrollable modifier lets drags on the header
                  // itself move the same state.
                  drawLine(
                      color = dividerColor.copy(alpha = animatedDividerVisibility),
                      start = Offset(0f, size.height),
                      end = Offset(size.width, size.height),
                      strokeWidth = dividerHeight.toFloat()
                  )
                }
        ) { headerContent() }
        scrollableContent()
        accessory?.run { Content() }
      }
  )
}

/** Gets the [MarketHeaderContainerStyle] for the given content [width] from the stylesheet. */
fun MarketStylesheet.headerContainerStyle(
  width: ScreenContent.ContentWidth = ScreenContent.ContentWidth.Regular,
): MarketHeaderContainerStyle = headerContainerStyle[width]
