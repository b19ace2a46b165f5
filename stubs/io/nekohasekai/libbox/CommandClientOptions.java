// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

import java.util.HashSet;
import java.util.Set;

public class CommandClientOptions {
    /** Command 0 streams the engine log, command 1 its status. */
    final Set<Integer> commands = new HashSet<>();

    public void addCommand(int command) { commands.add(command); }
}
