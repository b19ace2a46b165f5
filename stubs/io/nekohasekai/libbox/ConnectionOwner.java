// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

public class ConnectionOwner {
    public StringIterator androidPackageNames;
    public String processPath = "";
    public int userId = -1;
    public String userName = "";

    public void setAndroidPackageNames(StringIterator value) { androidPackageNames = value; }

    public void setProcessPath(String value) { processPath = value; }

    public void setUserId(int value) { userId = value; }

    public void setUserName(String value) { userName = value; }
}
