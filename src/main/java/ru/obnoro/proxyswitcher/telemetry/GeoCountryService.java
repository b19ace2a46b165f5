/*
 * Holds the settings and result state for country lookups run by CountryLookupContinuation. Its
 * endpoint is fixed and checked for HTTPS at construction, and it sets a 4000 ms connect and read
 * timeout, a connection provider, and a country finder bound to ProfileRepository.findCountry. Its
 * countryInfo state flow starts as null and takes each CountryInfo that a lookup resolves.
 */
package ru.obnoro.proxyswitcher.telemetry;

import app.proxy.ui.HttpConfig;

import app.ui2.PrimitiveDecoder;

import flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import app.model.ProfileRepository;

import app.ui3.ViewModelActionRef;

import kotlinx.serialization.json.Json;

import text.Regex;
import text.StringChecks;

import java.net.MalformedURLException;
import java.net.URL;

public final class GeoCountryService {
    public static final Json json;
    public static final Regex COUNTRY_PATTERN;
    public final MutableStateFlow countryInfo;
    public final ViewModelActionRef countryInfoFinder;
    public final Function1 configProvider;
    public final URL endpoint;
    public final int timeoutMs;

    static {
        HttpConfig httpConfig = new HttpConfig(7);
        json = PrimitiveDecoder.createJson(httpConfig);
        COUNTRY_PATTERN = new Regex("\"country\"\\s*:");
    }

    public GeoCountryService(ProfileRepository profileRepository) throws MalformedURLException {
        // Wraps the repository's findCountry method so a lookup can call it with the parsed
        // country code string.
        ViewModelActionRef viewModelActionRef = new ViewModelActionRef(1, profileRepository, ProfileRepository.class, "findCountry", "findCountry(Ljava/lang/String;)Lru/obnoro/proxyswitcher/contracts/CountryInfo;", 0, 17);
        URL url = new URL("https://api.country.is/");
        HttpConfig httpConfig = new HttpConfig(6);
        this.countryInfoFinder = viewModelActionRef;
        this.endpoint = url;
        this.timeoutMs = 4000;
        this.configProvider = httpConfig;
        this.countryInfo = FlowUtils.createStateFlow(null);
        // Any non-https endpoint makes construction throw, so a constructed service only issues
        // lookups over HTTPS.
        if (!StringChecks.equalsIgnoreCase(url.getProtocol(), "https")) {
            throw new IllegalArgumentException("GeoCountryService endpoint must use HTTPS.");
        }
    }
}
