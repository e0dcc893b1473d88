package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.components.properties.Row.MaxLinesSettings
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketTableCustomCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.drawHorizontalDivider
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.updateTextAlignment
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * **MarketTable** is a component which can render a table of contents. The table can be
 * customized in terms of header and body through the [HeaderRow] and [DataRow] respectively.
 * To support sorting, use [SortedHeaderRow] instead.
 *
 * Each table cell provides a specialized component for a specific use-case,
 * such as the [SelectCell] for providing a dropdown input, [TextCell] for
 * providing display only text, and [InputCell] for inline editing.
 * For more information on each Cell Component, please navigate
 * to the Composable Functions of each respective Cell Component.
 *
 * Each component of the [MarketTable] can be customized via
 * [MarketTableStyle][com.squareup.ui.market.core.theme.styles.MarketTableStyle].
 *
 * [MarketTable] does not support virtualization.
 *
 * @param columns the number of columns.
 * @param modifier a modifier for the container of the MarketTable.
 * @param cellWeights a single [CellWeight] value for each column. The number of values that should be
 * provided is equal to [columns]. This value determines the relative size of the cell to
 * other cells.
 * @param style a set of style properties for the MarketTable Container and its children.
 * @param content the children scope.
 */
@Composable
fun MarketTable(
  columns: Int,
  modifier: Modifier = Modifier,
  cellWeights: ImmutableList<CellWeight> = persistentListOf<CellWeight>().builder()
    .apply { repeat(columns) { add(CellWeight(1f)) } }.build(),
  style: MarketTableStyle = MarketContext.marketStylesheet().tableStyle(),
  content: @Composable MarketTableScope.() -> Unit
) {
  // Each row reads cellWeights[index] for every index from 0 until columns, so a shorter list
  // would throw mid-composition and a longer one would be partly ignored; failing here catches
  // both. The default builds one CellWeight(1f) per column, so it always passes.
  require(cellWeights.size == columns) { "Cell list must equal to the # of columns" }

  Column(modifier = modifier) {
    // Rows are stacked by this Column. The scope carries columns, style and cellWeights so every
    // row lays out the same column widths.
    MarketTableScope(columns = columns, style = style, cellWeights = cellWeights).content()
  }
}

/**
 * Non-sortable implementation of the HeaderRow, if a header has a sorting feature, use the
 * SortedHeaderRow instead.
 *
 * @param modifier a modifier for the container of the HeaderRow.
 * @param content the row scope.
 */
@Composable fun MarketTableScope.HeaderRow(
  modifier: Modifier = Modifier,
  content: @Composable MarketTableHeaderRowScope.(index: Int, modifier: Modifier) -> Unit
) {
  val dividerStyle = style.headerDividerStyle

  // The header divider is drawn along the bottom edge by the modifier rather than as a separate
  // child, so it adds nothing to the row height.
  ConstrainedHeightRow(
    modifier.drawHorizontalDivider(
      alignment = Alignment.Bottom,
      height = dividerStyle.height.toComposePx(),
      color = dividerStyle.color.toComposeColor()
    )
  ) {
    // content is called once per column with that column's weight modifier. A cell only takes its
    // share of the width if it applies this modifier.
    repeat(columns) { index ->
      MarketTableHeaderRowScope.content(
        index,
        Modifier.weight(cellWeights[index].weight)
      )
    }
  }
}

/**
 * Intended to be used for table headers that may be sorted, and uses headers with sort states to
 * allow for sortable table headers.
 *
 * @param initialSortedMap initial value of a sorted state map to initialize and implement.
 * @param getHeaderByIndex function to get the [T] header value by its corresponding [index].
 * @param onSort called with the sorted header and its sort each time the sort actions are
 * triggered, or with null when the sorting is cleared.
 * @param modifier a modifier for the container of the HeaderRow.
 * @param content the row scope.
 */
