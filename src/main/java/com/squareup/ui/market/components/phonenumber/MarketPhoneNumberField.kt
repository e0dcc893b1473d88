/*
 * Renders a phone number input made of a flag dropdown button and a borderless text field, with a
 * searchable list of regions that PhoneNumberUtil supports. MarketPhoneNumberField keeps the
 * dropdown state, the search text, the selected region and the filtered region list, and passes
 * them to MarketPhoneNumberFieldForm. The form lays out the flag button and the field, and hands
 * the list content to MarketPhoneNumberFieldDropdownContent. Each edit goes through cleanInput
 * before it is stored in state.fieldState, and is shown through a visual transformation for the
 * selected region. getFormattedNumber turns the stored digits back into a national-format string.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.DropdownButtonLayout
import com.squareup.ui.market.components.MarketFieldContainer
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.card.onEmptyBackspace
import com.squareup.ui.market.components.core.MarketPhoneNumberFieldContainerId
import com.squareup.ui.market.components.core.MarketPhoneNumberFieldId
import com.squareup.ui.market.components.core.MarketPhoneNumberFlagId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.iconDropdownButtonStyle
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.components.internal.MarketBorderlessField
import com.squareup.ui.market.components.internal.WidthAwareContainerDropdown
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.mappings.phoneNumberFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketIconDropdownButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPhoneNumberFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

/**
 * Built once when the file is first loaded, with one Region per supported region code; the Locale
 * has an empty language, so only its country is set.
 */
private val supportedRegions: List<Region> = PhoneNumberUtil.getInstance()
  .supportedRegions
  .map { Region(Locale("", it)) }

/**
 * Renders a phone number field with autocomplete and select option from
 * a dropdown menu.
 *
 * Flag autocomplete is backed by [PhoneNumberUtil].
 */
@Suppress("LongMethod")
@Composable fun MarketPhoneNumberField(
  state: PhoneNumberState,
  modifier: Modifier = Modifier,
  fieldLabel: String = stringResource(R.string.market_phone_number_label),
  onEmptyBackspace: () -> Unit = {},
  enabled: Boolean = true,
  keyboardOptions: KeyboardOptions = MarketPhoneNumberField.defaultKeyboardOptions,
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  style: MarketPhoneNumberFieldStyle = MarketContext.marketStylesheet().phoneNumberFieldStyle()
) {
  // Combines interaction, enabled and error flags; its isFocused value later picks the background
  // style.
  val indicationState = rememberVisualIndicationState(
      interactionSource = state.fieldState.interactionSource,
      isEnabled = enabled,
      isError = state.fieldState.anyError
  )
  // The open or closed state is saveable, so it survives recreation, while the search text below
  // is only remembered and starts empty again.
  var dropdownState by rememberSaveable { mutableStateOf(DropdownState.Closed) }
  var searchText by remember { mutableStateOf(TextFieldValue()) }
  // Re-evaluated whenever snapshot state read inside it changes, so a new Region is built only
  // when the selected locale changes.
  val selectedRegion by remember { derivedStateOf { Region(state.selectedLocale) } }
  // Case-insensitive substring match on the display name, then sorted by it; an empty search
  // matches every region. For example, a search of "kor" keeps only regions whose names contain
  // "Kor" or "kor".
  val regions by remember {
    derivedStateOf {
      supportedRegions
          .filter { it.displayName.contains(searchText.text, true) }
          .sortedBy { it.displayName }
    }
  }
  // Resolved here because stringResource must run in composition, but it is passed on only when
  // the field has an error.
  val errorText = stringResource(R.string.market_phone_number_error_text)

  // Reacts to changes of the selected region
  LaunchedEffect(state) {
    // snapshotFlow emits the current region on first collection, so the input is also cleaned once
    // at start. collectLatest cancels an unfinished call when the region changes again.
    snapshotFlow { selectedRegion }.collectLatest {
      CleanInputOnRegionChange(state)(it)
    }
  }
  MarketFieldContainer(
      errorText = if (state.fieldState.anyError) errorText else null
  ) {
    MarketPhoneNumberFieldForm(
        dropdownState,
        { dropdownState = it },
        style,
        state,
        searchText,
        { searchText = it },
        regions,
        modifier,
        indicationState,
        enabled,
        onEmptyBackspace,
        keyboardOptions,
        keyboardActions,
        selectedRegion,
        fieldLabel
    )
  }
}

/**
 * Builds the dropdown list: a search field as the first lazy item, followed by one row per
 * filtered region.
 */
