/*
 * Snapshot of a VPN session in final fields: connection phase, active profile, status text, busy,
 * proxy, authorization and guard flags, a guarded-service count, a local API port and secret, a
 * gateway port, a permission flag and the last error. getStatusTitle and getStatusDetail derive
 * two display labels from the phase and flags, checking the conditions in different orders. The
 * masked constructor builds a default state. copy makes a changed instance in which each set mask
 * bit keeps the source's value instead of the passed one.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.MessageFormatter;

import json.parser.HashKt;

public final class VpnSessionState {
    public final String activeProfileId;
    public final String activeProfileName;
    public final String clashApiSecret;
    public final boolean isAuthorized;
    public final boolean isBusy;
    public final boolean isGuardRunning;
    public final boolean isProxyRunning;
    public final String lastError;
    public final ConnectionState phase;
    public final String statusText;
    public final int guardedServicesCount;
    public final boolean vpnPermissionRequired;
    public final int gatewayPort;
    public final int clashApiPort;

    public VpnSessionState(ConnectionState phase, String activeProfileId, String activeProfileName, String statusText, boolean isBusy, boolean isProxyRunning, boolean isAuthorized, boolean isGuardRunning, int guardedServicesCount, int clashApiPort, String clashApiSecret, int gatewayPort, boolean vpnPermissionRequired, String lastError) {
        // phase, activeProfileName, statusText and clashApiSecret must be non-null.
        // activeProfileId and lastError may be null.
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(activeProfileName, "activeProfileName");
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        Intrinsics.checkNotNullParameter(clashApiSecret, "clashApiSecret");
        this.phase = phase;
        this.activeProfileId = activeProfileId;
        this.activeProfileName = activeProfileName;
        this.statusText = statusText;
        this.isBusy = isBusy;
        this.isProxyRunning = isProxyRunning;
        this.isAuthorized = isAuthorized;
        this.isGuardRunning = isGuardRunning;
        this.guardedServicesCount = guardedServicesCount;
        this.clashApiPort = clashApiPort;
        this.clashApiSecret = clashApiSecret;
        this.gatewayPort = gatewayPort;
        this.vpnPermissionRequired = vpnPermissionRequired;
        this.lastError = lastError;
    }

    // Bits set in mask select the default value of the matching parameter.
    public VpnSessionState(ConnectionState phase, String activeProfileId, String activeProfileName, String statusText, boolean isBusy, boolean isGuardRunning, int guardedServicesCount, boolean vpnPermissionRequired, String lastError, int mask) {
        // Reads bits 1, 2, 4, 8, 16, 128, 256, 4096 and 8192. A set bit replaces its parameter
        // with, in order, Disconnected, null, an empty name, the fixed ready text, false, false,
        // 0, false and null. isProxyRunning, isAuthorized, clashApiPort, clashApiSecret and
        // gatewayPort have no parameter here and always start as false, false, 0, the empty string
        // and 0. Mask 16383 therefore yields a Disconnected, idle state with no profile and no
        // error.
        this((mask & 1) != 0 ? ConnectionState.Disconnected : phase, (mask & 2) != 0 ? null : activeProfileId, (mask & 4) != 0 ? "" : activeProfileName, (mask & 8) != 0 ? "Готов к подключению." : statusText, (mask & 16) != 0 ? false : isBusy, false, false, (mask & 128) != 0 ? false : isGuardRunning, (mask & 256) != 0 ? 0 : guardedServicesCount, 0, "", 0, (mask & 4096) != 0 ? false : vpnPermissionRequired, (mask & 8192) != 0 ? null : lastError);
    }

    /**
     * Picks the first matching case: Blocked phase, then Connected with isAuthorized, then isBusy,
     * then isProxyRunning, then a positive guardedServicesCount, else the not-connected label. A
     * session that is Connected but unauthorized falls through to the flag checks. For example,
     * Connected, unauthorized, not busy and proxy running gives the checking label.
     */
    public final String getStatusDetail() {
        ConnectionState connectionState = this.phase;
        ConnectionState connectionState2 = ConnectionState.Blocked;
        if (connectionState == connectionState2) {
            return "Ошибка прокси";
        }
        if (connectionState == ConnectionState.Connected && this.isAuthorized) {
            return "Защищено";
        }
        if (this.isBusy) {
            return "Подключение…";
        }
        return this.isProxyRunning ? "Проверка…" : this.guardedServicesCount > 0 ? "Защита без прокси" : "Не подключено";
    }

    /**
     * Unlike getStatusDetail, isBusy is tested before the Connected-and-authorized case. A busy,
     * connected, authorized session therefore shows the busy title but the protected detail.
     * guardedServicesCount plays no part here.
     */
    public final String getStatusTitle() {
        ConnectionState connectionState = this.phase;
        ConnectionState connectionState2 = ConnectionState.Blocked;
        if (connectionState == connectionState2) {
            return "Доступ через прокси остановлен";
        }
        if (this.isBusy) {
            return "Выполняется действие…";
        }
        if (connectionState == ConnectionState.Connected && this.isAuthorized) {
            return "Подключено · авторизация принята";
        }
        return this.isProxyRunning ? "Ядро запущено · маршрут не подтверждён" : "Не подключено";
    }

    public final ConnectionState getPhase() {
        return this.phase;
    }

    public final boolean isBusy() {
        return this.isBusy;
    }

    public final boolean isGuardRunning() {
        return this.isGuardRunning;
    }

    public final boolean isProxyRunning() {
        return this.isProxyRunning;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnSessionState)) {
            return false;
        }
        VpnSessionState sessionProfilesState = (VpnSessionState) other;
        // phase is compared with ==, and nullable strings go through Intrinsics.areEqual, so null
        // matches null. All fourteen fields take part.
        return this.phase == sessionProfilesState.phase && Intrinsics.areEqual(this.activeProfileId, sessionProfilesState.activeProfileId) && Intrinsics.areEqual(this.activeProfileName, sessionProfilesState.activeProfileName) && Intrinsics.areEqual(this.statusText, sessionProfilesState.statusText) && this.isBusy == sessionProfilesState.isBusy && this.isProxyRunning == sessionProfilesState.isProxyRunning && this.isAuthorized == sessionProfilesState.isAuthorized && this.isGuardRunning == sessionProfilesState.isGuardRunning && this.guardedServicesCount == sessionProfilesState.guardedServicesCount && this.clashApiPort == sessionProfilesState.clashApiPort && Intrinsics.areEqual(this.clashApiSecret, sessionProfilesState.clashApiSecret) && this.gatewayPort == sessionProfilesState.gatewayPort && this.vpnPermissionRequired == sessionProfilesState.vpnPermissionRequired && Intrinsics.areEqual(this.lastError, sessionProfilesState.lastError);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them. A null
        // activeProfileId contributes 0, and lastError is added last, also as 0 when null.
        int hashCode = this.phase.hashCode() * 31;
        String activeProfileId = this.activeProfileId;
        int combineBooleanHash = MessageFormatter.combineBooleanHash(MessageFormatter.combineBooleanHash(MessageFormatter.combineBooleanHash(MessageFormatter.combineBooleanHash(MessageFormatter.combineStringHash(MessageFormatter.combineStringHash((hashCode + (activeProfileId == null ? 0 : activeProfileId.hashCode())) * 31, 31, this.activeProfileName), 31, this.statusText), 31, this.isBusy), 31, this.isProxyRunning), 31, this.isAuthorized), 31, this.isGuardRunning);
        int combineIntHash = HashKt.combineIntHash(this.guardedServicesCount, combineBooleanHash, 31);
        int combineStringHash = MessageFormatter.combineStringHash(HashKt.combineIntHash(this.clashApiPort, combineIntHash, 31), 31, this.clashApiSecret);
        int combineBooleanHash2 = MessageFormatter.combineBooleanHash(HashKt.combineIntHash(this.gatewayPort, combineStringHash, 31), 31, this.vpnPermissionRequired);
        String lastError = this.lastError;
        return combineBooleanHash2 + (lastError != null ? lastError.hashCode() : 0);
    }

    public final String toString() {
        // Lists every field in the same order as the full constructor's parameters.
        int i = this.clashApiPort;
        String str = this.clashApiSecret;
        int i2 = this.gatewayPort;
        boolean z = this.vpnPermissionRequired;
        String str2 = this.lastError;
        boolean z2 = this.isGuardRunning;
        boolean z3 = this.isBusy;
        StringBuilder sb = new StringBuilder("VpnSessionState(phase=");
        sb.append(this.phase);
        sb.append(", activeProfileId=");
        sb.append(this.activeProfileId);
        sb.append(", activeProfileName=");
        sb.append(this.activeProfileName);
        sb.append(", statusText=");
        sb.append(this.statusText);
        sb.append(", isBusy=");
        sb.append(z3);
        sb.append(", isProxyRunning=");
        sb.append(this.isProxyRunning);
        sb.append(", isAuthorized=");
        sb.append(this.isAuthorized);
        sb.append(", isGuardRunning=");
        sb.append(z2);
        sb.append(", guardedServicesCount=");
        sb.append(this.guardedServicesCount);
        sb.append(", clashApiPort=");
        sb.append(i);
        sb.append(", clashApiSecret=");
        sb.append(str);
        sb.append(", gatewayPort=");
        sb.append(i2);
        sb.append(", vpnPermissionRequired=");
        sb.append(z);
        sb.append(", lastError=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a changed copy field by field: a set mask bit keeps the source's value and a clear
     * bit takes the passed one. It uses bits 1, 2, 4, 8, 16, 32, 64, 256, 512, 1024, 2048, 4096
     * and 8192 in constructor order. For example, 16383 with bit 16 cleared (16367) keeps
     * everything from the source except isBusy, which comes from the argument.
     */
    public static VpnSessionState copy(VpnSessionState sessionProfilesState, ConnectionState phase, String activeProfileId, String activeProfileName, String statusText, boolean isBusy, boolean isProxyRunning, boolean isAuthorized, int guardedServicesCount, int clashApiPort, String clashApiSecret, int gatewayPort, boolean vpnPermissionRequired, String lastError, int mask) {
        ConnectionState newPhase = (mask & 1) != 0 ? sessionProfilesState.phase : phase;
        String newActiveProfileId = (mask & 2) != 0 ? sessionProfilesState.activeProfileId : activeProfileId;
        String newActiveProfileName = (mask & 4) != 0 ? sessionProfilesState.activeProfileName : activeProfileName;
        String newStatusText = (mask & 8) != 0 ? sessionProfilesState.statusText : statusText;
        boolean newIsBusy = (mask & 16) != 0 ? sessionProfilesState.isBusy : isBusy;
        boolean newIsProxyRunning = (mask & 32) != 0 ? sessionProfilesState.isProxyRunning : isProxyRunning;
        boolean newIsAuthorized = (mask & 64) != 0 ? sessionProfilesState.isAuthorized : isAuthorized;
        // There is no isGuardRunning parameter, so the copy always keeps the source's guard flag
        // whatever the mask.
        boolean newIsGuardRunning = sessionProfilesState.isGuardRunning;
        int newGuardedServicesCount = (mask & 256) != 0 ? sessionProfilesState.guardedServicesCount : guardedServicesCount;
        int newClashApiPort = (mask & 512) != 0 ? sessionProfilesState.clashApiPort : clashApiPort;
        String newClashApiSecret = (mask & 1024) != 0 ? sessionProfilesState.clashApiSecret : clashApiSecret;
        int newGatewayPort = (mask & 2048) != 0 ? sessionProfilesState.gatewayPort : gatewayPort;
        boolean newVpnPermissionRequired = (mask & 4096) != 0 ? sessionProfilesState.vpnPermissionRequired : vpnPermissionRequired;
        String newLastError = (mask & 8192) != 0 ? sessionProfilesState.lastError : lastError;
        sessionProfilesState.getClass();
        // The merged values are checked again because the non-null fields may have come from
        // arguments rather than from the already checked source.
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newActiveProfileName, "activeProfileName");
        Intrinsics.checkNotNullParameter(newStatusText, "statusText");
        Intrinsics.checkNotNullParameter(newClashApiSecret, "clashApiSecret");
        return new VpnSessionState(newPhase, newActiveProfileId, newActiveProfileName, newStatusText, newIsBusy, newIsProxyRunning, newIsAuthorized, newIsGuardRunning, newGuardedServicesCount, newClashApiPort, newClashApiSecret, newGatewayPort, newVpnPermissionRequired, newLastError);
    }
}
