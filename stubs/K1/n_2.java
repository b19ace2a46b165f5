// Stand-in for kotlin.text.Regex under its obfuscated name K1.n_2 (c = matches, b = matchEntire, a = findAll).
package K1;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class n_2 implements text.TextPattern {
    public final Regex regex;

    public n_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    // matches
    public final boolean c(CharSequence input) {
        return regex.matches(input);
    }

    // replace
    public final String d(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    // matchEntire
    public final k_2 b(CharSequence input) {
        MatchResult match = regex.matchEntire(input);
        return match == null ? null : new k_2(match);
    }

    // findAll(input), each match as a K1.k_2
    public static J1.f_2 a(n_2 pattern, CharSequence input) {
        Sequence<k_2> matches = SequencesKt.map(pattern.regex.findAll(input, 0), k_2::new);
        return matches::iterator;
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
