// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
package androidx.compose.foundation.layout;

public class FillElement extends androidx.compose.ui.Modifier.Element {
    public static final FillElement Width = new FillElement("fillWidth");
    public static final FillElement Height = new FillElement("fillHeight");
    public static final FillElement Size = new FillElement("fillSize");

    public FillElement(String kind) {
        super(kind, null, 0L, 1f);
    }
}
