/*
 * Defines a flat record of app, proxy, guard, IPv6 and network status fields that
 * kotlinx.serialization can encode and decode.
 */
package ru.obnoro.proxyswitcher.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps encoded data matching even if the class moves. lastError is the
 * only field with a default, so input without it decodes as null.
 */
@Serializable
@SerialName("ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl.SanitizedStateSnapshot")
internal data class SanitizedStateSnapshot(
    val schemaVersion: Int,
    val version: String,
    val singBoxVersion: String,
    val updatedUtc: String,
    val phase: String,
    val isBusy: Boolean,
    val isProxyRunning: Boolean,
    val isAuthorized: Boolean,
    val isGuardRunning: Boolean,
    val guardedServicesCount: Int,
    val vpnPermissionRequired: Boolean,
    val ipv6Mode: String,
    val ipv6Captured: Boolean,
    val networkPolicy: String,
    val exitIpStatus: String,
    val proxyExitIpStatus: String,
    val statusText: String,
    val lastError: String? = null,
    val logFile: String,
)
