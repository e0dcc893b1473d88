package com.squareup.logdriver.uploading

/** What became of a batch upload: sent, to be tried again, or dropped. */
enum class UploadResult {
  SUCCESS,
  RETRY,
  FAILURE,
}
