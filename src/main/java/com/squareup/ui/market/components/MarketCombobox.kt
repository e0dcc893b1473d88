package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketComboboxId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.components.internal.WidthAwareContainerDropdown
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.utils.compose.OneShotEffect
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds exactly one UTF-16 character, so adding it as a prefix moves every cursor position by
 * exactly 1. addSentinel and removeSentinel both depend on that.
 */
const val SENTINEL = "\u200B"

/**
 * Market Combobox Component with a built-in dropdown
 *
 * A search interface component that combines a search field with a dropdown list of
 * selectable options and optional tags.
 *
 * @param query Current search input value
 * @param onQueryChange Callback when search text changes
 * @param options Options shown in the built-in dropdown
 * @param modifier Modifier for styling and layout
 * @param tags Optional list of tags shown inside the input
 * @param inputType Determines how the input field is rendered
 * @param popoverType Dropdown rendering style
 * @param interactionSource MutableInteractionSource used to observe focus and press interactions
 * @param style Visual styling configuration
 * @param onDropdownDismissed Optional callback invoked when the dropdown is dismissed
 */
@Composable
fun MarketCombobox(
  query: TextFieldValue,
  onQueryChange: (TextFieldValue) -> Unit,
  options: ImmutableList<OptionData>,
  modifier: Modifier = Modifier,
  tags: ImmutableList<TagData>? = null,
  inputType: InputType = InputType.Search(),
  popoverType: MarketPopoverType? = MarketPopoverType.COMBOBOX,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketComboboxStyle = MarketContext.marketStylesheet().comboboxStyle(),
  onDropdownDismissed: (() -> Unit)? = null
) {
  // Whether the dropdown may be shown while the field is focused
  var showDropdown by remember { mutableStateOf(true) }

  // Stable reference to the host callback so the dropdown always invokes the latest lambda.
  val latestOnDropdownDismissed = rememberUpdatedState(onDropdownDismissed)
  // Remembered without keys, so the lambda's identity never changes between recompositions. It
  // still reaches the latest host callback through rememberUpdatedState.
  val onDropdownDismissedCallback: () -> Unit = remember {
    { latestOnDropdownDismissed.value?.invoke() }
  }
  // One stable setter shared by the reopen effect and the dropdown's toggle and dismiss handlers.
  val onShowDropdownChange: (Boolean) -> Unit = remember {
    { show: Boolean -> showDropdown = show }
  }

  // Re-show the dropdown once the field is pressed again after it was hidden.
  ReopenDropdownOnFieldRelease(
    showDropdown = showDropdown,
    interactionSource = interactionSource,
    onShowDropdownChange = onShowDropdownChange
  )

  val isFocused by interactionSource.collectIsFocusedAsState()

  // Dropdown state shared between text field and dropdown
  val dropdownState = remember(isFocused, showDropdown, options.sumOf { it.count }) {
    mutableStateOf(
      if (isFocused && showDropdown) {
        // A focused field with a total count of 0 stays Closed, so an empty result set never opens
        // the popover.
        if (options.sumOf { it.count } > 0) {
          DropdownState.Open
        } else {
          DropdownState.Closed
        }
      } else {
        DropdownState.Closed
      }
    )
  }

  val hasTags = !tags.isNullOrEmpty()

  /**
   * Index used for keyboard navigation through tags
   */
  val focusedTagIndex = remember { mutableStateOf(-1) }

  // Null when the host passed no callback, so the dropdown receives no dismiss handler rather than
  // a no-op.
  val dismissCallback = onDropdownDismissedCallback.takeIf { onDropdownDismissed != null }

  MarketCombobox(
    input = {
      MarketComboboxInput(
        hasTags = hasTags,
        query = query,
        modifier = modifier,
        inputType = inputType,
        tags = tags,
        onQueryChange = onQueryChange,
        interactionSource = interactionSource,
        style = style,
        focusedTagIndex = focusedTagIndex,
        dropdownState = dropdownState,
        // When rendering as a sheet dropdown, make the combobox a look-up field
        readOnly = popoverType == MarketPopoverType.SHEET
      )
    },
    dropdown = { paddingValues ->
      if (popoverType == MarketPopoverType.SHEET) {
        Box(
          modifier = Modifier.padding(
            start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
            top = paddingValues.calculateTopPadding(),
            end = paddingValues.calculateEndPadding(LocalLayoutDirection.current)
          )
        ) {
          // Inside the sheet, a second, editable input is shown. It shares the interaction source,
          // tag focus and dropdown state with the read-only field that opened the sheet.
          MarketComboboxInput(
            hasTags = hasTags,
            query = query,
            modifier = modifier,
            inputType = inputType,
            tags = tags,
            onQueryChange = onQueryChange,
            interactionSource = interactionSource,
            style = style,
            focusedTagIndex = focusedTagIndex,
            dropdownState = dropdownState,
            readOnly = false // Once sheet is open, set back to an editable field
          )
        }
      }
      MarketComboboxDropdown(
        paddingValues = paddingValues,
        options = options,
        query = query,
        style = style
      )
    },
    showDropdown = showDropdown,
    onDropdownStateChange = onShowDropdownChange,
    dropdownState = dropdownState.value,
    optionCount = options.sumOf { it.count },
    popoverType = popoverType,
    style = style,
    onDropdownDismissed = dismissCallback
  )
}

