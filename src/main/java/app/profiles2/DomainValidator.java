/*
 * Turns a user-entered domain name or http/https URL into one lowercase ASCII host name, and holds
 * fixed host-name lists grouped under each field's service name. normalizeDomain runs its checks
 * in a fixed order: it screens characters, strips an optional scheme, path, query, fragment and
 * port, folds Unicode full stops to '.', converts through IDNA, then checks each label. Every
 * rejection throws a ProxyException with the same user-facing message. normalizeDomains runs
 * normalizeDomain over a list, drops duplicates and caps the count. There is no mutable state; the
 * lists are static final.
 */
package app.profiles2;

import app.keys.CharPredicates;
import app.model.ProxyException;
import app.ui.ComposeHelpers;
import collections.CollectionUtils;
import collections.ListBuilders;
import app.util.MessageFormatter;
import ranges.IntegerProgression;
import ranges.IntegerRange;
import strings.StringChecks;
import strings.StringUtils;

import java.net.IDN;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class DomainValidator {
	/**
	 * Each list below is a fixed, ordered set of host names for the service in the field's name;
	 * normalizeDomain does not read them.
	 */
	public static final List<String> youtubeDomains = ListBuilders.listOf(new String[]{
			"youtube.com",
			"youtu.be",
			"youtube-nocookie.com",
			"googlevideo.com",
			"ytimg.com",
			"ggpht.com",
			"youtubei.googleapis.com",
			"youtube.googleapis.com"
	});
	public static final List<String> instagramDomains = ListBuilders.listOf(new String[]{
			"instagram.com",
			"cdninstagram.com",
			"ig.me",
			"fbcdn.net"
	});
	public static final List<String> chatgptDomains = ListBuilders.listOf(new String[]{
			"chatgpt.com",
			"openai.com",
			"oaistatic.com",
			"oaiusercontent.com",
			"oaistatsig.com",
			"cdn.openaimerge.com",
			"challenges.cloudflare.com"
	});
	public static final List<String> anthropicDomains = ListBuilders.listOf(new String[]{
			"anthropic.com",
			"claude.ai",
			"claude.com",
			"claude.app",
			"claudeusercontent.com",
			"claudemcpcontent.com"
	});
	public static final List<String> geminiDomains = ListBuilders.listOf(new String[]{
			"gemini.google",
			"gemini.google.com",
			"bard.google.com",
			"aistudio.google.com",
			"makersuite.google.com",
			"ai.google.dev",
			"generativelanguage.googleapis.com",
			"aiplatform.googleapis.com",
			"alkalimakersuite-pa.clients6.google.com",
			"alkalimakersuiteapplets.pa.googleapis.com",
			"proactivebackend-pa.googleapis.com",
			"aisandbox-pa.googleapis.com",
			"signaler-pa.clients6.google.com",
			"waa-pa.clients6.google.com",
			"ogads-pa.clients6.google.com",
			"optimizationguide-pa.googleapis.com",
			"notebooklm.google",
			"notebooklm.google.com",
			"notebooklm.cloud.google.com",
			"deepmind.google",
			"jules.google",
			"jules.google.com",
			"accounts.google.com",
			"oauth2.googleapis.com",
			"oauthaccountmanager.googleapis.com",
			"identitytoolkit.googleapis.com",
			"securetoken.googleapis.com",
			"www.googleapis.com",
			"play.googleapis.com",
			"ogs.google.com"
	});
	/**
	 * Many entries here also appear in geminiDomains, so code that merges lists may see the same
	 * host more than once.
	 */
	public static final List<String> antigravityDomains = ListBuilders.listOf(new String[]{
			"antigravity.google",
			"antigravity.google.com",
			"antigravity.goog",
			"antigravity-unleash.goog",
			"antigravity-hub-auto-updater-974169037036.us-central1.run.app",
			"antigravity-ide-auto-updater-974169037036.us-central1.run.app",
			"jetski-webchannel.googleapis.com",
			"daily-cloudcode-pa.googleapis.com",
			"cloudcode-pa.googleapis.com",
			"daily-cloudcode-pa.sandbox.googleapis.com",
			"autopush-cloudcode-pa.sandbox.googleapis.com",
			"preprod-daily-cloudcode-pa.sandbox.googleapis.com",
			"aicode.googleapis.com",
			"agentaicode.googleapis.com",
			"businessaicode.googleapis.com",
			"autopush-aicode.sandbox.googleapis.com",
			"preprod-aicode.sandbox.googleapis.com",
			"cloudaicompanion.googleapis.com",
			"cloudresourcemanager.googleapis.com",
			"generativelanguage.googleapis.com",
			"aiplatform.googleapis.com",
			"aistudio.google.com",
			"makersuite.google.com",
			"ai.google.dev",
			"gemini.google",
			"gemini.google.com",
			"alkalimakersuite-pa.clients6.google.com",
			"alkalimakersuiteapplets.pa.googleapis.com",
			"proactivebackend-pa.googleapis.com",
			"aisandbox-pa.googleapis.com",
			"modelarmor.googleapis.com",
			"speech.googleapis.com",
			"accounts.google.com",
			"oauth2.googleapis.com",
			"oauthaccountmanager.googleapis.com",
			"www.googleapis.com",
			"identitytoolkit.googleapis.com",
			"securetoken.googleapis.com",
			"iam.googleapis.com",
			"iamcredentials.googleapis.com",
			"sts.googleapis.com",
			"auth.cloud.google",
			"auth.cloud.goog",
			"play.googleapis.com",
			"signaler-pa.clients6.google.com",
			"waa-pa.clients6.google.com",
			"ogads-pa.clients6.google.com",
			"ogs.google.com",
			"storage.googleapis.com",
			"dl.google.com",
			"open-vsx.org"
	});
	public static final List<String> telegramDomains = ListBuilders.listOf(new String[]{
			"telegram.org",
			"t.me",
			"telegram.me",
			"telegra.ph",
			"telesco.pe",
			"cdn-telegram.org"
	});
	public static final List<String> viberDomains = ListBuilders.listOf(new String[]{
			"viber.com",
			"vb.me"
	});
	public static final List<String> whatsappDomains = ListBuilders.listOf(new String[]{
			"whatsapp.com",
			"whatsapp.net",
			"wa.me"
	});
	public static final List<String> teamsDomains = ListBuilders.listOf(new String[]{
			"teams.microsoft.com",
			"teams.live.com",
			"teams.cloud.microsoft",
			"skype.com"
	});
	public static final List<String> discordDomains = ListBuilders.listOf(new String[]{
			"discord.com",
			"discordapp.com",
			"discordapp.net",
			"discord.gg",
			"discord.media",
			"discordstatus.com"
	});
	public static final List<String> slackDomains = ListBuilders.listOf(new String[]{
			"slack.com",
			"slack-edge.com",
			"slack-msgs.com",
			"slack-files.com",
			"slack-imgs.com",
			"slackb.com"
	});
	public static final List<String> steamDomains = ListBuilders.listOf(new String[]{
			"steampowered.com",
			"steamcommunity.com",
			"steamstatic.com",
			"steamusercontent.com",
			"steamcontent.com",
			"s.team"
	});
	/**
	 * Several entries repeat steamDomains, such as steampowered.com and steamcontent.com.
	 */
	public static final List<String> gameDomains = ListBuilders.listOf(new String[]{
			"bsr.channel.or.jp",
			"channel.or.jp",
			"fine-net.com",
			"bandainamcoent.com",
			"bn-ent.net",
			"epicgames.dev",
			"on.epicgames.com",
			"epicgames.com",
			"easyanticheat.net",
			"steampowered.com",
			"steamcommunity.com",
			"steamserver.net",
			"steamstatic.com",
			"steamcontent.com"
	});

	/**
	 * Принимает домен или полный HTTP/HTTPS URL. Возвращает только
	 * host/domain в ASCII-кодировке.
	 */
	public static String normalizeDomain(String input) {
		// Rejects blank input and input over 8192 characters before any scanning, so the
		// per-character loops below never run on very large strings.
		if (StringUtils.isBlank(input) || input.length() > 8192)
			throw new ProxyException(
					"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
					null
			);

		// Only surrounding whitespace is trimmed; whitespace left inside the string is still
		// checked below.
		String host = StringUtils.trim(input).toString();
		for (int i = 0; i < host.length(); i++) {
			final char c = host.charAt(i);
			// Every character, including any in a path that is cut off later, must pass
			// CharPredicates.isForbidden and must not be an ISO control character.
			if (CharPredicates.isForbidden(c) || Character.isISOControl(c))
				throw new ProxyException(
						"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
						null
				);
		}
		// A backslash is rejected anywhere, including in the URL path, before the input is split
		// into scheme and host.
		if (StringUtils.containsChar(host, '\\'))
			throw new ProxyException(
					"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
					null
			);

		// A "://" marks the input as a URL; without it the whole string is treated as a bare
		// domain.
		final int schemeMarker = StringUtils.indexOfString(host, "://", 0, false, 6);
		if (schemeMarker >= 0) {
			// "://example.com" has an empty scheme and is rejected here.
			if (schemeMarker == 0)
				throw new ProxyException(
						"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
						null
				);
			final Locale locale = Locale.ROOT;
			// The scheme is lowercased under Locale.ROOT, so "HTTPS" passes and the result does
			// not depend on the default locale.
			final String scheme = MessageFormatter.toLowerCase(locale, "ROOT", host.substring(0, schemeMarker), locale, "toLowerCase(...)");
			if (!scheme.equals("http") && !scheme.equals("https"))
				throw new ProxyException(
						"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
						null
				);
			host = host.substring(schemeMarker + 3);
			if (host.length() == 0 || StringUtils.startsWithChar(host, '/'))
				throw new ProxyException(
						"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
						null
				);

			// Scans for the first '/', '?' or '#', since any of them ends the host part.
			int firstDelimiter = -1;
			for (int i = 0; i < host.length(); i++) {
				final char c = host.charAt(i);
				if (c == '/' || c == '?' || c == '#') {
					firstDelimiter = i;
					break;
				}
			}
			// "a.example:8080/p?q#f" becomes "a.example:8080".
			if (firstDelimiter >= 0) host = host.substring(0, firstDelimiter);

			// '@' would mean user info and brackets would mean an IPv6 literal; both are refused,
			// as is the '*' wildcard.
			if (host.length() == 0
					|| StringUtils.containsChar(host, '@')
					|| StringUtils.containsChar(host, '[')
					|| StringUtils.containsChar(host, ']')
					|| StringUtils.containsChar(host, '*'))
				throw new ProxyException(
						"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
						null
				);

			// At most one colon is allowed, so "a:b:80" is rejected at the next check, not read as
			// a port.
			final int colon = StringUtils.indexOfChar(host, ':', 0, false, 6);
			if (colon >= 0) {
				if (colon != StringUtils.lastIndexOfChar(host, ':'))
					throw new ProxyException(
							"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
							null
					);
				final String portValue = host.substring(colon + 1);
				final Integer port = StringChecks.toIntOrNull(portValue);
				// The port must be 1..5 ASCII digits within 1..65535.
				boolean validPort = false;
				// The port must be 1 to 5 characters, each between '0' and '9' (':' is the next
				// code point after '9'), and must parse to an integer. For example, "8080" passes,
				// "00080" passes as 80, and "0", "65536" and "+80" are rejected.
				if (portValue.length() != 0 && portValue.length() <= 5) {
					boolean digitsOnly = true;
					for (int i = 0; i < portValue.length(); i++) {
						final char c = portValue.charAt(i);
						if ('0' > c || c >= ':') {
							digitsOnly = false;
							break;
						}
					}
					if (digitsOnly && port != null) {
						final IntegerProgression portRange = new IntegerRange(1, 65535, 1);
						final int portNumber = port;
						validPort = 1 <= portNumber && portNumber <= portRange.last;
					}
				}
				if (!validPort)
					throw new ProxyException(
							"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
							null
					);
				// Only the host part before the colon is kept, so the port never reaches the
				// result.
				host = host.substring(0, colon);
			}
		} else {
			// A bare domain may not carry a path, port, user info, wildcard, query, fragment or
			// brackets; "example.com:80" is accepted only with a scheme.
			for (int i = 0; i < host.length(); i++) {
				final char c = host.charAt(i);
				if (c == '/' || c == ':' || c == '@' || c == '*' || c == '?' || c == '#' || c == '[' || c == ']')
					throw new ProxyException(
							"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
							null
					);
			}
		}

		// The ideographic, fullwidth and halfwidth ideographic full stops become '.' before the
		// dot checks, so "例え。jp" is split into labels the same way as "例え.jp".
		host = StringChecks.replaceChar(host, '\u3002', '.');
		host = StringChecks.replaceChar(host, '\uFF0E', '.');
		host = StringChecks.replaceChar(host, '\uFF61', '.');
		// One trailing root dot is dropped, so "example.com." becomes "example.com".
		// "example.com.." keeps a trailing dot after this step and fails the next check.
		if (StringUtils.endsWithChar(host, '.')) host = StringUtils.dropLastChar(host);
		if (host.length() == 0
				|| StringUtils.startsWithChar(host, '.')
				|| StringUtils.endsWithChar(host, '.')
				|| StringUtils.containsString(host, "..", false))
			throw new ProxyException(
					"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
					null
			);

		final String ascii;
		try {
			// IDN.toASCII with STD3 rules Punycode-encodes non-ASCII labels. Any exception it
			// throws is replaced by the shared ProxyException, and the result is then lowercased
			// under Locale.ROOT.
			ascii = IDN.toASCII(host, IDN.USE_STD3_ASCII_RULES).toLowerCase(Locale.ROOT);
		} catch (final Exception exception) {
			throw new ProxyException(
					"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
					null
			);
		}
		if (ascii.length() == 0
				|| ascii.length() > 253
				|| StringUtils.startsWithChar(ascii, '.')
				|| StringUtils.endsWithChar(ascii, '.')
				|| ComposeHelpers.parseIPv4(ascii) != null
				|| ComposeHelpers.parseIPv6(ascii) != null)
			throw new ProxyException(
					"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
					null
			);

		// At least two labels are needed, so "localhost" is rejected.
		final List<String> labels = StringUtils.split(ascii, new char[]{'.'});
		if (labels.size() < 2)
			throw new ProxyException(
					"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
					null
			);
		for (final String label : labels) {
			// Each label must be 1 to 63 characters long, as DNS allows.
			if (label.length() == 0 || label.length() > 63)
				throw new ProxyException(
						"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
						null
				);
			if (label.length() == 0)
				throw new NoSuchElementException("Char sequence is empty.");
			// A label may not start or end with a hyphen, so "-a.com" and "a-.com" fail.
			if (label.charAt(0) == '-' || StringUtils.lastChar(label) == '-')
				throw new ProxyException(
						"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
						null
				);
			for (int i = 0; i < label.length(); i++) {
				final char c = label.charAt(i);
				// Only a–z ('{' follows 'z'), 0–9 and '-' may remain after lowercasing; an
				// underscore, as in "a_b.com", is rejected.
				if (!('a' <= c && c < '{') && !('0' <= c && c < ':') && c != '-')
					throw new ProxyException(
							"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
							null
					);
			}
			// Punycode labels must decode and re-encode to the same label.
			if (StringChecks.startsWith(label, "xn--", false)) {
				// IDN.toUnicode returns its input unchanged when it cannot decode it. An output
				// that still starts with "xn--" therefore means the Punycode in the label is
				// invalid.
				final String unicode = IDN.toUnicode(label, IDN.USE_STD3_ASCII_RULES);
				if (StringChecks.startsWith(unicode, "xn--", true))
					throw new ProxyException(
							"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
							null
					);
				final String normalizedLabel;
				try {
					normalizedLabel = IDN.toASCII(unicode, IDN.USE_STD3_ASCII_RULES).toLowerCase(Locale.ROOT);
				} catch (final Exception exception) {
					throw new ProxyException(
							"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
							null
					);
				}
				// Re-encoding the decoded label must give back the same label. This rejects "xn--"
				// forms that decode but are not the canonical encoding of their text.
				if (!normalizedLabel.equals(label))
					throw new ProxyException(
							"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
							null
					);
			}
		}

		// The top-level label must not consist of digits only.
		final String tld = CollectionUtils.last(labels);
		// The scan returns as soon as it finds a non-digit in the last label. "example.123"
		// reaches the throw below, while "example.c0m" is returned.
		for (int i = 0; i < tld.length(); i++) {
			final char c = tld.charAt(i);
			if (!('0' <= c && c < ':')) return ascii;
		}
		throw new ProxyException(
				"Введите домен (example.com) или полный HTTP/HTTPS-адрес; IP, маски, логины и пробелы внутри адреса недопустимы.",
				null
		);
	}

	/**
	 * Applies normalizeDomain to each input in order, so the first invalid entry throws and no
	 * partial result is returned.
	 */
	public static List<String> normalizeDomains(List<String> inputs) {
		final AbstractCollection<String> result = new LinkedHashSet<>();
		final Iterator<String> iterator = inputs.iterator();
		while (iterator.hasNext()) {
			result.add(normalizeDomain(iterator.next()));
			// The limit is checked after each add, so duplicates never count. The 513th distinct
			// host throws, which means 512 distinct hosts is the largest accepted list.
			if (result.size() > 512)
				throw new ProxyException("В прототипе допускается не более 512 доменов.", null);
		}
		// The set's entries are handed to CollectionUtils.toImmutableList for the returned list.
		return CollectionUtils.toImmutableList(result);
	}
}
