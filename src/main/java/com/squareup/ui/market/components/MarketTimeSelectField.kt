/*
 * Renders a time entry made of raw digit text and an AM/PM value, both owned by the caller and
 * changed only through onTimeChange and onMeridiemChange. MarketTimeSelectField shows the
 * formatted time in a select field and opens TimeSelectDropdown. That dropdown, like
 * MarketTimePicker, stacks a read-out from MarketTimeDisplay above a MarketTimeNumpad. Each layer
 * runs errorState on the incoming error, so a time that is complete but not valid is flagged even
 * when the caller passes no error. The previews at the end hold the state in remember and feed it
 * back through the callbacks.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.input.isComplete
import com.squareup.ui.market.input.isValidTime
import com.squareup.ui.market.text.dec
import com.squareup.ui.market.text.plus
import com.squareup.ui.market.text.time.TimeTextFormatter
import com.squareup.ui.market.text.time.TimeVisualTransformation
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Time Select Field.
 * @param selectedTime Selected time.
 * @param onTimeChange Callback fires when time is changed.
 */
@Composable
fun MarketTimeSelectField(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  modifier: Modifier = Modifier,
  error: ErrorState = ErrorState.None,
  is24hr: Boolean = false,
  enabled: Boolean = true,
  style: MarketTimePickerStyle =
    MarketContext.marketStylesheet().timePickerStyle()

) {
  // The inline time read-out and the Done button appear only when the popover is a sheet; for any
  // other popover type the dropdown holds just the numpad.
  val showAccessories = style.popoverType == Popover.Type.Sheet
  // The merged error goes both to the container's message and to the dropdown, so the closed field
  // and the open picker report the same state.
  val mergedError = errorState(error, selectedTime, is24hr)

  // The meridiem is resolved to its localized label here because TimeVisualTransformation takes
  // the display string, not the enum.
  val meridiemDisplayString = stringResource(meridiem.labelStringId)
  // Keyed on the label and is24hr, so a meridiem toggle or a format switch builds a new
  // transformation instead of reusing one that holds the old label.
  val timeFormatter = remember(meridiemDisplayString, is24hr) {
    TimeVisualTransformation(meridiemDisplayString, is24hr)
  }

  // MarketSelectField takes a plain String as its selection, so the transformation's filter is run
  // here by hand over the raw digits to produce the text shown while the dropdown is closed; it is
  // recomputed whenever the formatter or the value changes.
  val displayString = remember(timeFormatter, selectedTime) {
    timeFormatter.filter(AnnotatedString(selectedTime.text)).text.text
  }

  // The error text is shown only for ErrorState.Error; ErrorState.None yields null and no message.
  MarketFieldContainer(
    modifier = modifier,
    errorText = (mergedError as? ErrorState.Error)?.errorMessage
  ) {

    // dropdownContent receives padding and a dismiss callback from the select field; the dismiss
    // callback is passed down so the Done button can close the dropdown.
    MarketSelectField(
      label = label,
      selection = displayString,
      dropdownContent = { paddingValues, dismissHandler ->
        TimeSelectDropdown(
          paddingValues = paddingValues,
          style = style,
          showAccessories = showAccessories,
          label = label,
          selectedTime = selectedTime,
          onTimeChange = onTimeChange,
          onMeridiemChange = onMeridiemChange,
          meridiem = meridiem,
          dismissHandler = dismissHandler,
          error = mergedError,
          is24hr = is24hr
        )
      },
      enabled = enabled,
      error = mergedError != ErrorState.None,
      style = style.selectFieldStyle
    )
  }
}

/**
 * Shared body of the select field's dropdown. It takes an error that MarketTimeSelectField has
 * already merged and passes it on to the read-out.
 */
@Composable
fun TimeSelectDropdown(
  paddingValues: PaddingValues,
  style: MarketTimePickerStyle,
  showAccessories: Boolean,
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  dismissHandler: () -> Unit,
  error: ErrorState,
  is24hr: Boolean,
  modifier: Modifier = Modifier
) {
  // IntrinsicSize.Min sizes the column to its content, so the fillMaxWidth numpad and the read-out
  // share one width instead of stretching across the dropdown.
  Column(
    modifier = modifier
      .width(IntrinsicSize.Min)
      .padding(paddingValues),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start
  ) {
    if (showAccessories) {
      MarketTimeDisplay(
        modifier = Modifier,
        label = label,
        selectedTime = selectedTime,
        onTimeChange = onTimeChange,
        meridiem = meridiem,
        is24hr = is24hr,
        error = error,
        style = style.textFieldStyle
      )
    }

    MarketTimeNumpad(
      selectedTime = selectedTime,
      onTimeChange = onTimeChange,
      onMeridiemChange = onMeridiemChange,
      meridiem = meridiem,
      is24hr = is24hr,
      style = style.numpadStyle
    )

    // Placed after the numpad so that, in the sheet layout, the button that calls dismissHandler
    // sits at the bottom.
    if (showAccessories) {
      MarketButton(
        text = stringResource(R.string.market_numpad_done),
        onClick = dismissHandler
      )
    }
  }
}

