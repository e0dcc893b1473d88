/*
 * Declares a private suspend function whose body is empty and returns Unit.
 */
package com.squareup.cdx.record

private suspend fun realCardreaderRecordWorkflowRender8() {
}
