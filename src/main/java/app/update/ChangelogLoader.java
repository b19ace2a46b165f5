/*
 * Builds the changelog list shown to the user from built-in entries, a signed remote changelog and
 * the newest known release version. parseSignedChangelog checks the remote payload's signature,
 * then parses and validates its JSON into ChangelogEntry objects, cleaning every text field with
 * sanitizeText. mergeEntries then keys built-in and remote entries by the version that
 * parseEntryVersion derives, so a remote entry replaces a built-in one with an equal key. It also
 * adds a generic entry for a newer release that has none, and returns the values in the order
 * PresetComparator gives. Any validation failure rejects the whole remote changelog rather than
 * skipping an entry.
 */
package app.update;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.gateway.PresetComparator;
import app.ui2.PrimitiveDecoder;
import json.parser.JsonParser;

import ru.obnoro.proxyswitcher.contracts.ChangelogEntry;
import ru.obnoro.proxyswitcher.contracts.ChangelogSection;

public final class ChangelogLoader {
    /**
     * Each entry holds a display version, then a channel version, a subtitle and its sections;
     * merging keys them by the channel version, so these three map to 1.1.3, 1.1.2 and 0.8.0.
     */
    public static final List<ChangelogEntry> builtInEntries = p1.m_2.y0(new ChangelogEntry[]{
            new ChangelogEntry(
                    "1.0.1",
                    "1.1.3",
                    "Нативный клиент для Android, стабильное автоподключение и единый формат профилей с ПК",
                    PrimitiveDecoder.singletonListOf(
                            new ChangelogSection(
                                    "Android и стабильность запуска",
                                    p1.m_2.y0(new String[]{
                                            "Выпущен нативный клиент ProxySwitcher для Android с интерфейсом Bento Clean и полной совместимостью профилей и резервных копий с версией для Windows.",
                                            "Повышена надёжность автоматического подключения после перезагрузки устройства и при переключении между сетями Wi-Fi и мобильной передачей данных.",
                                            "Добавлена плитка быстрых настроек в шторке Android для включения и отключения прокси в одно касание."
                                    })
                            )
                    )
            ),
            new ChangelogEntry(
                    "1.0",
                    "1.1.2",
                    "Дизайн Bento Clean, живая карта маршрута, мониторинг трафика, расширенная библиотека и защита от утечек",
                    p1.m_2.y0(new ChangelogSection[]{
                            new ChangelogSection(
                                    "Дизайн и главный экран",
                                    p1.m_2.y0(new String[]{
                                            "Обновлён фирменный логотип и интерфейс в стиле Bento Clean с поддержкой светлой и тёмной темы оформления.",
                                            "На главном экране появилась точечная карта мира с отметками стран, плавной анимацией подключения и отображением защищённого маршрута."
                                    })
                            ),
                            new ChangelogSection(
                                    "Прокси, правила и библиотека сервисов",
                                    p1.m_2.y0(new String[]{
                                            "Добавлены наглядные карточки профилей с флагами стран, быстрая вставка прокси одной строкой из буфера обмена и хранение паролей в защищённом хранилище устройства.",
                                            "В «Библиотеке» доступны готовые наборы для Google Antigravity, Google Gemini, ChatGPT, Claude, YouTube, Instagram, Steam, BLEACH Rebirth of Souls, популярных браузеров и мессенджеров с автосохранением в одно касание.",
                                            "На каждой карточке в «Библиотеке» доступна опция «Блокировать без прокси», предотвращающая прямой выход отмеченных приложений и сайтов в сеть при отключённом прокси."
                                    })
                            ),
                            new ChangelogSection(
                                    "Мониторинг трафика, диагностика и система",
                                    p1.m_2.y0(new String[]{
                                            "В разделе «Соединения» добавлены график скорости скачивания и отдачи в реальном времени, сводный режим «По приложениям» и быстрое добавление правил.",
                                            "В разделах «Диагностика» и «Система» доступны автоматическая защита чувствительных данных в журнале, проверка подписанных обновлений и резервное копирование настроек."
                                    })
                            )
                    })
            ),
            new ChangelogEntry(
                    "0.8.0",
                    "0.8.0",
                    "Устойчивость маршрутизации при смене сети и дополнительные настройки DNS",
                    PrimitiveDecoder.singletonListOf(
                            new ChangelogSection(
                                    "Сеть и удобство",
                                    p1.m_2.y0(new String[]{
                                            "Автоматическое восстановление защищённого маршрута при смене активного сетевого подключения без разрыва сеанса.",
                                            "Во вкладке «Правила» добавлена опция «Подавлять IPv6 DNS (AAAA) для выбранных правил».",
                                            "Добавлена предварительная проверка подключения к прокси-серверу в карточке профиля."
                                    })
                            )
                    )
            )
    });

