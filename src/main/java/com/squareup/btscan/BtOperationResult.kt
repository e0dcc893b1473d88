package com.squareup.btscan

/** The result of starting a Bluetooth operation: its [results], or why it couldn't start. */
sealed class BtOperationResult<out T> {
  data class Success<out T>(val results: T) : BtOperationResult<T>()

  sealed class Failed : BtOperationResult<Nothing>() {
    data object BtNotSupported : Failed()
    data object BtDisabled : Failed()
    data object BtPermissionNotGranted : Failed()
    data object AlreadyRunning : Failed()
  }
}