/**
 * Time Picker.
 * @param selectedTime Selected time.
 * @param onTimeChange Callback fires when time is changed.
 */
@Composable
fun MarketTimePicker(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  modifier: Modifier = Modifier,
  is24hr: Boolean = false,
  error: ErrorState = ErrorState.None,
  style: MarketTimePickerStyle =
    MarketContext.marketStylesheet().timePickerStyle()
) {
  // Standalone form of the dropdown layout: the read-out is always shown, there is no dismiss
  // button, and there is no outer padding.
  Column(
    modifier = modifier
      .width(IntrinsicSize.Min),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start
  ) {
    // Computed inside the column so that the read-out below receives the invalid-time error even
    // when the caller passes ErrorState.None.
    val mergedError = errorState(error, selectedTime, is24hr)

    MarketTimeDisplay(
      label = label,
      selectedTime = selectedTime,
      onTimeChange = onTimeChange,
      meridiem = meridiem,
      is24hr = is24hr,
      error = mergedError,
      style = style.textFieldStyle
    )

    MarketTimeNumpad(
      selectedTime = selectedTime,
      onTimeChange = onTimeChange,
      meridiem = meridiem,
      onMeridiemChange = onMeridiemChange,
      is24hr = is24hr,
      style = style.numpadStyle
    )
  }
}

/**
 * Time Display.
 */
@Composable
fun MarketTimeDisplay(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  meridiem: MarketNumpad.AMPM,
  modifier: Modifier = Modifier,
  is24hr: Boolean = false,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  // Re-merging an error that is already an ErrorState.Error returns it unchanged, so calling
  // errorState again at each layer does not alter a result computed higher up.
  val mergedError = errorState(error, selectedTime, is24hr)
  // The display is wrapped in DisableSoftKeyboard; in both picker layouts the numpad next to it
  // feeds the same onTimeChange.
  DisableSoftKeyboard {
    TimeDisplay(
      label = label,
      selectedTime = selectedTime,
      onTimeChange = onTimeChange,
      meridiem = meridiem,
      is24hr = is24hr,
      error = mergedError,
      interactionSource = interactionSource,
      style = style,
      modifier = modifier
    )
  }
}

@Composable fun TimeDisplay(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  meridiem: MarketNumpad.AMPM,
  is24hr: Boolean,
  error: ErrorState,
  interactionSource: MutableInteractionSource,
  style: MarketTextFieldStyle,
  modifier: Modifier = Modifier
) {
  // When this is reached through MarketTimeDisplay, the incoming error has already been merged, so
  // the field's error flag and the container message agree.
  val mergedError = errorState(error, selectedTime, is24hr)
  MarketFieldContainer(
    modifier = modifier,
    errorText = (mergedError as? ErrorState.Error)?.errorMessage
  ) {
    val meridiemString = stringResource(meridiem.labelStringId)
    // Keyed on the meridiem enum and is24hr; meridiemString is read on each composition, but a new
    // transformation is built only when one of those keys changes.
    val transformation: TimeVisualTransformation = remember(meridiem, is24hr) {
      TimeVisualTransformation(meridiemString, is24hr)
    }

    // The stored value stays raw digits; separators and the meridiem label come only from the
    // visual transformation, so onValueChange and the numpad both work on the unformatted text.
    MarketTextField(
      textFieldValue = selectedTime,
      label = label,
      keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
      textFormatter = remember(is24hr) { TimeTextFormatter() },
      onValueChange = onTimeChange,
      visualTransformation = transformation,
      style = style,
      error = error != ErrorState.None,
      interactionSource = interactionSource
    )
  }
}

/**
 * Works out the error to show. A caller-supplied ErrorState.Error always wins and is returned as
 * is. Otherwise the text is checked only once isComplete reports it finished, so a partly typed
 * time is never flagged. A finished time that fails isValidTime gets the localized invalid-time
 * message. Anything else gives ErrorState.None.
 */
@Composable
private fun errorState(
  error: ErrorState,
  selectedTime: TextFieldValue,
  is24hr: Boolean
): ErrorState {
  return when {
    error is ErrorState.Error -> error

    selectedTime.text.isComplete(is24hr) && selectedTime.text.isValidTime(is24hr).not() ->
      ErrorState.Error(
        errorMessage = stringResource(R.string.market_time_select_invalid_message)
      )

    else ->
      ErrorState.None
  }
}

/**
 * Time numpad.
 */
