// Stand-in for sing-box libbox (io.nekohasekai.libbox), which cannot be had here: a plain engine
// that checks configs, opens the TUN, serves the Clash API and passes log lines on; it routes no packets.
package io.nekohasekai.libbox;

public class PlatformUser {
}
