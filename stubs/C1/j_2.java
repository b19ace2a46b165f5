// Stand-in for the file-facade class that owns a top-level function reference (kotlin.jvm.internal owner class) under its obfuscated name C1.j_2.
package C1;

public final class j_2 {
    private j_2() {
    }
}
