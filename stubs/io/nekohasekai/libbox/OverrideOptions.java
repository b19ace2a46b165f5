// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

/**
 * Plain Java fields here; gomobile-built libbox keeps these in Go.
 */
public class OverrideOptions {
    private boolean autoRedirect;
    private StringIterator includePackage;
    private StringIterator excludePackage;

    public boolean getAutoRedirect() { return autoRedirect; }

    public void setAutoRedirect(boolean value) { autoRedirect = value; }

    public StringIterator getIncludePackage() { return includePackage; }

    public void setIncludePackage(StringIterator value) { includePackage = value; }

    public StringIterator getExcludePackage() { return excludePackage; }

    public void setExcludePackage(StringIterator value) { excludePackage = value; }
}
