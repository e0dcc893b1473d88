/*
 * Declares one suspending entry point that starts an upload.
 */
package com.squareup.logdriver.batch

interface UploadOrchestrator {
  suspend fun triggerUpload()
}