@Composable
fun MarketTimeNumpad(
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  modifier: Modifier = Modifier,
  is24hr: Boolean = false,
  style: MarketNumpadStyle = MarketContext.marketStylesheet().timePickerStyle().numpadStyle
) {
  // The numpad is forced to full width; inside the IntrinsicSize.Min columns above, this resolves
  // to the column's width.
  MarketNumpad(
    modifier = modifier.fillMaxWidth(),
    type = if (is24hr) {
      // The handlers are remembered with selectedTime and onTimeChange as keys, so each press
      // builds from the current value. A lambda cached without selectedTime would keep editing the
      // text captured when it was created.
      MarketNumpad.Type.Normal(
        remember(selectedTime, onTimeChange) {
          { number ->
            onTimeChange(selectedTime.plus(number, 4))
          }
        },
        remember(selectedTime, onTimeChange) {
          {
            onTimeChange(selectedTime.dec())
          }
        }
      )
    } else {
      MarketNumpad.Type.Time(
        onDigit = remember(selectedTime, onTimeChange) {
          { number ->
            onTimeChange(selectedTime.plus(number, 4))
          }
        },
        onBackspace = remember(selectedTime, onTimeChange) {
          {
            onTimeChange(selectedTime.dec())
          }
        },
        onAMPMToggle = remember(onMeridiemChange) {
          { meridiem -> onMeridiemChange(meridiem) }
        },
        selectedMeridiem = meridiem
      )
    },
    style = style
  )
}

/**
 * Lets the default arguments above get the time picker style from the stylesheet in the same call
 * form used for textFieldStyle().
 */
fun MarketStylesheet.timePickerStyle(): MarketTimePickerStyle = timePickerStyle

@Preview
@Composable
fun MarketTimePickerPreview() {
  // Each preview keeps the time and meridiem in local state and writes callback results back into
  // it, reproducing the hoisted-state contract the composables expect.
  MarketPreviewWrapper(previewMarketThemes()) {
    var time by remember { mutableStateOf(TextFieldValue("1242")) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.PM) }
    MarketTimePicker(
      label = "Label",
      selectedTime = time,
      onTimeChange = { time = it },
      meridiem = meridiem,
      onMeridiemChange = { meridiem = it }
    )
  }
}

@Preview
@Composable
fun MarketTimeSelectFieldPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var time by remember { mutableStateOf(TextFieldValue("1242")) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.PM) }
    MarketTimeSelectField(
      label = "Label",
      selectedTime = time,
      onTimeChange = { time = it },
      meridiem = meridiem,
      onMeridiemChange = { meridiem = it }
    )
  }
}

@Preview
@Composable
fun MarketTimePickerErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Starts from a shorter digit string than the other previews, to show how the picker renders
    // that input.
    var time by remember { mutableStateOf(TextFieldValue("142")) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.PM) }
    MarketTimePicker(
      label = "Label",
      selectedTime = time,
      onTimeChange = { time = it },
      meridiem = meridiem,
      onMeridiemChange = { meridiem = it }
    )
  }
}

@Preview
@Composable
fun MarketTimeSelectFieldErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var time by remember { mutableStateOf(TextFieldValue("142")) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.PM) }
    MarketTimeSelectField(
      label = "Label",
      selectedTime = time,
      onTimeChange = { time = it },
      meridiem = meridiem,
      onMeridiemChange = { meridiem = it }
    )
  }
}

@Preview
@Composable
fun MarketTimeSelectFieldSideBySidePreview() {
  // Both components read and write the same two state holders, so input in either one updates the
  // other.
  MarketPreviewWrapper(previewMarketThemes()) {
    var time by remember { mutableStateOf(TextFieldValue("1242")) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.PM) }
    Column {
      MarketTimeSelectField(
        label = "Label",
        selectedTime = time,
        onTimeChange = { time = it },
        meridiem = meridiem,
        onMeridiemChange = { meridiem = it },
        error = ErrorState.None
      )
      MarketTimePicker(
        label = "Label",
        selectedTime = time,
        onTimeChange = { time = it },
        meridiem = meridiem,
        onMeridiemChange = { meridiem = it },
        error = ErrorState.None
      )
    }
  }
}

@Preview
@Composable
fun MarketTimePicker24hrPreview() {
  // The meridiem state is still supplied in 24-hour mode because the parameter is required, but
  // the Normal numpad offers no way to change it.
  MarketPreviewWrapper(previewMarketThemes()) {
    var time by remember { mutableStateOf(TextFieldValue("1242")) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.PM) }
    MarketTimePicker(
      label = "Label",
      selectedTime = time,
      onTimeChange = { time = it },
      meridiem = meridiem,
      onMeridiemChange = { meridiem = it },
      is24hr = true
    )
  }
}

@Preview
@Composable
fun MarketTimeSelectField24hrPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var time by remember { mutableStateOf(TextFieldValue("1242")) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.PM) }
    MarketTimeSelectField(
      label = "Label",
      selectedTime = time,
      onTimeChange = { time = it },
      meridiem = meridiem,
      onMeridiemChange = { meridiem = it },
      is24hr = true
    )
  }
}
