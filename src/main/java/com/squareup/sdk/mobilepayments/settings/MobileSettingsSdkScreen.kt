package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.textdata.TextData
import com.squareup.ui.market.text.TextValue
import com.squareup.workflow1.ui.Screen

/**
 * The settings screens that RealSettingsWorkflow renders and the settings activity shows. Each one
 * leaves through [onCancel], which system back and the header's close button both call.
 */
sealed class MobileSettingsSdkScreen : Screen {
  abstract val onCancel: () -> Unit

  /** The two tabs of the settings screen: the paired devices and the SDK's information. */
  sealed class SettingsScreen : MobileSettingsSdkScreen() {
    data class DevicesScreen(
      override val onCancel: () -> Unit,
      val devices: List<ReaderInfo>,
      val onAboutSelected: () -> Unit,
      val onDeviceClick: (ReaderInfo) -> Unit = {},
      val onPairReader: () -> Unit,
      val isLoggedIn: Boolean,
    ) : SettingsScreen()

    data class AboutScreen(
      override val onCancel: () -> Unit,
      val onDevicesSelected: () -> Unit,
      val aboutInfoRows: List<AboutScreenRow>,
    ) : SettingsScreen() {
      /** One row of the About tab. */
      sealed interface AboutScreenRow

      /** A label with its value at the side, and an optional line under the label. */
      data class SideTextRow(
        val primaryText: TextValue,
        val secondaryText: TextValue? = null,
        val sideText: TextValue,
      ) : AboutScreenRow

      /** The tracking consent switch, with a link to the consent details. */
      data class ConsentToggleRow(
        val primaryText: TextValue,
        val checked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
        val onConsentDetailsClicked: () -> Unit,
      ) : AboutScreenRow
    }
  }

  /** One paired reader, with the actions it allows. */
  data class DeviceDetailsScreen(
    override val onCancel: () -> Unit,
    val device: ReaderInfo,
    val onRetryConnection: (ReaderInfo) -> Unit,
    val onFindDevice: (ReaderInfo) -> Unit,
    val onForgetDevice: (ReaderInfo) -> Unit,
    val expectedFirmwareUpdateTime: TextData<CharSequence>?,
  ) : MobileSettingsSdkScreen()

  /** What the tracking consent covers. */
  data class ConsentDetailsScreen(
    override val onCancel: () -> Unit,
  ) : MobileSettingsSdkScreen()
}