@Composable fun <T> MarketTableScope.SortedHeaderRow(
  initialSortedMap: () -> Map<T, MarketTableSort>,
  getHeaderByIndex: (index: Int) -> T,
  onSort: (sortedHeader: Pair<T, MarketTableSort>?) -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable MarketTableHeaderRowScope.(
    index: Int,
    modifier: Modifier,
    sort: MarketTableSort?,
    onClick: () -> Unit
  ) -> Unit
) {
  // Both states are keyed on the getHeaderByIndex instance. A different instance discards the
  // current selection and sort map and reads initialSortedMap() again, so pass a stable function
  // to keep the sort across recompositions.
  var selectedHeader by remember(key1 = getHeaderByIndex) { mutableStateOf<T?>(null) }
  // initialSortedMap is only invoked when this key changes, not on every recomposition.
  val tableHeaderSortMap = remember(key1 = getHeaderByIndex) {
    mutableStateMapOf<T, MarketTableSort?>().apply { putAll(initialSortedMap()) }
  }

  // This only rewrites headers that already have an entry in the map; a null header or a header
  // with no entry leaves the map unchanged and returns null. copy keeps every field of the sort
  // except type.
  fun updateSort(header: T?, type: MarketTableSort.Type): MarketTableSort? {
    var copiedHeader: MarketTableSort? = null
    header?.let {
      copiedHeader = tableHeaderSortMap[it]?.copy(type = type)

      tableHeaderSortMap[it] = copiedHeader
    }
    return copiedHeader
  }

  fun onSortUpdate(currHeader: T, newSortType: MarketTableSort.Type) {
    // The previously selected header is reset first so at most one header is sorted at a time.
    // When it is the same header being advanced, such as from ASCENDING to DESCENDING, the second
    // update below overwrites this reset.
    selectedHeader?.let { updateSort(it, MarketTableSort.Type.UNSORTED) }

    val updatedSort = updateSort(currHeader, newSortType)
    // currHeader reaches here only through a click on a header whose map entry is non-null, so the
    // copy above exists.
    requireNotNull(updatedSort) { "There should always be an updated MarketTableSort when updating the type." }
    selectedHeader = currHeader
    // onSort receives the updated copy, not the sort that was clicked.
    onSort(currHeader to updatedSort)
  }

  fun sortOnClick(currHeader: T, sort: MarketTableSort) {
    // Each click moves a header through the cycle UNSORTED, ASCENDING, DESCENDING and back to
    // UNSORTED. Only the step back to UNSORTED reports null to onSort.
    when (sort.type) {
      MarketTableSort.Type.UNSORTED -> onSortUpdate(currHeader, MarketTableSort.Type.ASCENDING)
      MarketTableSort.Type.ASCENDING -> onSortUpdate(currHeader, MarketTableSort.Type.DESCENDING)
      MarketTableSort.Type.DESCENDING -> {
        // Both the tracked header and the clicked one are reset, and the selection is cleared so
        // the next click starts from no sorted header.
        selectedHeader?.let { updateSort(it, MarketTableSort.Type.UNSORTED) }
        updateSort(currHeader, MarketTableSort.Type.UNSORTED)
        selectedHeader = null

        onSort(null)
      }
    }
  }

  val dividerStyle = style.headerDividerStyle

  ConstrainedHeightRow(
    modifier.drawHorizontalDivider(
      alignment = Alignment.Bottom,
      height = dividerStyle.height.toComposePx(),
      color = dividerStyle.color.toComposeColor()
    )
  ) {
    repeat(columns) { index ->
      val currHeader = getHeaderByIndex(index)
      // Headers without an entry in the map get a null sort, which means no sort icon and a click
      // that does nothing.
      val sort = tableHeaderSortMap[currHeader]

      MarketTableHeaderRowScope.content(
        index,
        Modifier.weight(cellWeights[index].weight),
        sort
      ) {
        // sort is the value captured at composition; the map re-renders this row after each
        // update, so the next click sees the new type.
        sort?.let { sortOnClick(currHeader, it) }
      }
    }
  }
}

/**
 * The leaf [Cell] composable for the [MarketTableScope]'s [HeaderRow].
 *
 * For [MarketTableHeaderCellStyle] styling, see the theme definition of the style in
 * [MarketTableStyle]
 *
 * @param text text for the cell.
 * @param modifier a modifier for the container of the cell (MarketRow).
 * @param cellAlignment defines alignment of the [MarketRow] within the cell.
 * @param sort uses a [MarketTableSort] object to derive the iconography when the sort state changes.
 * @param onSort called when the cell is clicked while [sort] is enabled.
 * @param trailingAccessory a trailing accessory for the MarketRow.
 * @param leadingAccessory a leading accessory for the MarketRow.
 * @param style a set of style properties for the cell.
 */
