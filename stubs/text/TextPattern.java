// Stand-in for kotlin.text.Regex under the name text.TextPattern (K1.n_2 is the one that is made).
package text;

public interface TextPattern {
}
