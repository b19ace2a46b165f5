/*
 * Validates and normalizes Windows executable paths entered by the user, throwing ProxyException
 * with a user-facing message on any rejection. validateExePath accepts either a bare file name
 * ending in .exe or a drive-absolute path, which it resolves to a canonical backslash form. Both
 * forms are refused when the file name falls in one of two reserved process-name sets.
 * validateExePaths applies it to a list with case-insensitive de-duplication and a cap of 64
 * entries. validateTelegramPath allows an empty value or a drive-absolute path before delegating.
 * Checked exceptions leave undeclared through rethrow.
 */
package app.profiles2;

import app.collections.ByteArrays;
import app.collections.CollectionUtils;
import app.collections.ListBuilders;
import kotlin.jvm.internal.Intrinsics;
import app.model.ProxyException;
import app.text.StringChecks;
import app.text.StringUtils;
import app.util.MessageFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ExePaths {
    /**
     * These names are all lower case and are compared with the lowercased file name, so the case
     * of the user's input does not matter.
     */
    public static final Set proxyProcessNames = ByteArrays.toSet(new String[]{"proxyswitcher.exe", "sing-box.exe", "proxyswitcher.coordinator.exe", "proxyswitcher.broker.exe", "proxyswitcher.updateprogress.exe"});
    public static final Set vpnProcessNames = ByteArrays.toSet(new String[]{"planetvpn.exe", "planetvpnservice.exe", "planetvpnclient.exe", "openvpn.exe", "wireguard.exe", "wintun.exe"});

    public static final String fileName(String winPathOrExe) {
        // Takes the text after the last backslash, then after the last slash, so mixed separators
        // work: "C:\dir\sub/tool.exe" gives "tool.exe".
        return StringUtils.substringAfterLast(StringUtils.substringAfterLast(winPathOrExe, '\\'), '/');
    }

    /**
     * Returns either a drive-absolute path in canonical form ("X:\seg\...\name.exe") or a bare
     * file name, trimmed, in its original case.
     */
    public static final String validateExePath(String input) throws ProxyException {
        Intrinsics.checkNotNullParameter(input, "input");
        if (StringUtils.isBlank(input)) {
            throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
        }
        // Control characters are checked on the raw input before trimming, so they are refused
        // anywhere, including at either end.
        for (int i = 0; i < input.length(); i++) {
            if (Character.isISOControl(input.charAt(i))) {
                throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
            }
        }
        String path = StringUtils.trim(input).toString();
        // After trimming, the string must be at most 32767 characters long and end in ".exe",
        // ignoring case.
        if (path.length() > 32767 || !StringChecks.endsWith(path, ".exe", true)) {
            throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
        }
        for (int i2 = 0; i2 < path.length(); i2++) {
            char ch = path.charAt(i2);
            // Wildcards, quotes, angle brackets and the pipe character are refused anywhere in the
            // path, for both accepted forms.
            if (ch == '*' || ch == '?' || ch == '\"' || ch == '<' || ch == '>' || ch == '|') {
                throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
            }
        }
        String name = fileName(path);
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the reserved-name match independent of the device
        // locale.
        String lower = MessageFormatter.toLowerCase(locale, "ROOT", name, locale, "toLowerCase(...)");
        if (proxyProcessNames.contains(lower)) {
            throw new ProxyException("ProxySwitcher и sing-box используют служебное прямое подключение и не могут быть выбраны для проксирования.", null);
        } else if (vpnProcessNames.contains(lower)) {
            throw new ProxyException("Процессы VPN-клиента используют прямое подключение для работы туннеля и не могут быть направлены внутрь прокси.", null);
        } else if (path.length() >= 3 && (('a' <= path.charAt(0) && path.charAt(0) <= 'z') || ('A' <= path.charAt(0) && path.charAt(0) <= 'Z')) && path.charAt(1) == ':' && (path.charAt(2) == '\\' || path.charAt(2) == '/')) {
            if (StringChecks.startsWith(path, "\\\\?\\", false) || StringChecks.startsWith(path, "\\\\.\\", false)) {
                throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
            } else if (StringUtils.contains(path.substring(2), ':')) {
                throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
            } else {
                String drive = path.charAt(0) + ":";
                // Slashes become backslashes before splitting, so both separators and mixed use
                // resolve the same way.
                String normalized = StringChecks.replace(path.substring(2), '/', '\\');
                ArrayList parts = new ArrayList();
                // Segments are resolved like a path: empty and "." segments vanish, and ".." drops
                // the previous segment or is ignored at the root. Example:
                // "C:/Tools/./a/../app.exe" keeps [Tools, app.exe] and returns "C:\Tools\app.exe".
                for (String item : (List<String>) StringUtils.split(normalized, new char[]{'\\'})) {
                    if (item.length() != 0 && !item.equals(".")) {
                        if (item.equals("..")) {
                            if (!parts.isEmpty()) {
                                parts.remove(ListBuilders.lastIndex(parts));
                            }
                        } else if (StringUtils.trimChars(item, ' ', '.').length() == 0) {
                            throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
                        } else {
                            parts.add(item);
                        }
                    }
                }
                // Resolution can change the last segment, so it is checked again: it must exist,
                // end in .exe and not start with a dot. "C:\.exe" passes the earlier checks but
                // fails here.
                if (parts.isEmpty() || !StringChecks.endsWith((String) CollectionUtils.last(parts), ".exe", true) || StringUtils.startsWith((CharSequence) CollectionUtils.last(parts), '.')) {
                    throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
                }
                // The drive letter keeps the case it was typed in, and the parts are joined with
                // single backslashes.
                return drive + "\\" + CollectionUtils.joinToString(parts, "\\", null, null, null, 62);
            }
        } else if (StringUtils.contains(path, '/') || StringUtils.contains(path, '\\') || StringUtils.contains(path, ':') || path.length() > 255 || StringUtils.startsWith(path, '.')) {
            throw new ProxyException("Укажите имя EXE (example.exe) или полный локальный путь к EXE без аргументов, кавычек и масок. Сетевые и служебные пути не поддерживаются.", null);
        } else {
            return path;
        }
    }

    /**
     * Each entry is validated in order, and the first invalid one aborts the whole call with its
     * exception. The result keeps input order.
     */
    public static final ArrayList<String> validateExePaths(List<String> inputs) {
        try {
            Intrinsics.checkNotNullParameter(inputs, "inputs");
            HashSet seen = new HashSet();
            ArrayList result = new ArrayList();
            Iterator it = inputs.iterator();
            while (it.hasNext()) {
                String item = validateExePath((String) it.next());
                Locale locale = Locale.ROOT;
                // Duplicates are compared on the lowercased validated form, so "C:/A.exe" and
                // "c:\a.exe" count as one entry. The first spelling is kept.
                if (seen.add(MessageFormatter.toLowerCase(locale, "ROOT", item, locale, "toLowerCase(...)"))) {
                    result.add(item);
                    // Only distinct entries count toward the cap. The 65th distinct entry throws,
                    // and repeats never raise the count.
                    if (result.size() > 64) {
                        throw new ProxyException("Допускается не более 64 дополнительных приложений.", null);
                    }
                }
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * A null or blank input returns "", which leaves the path unset. Anything else must be a
     * drive-absolute .exe path, which is returned in canonical form.
     */
    public static final String validateTelegramPath(String str) {
        try {
            if (str != null) {
                // Control characters get this method's own message and are checked before
                // trimming.
                for (int i = 0; i < str.length(); i++) {
                    if (Character.isISOControl(str.charAt(i))) {
                        throw new ProxyException("Путь Telegram не должен содержать управляющие символы.", null);
                    }
                }
            }
            String path = StringUtils.trim(str != null ? str : "").toString();
            if (path.length() == 0) {
                return "";
            }
            // A bare name such as "app.exe" fails this test and reaches the throw below, unlike in
            // validateExePath.
            if (path.length() >= 3 && (('a' <= path.charAt(0) && path.charAt(0) <= 'z') || ('A' <= path.charAt(0) && path.charAt(0) <= 'Z')) && path.charAt(1) == ':' && (path.charAt(2) == '\\' || path.charAt(2) == '/') && StringChecks.endsWith(path, ".exe", true)) {
                for (int i2 = 0; i2 < path.length(); i2++) {
                    char ch = path.charAt(i2);
                    // Asterisk, question mark and quote get this method's own message. Other
                    // problems surface from validateExePath with its general message.
                    if (ch == '*' || ch == '?' || ch == '\"') {
                        throw new ProxyException("Укажите полный путь к EXE-файлу Telegram или оставьте поле пустым для Telegram.exe.", null);
                    }
                }
                return validateExePath(path);
            }
            throw new ProxyException("Укажите полный путь к EXE-файлу Telegram или оставьте поле пустым для Telegram.exe.", null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