@Composable
fun MarketTableHeaderRowScope.Cell(
  text: TextValue,
  modifier: Modifier = Modifier,
  cellAlignment: CellAlignment = CellAlignment.START,
  sort: MarketTableSort? = null,
  onSort: () -> Unit = {},
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  style: MarketTableHeaderCellStyle = MarketContext.marketStylesheet().headerCellStyle()
) {
  // The same interaction source drives the row's click handling and the background colour below,
  // so pressing the cell updates its background.
  val interactionSource = remember { MutableInteractionSource() }
  // Headers without a sort, or with a disabled sort, get no press indication.
  val indicationState =
    rememberVisualIndicationState(interactionSource = interactionSource, isEnabled = sort?.enabled ?: false)

  // A header with no sort stays enabled but has no click handler. A disabled sort makes the row
  // disabled and unclickable. The row block background is replaced with a default RectangleStyle,
  // and the cell's colour, state and rounded top corners come from the background modifier
  // instead.
  MarketRow(
    primaryText = text,
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    primarySideAccessory = sort?.let {
      MarketRow.PrimarySideAccessory.Custom {
        val size = style.sortIconSize.toComposeDp()
        val iconModifier = Modifier.size(size)
        // The icon's indication reflects only sort.enabled. It is not tied to the row's
        // interaction source.
        val indication = rememberVisualIndicationState(isEnabled = it.enabled)

        when (it.type) {
          MarketTableSort.Type.ASCENDING -> MarketIcon(
            iconTints = style.sortIconStateColors,
            contentDescription = "Ascending Order",
            modifier = iconModifier,
            indicationState = indication
          ) { cellAscendingIcon }
          MarketTableSort.Type.DESCENDING -> MarketIcon(
            iconTints = style.sortIconStateColors,
            contentDescription = "Descending Order",
            modifier = iconModifier,
            indicationState = indication
          ) { cellDescendingIcon }
          MarketTableSort.Type.UNSORTED -> {
            // The unsorted icon is always shown in its disabled state.
            val unsortedIndication = rememberVisualIndicationState(isEnabled = false)
            MarketIcon(
              iconTints = style.sortIconStateColors,
              contentDescription = "Unsorted",
              modifier = iconModifier,
              indicationState = unsortedIndication
            ) { cellUnsortedIcon }
          }
        }
      }
    },
    onClick = if (sort?.enabled == true) onSort else null,
    interactionSource = interactionSource,
    enabled = sort?.enabled ?: true,
    modifier = modifier
      .fillMaxHeight()
      .background(
        color = style.rowStyle.rowBlockStyle.background.color.currentComposeColor(
          indicationState = indicationState
        ),
        shape = RoundedCornerShape(
          topStart = style.selectionTopCornerRadius.toComposeDp(),
          topEnd = style.selectionTopCornerRadius.toComposeDp()
        )
      ),
    maxLinesSettings = MaxLinesSettings(
      maxPrimaryLines = style.maxLinesPrimaryText,
      maxSecondaryLines = style.maxLinesSecondaryText,
      maxTertiaryLines = style.maxLinesTertiaryText,
      maxSideTextLines = style.maxLinesSideText
    ),
    horizontalAlignment = cellAlignment.rowAlignment,
    style = style.rowStyle.copy(rowBlockStyle = style.rowStyle.rowBlockStyle.copy(background = RectangleStyle()))
  )
}

// -------------------------------------- DataRow ----------------------------------------------

/**
 * Table components for a single row of data supporting a variable number of [Cell] composables.
 * The DataRow provides a [MarketTableBodyRowScope].
 *
 * @param modifier a modifier for the container of the DataRow.
 * @param content the row scope.
 */
@Composable
fun MarketTableScope.DataRow(
  modifier: Modifier = Modifier,
  content: @Composable MarketTableBodyRowScope.(index: Int, modifier: Modifier) -> Unit
) {
  // This is the same per-column weighting as the header row, without the divider.
  ConstrainedHeightRow(modifier) {
    repeat(columns) { index ->
      MarketTableBodyRowScope.content(index, Modifier.weight(cellWeights[index].weight))
    }
  }
}
// --------------------------------- Cell Types --------------------------------

/**
 * Table Cell which presents text.
 *
 * @param primaryText text that appears at the first line.
 * @param modifier a modifier for the container of the cell (MarketRow).
 * @param onClick a click event for the cell. This is not called if the component is disabled.
 * @param cellAlignment defines alignment of the [MarketRow] within the cell.
 * @param secondaryText text that appears at the second line.
 * @param tertiaryText text that appears at the third line.
 * @param leadingAccessory a leading accessory for the [MarketRow].
 * @param trailingAccessory a trailing accessory for the [MarketRow].
 * @param style a style for the MarketRow in case it needs overriding. This is optional.
 */
