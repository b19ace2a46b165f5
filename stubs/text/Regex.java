// Stand-in for kotlin.text.Regex under the name text.Regex (the same regex as K1.n_2).
package text;

public final class Regex extends K1.n_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
