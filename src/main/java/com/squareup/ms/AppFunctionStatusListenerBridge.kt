/*
 * Adapts native status callbacks to AppFunctionStatusListener. The integer id becomes an
 * AppFunction and the bytes are decoded as an AugmentedStatus proto. Unknown ids and undecodable
 * bytes go to the listener's dedicated error methods.
 */
package com.squareup.ms

import com.squareup.protos.client.flipper.AugmentedStatus

import java.io.IOException

class AppFunctionStatusListenerBridge(
  private val appFunctionStatusListener: AppFunctionStatusListener
) : NativeAppFunctionStatusListener {

  override fun onStatusUpdate(functionId: Int, statusBytes: ByteArray?) {
    val appFunction = AppFunction.fromInteger(functionId)
    // Id 0 also ends up here, because it maps to VALUE_NOT_SUPPORTED itself.
    if (AppFunction.VALUE_NOT_SUPPORTED == appFunction) {
      appFunctionStatusListener.onStatusUpdateInvalidAppFunction(functionId)
      return
    }

    val status = decodeOrWarn(statusBytes)

    // status is null when the bytes were null, or when a decode failure has already been reported.
    appFunctionStatusListener.onStatusUpdate(appFunction, status)
  }

  private fun decodeOrWarn(statusBytes: ByteArray?): AugmentedStatus? {
    val status: AugmentedStatus? = try {
      statusBytes?.let {
        AugmentedStatus.ADAPTER.decode(it)
      }
    } catch (e: IOException) {
      appFunctionStatusListener.onStatusUpdateInvalidData(e.message ?: e.toString(), e)
      null
    }
    return status
  }
}
