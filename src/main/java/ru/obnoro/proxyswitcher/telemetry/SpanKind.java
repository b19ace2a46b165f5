package ru.obnoro.proxyswitcher.telemetry;

/** What a MaskSpan hides: a URL's credentials, a quoted JSON secret, or another secret. */
public enum SpanKind {
    Url,
    JsonQuotedSecret,
    SecretMask
}