@Composable
fun MarketTableBodyRowScope.TextCell(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  cellAlignment: CellAlignment = CellAlignment.START,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  style: MarketTableTextCellStyle = MarketContext.marketStylesheet().textCellStyle()
) {
  // fillMaxHeight lets this cell stretch to the tallest cell in the row, as set by
  // ConstrainedHeightRow.
  MarketRow(
    primaryText = primaryText,
    secondaryText = secondaryText,
    tertiaryText = tertiaryText,
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    onClick = onClick,
    modifier = modifier.fillMaxHeight(),
    maxLinesSettings = MaxLinesSettings(
      maxPrimaryLines = style.maxLinesPrimaryText,
      maxSecondaryLines = style.maxLinesSecondaryText,
      maxTertiaryLines = style.maxLinesTertiaryText,
      maxSideTextLines = style.maxLinesSideText
    ),
    horizontalAlignment = cellAlignment.rowAlignment,
    style = style.rowStyle.updateVerticalPaddingForMultipleTexts(
      padding = style.verticalPaddingWithSecondaryText,
      secondaryText = secondaryText,
      tertiaryText = tertiaryText
    )
  )
}

/**
 * A cell that allows custom table composables to be used within a cell.
 *
 * @param modifier a modifier for the container of the cell.
 * @param onClick a click event for the cell. This is not called if the cell is disabled.
 * @param cellAlignment defines alignment of the cell child composable.
 * @param style a style for the cell.
 * @param content the cell scope.
 */
@Composable
fun MarketTableBodyRowScope.CustomCell(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  cellAlignment: CellAlignment = CellAlignment.START,
  style: MarketTableCustomCellStyle = MarketContext.marketStylesheet().customCellStyle(),
  content: @Composable () -> Unit
) {

  MarketRowContainer(
    modifier = modifier.fillMaxHeight(),
    onClick = onClick,
    style = style.rowStyle.rowBlockStyle
  ) {
    // propagateMinConstraints passes the Box's minimum size on to the child, so the child fills at
    // least the space the container gives it. cellAlignment decides where any remaining space
    // goes.
    Box(modifier = Modifier.align(cellAlignment.rowAlignment), content = { content() }, propagateMinConstraints = true)
  }
}

/**
 * An interactive table Cell which supports a [rowContent] composable, similar to the regular
 * [MarketSelectField]. The [MarketLabellessSelectField] default row composable is not provided
 * by default.
 *
 * @param modifier a modifier for the container of the cell
 * @param style a style for the cell.
 */
@Composable
fun MarketTableBodyRowScope.SelectCell(
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  rowContent: @Composable (index: Int, option: String, onClick: () -> Unit) -> Unit,
  modifier: Modifier = Modifier,
  style: MarketTableSelectCellStyle = MarketContext.marketStylesheet().selectCellStyle()
) {
  MarketRowScaffold(modifier = modifier) {
    // Horizontal padding comes from the table cell style, so the field lines up with neighbouring
    // cells.
    MarketLabellessSelectField(
      selection = selection,
      options = options,
      onOptionSelect = { onOptionSelect(it) },
      modifier = Modifier
        .fillMaxHeight()
        .padding(horizontal = style.cellPadding.toComposeDp()),
      style = style.selectFieldStyle,
      rowContent = rowContent
    )
  }
}

/**
 * An interactive table Cell which supports user input through a MarketField.
 * The style defaults to the table input cell style of the [MarketStylesheet].
 *
 * @param query The current value of the field.
 * @param onValueChange The callback to be called to change the value of the field.
 * @param description The label describing the field.
 * @param modifier a modifier for the container of the cell.
 * @param textFormatter formatting mask.
 * @param error whether the field input is invalid.
 * @param hint additional information for the field.
 * @param cellAlignment defines alignment of the [MarketField] within the cell.
 * @param keyboardOptions software keyboard options that contain configuration such as [KeyboardType]
 * and [ImeAction].
 * @param keyboardActions when the input service emits an IME action, the corresponding callback
 * will be called. Note that this IME action may be different from what you specified in
 * [KeyboardOptions.imeAction].
 * @param readOnly When true, the text field can not be modified; however, a user can still
 * focus and copy text from the text field. This only affects input through IME, and the value can
 * still be changed programmatically.
 * @param style a style for the cell containing all [MarketTextFieldStyle] properties for the cell.
 */
