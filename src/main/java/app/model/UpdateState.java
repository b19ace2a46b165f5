/*
 * Describes an update's progress in final fields: status, installed version, shown text, an
 * optional offer, byte counts, percent, an indeterminate flag, a verified file path, a prompt flag
 * and an optional error. The masked constructor builds common states with several fields
 * defaulted. equals, hashCode and toString span all eleven fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo;

import app.util.MessageFormatter;

import json.parser.HashKt;

public final class UpdateState {
    public final long downloadedBytes;
    public final boolean isIndeterminate;
    public final String errorMessage;
    public final String installedVersion;
    public final UpdateOfferInfo offer;
    public final int progressPercent;
    public final UpdateState2 status;
    public final boolean showAvailablePrompt;
    public final String statusText;
    public final long totalBytes;
    public final String verifiedApkPath;

    public UpdateState(UpdateState2 status, String installedVersion, String statusText, UpdateOfferInfo offer, long downloadedBytes, long totalBytes, int progressPercent, boolean isIndeterminate, String verifiedApkPath, boolean showAvailablePrompt, String errorMessage) {
        // status, installedVersion and statusText must be non-null. offer, verifiedApkPath and
        // errorMessage may be null, and each hashes as 0 when it is.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(installedVersion, "installedVersion");
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        this.status = status;
        this.installedVersion = installedVersion;
        this.statusText = statusText;
        this.offer = offer;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.progressPercent = progressPercent;
        this.isIndeterminate = isIndeterminate;
        this.verifiedApkPath = verifiedApkPath;
        this.showAvailablePrompt = showAvailablePrompt;
        this.errorMessage = errorMessage;
    }

    // Bits set in mask select the default value of the matching parameter.
    public UpdateState(UpdateState2 status, String installedVersion, String statusText, UpdateOfferInfo offer, long totalBytes, boolean isIndeterminate, String errorMessage, int mask) {
        // Only bits 8, 32, 128 and 1024 are read; they default offer, totalBytes, isIndeterminate
        // and errorMessage. downloadedBytes, progressPercent, verifiedApkPath and
        // showAvailablePrompt are fixed at 0, 0, null and false whatever the mask. For example,
        // mask 8 | 1024 = 1032 gives no offer and no error but keeps the passed totalBytes and
        // isIndeterminate.
        this(status, installedVersion, statusText, (mask & 8) != 0 ? null : offer, 0L, (mask & 32) != 0 ? 0L : totalBytes, 0, (mask & 128) != 0 ? false : isIndeterminate, null, false, (mask & 1024) != 0 ? null : errorMessage);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateState)) {
            return false;
        }
        UpdateState updateState = (UpdateState) other;
        // status is compared with ==, so both states must hold the same status object. The
        // nullable fields use Intrinsics.areEqual, so two nulls match.
        return this.status == updateState.status && Intrinsics.areEqual(this.installedVersion, updateState.installedVersion) && Intrinsics.areEqual(this.statusText, updateState.statusText) && Intrinsics.areEqual(this.offer, updateState.offer) && this.downloadedBytes == updateState.downloadedBytes && this.totalBytes == updateState.totalBytes && this.progressPercent == updateState.progressPercent && this.isIndeterminate == updateState.isIndeterminate && Intrinsics.areEqual(this.verifiedApkPath, updateState.verifiedApkPath) && this.showAvailablePrompt == updateState.showAvailablePrompt && Intrinsics.areEqual(this.errorMessage, updateState.errorMessage);
    }

    public final int hashCode() {
        // Starts from status and folds the fields with multiplier 31 in the order equals checks
        // them. Absent offer and verifiedApkPath contribute 0, and errorMessage is added last
        // without a further multiply.
        int combineStringHash = MessageFormatter.combineStringHash(MessageFormatter.combineStringHash(this.status.hashCode() * 31, 31, this.installedVersion), 31, this.statusText);
        UpdateOfferInfo offer = this.offer;
        int i = (combineStringHash + (offer == null ? 0 : offer.hashCode())) * 31;
        int combineLongHash = MessageFormatter.combineLongHash(this.downloadedBytes, i, 31);
        int combineLongHash2 = MessageFormatter.combineLongHash(this.totalBytes, combineLongHash, 31);
        int combineBooleanHash = MessageFormatter.combineBooleanHash(HashKt.combineIntHash(this.progressPercent, combineLongHash2, 31), 31, this.isIndeterminate);
        String verifiedApkPath = this.verifiedApkPath;
        int combineBooleanHash2 = MessageFormatter.combineBooleanHash((combineBooleanHash + (verifiedApkPath == null ? 0 : verifiedApkPath.hashCode())) * 31, 31, this.showAvailablePrompt);
        String errorMessage = this.errorMessage;
        return combineBooleanHash2 + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    public final String toString() {
        return "UpdateState(status=" + this.status + ", installedVersion=" + this.installedVersion + ", statusText=" + this.statusText + ", offer=" + this.offer + ", downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ", progressPercent=" + this.progressPercent + ", isIndeterminate=" + this.isIndeterminate + ", verifiedApkPath=" + this.verifiedApkPath + ", showAvailablePrompt=" + this.showAvailablePrompt + ", errorMessage=" + this.errorMessage + ")";
    }
}
