/*
 * Resolves display labels for Android packages and holds the list of installed apps as observable
 * state. Labels come from the PackageManager through the application context. They are memoized
 * per package name in labelCache, which both labelFor and InstalledAppsLoader fill through
 * resolveLabel. The app list lives in the mutable flow held by scope and is exposed read-only as
 * installedApps. It stays an empty list until loadInstalledApps runs and publishes a sorted list.
 */
package app.profiles2;

import kotlin.collections.EmptyList;
import app.coroutines.CoroutineDispatchers;
import app.dispatch.Dispatcher;
import flow.FlowUtils;
import flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import kotlin.jvm.internal.Intrinsics;
import app.lang.FailureResult;
import app.model.InstalledAppsProvider;
import app.scheduler.CoroutineMode;
import app.scheduler.DefaultDispatcher;
import app.text.StringUtils;
import Z0.ProxyScreenKt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.ConcurrentHashMap;

import ru.obnoro.proxyswitcher.ProxySwitcherApp;

public final class AppInfoRepository implements InstalledAppsProvider {
    public final Dispatcher ioDispatcher;
    public final Context context;
    /**
     * Maps package name to label. It is a ConcurrentHashMap so that lookups from the loader and
     * from labelFor can overlap. Nothing in this class removes entries, so a label stored once is
     * reused from then on.
     */
    public final ConcurrentHashMap labelCache;
    public final MutableStateFlow scope;
    public final ReadOnlyStateFlow installedApps;

    public AppInfoRepository(ProxySwitcherApp app) {
        DefaultDispatcher context = CoroutineDispatchers.DEFAULT;
        CoroutineMode coroutineMode = CoroutineMode.IO;
        Intrinsics.checkNotNullParameter(coroutineMode, "ioDispatcher");
        this.ioDispatcher = coroutineMode;
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
        this.labelCache = new ConcurrentHashMap();
        // Starts as an empty list, so collectors of installedApps see no apps, rather than no
        // value, before the first load.
        this.scope = FlowUtils.mutableStateFlow(EmptyList.INSTANCE);
        this.installedApps = new ReadOnlyStateFlow(this.scope);
    }

    /**
     * Returns the cached label for package name str if there is one. Otherwise it asks the
     * PackageManager for the label of applicationInfo and trims it. It falls back to str when that
     * lookup throws or the label is blank, and the result is cached under str.
     */
    public final String resolveLabel(ApplicationInfo applicationInfo, String str) {
        ConcurrentHashMap concurrentHashMap = this.labelCache;
        String str2 = (String) concurrentHashMap.get(str);
        if (str2 != null) {
            return str2;
        }
        Object result;
        try {
            result = StringUtils.trim(this.context.getPackageManager().getApplicationLabel(applicationInfo).toString()).toString();
        } catch (Throwable th) {
            result = ProxyScreenKt.toFailure(th);
        }
        // A FailureResult means getApplicationLabel threw, and it is handled the same way as a
        // blank label.
        String str3 = (String) (result instanceof FailureResult ? null : result);
        if (str3 != null) {
            if (str3.length() <= 0) {
                str3 = null;
            }
            if (str3 == null) {
                str3 = str;
            }
        } else {
            str3 = str;
        }
        // The fallback is cached too, so a failed or blank label is not looked up again. For
        // example, a blank label for "com.example.x" stores and returns "com.example.x".
        concurrentHashMap.put(str, str3);
        return str3;
    }

    @Override
    public final String labelFor(String str) {
        Intrinsics.checkNotNullParameter(str, "packageName");
        // The input is trimmed first, so " com.a.b " and "com.a.b" share a cache entry; a blank
        // name returns "" without touching the PackageManager.
        String obj = StringUtils.trim(str).toString();
        if (obj.length() == 0) {
            return "";
        }
        String str2 = (String) this.labelCache.get(obj);
        if (str2 != null) {
            return str2;
        }
        PackageManager packageManager = this.context.getPackageManager();
        try {
            // Flags 0 asks for plain ApplicationInfo. A package that is not installed makes this
            // throw, which is caught below.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(obj, 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            return resolveLabel(applicationInfo, obj);
        } catch (Exception unused) {
            // On any lookup failure the trimmed package name is returned and nothing is cached, so
            // a later call tries the lookup again.
            return obj;
        }
    }

    /** Lists the installed apps on the caller's dispatcher and publishes them to installedApps. */
    @Override
    public final Object loadInstalledApps(boolean includeNonLaunchable, kotlin.coroutines.Continuation continuation) {
        // The loader body runs synchronously with a null continuation, so its scope field L$1
        // stays null. The returned object is the sorted list itself.
        return new InstalledAppsLoader(this, includeNonLaunchable, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
