// Stand-in for kotlin.text.Regex under the name app.text.Logger (the same regex as K1.n_2).
package app.text;

public final class Logger extends K1.n_2 {
    public Logger(String pattern) {
        super(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