    /**
     * Accepts two or three dot-separated components, each 0 or one to four digits without a
     * leading zero: "1.0" and "1.2.3" match, "01.2" and "10000.1" do not.
     */
    public static final K1.n_2 looseVersionPattern = new K1.n_2("^(0|[1-9][0-9]{0,3})\\.(0|[1-9][0-9]{0,3})(?:\\.(0|[1-9][0-9]{0,3}))?$");
    /**
     * Same component rules but exactly three components, so "1.0" is rejected here while "1.0.0"
     * passes.
     */
    public static final K1.n_2 strictVersionPattern = new K1.n_2("^(0|[1-9][0-9]{0,3})\\.(0|[1-9][0-9]{0,3})\\.(0|[1-9][0-9]{0,3})$");
    /**
     * A remote changelog whose channel field is not one of these exact strings is rejected before
     * any entry is read.
     */
    public static final Set<String> allowedChannels = p1.k_2.d0(new String[]{"g2", "stable", "android"});

    // Replaces control characters with spaces and trims the result.
    public static String sanitizeText(String input) {
        // A null input throws at this call, so callers pass only strings already read from the
        // document or entry.
        StringBuilder builder = new StringBuilder(input.length());
        int length = input.length();

        for (int i = 0; i < length; i++) {
            char character = input.charAt(i);
            // Covers U+0000 to U+001F and U+007F to U+009F, so "a\tb" becomes "a b"; the string
            // length never changes before trimming.
            if (Character.isISOControl(character)) {
                character = ' ';
            }

            builder.append(character);
        }

        String value = builder.toString();
        return K1.p_2.I0(value).toString();
    }

    // Prefers the channel version; falls back to the display version, then to 0.0.0.
    public static SemanticVersion parseEntryVersion(ChangelogEntry entry) {
        // A present channel version wins, so the built-in entry with display "1.0" and channel
        // "1.1.2" is keyed as 1.1.2; a parse failure drops to the display version instead of
        // aborting the merge.
        if (!K1.p_2.p0(entry.getChannelVersion())) {
            try {
                return UpdateVerifier.parseInstalledVersion(entry.getChannelVersion());
            } catch (Throwable t) {
                // fall through to the display version
            }
        }

        SemanticVersion semanticVersion;
        try {
            semanticVersion = UpdateVerifier.parseInstalledVersion(entry.getVersion());
        } catch (Throwable t) {
            // Entries whose two versions both fail to parse all share the key 0.0.0, so in
            // mergeEntries a later one of them replaces an earlier one.
            semanticVersion = new SemanticVersion(0, 0, 0);
        }

        return semanticVersion;
    }

