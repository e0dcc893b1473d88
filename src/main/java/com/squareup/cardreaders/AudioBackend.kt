package com.squareup.cardreaders

/** Whether an audio reader is plugged into the headset jack, as [AudioConnector] sees it. */
sealed class PhysicalConnectionState {
  data object PhysicallyDisconnected : PhysicalConnectionState()

  data object PhysicallyConnected : PhysicalConnectionState()
}

/** The backend of an audio (headset jack) reader: it records the jack and decodes swipes. */
interface AudioBackendWorkflow : BackendWorkflow

/** Makes the backend of an audio reader's connection. */
interface AudioBackendWorkflowFactory : BackendFactory
