package com.squareup.pinpad.dialog

import com.squareup.workflow1.ui.Screen

/**
 * The PIN pad that the pin pad workflow shows in the market dialog layer. The SDK's payment and
 * refund UIs take it from that layer and show it inside their own PIN entry screen.
 */
interface PinPadScreen : Screen