    /**
     * Remote entries go in after built-ins, so on an equal key the remote entry replaces the value
     * while the key keeps its first insertion position. The installed and latest versions only
     * decide whether a placeholder entry is added.
     */
    public static ArrayList<ChangelogEntry> mergeEntries(List<ChangelogEntry> remoteEntries, String installedVersion, String latestVersion) {
        LinkedHashMap versions = new LinkedHashMap();

        for (ChangelogEntry entry : builtInEntries) {
            versions.put(parseEntryVersion(entry), entry);
        }

        for (ChangelogEntry entry : (List<ChangelogEntry>) remoteEntries) {
            versions.put(parseEntryVersion(entry), entry);
        }

        // Adds a generic entry for a newer release that has no changelog entry yet.
        found:
        {
            // The labelled block lets the duplicate scan below leave with break found and skip the
            // put without a flag variable.
            if (latestVersion != null && !K1.p_2.p0(latestVersion)) {
                SemanticVersion parsedLatest;
                try {
                    parsedLatest = UpdateVerifier.parseInstalledVersion(latestVersion);
                } catch (Throwable t) {
                    parsedLatest = null;
                }

                SemanticVersion parsedInstalled;
                try {
                    parsedInstalled = UpdateVerifier.parseInstalledVersion(installedVersion);
                } catch (Throwable t) {
                    parsedInstalled = null;
                }

                // Needs both strings to parse and compareVersions to report a positive result; an
                // unparseable installed version therefore never produces the placeholder, even
                // when latestVersion itself parses.
                if (parsedLatest != null && parsedInstalled != null && parsedLatest.compareVersions(parsedInstalled) > 0) {
                    if (!versions.isEmpty()) {
                        for (Map.Entry entry : (Set<Map.Entry>) versions.entrySet()) {
                            SemanticVersion key = (SemanticVersion) entry.getKey();
                            ChangelogEntry value = (ChangelogEntry) entry.getValue();
                            // Matches on the parsed key or on the raw display string, so a latest
                            // version of "1.0" is treated as covered by the built-in entry whose
                            // display version is "1.0" even though that entry is keyed 1.1.2.
                            if (Objects.equals(key, parsedLatest) || Objects.equals(value.getVersion(), latestVersion)) {
                                break found;
                            }
                        }
                    }

                    // The placeholder keeps the raw latestVersion as its display version and the
                    // parsed form's toString as its channel version, mirroring the built-in entry
                    // layout.
                    versions.put(
                            parsedLatest,
                            new ChangelogEntry(
                                    latestVersion,
                                    parsedLatest.toString(),
                                    "Новая версия готова к загрузке и установке",
                                    PrimitiveDecoder.singletonListOf(
                                            new ChangelogSection(
                                                    "Доступное обновление",
                                                    p1.m_2.y0(new String[]{
                                                            "Выпуск " + latestVersion + " проверен по цифровой подписи издателя и готов к установке.",
                                                            "Все ваши профили прокси, сохранённые пароли и наборы правил сохранятся при обновлении."
                                                    })
                                            )
                                    )
                            )
                    );
                }
            }
        }

        Iterable entries = versions.entrySet();
        // The final order comes entirely from PresetComparator(1) over the map entries, not from
        // insertion order.
        entries = p1.l_2.X0(entries, new PresetComparator(1));
        ArrayList sortedEntries = new ArrayList(p1.n_2.D0(entries, 10));

        // Only the values are kept; the SemanticVersion keys are discarded once sorting is done.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            sortedEntries.add((ChangelogEntry) entry.getValue());
        }

