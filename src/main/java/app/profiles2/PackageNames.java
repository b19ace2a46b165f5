/*
 * Validates the Android package names chosen for proxying, throwing ProxyException with a user
 * message on any rejection. validatePackageName trims the name, checks its length and pattern, and
 * refuses the app's own package. validatePackageNames applies it to a sequence, removing
 * duplicates in first-seen order and capping the count at 128.
 */
package app.profiles2;

import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.ProxyException;
import app.text.Logger;
import app.text.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class PackageNames {
    /**
     * Matches two or more dot-separated segments, each a letter followed by letters, digits or
     * underscores. "com.example" matches; "example" and "com.1app" do not.
     */
    public static final Logger PACKAGE_NAME_REGEX = new Logger("^[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+$");

    public static final String validatePackageName(String raw) {
        try {
            Intrinsics.checkNotNullParameter(raw, "raw");
            String packageName = StringUtils.trim(raw).toString();
            int length = packageName.length();
            // Length is checked after trimming and must be 3 to 255 characters.
            if (3 <= length && length < 256 && PACKAGE_NAME_REGEX.matches(packageName)) {
                // The app's own package is refused in any letter case.
                if (packageName.equalsIgnoreCase("ru.obnoro.proxyswitcher")) {
                    throw new ProxyException("ProxySwitcher использует служебное прямое подключение и не может быть выбран для проксирования.", null);
                }
                return packageName;
            }
            throw new ProxyException("Некорректное имя пакета Android-приложения: " + packageName, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final List<String> validatePackageNames(Iterable<String> inputs) {
        try {
            Intrinsics.checkNotNullParameter(inputs, "inputs");
            // LinkedHashSet keeps first-seen order and drops exact repeats only; names that differ
            // only in case stay separate.
            Set result = new LinkedHashSet();
            Iterator it = inputs.iterator();
            while (it.hasNext()) {
                result.add(validatePackageName((String) it.next()));
                // Checked after each add, so the 129th distinct name throws, while repeats never
                // raise the count.
                if (result.size() > 128) {
                    throw new ProxyException("Допускается не более 128 выбранных приложений Android.", null);
                }
            }
            return CollectionUtils.toList(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