@Composable
private fun MarketCombobox(
  input: @Composable () -> Unit,
  dropdown: @Composable (PaddingValues) -> Unit,
  showDropdown: Boolean,
  onDropdownStateChange: (Boolean) -> Unit,
  dropdownState: DropdownState,
  optionCount: Int,
  modifier: Modifier = Modifier,
  popoverType: MarketPopoverType? = MarketPopoverType.COMBOBOX,
  style: MarketComboboxStyle = MarketContext.marketStylesheet().comboboxStyle(),
  onDropdownDismissed: (() -> Unit)? = null
) {
  // Combo Box Announcements for open dropdown state
  val announcementForOpening =
    stringResource(R.string.market_combobox_announcement_dropdown_opened)
  val dropdownPaneTitle = stringResource(R.string.market_combobox_pane_title)

  // Toggle flips the allowed flag from its current value. Dismiss always clears it, and it stays
  // cleared until ReopenDropdownOnFieldRelease sees a release.
  WidthAwareContainerDropdown(
    dropdownState = dropdownState,
    onDropdownClick = {
      onDropdownStateChange(showDropdown.not())
    },
    onDropdownDismiss = {
      onDropdownStateChange(false)
    },
    dropdownContent = { paddingValues ->
      Column(modifier = Modifier.marketId(MarketComboboxId.DropdownId)) {
        val view = LocalView.current
        val optionAnnouncement = pluralStringResource(
          R.plurals.market_combobox_announcement_options_count,
          optionCount,
          optionCount
        )
        // Keyed on the count, so a changed number of options is announced again. The text used is
        // the one resolved in the composition that launched the effect.
        LaunchedEffect(optionCount) {
          view.announceForAccessibility(optionAnnouncement)
        }
        // Runs after every successful recomposition of the content, keeping the pane title set on
        // the host view.
        SideEffect { ViewCompat.setAccessibilityPaneTitle(view, dropdownPaneTitle) }
        dropdown(paddingValues)
      }
    },
    popoverType = popoverType ?: MarketPopoverType.RESPONSIVE,
    style = style.popoverStyle,
    modifier = modifier,
    onDropdownDismissed = onDropdownDismissed,
    content = { input() }
  )

  // Announce dropdown opened
  val view = LocalView.current
  // Entered only while the dropdown is Open.
  if (dropdownState == DropdownState.Open) {
    OneShotEffect(view) { view.announceForAccessibility(announcementForOpening) }
  }
}

