package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.ReaderType

/**
 * Maps each supported reader to the tarkin ReaderType of the same name. Callers must not pass R4,
 * R41, R42, ECR, T2C or UNKNOWN_OR_NOT_SUPPORTED, which throw IllegalArgumentException.
 */
internal fun CardreaderType.toTarkinReaderType(): ReaderType =
        when (this) {
    CardreaderType.R4, CardreaderType.R41, CardreaderType.R42, CardreaderType.ECR ->
        throw IllegalArgumentException("Invalid reader type for tarkin: $this")
    CardreaderType.R12 -> ReaderType.R12
    CardreaderType.R12C -> ReaderType.R12C
    CardreaderType.R12D -> ReaderType.R12D
    CardreaderType.X2 -> ReaderType.X2
    CardreaderType.T2 -> ReaderType.T2
    CardreaderType.T2B -> ReaderType.T2B
    CardreaderType.X2B -> ReaderType.X2B
    CardreaderType.T3A -> ReaderType.T3A
    CardreaderType.K1A -> ReaderType.K1A
    CardreaderType.X2C -> ReaderType.X2C
    CardreaderType.E1A -> ReaderType.E1A
    CardreaderType.T2C, CardreaderType.UNKNOWN_OR_NOT_SUPPORTED ->
        throw IllegalArgumentException("Unsupported or unknown reader $this")
}

private const val WORKER_KEY: String = "init_worker"