        return sortedEntries;
    }

    /**
     * Returns the parsed entries in document order without merging; callers pass the result to
     * mergeEntries as remoteEntries.
     */
    public static ArrayList parseSignedChangelog(byte[] signedPayload, String publisherPublicKeyPem) throws IOException {
        UpdateVerifier verifier = UpdateVerifier.INSTANCE;
        // Signature verification runs before any decoding or parsing, so unsigned or tampered
        // bytes never reach the JSON parser.
        byte[] payloadBytes = verifier.verifySignedPayload(signedPayload, 524288, 393216, publisherPublicKeyPem);
        String json = UpdateVerifier.decodeUtf8(payloadBytes);

        // Top-level keys are required up front so that each missing field fails here with one
        // message instead of at its individual read.
        StrictObj document = new JsonParser(8, json).parseDocument();
        document.requireKeys("schemaVersion", "product", "channel", "publishedUtc", "entries");
        long schemaVersion = document.getLong("schemaVersion");
        // Schema 1 entries carry only a version; schema 2 adds a separate channelVersion, handled
        // in the per-entry branch below.
        if (schemaVersion != 1L && schemaVersion != 2L) {
            throw new JsonValidationException("Недопустимая версия схемы списка изменений.", (Throwable) null);
        }

        // The product must equal a fixed name exactly; case and surrounding spaces are not
        // normalised.
        String product = document.getStringLimited(32, "product");
        if (!product.equals("ProxySwitcher")) {
            throw new JsonValidationException("Недопустимый продукт в списке изменений.", (Throwable) null);
        }

        String channel = document.getStringLimited(32, "channel");
        if (!allowedChannels.contains(channel)) {
            throw new JsonValidationException("Недопустимый канал списка изменений.", (Throwable) null);
        }

        // publishedUtc is read only so that its type and length limit are enforced; the value
        // itself is not used.
        document.getStringLimited(40, "publishedUtc");
        ArrayList entries = document.getArray("entries").items;
        // Between 1 and 64 entries are allowed; an empty list is rejected rather than treated as
        // no changes.
        if (entries.isEmpty() || entries.size() > 64) {
            throw new JsonValidationException("Недопустимое количество записей в списке изменений.", (Throwable) null);
        }

        // Holds the versions already accepted, so a repeated version anywhere in the document
        // makes seenVersions.add return false and rejects it.
        HashSet seenVersions = new HashSet();
        ArrayList parsedEntries = new ArrayList(entries.size());

        for (JsonElement entryNode : (ArrayList<JsonElement>) entries) {
            StrictObj entry;
            if (entryNode instanceof StrictObj) {
                entry = (StrictObj) entryNode;
            } else {
                entry = null;
            }

            if (entry == null) {
                throw new JsonValidationException("Элемент списка изменений должен быть объектом.", (Throwable) null);
            }

            String version;
            String channelVersion;
            validated:
            {
                K1.n_2 strictPattern = strictVersionPattern;
                // In schema 2 the display version may have two or three components, but the
                // channel version must have three and is the one checked for uniqueness; duplicate
                // display versions are allowed.
                if (schemaVersion == 2L) {
                    entry.requireKeys("version", "channelVersion", "subtitle", "sections");
                    version = sanitizeText(entry.getStringLimited(16, "version"));
                    channelVersion = sanitizeText(entry.getStringLimited(16, "channelVersion"));
                    // The patterns test the sanitized strings, while the length limit of 16
                    // applies to the raw ones.
                    if (looseVersionPattern.c(version) && strictPattern.c(channelVersion) && seenVersions.add(channelVersion)) {
                        break validated;
                    }

                    throw new JsonValidationException("Некорректная версия в списке изменений.", (Throwable) null);
                }

                entry.requireKeys("version", "subtitle", "sections");
                version = sanitizeText(entry.getStringLimited(16, "version"));
                // In schema 1 the single version must be strict three-part and unique, and it is
                // copied into channelVersion so both schemas yield the same entry shape.
                if (!strictPattern.c(version) || !seenVersions.add(version)) {
                    throw new JsonValidationException("Некорректная версия в списке изменений.", (Throwable) null);
                }

                channelVersion = version;
            }

            // The subtitle limit of 300 applies before sanitizing; the result may be shorter after
            // trimming.
            String subtitle = sanitizeText(entry.getStringLimited(300, "subtitle"));
            ArrayList sectionElements = entry.getArray("sections").items;
            // Each entry needs 1 to 12 sections, and each section below needs 1 to 24 items.
            if (sectionElements.isEmpty() || sectionElements.size() > 12) {
                throw new JsonValidationException("Некорректный список разделов описания изменений.", (Throwable) null);
            }

            ArrayList sections = new ArrayList(sectionElements.size());

            for (JsonElement sectionNode : (ArrayList<JsonElement>) sectionElements) {
                StrictObj section;
                if (sectionNode instanceof StrictObj) {
                    section = (StrictObj) sectionNode;
                } else {
                    section = null;
                }

                if (section == null) {
                    throw new JsonValidationException("Раздел описания изменений должен быть объектом.", (Throwable) null);
                }

                section.requireKeys("title", "items");
                String title = sanitizeText(section.getStringLimited(120, "title"));
                ArrayList itemElements = section.getArray("items").items;
                if (itemElements.isEmpty() || itemElements.size() > 24) {
                    throw new JsonValidationException("Некорректное число пунктов в разделе изменений.", (Throwable) null);
                }

                ArrayList items = new ArrayList(itemElements.size());

                for (JsonElement itemNode : (ArrayList<JsonElement>) itemElements) {
                    StrictStr item;
                    if (itemNode instanceof StrictStr) {
                        item = (StrictStr) itemNode;
                    } else {
                        item = null;
                    }

                    if (item == null) {
                        throw new JsonValidationException("Пункт изменений должен быть строкой.", (Throwable) null);
                    }

                    String value = item.value;
                    // The 1 to 600 character check uses the raw item string, before control
                    // characters are replaced and the value is trimmed.
                    if (value.length() == 0 || value.length() > 600) {
                        throw new JsonValidationException("Недопустимая длина пункта изменений.", (Throwable) null);
                    }

                    items.add(sanitizeText(value));
                }

                sections.add(new ChangelogSection(title, items));
            }

            // Entries are appended in document order; nothing is sorted or merged with built-in
            // data here.
            parsedEntries.add(new ChangelogEntry(version, channelVersion, subtitle, sections));
        }

        return parsedEntries;
    }
}
