/*
 * Indexes country entries by a trimmed, uppercased two-letter code and looks them up by that code.
 * The constructor rejects a code that is not two ASCII letters, a blank name or a repeated code,
 * throwing IllegalArgumentException. find returns an entry only for a query that trims to exactly
 * two characters.
 */
package app.profiles2

import kotlinx.serialization.json.Json
import ru.obnoro.proxyswitcher.contracts.CountryInfo
import java.util.LinkedHashMap
import java.util.Locale

public class CountryCatalog(entries: List<CountryInfo>) {
    private val byCode = LinkedHashMap<String, CountryInfo>(entries.size)
    private val locale = Locale("ru", "RU")

    init {
        val byRussian = LinkedHashMap<String, CountryInfo>(entries.size)
        val byEnglish = LinkedHashMap<String, CountryInfo>(entries.size)
        for (entry in entries) {
            val code = entry.code.trim().uppercase(Locale.ROOT)
            require(code.length == 2 && code[0] in 'A'..'Z' && code[1] in 'A'..'Z') { "Invalid ISO-3166-1 alpha-2 country code: '${entry.code}'" }
            require(entry.russianName.isNotBlank() && entry.englishName.isNotBlank()) { "Country names must not be blank for code $code" }
            // The entry is copied only when normalizing changed its code; for example, " de" is
            // stored as a copy with code "DE".
            val normalized = if (entry.code == code) entry else entry.copy(code = code)
            // put returns the earlier value for an existing key, so "us" after "US" fails here.
            require(byCode.put(code, normalized) == null) { "Duplicate country code in catalog: $code" }
            byRussian[normalized.russianName.trim().lowercase(locale)] = normalized
            byEnglish[normalized.englishName.trim().lowercase(Locale.ROOT)] = normalized
        }
    }

    fun find(query: String?): CountryInfo? {
        // The length limit applies before trimming, so " us " (4 characters) passes and matches
        // "US".
        if (query == null || query.length > 8) {
            return null
        }
        val trimmed = query.trim()
        val code = trimmed.uppercase(Locale.ROOT)
        if (code.length != 2) {
            return null
        }
        return byCode[code]
    }

    public companion object {
        private val json: Json = Json { ignoreUnknownKeys = false; isLenient = false }
    }
}
