/*
 * Holds one planned replacement for LogSanitizer.redact: a character range in the text being
 * redacted, the string to put there, and a SpanKind that decides how later passes and the merge
 * treat the range. Instances are immutable. equals, hashCode and toString cover all four fields,
 * so two spans with the same range, text and kind are equal.
 */
package ru.obnoro.proxyswitcher.telemetry;

import kotlin.jvm.internal.Intrinsics;

/** A range of text to be replaced by {@link #replacement}. */
public final class MaskSpan {
    /**
     * start is inclusive and end exclusive; both index the text that redact derives from its
     * input.
     */
    public final int start;
    public final int end;
    public final String replacement;
    public final SpanKind kind;

    public MaskSpan(int start, int end, String replacement, SpanKind kind) {
        this.start = start;
        this.end = end;
        this.replacement = replacement;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskSpan)) {
            return false;
        }
        MaskSpan maskSpan = (MaskSpan) other;
        return this.start == maskSpan.start && this.end == maskSpan.end && Intrinsics.areEqual(this.replacement, maskSpan.replacement) && this.kind == maskSpan.kind;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; replacement must be non-null
        // or this throws.
        int result = Integer.hashCode(this.start) * 31;
        result = (Integer.hashCode(this.end) + result) * 31;
        result = (this.replacement.hashCode() + result) * 31;
        return this.kind.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MaskSpan(start=" + this.start + ", end=" + this.end + ", replacement=" + this.replacement + ", kind=" + this.kind + ")";
    }
}