@Composable
fun MarketTableBodyRowScope.InputCell(
  query: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  description: String,
  modifier: Modifier = Modifier,
  error: Boolean = false,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  cellAlignment: CellAlignment = CellAlignment.START,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  readOnly: Boolean = false,
  style: MarketTableInputCellStyle = MarketContext.marketStylesheet().inputCellStyle()
) {
  MarketRowScaffold(modifier = modifier) {
    // Text alignment follows cellAlignment, and the field's inner paddings are replaced with the
    // table style's values. Every other field style property is kept.
    MarketLabellessTextField(
      textFieldValue = query,
      onValueChange = onValueChange,
      description = description,
      modifier = Modifier
        .fillMaxHeight()
        .padding(horizontal = style.cellPadding.toComposeDp()),
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      error = error,
      hint = hint,
      textFormatter = textFormatter,
      style = style.textFieldStyle.copy(
        style.textFieldStyle.fieldStyle
          .updateTextAlignment(cellAlignment.toMarketTextAlignment())
          .copy(
            layout = style.textFieldStyle.fieldStyle.layout.copy(
              topContentPadding = style.cellTopContentPadding,
              bottomContentPadding = style.cellBottomContentPadding
            )
          )
      ),
      readOnly = readOnly
    )
  }
}

// ------------------------------------------------------------------------------------------------

/**
 * Table component for a single row of data, in order to constrain the
 * row's height to its children's maximum height example usecase is when using [PreviewMarketTableErrorState].
 *
 * @param modifier a modifier for the container of the DataRow.
 * @param content the row scope.
 */
@Composable
inline fun ConstrainedHeightRow(
  modifier: Modifier = Modifier,
  content: @Composable RowScope.() -> Unit
) {
  // IntrinsicSize.Max measures each child's maximum intrinsic height first and fixes the row at
  // the tallest one. Children using fillMaxHeight then stretch to match, so borders and
  // backgrounds line up across a row.
  Row(modifier.height(IntrinsicSize.Max)) {
    content()
  }
}

// -------------------------------------- MarketStylesheet Extensions --------------------------------------

public fun MarketStylesheet.tableStyle(): MarketTableStyle {
  val style = tableStyle
  return style
}

public fun MarketStylesheet.headerCellStyle(): MarketTableHeaderCellStyle {
  val style = tableHeaderCellStyle
  return style
}

public fun MarketStylesheet.textCellStyle(): MarketTableTextCellStyle {
  val style = tableTextCellStyle
  return style
}

public fun MarketStylesheet.customCellStyle(): MarketTableCustomCellStyle {
  val style = tableCustomCellStyle
  return style
}

public fun MarketStylesheet.selectCellStyle(): MarketTableSelectCellStyle {
  val style = tableSelectCellStyle
  return style
}

public fun MarketStylesheet.inputCellStyle(): MarketTableInputCellStyle {
  val style = tableInputCellStyle
  return style
}

// ----------------------------------------- Utils -----------------------------------------

/**
 * Returns [MarketRowStyle] with updated internal vertical padding.
 *
 * @param padding assigns updated vertical padding.
 * @param secondaryText maintains padding if it exists.
 * @param tertiaryText maintains padding if it exists.
 */
private fun MarketRowStyle.updateVerticalPaddingForMultipleTexts(
  padding: DimenModel,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null
): MarketRowStyle {
  // With secondary or tertiary text, both top and bottom use the given padding. Otherwise both use
  // the row's existing bottom padding, so vertical padding is always symmetric.
  val verticalPadding = when {
    secondaryText != null || tertiaryText != null -> rowBlockStyle.padding.run {
      padding
    }
    else -> rowBlockStyle.padding.bottom
  }

  // One value from the existing padding is applied to both the left and right sides.
  val horizontalPadding = rowBlockStyle.padding.run {
    left(isRightToLeft = true)
  }

  return copy(
    rowBlockStyle = rowBlockStyle.copy(
      padding = FourDimenModel.relative(
        start = horizontalPadding,
        top = verticalPadding,
        end = horizontalPadding,
        bottom = verticalPadding
      )
    )
  )
}

/** Converts between sets of cell alignments. */
private fun CellAlignment.toMarketTextAlignment(): MarketTextAlignment {
  // This is an exhaustive when expression, so a new CellAlignment value will not compile until it
  // is mapped here.
  return when (this) {
    CellAlignment.START -> MarketTextAlignment.Start
    CellAlignment.END -> MarketTextAlignment.End
  }
}