@Composable
private fun MarketComboboxInput(
  hasTags: Boolean,
  query: TextFieldValue,
  modifier: Modifier,
  inputType: InputType,
  tags: ImmutableList<TagData>?,
  onQueryChange: (TextFieldValue) -> Unit,
  interactionSource: MutableInteractionSource,
  style: MarketComboboxStyle,
  focusedTagIndex: MutableState<Int>,
  dropdownState: MutableState<DropdownState>,
  readOnly: Boolean
) {
  // A non-null container error text marks the field as in error. That text is also used as the
  // accessibility error description, with a generic string as fallback.
  val hasError = LocalMarketFieldContainerErrorText.current != null
  val errorStateDescription = LocalMarketFieldContainerErrorText.current
    ?: stringResource(R.string.error_state_invalid_input)

  // Use a sentinel character prefix to track tag deletion state
  val shouldUseSentinel = hasTags && query.text.isEmpty()
  val trackedQuery = if (shouldUseSentinel) {
    addSentinel(query)
  } else {
    query
  }

  // Reading the value during composition makes tag highlights redraw whenever the focused index
  // changes.
  val currentFocusedTagIndex = focusedTagIndex.value

  val combinedModifier = modifier.semantics {
    // Report the error state to accessibility services
    if (hasError) error(errorStateDescription)
  }
  // The edit callback compares against trackedQuery, the text the field actually displayed,
  // sentinel included.
  inputType.Content(
    trackedQuery,
    { updatedQuery ->
      val isRemoveChipTransition =
        shouldUseSentinel && detectSentinelDeletion(trackedQuery, updatedQuery)

      // Never -1 in the sentinel branch, because the sentinel is used only when tags is non-empty.
      val lastTagIndex = tags?.lastIndex ?: -1

      // The first backspace on an empty query only highlights the last tag. A second backspace
      // while that tag is highlighted calls its onClick. The query is echoed back unchanged, so
      // the sentinel is added again on the next composition.
      if (isRemoveChipTransition) {
        // User attempts to backspace within the sentinel; Highlight last tag
        if (focusedTagIndex.value == lastTagIndex) {
          // When pressing backspace on last tag, delete it
          tags?.last()?.onRemoveClicked?.invoke()
          // Reset to -1 (no tag highlighted), so the next backspace highlights the new last tag
          // instead of deleting it.
          focusedTagIndex.value = -1
        } else {
          focusedTagIndex.value = lastTagIndex
        }
        // Ignore event, maintain original query (preserves sentinel)
        onQueryChange(query)
      } else {
        // Standard text input behavior; reset tag focus
        focusedTagIndex.value = -1
        // Forward the edit without the sentinel
        onQueryChange(removeSentinel(updatedQuery))
      }
    },
    tags ?: persistentListOf(),
    currentFocusedTagIndex,
    interactionSource,
    readOnly,
    dropdownState.value,
    combinedModifier,
    style
  )
}

/**
 * While the dropdown is hidden, shows it again when the field is pressed and released.
 */
@Composable
private fun ReopenDropdownOnFieldRelease(
  showDropdown: Boolean,
  interactionSource: MutableInteractionSource,
  onShowDropdownChange: (Boolean) -> Unit
) {
  // Rely on a rememberUpdatedState so the running effect always calls the latest callback
  val latestOnShowDropdownChange by rememberUpdatedState(newValue = onShowDropdownChange)

  // The collector runs only while the dropdown is hidden. Once showDropdown turns true, the effect
  // leaves composition and its collection is cancelled. A different interactionSource restarts it.
  if (!showDropdown) {
    LaunchedEffect(interactionSource) {
      interactionSource
        .interactions
        .distinctUntilChanged()
        .collect { interaction ->
          if (interaction is PressInteraction.Release) {
            // Only a press release reopens the dropdown. Press and cancel interactions are
            // ignored.
            latestOnShowDropdownChange(true)
          }
        }
    }
  }
}

/**
 * Detects whether an edit removed the sentinel prefix and nothing else, which indicates the
 * user pressed backspace at the start of the field.
 */
fun detectSentinelDeletion(previousQuery: TextFieldValue, newQuery: TextFieldValue): Boolean {
  // With tags and an empty query, the field shows only the sentinel with the cursor after it. A
  // backspace there produces an edit whose text no longer starts with the sentinel.
  val wasInSentinel = previousQuery.text.startsWith(SENTINEL)
  val isInSentinel = newQuery.text.startsWith(SENTINEL)

  if (!wasInSentinel || isInSentinel) return false

  val previousTextWithoutSentinel = previousQuery.text.removePrefix(SENTINEL)
  // Returns true only when the sentinel alone was removed. Example: SENTINEL becoming "" is true.
  // SENTINEL becoming "a" + SENTINEL (typed before it) is false, because "a" + SENTINEL differs
  // from "".
  return newQuery.text == previousTextWithoutSentinel
}

/**
 * Adds a sentinel character prefix to detect tag deletion attempts. See: [MarketCombobox]
 * Note - A zero width character is used as the sentinel
 */
fun addSentinel(value: TextFieldValue): TextFieldValue {
  // Prevent adding the sentinel twice
  if (value.text.startsWith(SENTINEL)) return value

  // Example: empty text with the cursor at 0 becomes SENTINEL with the cursor at 1. The cursor
  // then sits after the sentinel, so a backspace deletes it.
  return value.copy(
    text = SENTINEL + value.text,
    // Shift the selection to account for the prefix
    selection = TextRange(
      start = value.selection.start.plus(1),
      end = value.selection.end.plus(1)
    )
  )
}

/**
 * Removes the sentinel character from the query
 *
 * @return New TextFieldValue without the sentinel character
 */
