// Stand-in for kotlin.ranges.IntRange under its obfuscated name H1.b_2 (d = first, e = last).
package H1;

public final class b_2 {
    public final int d;
    public final int e;

    public b_2(int first, int last) {
        this.d = first;
        this.e = last;
    }

    @Override
    public String toString() {
        return d + ".." + e;
    }
}
