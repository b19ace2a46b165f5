// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

public class SetupOptions {
    String basePath = "";
    String workingPath = "";
    String tempPath = "";
    long logMaxLines = 300;

    public void setBasePath(String value) { basePath = value; }

    public void setWorkingPath(String value) { workingPath = value; }

    public void setTempPath(String value) { tempPath = value; }

    /**
     * Empty setters here and below drop their value, unlike libbox's generated setters, which
     * store it in the engine's setup options.
     */
    public void setFixAndroidStack(boolean value) { }

    public void setLogMaxLines(long value) { logMaxLines = value; }

    public void setDebug(boolean value) { }

    public void setCrashReportSource(String value) { }

    public void setAppVersion(String value) { }

    public void setAppMarketingVersion(String value) { }

    public void setOomKillerEnabled(boolean value) { }

    public void setOomKillerDisabled(boolean value) { }

    public void setPowerReportEnabled(boolean value) { }
}