fun removeSentinel(value: TextFieldValue): TextFieldValue {
  // Exit early if no sentinel was detected
  val indexOfSentinel = value.text.indexOf(SENTINEL)
  // Without a sentinel, the value is returned as is, selection included.
  if (indexOfSentinel == -1) return value

  // Removes all sentinel characters
  val newText = value.text.replace(oldValue = SENTINEL, newValue = "")

  // Positions at or before the sentinel's index stay put, and later ones move back by one.
  // Example: SENTINEL + "a" with the cursor at 2 becomes "a" with the cursor at 1.
  return value.copy(
    text = newText,
    selection = TextRange(
      start = indexOfSentinel.removeOnePosition(value.selection.start),
      end = indexOfSentinel.removeOnePosition(value.selection.end)
    )
  )
}

// Helper function for cursor position adjustment
private fun Int.removeOnePosition(pos: Int): Int =
  if (pos <= this) pos else (pos - 1).coerceAtLeast(0)

/**
 * Displays the given options in a vertically scrolling column
 */
@Composable
fun MarketComboboxDropdown(
  paddingValues: PaddingValues,
  options: ImmutableList<OptionData>,
  modifier: Modifier = Modifier,
  query: TextFieldValue = TextFieldValue(""),
  style: MarketComboboxStyle = MarketContext.marketStylesheet().comboboxStyle()
) {
  val scrollState = rememberScrollState()

  Column(
    modifier = modifier
      .verticalScroll(scrollState)
      .padding(paddingValues)
  ) {
    // On an empty list the lambda never runs, so options.last() is never called on an empty list.
    options.forEach { optionData ->
      val isLast = optionData == options.last()
      optionData.Content(
        isLast,
        query,
        style
      )
    }
  }
}

/**
 * Combobox-specific search field that renders tags inside the field and highlights the
 * focused tag.
 */
@Composable
internal fun MarketComboboxSearchField(
  query: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  tags: ImmutableList<TagData>? = null,
  focusedTagIndex: Int = -1,
  onSearchKeyPress: (() -> Unit)? = null,
  enabled: Boolean = true,
  label: String = stringResource(R.string.market_search_label),
  onBackArrowPress: (() -> Unit)? = null,
  onCancelPressed: (() -> Unit)? = null,
  allowActiveMode: Boolean = true,
  keyboardActions: KeyboardActions? = null,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(imeAction = ImeAction.Search),
  suggestionsEnabled: Boolean? = null,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketComboboxStyle = MarketContext.marketStylesheet().comboboxStyle()
) {
  // Tag content is null when there are no tags, so the search field renders no tag row.
  val tagContent: (@Composable () -> Unit)? = if (tags.isNullOrEmpty()) {
    null
  } else {
    {
      Row(
        horizontalArrangement = Arrangement.spacedBy(style.tagHorizontalSpacing.toComposeDp())
      ) {
        // A focusedTagIndex of -1 highlights no tag.
        tags.forEachIndexed { index, tag ->
          // Highlighted state marks the tag selected by keyboard navigation
          tag.Content(
            style,
            index == focusedTagIndex
          )
        }
      }
    }
  }

  MarketSearchField(
    query = query,
    onValueChange = onValueChange,
    leadingContent = tagContent,
    modifier = modifier.marketId(MarketComboboxId.SearchFieldId),
    onSearchKeyPress = onSearchKeyPress,
    onCancelPressed = onCancelPressed,
    enabled = enabled,
    label = label,
    onBackArrowPress = onBackArrowPress,
    allowActiveMode = allowActiveMode,
    keyboardOptions = keyboardOptions,
    suggestionsEnabled = suggestionsEnabled,
    keyboardActions = keyboardActions,
    readOnly = readOnly,
    interactionSource = interactionSource,
    style = style.searchFieldStyle
  )
}

/**
 * Text field inside a field container with tag support and an optional dropdown chevron.
 */
@Composable
internal fun MarketComboboxSelectField(
  query: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  label: String,
  dropdownChevronState: DropdownState?,
  modifier: Modifier = Modifier,
  tags: ImmutableList<TagData>? = null,
  focusedTagIndex: Int = -1,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketComboboxStyle = MarketContext.marketStylesheet().comboboxStyle()
) {
  // Only ErrorState.Error supplies container error text; every other state passes null.
  MarketFieldContainer(
    modifier = modifier,
    errorText = (error as? ErrorState.Error)?.errorMessage,
    style = style.fieldContainerStyle
  ) {
    MarketTextField(
      label = label,
      textFieldValue = query,
      onValueChange = onValueChange,
      modifier = Modifier.marketId(MarketComboboxId.SelectFieldId),
      leadingAccessory = if (tags.isNullOrEmpty()) {
        null
      } else {
        {
          MarketComboboxSelectTags(
            style = style,
            tags = tags,
            focusedTagIndex = focusedTagIndex
          )
        }
      },
      trailingAccessory = if (dropdownChevronState != null) {
        {
          // The chevron is shown only when a dropdown state is supplied; null leaves no trailing
          // content.
          MarketComboboxSelectChevron(
            style = style,
            interactionSource = interactionSource,
            enabled = enabled,
            dropdownState = dropdownChevronState
          )
        }
      } else {
        null
      },
      enabled = enabled,
      // Include error state based on presence of an error
      error = (error != ErrorState.None),
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      readOnly = readOnly,
      interactionSource = interactionSource,
      style = style.selectFieldStyle
    )
  }
}

