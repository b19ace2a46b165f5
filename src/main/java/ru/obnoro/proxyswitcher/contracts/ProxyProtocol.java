/*
 * Enumerates the four proxy protocols, each with a serialized name, a display label, a default
 * port and a help text. Serialization uses the wire names through a kotlinx enum serializer that
 * is cached on first use. INVALID_TLS_MESSAGE is the user-facing text shown when the chosen
 * protocol and TLS setting don't fit together.
 */
package ru.obnoro.proxyswitcher.contracts;


import serializers.SerializationHelper;

import app.coroutines.ScopeException;

import lambdas.SerializerLambda;

import lazy.LazyHolder;
import lazy.LazyMode;

import app.model.ProxyProtocolValidator;

import app.ui.ComposeHelpers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public enum ProxyProtocol {
    /**
     * Arguments are wire name, label and default port, so Https defaults to 443, Http to 8080 and
     * both SOCKS versions to 1080.
     */
    Https("Https", "HTTPS", 443),
    Http("Http", "HTTP", 8080),
    Socks4("Socks4", "SOCKS4", 1080),
    Socks5("Socks5", "SOCKS5", 1080);

    /**
     * Names the allowed combinations: HTTPS with TLS, HTTP without TLS, and SOCKS4 or SOCKS5 with
     * a TLS mode chosen.
     */
    public static final String INVALID_TLS_MESSAGE = "Выберите поддерживаемый протокол: HTTPS с TLS, HTTP без TLS либо SOCKS4/SOCKS5 с выбранным режимом TLS.";
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ProxyProtocolValidator Companion = new ProxyProtocolValidator();
    public static final LazyHolder $cachedSerializer$delegate = ComposeHelpers.lazyWithMode(LazyMode.PUBLICATION, new SerializerLambda(6));
    private final int defaultPort;

    private final String displayLabel;

    private final String wireName;

    private ProxyProtocol(String wireName, String displayLabel, int defaultPort) {
        this.wireName = wireName;
        this.displayLabel = displayLabel;
        this.defaultPort = defaultPort;
    }

    // Serializes each constant under its wire name.
    private static final KSerializer _init_$_anonymous_() {
        // Names pair with values() by position and repeat each wireName. Changing a constant's
        // wire name without this array would keep the old serialized name.
        return SerializationHelper.createEnumSerializer("ru.obnoro.proxyswitcher.contracts.ProxyProtocol", values(),
                new String[]{"Https", "Http", "Socks4", "Socks5"}, new Annotation[][]{null, null, null, null});
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDefaultPort() {
        return this.defaultPort;
    }

    public final String getDisplayLabel() {
        return this.displayLabel;
    }

    public final String getHelpText() {
        // Each constant has its own user-facing text; the SOCKS5 text, for example, says UDP is
        // unsupported. Any constant added without a case here falls to the default branch and
        // throws ScopeException.
        switch (this) {
            case Https:
                return "HTTP CONNECT внутри TLS с проверкой сертификата. Сервер должен поддерживать HTTPS-прокси; автоматической смены протокола нет.";
            case Http:
                return "HTTP CONNECT без TLS: сервер и посредники видят логин, пароль и адреса целей. TLS внутри самих сайтов сохраняется.";
            case Socks4:
                return "SOCKS4a: только User ID, без пароля; домены разрешает прокси. TLS можно включить, только если сервер его поддерживает.";
            case Socks5:
                return "SOCKS5 CONNECT: логин и пароль либо оба поля пустые. TLS можно включить, только если сервер его поддерживает. UDP не поддерживается.";
            default:
                throw new ScopeException(0);
        }
    }

    public final String getWireName() {
        return this.wireName;
    }
}
