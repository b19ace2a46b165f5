/*
 * Builds the installed-apps list as the coroutine body behind AppInfoRepository.loadInstalledApps.
 * invokeSuspend reads the installed applications from the PackageManager and drops entries with no
 * package name and the app's own package. System apps without updates that also have no launch
 * intent are marked non-launchable and kept only when $includeNonLaunchable is set. Labels come
 * from the repository's resolveLabel, so they share its cache. The list is sorted with a Russian
 * collator, published to the repository's scope flow and returned, without suspending.
 */
package app.profiles2;

import app.adapter.ComparatorAdapter;
import app.collections.CollectionUtils;
import app.collections.ListSorter;
import app.comparators.CollatorComparator;
import kotlin.coroutines.Continuation;
import app.coroutines.Collector;
import flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.lang.FailureResult;
import kotlin.Unit;
import app.model.InstalledAppInfo;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.text.StringUtils;
import Z0.ProxyScreenKt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class InstalledAppsLoader extends Collector implements Function2<Object, Object, Object> {
    /**
     * The flag given to the repository call; create passes it on to each new instance.
     */
    public final boolean $includeNonLaunchable;
    /**
     * Holds the scope argument given to create; it stays null when the loader is started directly
     * from loadInstalledApps.
     */
    public Object L$1;
    public final AppInfoRepository this$0;

    public InstalledAppsLoader(AppInfoRepository appInfoRepository, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = appInfoRepository;
        this.$includeNonLaunchable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the scope, then runs it with Unit as the resume value.
        return ((InstalledAppsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InstalledAppsLoader installedAppsLoader = new InstalledAppsLoader(this.this$0, this.$includeNonLaunchable, continuation);
        installedAppsLoader.L$1 = obj;
        return installedAppsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List journeyLegStates;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure result; Unit passes through.
        ProxyScreenKt.throwIfFailure(obj);
        kotlinx.coroutines.CoroutineScope contextProvider = (kotlinx.coroutines.CoroutineScope) this.L$1;
        Context context = this.this$0.context;
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
        AppInfoRepository appInfoRepository = this.this$0;
        Collator collator = Collator.getInstance(new Locale("ru", "RU"));
        // Strength 1 (Collator.SECONDARY) ignores case differences but keeps accent differences,
        // so "Яблоко" and "яблоко" compare equal.
        collator.setStrength(1);
        ArrayList arrayList = new ArrayList(installedApplications.size());
        Iterator it = installedApplications.iterator();
        while (it.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) it.next();
            String str = applicationInfo.packageName;
            // A null or trimmed-empty package name becomes "" and is skipped below.
            if (str == null || (str = StringUtils.trim(str).toString()) == null) {
                str = "";
            }
            if (str.length() != 0 && !str.equalsIgnoreCase("ru.obnoro.proxyswitcher")) {
                int i = applicationInfo.flags;
                // Bit 0x80 is ApplicationInfo.FLAG_UPDATED_SYSTEM_APP and bit 0x1 is FLAG_SYSTEM.
                boolean z = (i & 128) != 0;
                boolean z2 = (i & 1) != 0;
                boolean z3 = false;
                // Only a system app without updates gets the launch-intent check. User apps and
                // updated system apps count as launchable even without a launcher entry.
                if (z2 && !z) {
                    Object launchIntentForPackage;
                    try {
                        launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
                    } catch (Throwable th) {
                        launchIntentForPackage = ProxyScreenKt.toFailure(th);
                    }
                    // A thrown lookup is treated like a missing launch intent, so the app is
                    // marked non-launchable.
                    if (launchIntentForPackage instanceof FailureResult) {
                        launchIntentForPackage = null;
                    }
                    if (launchIntentForPackage == null) {
                        z3 = true;
                    }
                }
                // Launchable apps are always kept. Non-launchable ones are kept only on request
                // and carry true in their third field.
                if (this.$includeNonLaunchable || !z3) {
                    String label = appInfoRepository.resolveLabel(applicationInfo, str);
                    InstalledAppInfo installedAppInfo = new InstalledAppInfo(str, label, z3);
                    arrayList.add(installedAppInfo);
                }
            }
        }
        ListSorter.sortWith(arrayList, new ComparatorAdapter(1, new CollatorComparator(1, collator)));
        MutableStateFlow mutableStateFlow = this.this$0.scope;
        journeyLegStates = CollectionUtils.toList(arrayList);
        mutableStateFlow.getClass();
        // updateState publishes the list to scope, which installedApps exposes, and the same list
        // is returned to the caller.
        mutableStateFlow.updateState(null, journeyLegStates);
        return journeyLegStates;
    }
}