fun MarketStylesheet.comboboxStyle(): MarketComboboxStyle = comboboxStyle

internal val comboFlavors = listOf(
  "Cheddar",
  "Pretzel",
  "Sour Cream",
  "Salt & Vinegar",
  "BBQ",
  "Jalapeno",
  "Buffalo",
  "Ranch",
  "Pepperoni",
  "Chili",
  "Salsa",
  "Sriracha",
  "Wasabi",
  "Soy Sauce",
  "Teriyaki",
  "Honey Mustard"
)

@Preview
@Composable
fun MarketComboboxPreview() {
  var query by remember {
    mutableStateOf(TextFieldValue("Pep"))
  }
  val tags = remember { mutableStateListOf<String>() }

  // Flavors already added as tags are excluded, and the list is rebuilt when the query text
  // or the tags change.
  val options by remember(query.text, tags.toList()) {
    mutableStateOf(
      comboFlavors
        .filter { flavor ->
          flavor.contains(query.text, ignoreCase = true) && tags.none { currentTag ->
            currentTag == flavor
          }
        }
        .sortedBy { it }
        .map { flavor ->
          OptionData.TextOption(
            TextValue(flavor),
            {
              // Only the tag's text is stored. Tag objects are rebuilt from these strings when
              // passed to MarketCombobox.
              tags.add(
                element = TagData.Tag(
                  flavor,
                  { tags.remove(flavor) },
                  "Remove tag"
                ).text
              )
            }
          )
        }
        .toImmutableList()
    )
  }

  PreviewMarketThemes {
    MarketCombobox(
      query = query,
      onQueryChange = { query = it },
      options = options,
      tags = tags.map {
        TagData.Tag(
          it,
          { tags.remove(it) },
          "Remove tag"
        )
      }.toImmutableList(),
      popoverType = MarketPopoverType.COMBOBOX
    )
  }
}

@Preview
@Composable
fun MarketComboboxPreviewSelectField() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketComboboxSelectField(
      query = TextFieldValue("Accessories"),
      onValueChange = { },
      label = "Category",
      dropdownChevronState = DropdownState.Open,
      tags = persistentListOf(
        TagData.Tag("E-Bike", { }, "Remove filter"),
        TagData.Tag("Mountain", { }, "Remove filter")
      ),
      focusedTagIndex = 0
    )
  }
}

@Preview
@Composable
fun MarketComboboxRowsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketComboboxDropdown(
      paddingValues = PaddingValues(0.dp),
      options = persistentListOf(
        OptionData.TextOption(TextValue("Option One"), {}),
        OptionData.TextOption(TextValue("Option Two"), {}),
        OptionData.TextOption(TextValue("Option Three"), {})
      ),
      query = TextFieldValue("Option")
    )
  }
}

@Preview
@Composable
fun MarketComboboxEmptyPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketCombobox(
      query = TextFieldValue(""),
      onQueryChange = {},
      options = persistentListOf()
    )
  }
}

@Preview
@Composable
fun MarketComboboxPreviewTags() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketComboboxSearchField(
      query = TextFieldValue(""),
      onValueChange = { },
      tags = persistentListOf(
        TagData.Tag("E-Bike", { }, "Remove filter"),
        TagData.Tag("Mountain", { }, "Remove filter")
      ),
      focusedTagIndex = 0
    )
  }
}

@Preview
@Composable
fun MarketComboboxDropdownPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    var query by remember { mutableStateOf(TextFieldValue("BBQ")) }

    Column(
      modifier = Modifier.fillMaxWidth()
    ) {
      MarketComboboxDropdown(
        paddingValues = PaddingValues(0.dp),
        options = comboFlavors.filter { flavor ->
          flavor.contains(query.text, ignoreCase = true)
        }.map { flavor ->
          OptionData.TextOption(
            TextValue(flavor),
            {
              query = TextFieldValue(flavor)
            }
          )
        }.toImmutableList(),
        style = MarketContext.marketStylesheet().comboboxStyle(),
        query = query
      )
    }
  }
}
