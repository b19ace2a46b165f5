// Stand-in for androidx.compose.ui.text.font.FontWeight; every weight is made as E0.l_2, so it is every spelling too.
package androidx.compose.ui.text.font;

public class FontWeight {
    public static final E0.l_2 Normal = new E0.l_2(400);
    public static final E0.l_2 Medium = new E0.l_2(500);
    public static final E0.l_2 SemiBold = new E0.l_2(600);
    public static final E0.l_2 Bold = new E0.l_2(700);

    public final int weight;

    /**
     * Accepts any weight, unlike Compose, which throws outside 1 to 1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isBold() {
        return weight >= 600;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