@Suppress("LongParameterList")
@Composable private fun MarketPhoneNumberFieldDropdownContent(
  style: MarketPhoneNumberFieldStyle,
  state: PhoneNumberState,
  onDropdownState: (DropdownState) -> Unit,
  searchText: TextFieldValue,
  onSearchText: (TextFieldValue) -> Unit,
  regions: List<Region>
) {
  LazyColumn(
      Modifier
          .marketId(MarketPhoneNumberFieldContainerId)
          .padding(style.dropdownPadding)
  ) {
    item {
      MarketPhoneNumberSearch(searchText, onSearchText)
    }
    // Keyed by country code, so rows keep their identity when filtering changes their positions.
    items(regions.size, key = { regions[it].locale.country }) { idx ->
      MarketPhoneNumberRegionItem(regions[idx], state, onDropdownState)
    }
  }
}

/**
 * Lays out the flag button and the number field inside the dropdown anchor, and wires their
 * callbacks back to MarketPhoneNumberField's state.
 */
@Suppress("LongParameterList")
@Composable private fun MarketPhoneNumberFieldForm(
  dropdownState: DropdownState,
  onDropdownState: (DropdownState) -> Unit,
  style: MarketPhoneNumberFieldStyle,
  state: PhoneNumberState,
  searchText: TextFieldValue,
  onSearchText: (TextFieldValue) -> Unit,
  regions: List<Region>,
  modifier: Modifier,
  indicationState: VisualIndicationState,
  enabled: Boolean,
  onEmptyBackspace: () -> Unit,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  selectedRegion: Region,
  fieldLabel: String
) {
  val isDropdownOpen = dropdownState == DropdownState.Open
  // The second lambda flips the current state, and the third always sets it to Closed.
  WidthAwareContainerDropdown(
      dropdownState,
      { onDropdownState(dropdownState.not()) },
      { onDropdownState(DropdownState.Closed) },
      {
        MarketPhoneNumberFieldDropdownContent(
            style,
            state,
            onDropdownState,
            searchText,
            onSearchText,
            regions
        )
      }
  ) {
    Row(
        modifier = modifier
            .marketId(MarketPhoneNumberFieldId)
            .background(currentBackground(style.backgroundStyle, indicationState), indicationState)
            .padding(style.containerPadding),
        horizontalArrangement = Arrangement.spacedBy(
            style.iconNumberSpacing.toComposeDp()
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
      // The label is the flag of the selected region; the click handler chooses the opposite of
      // isDropdownOpen as read in this composition.
      MarketLabelDropdownButton(
          label = flagEmoji(selectedRegion.locale),
          open = dropdownState == DropdownState.Open,
          onClick = {
            onDropdownState(when (isDropdownOpen) {
              true -> DropdownState.Closed
              false -> DropdownState.Open
            })
          },
          fontSize = MarketFontSize(style.flagSize),
          modifier = Modifier.marketId(MarketPhoneNumberFlagId),
          enabled = enabled,
          style = style.iconStyle
      )
      // Because each change passes through cleanInput, the stored text holds digits only. The
      // field is drawn as focused while the dropdown is open, and its leading accessory shows "+"
      // and the region's calling code, such as "+82" for Korea.
      MarketBorderlessField(
          label = fieldLabel,
          textFieldValue = state.fieldState.value,
          onValueChange = {
            state.fieldState.value = it.cleanInput(selectedRegion)
          },
          modifier = Modifier
              .focusRequester(state.fieldState.focusRequester)
              .onEmptyBackspace(
                  text = state.fieldState.value.text,
                  handler = onEmptyBackspace
              ),
          hint = getPhoneNumberHint(selectedRegion),
          enabled = enabled,
          leadingHintAccessory = {
            MarketLabel(
                text = "+${selectedRegion.locale.getCountryCallingPrefixNumber()}"
            )
          },
          focused = isDropdownOpen,
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions,
          visualTransformation = MarketPhoneNumberVisualTransformation(
              selectedRegion
          ),
          interactionSource = state.fieldState.interactionSource,
          style = style.fieldStyle
      )
    }
  }
}

/**
 * Returns null when the text is not a Long, which covers empty text and input too long to fit in a
 * Long. The inner return leaves the function with the formatted string. Leading zeros are handled
 * by keepLeadingZeros, using the raw text and the locale.
 */
fun PhoneNumberState.getFormattedNumber(): String? {
  val phoneNumber = Phonenumber.PhoneNumber().apply {
    countryCode = selectedLocale.getCountryCallingPrefixNumber()
  }
  return fieldState.value.text.toLongOrNull()?.let {
    phoneNumber.nationalNumber = it
    phoneNumber.keepLeadingZeros(fieldState.value.text, selectedLocale)
    return PhoneNumberUtil.getInstance()
        .format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
  }
}

/**
 * Keeps only digits, then drops a leading country calling code taken from the region's example
 * number when the input starts with "+". For a region whose code is 1, the input
 * "+1 (555) 123-4567" becomes "15551234567" and then "5551234567".
 */
fun TextFieldValue.cleanInput(
  selectedRegion: Region
): TextFieldValue {
  val text = this.text
      .filter { it.isDigit() }
  // The code comes from the region's example number, not from getCountryCallingPrefixNumber.
  val regionCode = selectedRegion.phoneNumberExample.countryCode.toString()
  // Only international input written with a leading "+" loses the code's digits.
  val clean = when (text.startsWith(regionCode) && this.text.trimStart().startsWith("+")) {
    true -> text.substring(regionCode.length)
    false -> text
  }
  return this.copy(text = clean)
}

/**
 * PhoneNumberUtil returns 0 for a region it does not know; Locale.US gives 1 and Locale.KOREA
 * gives 82.
 */
fun Locale.getCountryCallingPrefixNumber(): Int =
  PhoneNumberUtil.getInstance().getCountryCodeForRegion(country)

/**
 * Uses the focused rectangle style while the field has focus, otherwise the normal one.
 */
private fun currentBackground(
  style: MarketPhoneNumberFieldStyle.BackgroundStyle,
  visualIndicationState: VisualIndicationState
): RectangleStyle = when (visualIndicationState.isFocused) {
  true -> style.focused
  false -> style.normal
}

/**
 * Maps each of the two country letters to its Unicode regional indicator by offsetting from 'A'
 * (0x41) to 0x1F1E6, and a pair of indicators renders as a flag. For "US", 'U' is 0x55, 0x55 −
 * 0x41 = 20, and 20 + 0x1F1E6 = 0x1F1FA. A country string shorter than two characters makes
 * codePointAt throw.
 */
internal fun flagEmoji(locale: Locale): String {
  val firstLetter = Character.codePointAt(locale.country, 0) - 0x41 + 0x1F1E6
  val secondLetter = Character.codePointAt(locale.country, 1) - 0x41 + 0x1F1E6
  return String(Character.toChars(firstLetter)) +
      String(Character.toChars(secondLetter))
}

/**
 * Formats the region's example number in national format for use as the hint. For the US and
 * Canada, every digit is then replaced with '0' while punctuation is kept, so "(201) 555-0123"
 * becomes "(000) 000-0000".
 */
private fun getPhoneNumberHint(selectedRegion: Region): String {
  val localesToZeroOut = listOf(Locale.US.country, Locale.CANADA.country)
  val exampleNumber = selectedRegion.phoneNumberExample

  // Get the formatted example number.
  var formattedNumber = PhoneNumberUtil.getInstance()
      .format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)

  // Zero out digits for US and Canada.
  if (selectedRegion.locale.country in localesToZeroOut) {
    formattedNumber = formattedNumber.map {
      if (it.isDigit()) '0' else it
    }.joinToString("")
  }
  return formattedNumber
}