/** Returns the result of [block] when this is true, null otherwise. */
internal fun <T> Boolean.ifTrue(block: () -> T): T? = if (this) block() else null

// ------------------------------------------------------------------------------------------------

/**
 * Preview of a [MarketTable] with every cell type.
 */
@Preview
@Composable
public fun PreviewMarketTable() =
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      // The weights total 7. The first three columns each take 2/7 (about 28.6%) of the width and
      // the last takes 1/7 (about 14.3%).
      MarketTable(
        columns = 4,
        cellWeights = persistentListOf(
          CellWeight(2f),
          CellWeight(2f),
          CellWeight(2f),
          CellWeight(1f)
        ),
      ) {

        // The supplied modifier is forwarded so each header takes its column weight.
        HeaderRow { index, modifier ->
          Cell(
            modifier = modifier,
            text = TextValue("Header $index")
          )
        }

        // Rows
        for (id in 1..4) {
          // index runs from 0 to 3 because columns is 4, which is why the when below covers
          // exactly those values.
          DataRow { index, modifier ->
            when (index) {
              0 -> InputCell(
                modifier = modifier,
                query = TextFieldValue(),
                onValueChange = {},
                description = "$id",
              )

              1 -> TextCell(
                modifier = modifier,
                primaryText = TextValue("Cell $index"),
              )

              2 -> SelectCell(
                modifier = modifier,
                selection = "",
                options = persistentListOf(),
                onOptionSelect = {},
                rowContent = { _, option, onClick -> MarketRow(primaryText = TextValue(option), onClick = onClick) }
              )

              3 -> CustomCell(
                modifier = modifier
              ) {
                MarketRow(primaryText = TextValue("Custom $id"))
              }
            }
          }
        }
      }
    }
  }

/**
 * Preview of a [MarketTable] with cells in an error state.
 */
@Preview
@Composable
public fun PreviewMarketTableErrorState() =
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The weights total 7.5. The first three columns each take 2/7.5 (about 26.7%) and the last
      // takes 1.5/7.5 (20%).
      MarketTable(
        columns = 4,
        cellWeights = persistentListOf(
          CellWeight(2f),
          CellWeight(2f),
          CellWeight(2f),
          CellWeight(1.5f)
        ),
        modifier = Modifier.fillMaxWidth()
      ) {

        HeaderRow { index, modifier ->
          Cell(
            modifier = modifier.fillMaxWidth(),
            text = TextValue("Header $index")
          )
        }

        DataRow { index, modifier ->
          InputCell(
            modifier = modifier.fillMaxWidth(),
            query = TextFieldValue(text = "Invalid Value"),
            error = true,
            onValueChange = {},
            description = "Invalid input"
          )

          TextCell(
            modifier = modifier.fillMaxWidth(),
            primaryText = TextValue("Cell $index"),
          )

          SelectCell(
            modifier = modifier.fillMaxWidth(),
            selection = "",
            options = persistentListOf(),
            onOptionSelect = {},
            rowContent = { _, option, onClick -> MarketRow(primaryText = TextValue(option), onClick = onClick) }
          )

          CustomCell(modifier = modifier.fillMaxWidth()) {
            MarketRow(primaryText = TextValue("Custom $index"))
          }
        }

        // This row is built directly rather than through DataRow, so cellWeights are not applied
        // and each cell gives its own weight: 1, 1, 0.5 and 1 out of 3.5.
        ConstrainedHeightRow {
          // MarketTableBodyRowScope is used as a value here, which brings the body cell functions
          // into scope outside a DataRow.
          with(MarketTableBodyRowScope) {
            TextCell(
              modifier = Modifier.weight(1f),
              primaryText = TextValue("Category Line Item"),
            )

            TextCell(
              modifier = Modifier.weight(1f),
              onClick = {},
              cellAlignment = CellAlignment.END,
              primaryText = TextValue("$1.00"),
            )

            TextCell(
              modifier = Modifier.weight(0.5f),
              primaryText = TextValue("-$50.00"),
            )

            SelectCell(
              modifier = Modifier.weight(1f),
              selection = "",
              options = persistentListOf("91.5 fl oz", "25.5 fl oz"),
              onOptionSelect = {},
              rowContent = { _, option, onClick -> MarketRow(primaryText = TextValue(option), onClick = onClick) }
            )
          }
        }
      }
    }
  }