/**
 * Displays a dropdown button showing [label]. When the button is tapped,
 * [onClick] will be called.
 */
@Composable private fun MarketLabelDropdownButton(
  label: String,
  open: Boolean,
  onClick: () -> Unit,
  fontSize: MarketFontSize,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconDropdownButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  labelStyle: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle()
) = DropdownButtonLayout(
    open,
    onClick,
    modifier,
    enabled,
    clickLabel = stringResource(R.string.market_phone_number_dropdown_label),
    style = style
) {
  // Only the font size of the label's text style is replaced, and the rest of labelStyle is kept.
  MarketLabel(
      text = label,
      style = labelStyle.copy(textStyle = labelStyle.textStyle.copy(fontSize = fontSize))
  )
}

@Composable @Preview
fun MarketPhoneNumberFieldPreview() {
  // The preview uses a state with its default locale.
  val phoneState = rememberPhoneNumberState()
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketPhoneNumberField(
        state = phoneState
    )
  }
}

@Composable @Preview
fun MarketPhoneNumberFieldKoreaPreview() {
  // Korea shows a different flag, calling code and hint, and the field is disabled in this
  // preview.
  val locale = Locale.KOREA
  val phoneState = rememberPhoneNumberState(
      initialLocale = locale
  )
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketPhoneNumberField(
        state = phoneState,
        enabled = false
    )
  }
}
