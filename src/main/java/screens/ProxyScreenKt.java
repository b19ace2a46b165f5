/*
 * Gathers Compose screen pieces for rule settings and traffic display, together with file, JSON,
 * result and host helpers. ProxySettingsScreen lays out a scrolling column of cards. Three
 * remembered flags open the rule profile sheet, the FilteredAppList package picker or the delete
 * dialog. TrafficCard turns a TrafficSnapshot's history into 60 samples and a scale, and
 * TrafficChart draws through DrawWithCanvas. readBytesLimited and writeAtomically both call
 * ensureNoSymlinks before touching files, and writeAtomically writes a temporary file in the
 * target's directory. The composables share one scheme: per-argument change slots decide whether
 * the body runs, cached values are keyed on their inputs, and a restart object holding the
 * original arguments is stored at the end.
 */
package screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import A.q_2;

import B.I0_2;
import B.o_2;

import D.v_2;

import E.O1_2;
import E.P0_2;
import E.Z0_2;
import E.b1_2;
import E.f0_2;
import E.j2_2;
import E.p2;
import E.r2;
import E.t0_2;
import E.x2;
import E.y2;

import H.N0;
import H.T0_2;
import H.U0_2;
import H.W_2;
import H.c0_2;
import H.n0;
import H.p_2;
import H.s0;
import H.z_2;

import K1.w_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Path;
import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.u_2;

import app.dialogs.EditorDialogText;
import app.model.InstalledAppInfo;
import app.model.ProxyException;
import app.model.TrafficPoint;
import app.model.TrafficSnapshot;
import app.gateway.HostValidator;
import app.proxy.ui.ActionButtonSlot;
import app.proxy.ui.AppPickerCardContent;
import app.proxy.ui.ClearSelectionCoroutine;
import app.proxy.ui.ConnectionListContent;
import app.proxy.ui.ForwardingCallback;
import app.proxy.ui.MainScreenContent;
import app.proxy.ui.ProfilesSheetContent;
import app.proxy.ui.ProxyProfileContent2;
import app.proxy.ui.RuleSectionContent;
import app.proxy.ui.DeleteRuleSetDialogCache;
import app.proxy.ui.SettingsCardContent;
import app.theme.AppColors;
import app.theme.ThemeComponents;
import app.map.route.BentoCardLambda;
import app.map.route.ChartDrawLambda;
import app.map.route.ItemListLambda;
import app.map.route.LongLabelLambda;
import app.map.route.ModeSwitchLambda;
import app.ui3.ComposeBlock;
import app.ui3.ConnectionsContentLambda;
import app.ui3.FlagSetterAction;
import app.ui3.RulesEditorState;
import app.ui3.TrafficPanelContent;

import b.F_2;
import b.G_2;
import b.H_2;
import b.I_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.D_2;

import json.parser.y_2;

import n.k0_2;
import n.p0_2;

import o1.x_2;

import p.V_2;

import r.b0_2;
import r.g0_2;

import r0.e0_2;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;
import ru.obnoro.proxyswitcher.contracts.UiPreferences;

import t.K_2;
import t.L_2;
import t.M_2;

import x0.t_2;

import z0.s_2;

/**
 * Holds static members only and no fields, so every method works on its arguments, the composer
 * passed in, or files on disk.
 */
public abstract class ProxyScreenKt {
    /**
     * Builds the fling behavior in two cached steps. The y_2 decay spec is rebuilt when composer.c
     * reports that density.a() changed or its slot still holds the sentinel H.l_2.a. The p.m_2
     * behavior is rebuilt whenever composer.f reports a different spec object. Both values are
     * read with composer.H() and written with composer.b0() in this order.
     */
    public static p.m_2 rememberFlingBehavior(p_2 composer) {
        float friction = D_2.a;
        L0.b_2 density = (L0.b_2) composer.k(e0_2.f);
        boolean densityChanged = composer.c(density.a());
        Object cachedDecay = composer.H();
        W_2 empty = H.l_2.a;
        if (densityChanged || cachedDecay == empty) {
            I0_2 decayCalculator = new I0_2(density);
            cachedDecay = new y_2(decayCalculator);
            composer.b0(cachedDecay);
        }
        y_2 decaySpec = (y_2) cachedDecay;
        boolean specChanged = composer.f(decaySpec);
        Object cachedBehavior = composer.H();
        if (specChanged || cachedBehavior == empty) {
            cachedBehavior = new p.m_2(decaySpec);
            composer.b0(cachedBehavior);
        }
        return (p.m_2) cachedBehavior;
    }

    // Walks up the view parents and returns the first owner found in their tags.
    public static final k1.g_2 findViewTreeOwner(View view) {
        C1.k_2.e(view, "<this>");
        return (k1.g_2) J1.i_2.S(J1.i_2.U(J1.i_2.T(view, k1.h_2.f), k1.h_2.g));
    }

    public static Set getEmojiConsistencySet() {
        try {
            // The class and method are looked up by reflection, so a missing class or method ends
            // in the catch and yields an empty set instead of an error.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The loop returns the set as is once every element has passed the int[] test. The
            // first element of any other type ends the loop, and an empty set is returned instead.
            // An empty platform set passes at once and is returned unchanged.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.emptySet();
            return set;
        } catch (Throwable error) {
            return Collections.emptySet();
        }
    }

    /**
     * Reads key from the map in config.d. The ternary returns the same value on both branches, so
     * a missing key and a key mapped to null both give null.
     */
    public static final Object getOrNull(x0.j_2 config, t_2 key) {
        Object value = config.d.get(key);
        return value == null ? null : value;
    }

    /**
     * Reads a whole file into memory, but only if the file and every directory up to rootDir are
     * free of symbolic links and it holds at most maxBytes bytes. The size is checked twice: once
     * from File.length() before opening, and again from the bytes actually read, since the file
     * can change in between.
     */
    public static byte[] readBytesLimited(File file, int maxBytes, File rootDir) {
        try {
            C1.k_2.e(file, "file");
            ensureNoSymlinks(file, rootDir);
            if (file.length() > maxBytes) {
                throw new IOException(q_2.g("File exceeds maximum allowed size (", maxBytes, " bytes)."));
            }
            FileInputStream stream = new FileInputStream(file);
            // One extra byte detects files that grew past the limit after the size check.
            int capacity = maxBytes + 1;
            byte[] bytes;
            try {
                byte[] buffer = new byte[capacity];
                int total;
                int read;
                // Fills the buffer until capacity bytes are in, or until read() returns -1 at end
                // of stream; a zero-length read also stops the loop. For maxBytes = 10 the buffer
                // holds 11 bytes. A file that has grown to 11 or more bytes yields total = 11 and
                // fails below, while a 10-byte file ends with total = 10.
                for (total = 0; total < capacity; total += read) {
                    read = stream.read(buffer, total, capacity - total);
                    if (read <= 0) {
                        break;
                    }
                }
                if (total > maxBytes) {
                    throw new IOException("File exceeds maximum allowed size (" + maxBytes + " bytes).");
                }
                // Trims the result to the bytes actually read, so a 3-byte file under a 1024-byte
                // limit returns a 3-byte array.
                bytes = Arrays.copyOf(buffer, total);
                C1.k_2.d(bytes, "copyOf(...)");
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    s_2.b(stream, error);
                }
            }
            s_2.b(stream, null);
            return bytes;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Walks up from target until rootDir, refusing any symbolic link on the way.
    public static void ensureNoSymlinks(File target, File rootDir) {
        try {
            C1.k_2.e(target, "target");
            File absoluteRoot;
            if (rootDir != null) {
                absoluteRoot = rootDir.getAbsoluteFile();
            } else {
                absoluteRoot = null;
            }
            // Checks target itself first, then each parent. The root is checked as well before the
            // loop stops, so a link at rootDir is refused too. If rootDir is null or not an
            // ancestor, the walk goes on to the top of the file system. Example: target
            // /data/files/a.json with root /data/files checks a.json, then /data/files, and stops.
            for (File current = target.getAbsoluteFile(); current != null; current = current.getParentFile()) {
                // Files.isSymbolicLink returns false for a path that does not exist, so a target
                // that has not been created yet passes.
                if (Files.isSymbolicLink(current.toPath())) {
                    throw new IOException("Symbolic links are not allowed in storage path: " + current);
                }
                // Both sides are absolute, so a relative rootDir still matches. File.equals
                // compares path text, so the same directory written another way, for example
                // through '..', does not stop the walk.
                if (absoluteRoot != null && current.equals(absoluteRoot)) {
                    break;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a p0_2 through E1.a.K with the saver p0_2.i and an empty inputs array. The k0_2(0)
     * factory is rebuilt only when composer.d(0) reports a change or the slot holds the sentinel.
     */
    public static final p0_2 rememberScrollInsets(p_2 composer) {
        Object[] inputs = new Object[0];
        z.s_2 saver = p0_2.i;
        boolean initialChanged = composer.d(0);
        Object cached = composer.H();
        if (initialChanged || cached == H.l_2.a) {
            cached = new k0_2(0);
            composer.b0(cached);
        }
        return (p0_2) E1.a.K(inputs, saver, (B1.a) cached, composer, 0, 4);
    }

    /**
     * Returns an immutable one-element set; Collections.singleton also accepts null as the
     * element.
     */
    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        C1.k_2.d(set, "singleton(...)");
        return set;
    }

    /**
     * Returns TRUE or FALSE only when the key maps to a JSON primitive whose b() is false and
     * whose content a() is exactly "true" or "false". A missing key, an object or array, a
     * primitive with b() true, or any other content such as "1" gives null.
     */
    public static final Boolean getBooleanOrNull(kotlinx.serialization.json.c_2 json, String key) {
        Object element = json.get(key);
        boolean isPrimitive = element instanceof kotlinx.serialization.json.d_2;
        Boolean result = null;
        kotlinx.serialization.json.d_2 primitive;
        if (isPrimitive) {
            primitive = (kotlinx.serialization.json.d_2) element;
        } else {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        if (primitive.b()) {
            return null;
        }
        String content = primitive.a();
        if (C1.k_2.a(content, "true")) {
            result = Boolean.TRUE;
        } else if (C1.k_2.a(content, "false")) {
            result = Boolean.FALSE;
        }
        return result;
    }

    /**
     * Reads schemaVersion under the same gating as getBooleanOrNull, then hands the primitive's
     * content to w_2.c0. A missing key, a non-primitive value or a primitive with b() true gives
     * null before any parsing.
     */
    public static final Integer getSchemaVersion(kotlinx.serialization.json.c_2 json) {
        Object element = json.get("schemaVersion");
        kotlinx.serialization.json.d_2 primitive;
        if (element instanceof kotlinx.serialization.json.d_2) {
            primitive = (kotlinx.serialization.json.d_2) element;
        } else {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        if (primitive.b()) {
            return null;
        }
        return w_2.c0(primitive.a());
    }

    /**
     * Throws the Throwable held in field d when result is an o1.k_2; any other value, null
     * included, returns normally. The catch sends that Throwable out through rethrow, so a checked
     * exception surfaces unchanged. Example: throwOnFailure(createFailure(e)) throws e itself.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof o1.k_2) {
                throw ((o1.k_2) result).d;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Accepts a bare host and returns it in one canonical form. It tries, in order, an IPv4
     * literal, an IPv6 literal, the name localhost, and finally HostValidator.normalizeHost. Every
     * rejection, whether from the character checks here or from an Exception in HostValidator,
     * ends in a ProxyException with the same fixed message, so the message alone does not show the
     * cause.
     */
    public static String normalizeHost(String input) throws ProxyException {
        // A null input is treated as an empty string and passed through K1.p_2.I0 before any
        // check.
        String host = K1.p_2.I0(input == null ? "" : input).toString();
        // Every break out of this labelled block falls through to the final throw, so each check
        // below only needs to break on bad input.
        invalid: {
            if (host.length() != 0) {
                int groupIndex = 0;
                for (int index = 0; index < host.length(); index++) {
                    char ch = host.charAt(index);
                    // Any character for which i0.c_2.L holds, and any ISO control character such
                    // as a tab or newline, rejects the whole input.
                    if (i0.c_2.L(ch) || Character.isISOControl((int) ch)) {
                        break invalid;
                    }
                }
                for (int index = 0; index < host.length(); index++) {
                    char ch = host.charAt(index);
                    // These characters belong to URL paths, user info, queries, fragments,
                    // bracketed IPv6 and zone indexes. Rejecting them keeps inputs such as
                    // user@host or [::1] out, so an IPv6 address has to be given without brackets.
                    if (ch == '/' || ch == '\\' || ch == '@' || ch == '?' || ch == '#'
                            || ch == '[' || ch == ']' || ch == '%') {
                        break invalid;
                    }
                }
                // When Z.g_2.x0 returns four parts, the address is rebuilt in decimal from the
                // parsed numbers, so the result follows the parsed values rather than the input
                // text.
                int[] ipv4 = Z.g_2.x0(host);
                String ipv4Text;
                if (ipv4 == null) {
                    ipv4Text = null;
                } else {
                    ipv4Text = ipv4[0] + "." + ipv4[1] + "." + ipv4[2] + "." + ipv4[3];
                }
                if (ipv4Text != null) {
                    return ipv4Text;
                }
                // Otherwise Z.g_2.y0 is tried, and its eight 16-bit groups are written back out
                // below.
                int[] ipv6 = Z.g_2.y0(host);
                String ipv6Text;
                if (ipv6 == null) {
                    ipv6Text = null;
                } else {
                    // The longest run of two or more zero groups is written as "::".
                    int compressStart = -1;
                    // bestRun and bestStart track the longest zero run so far. A run replaces them
                    // only when it is strictly longer, so on a tie the first run wins.
                    int bestRun = 0;
                    int currentRun = 0;
                    int runStart = -1;
                    int bestStart = -1;
                    for (int group = 0; group < 8; group++) {
                        if (ipv6[group] == 0) {
                            if (runStart == -1) {
                                currentRun = 1;
                                runStart = group;
                            } else {
                                currentRun++;
                            }
                            if (currentRun > bestRun) {
                                bestStart = runStart;
                                bestRun = currentRun;
                            }
                        } else {
                            currentRun = 0;
                            runStart = -1;
                        }
                    }
                    // A lone zero group is written as 0 rather than compressed. Resetting bestRun
                    // keeps compressStart at -1, so the writer steps one group at a time.
                    if (bestRun < 2) {
                        bestRun = 0;
                    } else {
                        compressStart = bestStart;
                    }
                    StringBuilder builder = new StringBuilder();
                    // Trace for groups 2001, db8, 0, 0, 1, 0, 0, 1: both zero runs have length 2,
                    // the first wins, and the output is 2001:db8::1:0:0:1. Eight zero groups give
                    // just ::.
                    while (groupIndex < 8) {
                        if (groupIndex == compressStart) {
                            builder.append("::");
                            groupIndex += bestRun;
                            continue;
                        }
                        // A colon is added only between groups. After :: the last character is
                        // already a colon, so no colon is doubled.
                        if (builder.length() > 0 && K1.p_2.q0(builder) != ':') {
                            builder.append(':');
                        }
                        int groupValue = ipv6[groupIndex];
                        i0.c_2.l(16);
                        // Groups are written in lowercase hexadecimal without leading zeros, so a
                        // parsed group 0x0db8 becomes db8.
                        String hex = Integer.toString(groupValue, 16);
                        C1.k_2.d(hex, "toString(...)");
                        builder.append(hex);
                        groupIndex++;
                    }
                    ipv6Text = builder.toString();
                }
                if (ipv6Text != null) {
                    return ipv6Text;
                }
                // localhost matches in any letter case and is returned in lowercase.
                if (host.equalsIgnoreCase("localhost")) {
                    return "localhost";
                }
                // Every other host goes to HostValidator. Any Exception it throws is replaced by a
                // new ProxyException, and the original exception is not passed on.
                try {
                    return HostValidator.normalizeHost(host);
                } catch (Exception error) {
                    throw new ProxyException("\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u0442\u043e\u043b\u044c\u043a\u043e \u0438\u043c\u044f \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438\u043b\u0438 IP-\u0430\u0434\u0440\u0435\u0441 \u0431\u0435\u0437 URL, \u043f\u043e\u0440\u0442\u0430, \u0437\u043e\u043d\u044b IPv6 \u0438 \u0440\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u043e\u0432.",
                            null);
                }
            }
        }
        throw new ProxyException("\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u0442\u043e\u043b\u044c\u043a\u043e \u0438\u043c\u044f \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438\u043b\u0438 IP-\u0430\u0434\u0440\u0435\u0441 \u0431\u0435\u0437 URL, \u043f\u043e\u0440\u0442\u0430, \u0437\u043e\u043d\u044b IPv6 \u0438 \u0440\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u043e\u0432.",
                null);
    }

    /**
     * Chains onto modifier an androidx.compose.foundation.e_2 built from insets with the flags
     * false, null and true. ProxySettingsScreen supplies insets from rememberScrollInsets.
     */
    public static T.q_2 applyScrollModifier(T.q_2 modifier, p0_2 insets) {
        return T.a.b(modifier, new androidx.compose.foundation.e_2(insets, false, null, true));
    }

    // Writes to a temporary sibling file first and then moves it over the target.
    public static void writeAtomically(File targetFile, byte[] bytes, String tempPrefix, File rootDir) {
        try {
            C1.k_2.e(targetFile, "targetFile");
            File parentFile = targetFile.getAbsoluteFile().getParentFile();
            if (parentFile == null) {
                String message = "Target file has no parent directory: " + targetFile;
                throw new IOException(message);
            }
            ensureNoSymlinks(parentFile, rootDir);
            // mkdirs can return false when another writer created the directory first, so the
            // extra isDirectory check lets the write continue in that case.
            if (!parentFile.exists() && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                String message = "Failed to create storage directory: " + parentFile;
                throw new IOException(message);
            }
            ensureNoSymlinks(targetFile, rootDir);
            // The temporary name joins tempPrefix, a fresh random UUID passed through w_2.Z, and
            // .tmp. It sits in the target's own directory, so the final move stays within one file
            // system.
            String uuid = UUID.randomUUID().toString();
            C1.k_2.d(uuid, "toString(...)");
            String tempName = tempPrefix + "." + w_2.Z(uuid, "-", "") + ".tmp";
            File tempFile = new File(parentFile, tempName);
            Throwable failure;
            // Any failure is stored in failure and breaks out of this block, which deletes the
            // temporary file and rethrows. Only the success path returns from inside the block.
            failed: {
                FileOutputStream stream;
                try {
                    stream = new FileOutputStream(tempFile, false);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                written: {
                    try {
                        stream.write(bytes);
                        stream.flush();
                        try {
                            // A failed sync is caught and dropped here, and the flow still reaches
                            // the move below.
                            stream.getFD().sync();
                            break written;
                        } catch (Exception syncError) {}
                    } catch (Throwable writeError) {
                        // A write or flush error is passed with the stream to s_2.b and then
                        // rethrown. Either that error or anything s_2.b throws becomes failure.
                        try {
                            throw writeError;
                        } catch (Throwable rethrown) {
                            try {
                                s_2.b(stream, writeError);
                                throw rethrown;
                            } catch (Throwable closeError) {
                                failure = closeError;
                                break failed;
                            }
                        }
                    }
                    try {} catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                }
                try {
                    s_2.b(stream, null);
                    // The target is checked for symbolic links once more right before the move,
                    // since it may have changed while the temporary file was written.
                    ensureNoSymlinks(targetFile, rootDir);
                    try {
                        // An atomic replace is tried first. Where the file system cannot do it, a
                        // plain replacing move is used, and that move is not atomic.
                        Files.move(tempFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING,
                                StandardCopyOption.ATOMIC_MOVE);
                    } catch (AtomicMoveNotSupportedException moveError) {
                        Files.move(tempFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // After a successful move the temporary file is gone, so this delete runs only if
                // the move left it behind.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                return;
            }
            if (tempFile.exists()) {
                tempFile.delete();
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Registers a back callback that follows enabled and reaches the latest onBack. The c.e_2
     * callback is created once, from enabled and the c0_2 state returned by H.d_2.L. Later changes
     * to enabled are carried by a c.c_2 action, which is rebuilt when the callback or enabled
     * changes and is passed to H.d_2.g. A new onBack lambda therefore does not recreate the
     * callback.
     */
    public static final void BackHandlerEffect(boolean enabled, B1.a onBack, p_2 composer, int changed) {
        composer.T(-361453782);
        int dirty;
        // Each argument owns a 3-bit slot starting at bit 1: enabled uses bits 1-3 and onBack bits
        // 4-6. A slot the caller left at 0 becomes 4 when the composer reports a change and 2 when
        // it does not.
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x13 keeps bit 0 and the low bit of each slot. The value 18 means both slots read 2
        // and bit 0 is clear. Only then, and only if composer.y() also holds, is composer.M() run
        // instead of the body.
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(onBack) ? 32 : 16) : dirty) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            c0_2 currentOnBack = H.d_2.L(onBack, composer);
            composer.S(-971159753);
            Object cachedCallback = composer.H();
            W_2 empty = H.l_2.a;
            if (cachedCallback == empty) {
                cachedCallback = new c.e_2(enabled, currentOnBack);
                composer.b0(cachedCallback);
            }
            c.e_2 backCallback = (c.e_2) cachedCallback;
            composer.p(false);
            composer.S(-971159481);
            boolean enabledChanged = composer.f(backCallback) | composer.g(enabled);
            Object cachedEnabler = composer.H();
            if (enabledChanged || cachedEnabler == empty) {
                cachedEnabler = new c.c_2(backCallback, enabled);
                composer.b0(cachedEnabler);
            }
            B1.a enabledCallback = (B1.a) cachedEnabler;
            composer.p(false);
            H.d_2.g(enabledCallback, composer);
            // The dispatcher owner is looked up in three places in turn: the composition local
            // c.h_2.a, the tags on the current View's parents, and the Context chain. If all three
            // come up empty, the IllegalStateException below is thrown.
            z_2 localOwner = c.h_2.a;
            composer.S(-2068013981);
            H_2 owner = (H_2) composer.k(c.h_2.a);
            composer.S(1680121597);
            if (owner == null) {
                View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                C1.k_2.e(view, "<this>");
                owner = (H_2) J1.i_2.S(J1.i_2.U(J1.i_2.T(view, I_2.g), I_2.h));
            }
            composer.p(false);
            if (owner == null) {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                // Unwraps ContextWrapper layers until one of them is an H_2. A Context that is not
                // a ContextWrapper ends the search with null, even if it is itself an H_2.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof H_2)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    owner = (H_2) context;
                    break;
                }
            }
            composer.p(false);
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            F_2 onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
            u_2 lifecycleOwner = (u_2) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.S(-971159120);
            // The o_2 effect, built with tag 6, is rebuilt when the dispatcher, the lifecycle
            // owner or the callback changes. H.d_2.d receives the lifecycle owner and the
            // dispatcher as well as the effect.
            boolean effectChanged = composer.f(onBackPressedDispatcher) | composer.f(lifecycleOwner) | composer.f(backCallback);
            Object cachedEffect = composer.H();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new o_2(onBackPressedDispatcher, lifecycleOwner, backCallback, 6);
                composer.b0(cachedEffect);
            }
            B1.c_2 dispatcherEffect = (B1.c_2) cachedEffect;
            composer.p(false);
            H.d_2.d(lifecycleOwner, onBackPressedDispatcher, dispatcherEffect, composer);
        }
        // As in each composable here, the restart scope from composer.s(), when not null, receives
        // an object holding the same arguments and the original changed bits, not the computed
        // dirty bits.
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new c.d_2(enabled, onBack, changed);
        }
    }

    /**
     * Combines modifier with onDraw through androidx.compose.ui.draw.a.a and emits the result with
     * r.e_2.b. The skip test uses the same two-slot check as BackHandlerEffect.
     */
    public static final void DrawWithCanvas(T.q_2 modifier, kotlin.jvm.functions.Function1 onDraw, p_2 composer, int changed) {
        composer.T(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onDraw) ? 32 : 16) : dirty) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            r.e_2.b(composer, androidx.compose.ui.draw.a.a(modifier, onDraw));
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new p2(changed, 5, modifier, onDraw);
        }
    }

    /**
     * Shows content only while state.a holds an o.l_2 value. For any other value it returns at
     * once, after handing the restart scope an o.a with tag 0, and neither composer.f nor the
     * cached o.g_2 are reached.
     */
    public static final void SectionGroupContent(o.n_2 state, B1.a onAction, T.q_2 modifier, B1.c_2 content, p_2 composer,
            int changed) {
        composer.T(645832757);
        int dirtyBuilder;
        if ((changed & 6) == 0) {
            dirtyBuilder = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirtyBuilder = changed;
        }
        // The modifier slot is filled with 0x180 without asking the composer, so its low bit is
        // always set, and content goes to bits 10-12. Mask 0x493 against 1170 then tests that the
        // state, onAction, modifier and content slots all have their low bit set and that bit 0 is
        // clear.
        int dirty = ((changed & 0x30) == 0 ? dirtyBuilder | (composer.h(onAction) ? 32 : 16) : dirtyBuilder) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        T.q_2 finalModifier;
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.M();
            finalModifier = modifier;
        } else {
            T.n_2 emptyModifier = T.n_2.a;
            o.m_2 value = (o.m_2) state.a.getValue();
            if (!(value instanceof o.l_2)) {
                s0 earlyScope = composer.s();
                if (earlyScope != null) {
                    earlyScope.d = new o.a(state, onAction, emptyModifier, content, changed, 0);
                }
                return;
            }
            // The o.g_2 passed down is rebuilt from E1.a.L of the value's a_2 field whenever
            // composer.f reports a different value object.
            boolean valueChanged = composer.f(value);
            Object cached = composer.H();
            if (valueChanged || cached == H.l_2.a) {
                cached = new o.g_2(E1.a.L(((o.l_2) value).a_2));
                composer.b0(cached);
            }
            // dirty & 0x1ff0 passes on the onAction, modifier and content slots. The state slot is
            // dropped because o.o_2.c receives the cached o.g_2 in its place.
            o.o_2.c((o.g_2) cached, onAction, emptyModifier, content, composer, dirty & 0x1ff0);
            finalModifier = emptyModifier;
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new o.a(state, onAction, finalModifier, content, changed, 1);
        }
    }

    /**
     * Lays out one box node that holds background first and then SectionGroupContent. When
     * handleTouches is true, which is the default, the box modifier is extended through k0.w_2.a
     * with the key o.f_2.a and an o.d_2 over state.
     */
    public static final void SectionGroup(o.n_2 state, B1.a onAction, B1.c_2 content, T.q_2 modifier,
            boolean handleTouches, P.a background, p_2 composer, int changed, int defaults) {
        composer.T(-84584070);
        int dirtyBuilder;
        if ((changed & 6) == 0) {
            dirtyBuilder = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirtyBuilder = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBuilder |= composer.h(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBuilder |= composer.h(content) ? 256 : 128;
        }
        // The modifier slot is marked with 0xc00 without asking the composer. When bit 0x10 of
        // defaults is set, the handleTouches slot is marked the same way with 0x6000, and its
        // value becomes true below.
        int dirty = dirtyBuilder | 0xc00;
        int handleTouchesDefault = defaults & 0x10;
        if (handleTouchesDefault != 0) {
            dirty = dirtyBuilder | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(handleTouches) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(background) ? 131072 : 65536;
        }
        T.q_2 finalModifier;
        if ((0x12493 & dirty) == 74898 && composer.y()) {
            composer.M();
            finalModifier = modifier;
        } else {
            T.n_2 emptyModifier = T.n_2.a;
            if (handleTouchesDefault != 0) {
                handleTouches = true;
            }
            T.q_2 boxModifier = handleTouches ? k0.w_2.a(emptyModifier, o.f_2.a, new o.d_2(state, null)) : emptyModifier;
            o0.F_2 boxPolicy = r.q_2.e(T.b_2.d, true);
            // The node setup runs in a fixed order up to composer.p(true). It reads the key hash
            // and locals, materializes the modifier and calls composer.V(). It then creates the
            // node from nodeFactory when composer.O holds, or calls composer.e0() otherwise.
            // Finally it sets the policy, the locals, the key hash and the modifier. The hash is
            // written only when composer.O holds or the stored value differs.
            int compositeKeyHash = composer.P_3;
            n0 localMap = composer.m();
            T.q_2 materialized = T.a.d(composer, boxModifier);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, boxPolicy);
            H.d_2.P(q0.j_2.e, composer, localMap);
            q0.h_2 setHash = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                q_2.q(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            H.d_2.P(q0.j_2.d, composer, materialized);
            // dirty >> 15 & 0xe moves background's slot from bits 16-18 into slot 1 for its own
            // call.
            background.e(composer, dirty >> 15 & 0xe);
            // dirty & 0x7e keeps the state and onAction slots in place. dirty << 3 & 0x1c00 moves
            // content from bits 7-9 to bits 10-12, its fourth position in SectionGroupContent. The
            // modifier slot stays 0, and null is passed for the modifier.
            SectionGroupContent(state, onAction, null, content, composer, dirty & 0x7e | dirty << 3 & 0x1c00);
            composer.p(true);
            finalModifier = emptyModifier;
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new f0_2(state, onAction, content, finalModifier, handleTouches, background, changed, defaults);
        }
    }

    /**
     * Shows a sheet for choosing packages from apps. It keeps two remembered states: the search
     * text, which starts empty, and a working copy of selectedPackages. Both are handed, with the
     * filtered list and the callbacks, to ProfilesSheetContent inside the Z0_2.a sheet.
     */
    public static final void FilteredAppList(List apps, Set selectedPackages, boolean showSystemApps, boolean appsLoading,
            B1.c_2 onRefresh, B1.c_2 onConfirmSelection, B1.a onDismiss, p_2 composer, int changed) {
        composer.T(-105011898);
        int dirtyBuilder;
        if ((changed & 6) == 0) {
            dirtyBuilder = (composer.h(apps) ? 4 : 2) | changed;
        } else {
            dirtyBuilder = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBuilder |= composer.h(selectedPackages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBuilder |= composer.g(showSystemApps) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBuilder |= composer.g(appsLoading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBuilder |= composer.h(onRefresh) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBuilder |= composer.h(onConfirmSelection) ? 131072 : 65536;
        }
        int dirty = (0x180000 & changed) == 0 ? dirtyBuilder | (composer.h(onDismiss) ? 1048576 : 524288) : dirtyBuilder;
        if ((0x92493 & dirty) == 599186 && composer.y()) {
            composer.M();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeComponents.LocalColors);
            O1_2 sheetState = Z0_2.f(6, 2, composer, true);
            composer.R(1152881676);
            Object cachedQuery = composer.H();
            W_2 empty = H.l_2.a;
            W_2 policy = W_2.i;
            if (cachedQuery == empty) {
                cachedQuery = H.d_2.I("", policy);
                composer.b0(cachedQuery);
            }
            c0_2 searchQueryState = (c0_2) cachedQuery;
            composer.p(false);
            composer.R(1152883642);
            // The working selection is recreated from selectedPackages whenever composer.f reports
            // a different set, so any pending picks are replaced by the caller's set.
            boolean selectionChanged = composer.f(selectedPackages);
            Object cachedSelection = composer.H();
            if (selectionChanged || cachedSelection == empty) {
                cachedSelection = H.d_2.I(selectedPackages, policy);
                composer.b0(cachedSelection);
            }
            c0_2 selectionState = (c0_2) cachedSelection;
            composer.p(false);
            Object unit = x_2.a;
            composer.R(1152886999);
            // (dirty & 0xe000) == 16384 means the onRefresh slot read changed, and systemAppsBits
            // == 256 means the same for showSystemApps. Together with composer.h(apps), any of
            // these rebuilds the ClearSelectionCoroutine, which is passed to H.d_2.e with the
            // fixed key x_2.a.
            boolean refreshInputsChanged = (dirty & 0xe000) == 16384 | composer.h(apps);
            int systemAppsBits = dirty & 0x380;
            boolean refreshChanged = refreshInputsChanged | systemAppsBits == 256;
            Object cachedRefresh = composer.H();
            if (refreshChanged || cachedRefresh == empty) {
                cachedRefresh = new ClearSelectionCoroutine(apps, onRefresh, showSystemApps, null);
                composer.b0(cachedRefresh);
            }
            B1.e_2 refreshEffect = (B1.e_2) cachedRefresh;
            composer.p(false);
            H.d_2.e(refreshEffect, composer, unit);
            String searchQuery = (String) searchQueryState.getValue();
            Set selectedIds = (Set) selectionState.getValue();
            composer.R(1152891795);
            // The list is refiltered when showSystemApps, apps, the query text or the selection
            // changes. Otherwise the cached list is reused across recompositions.
            boolean filterChanged = systemAppsBits == 256 | composer.f(apps) | composer.f(searchQuery) | composer.f(selectedIds);
            Object cachedFiltered = composer.H();
            if (filterChanged || cachedFiltered == empty) {
                // The query is passed through K1.p_2.I0 first, and an empty result matches every
                // app.
                String trimmedQuery = K1.p_2.I0((String) searchQueryState.getValue()).toString();
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = apps.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object candidate = next = iterator.next();
                    InstalledAppInfo app = (InstalledAppInfo) next;
                    // This app's own package is never listed.
                    if (!app.packageName.equals("ru.obnoro.proxyswitcher")) {
                        String packageName = app.packageName;
                        // A system app is hidden when showSystemApps is false, unless its package
                        // is already selected, so a chosen system app stays visible. A non-empty
                        // query further keeps only apps whose label or package name K1.p_2.e0
                        // matches, with true as its third argument.
                        if ((showSystemApps || !app.isSystemApp || ((Set) selectionState.getValue()).contains(packageName))
                                && (trimmedQuery.length() == 0 || K1.p_2.e0(app.label, trimmedQuery, true)
                                        || K1.p_2.e0(packageName, trimmedQuery, true))) {
                            filtered.add(candidate);
                        }
                    }
                }
                // The filtered list is ordered by p1.l_2.X0, using B.k0_2 comparators built over
                // selectionState, so the order can depend on what is currently selected.
                B.k0_2 selectionKey = new B.k0_2(1, selectionState);
                cachedFiltered = p1.l_2.X0(filtered, new B.k0_2(2, selectionKey));
                composer.b0(cachedFiltered);
            }
            List visibleApps = (List) cachedFiltered;
            composer.p(false);
            long sheetColor = colors.surface;
            P.a sheetContent = P.f_2.b(-1163487069, new ProfilesSheetContent(showSystemApps, onRefresh, colors, appsLoading,
                    visibleApps, selectionState, searchQueryState, onDismiss, onConfirmSelection), composer);
            // dirty >> 18 & 0xe moves onDismiss's slot from bits 19-21 into slot 1, matching
            // onDismiss as the sheet call's first argument.
            Z0_2.a(onDismiss, null, sheetState, 0.0F, null, sheetColor, colors.textPrimary, 0.0F, 0L, null, null, null,
                    sheetContent, composer, dirty >> 18 & 0xe, 384);
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ConnectionListContent(apps, selectedPackages, showSystemApps, appsLoading, onRefresh,
                    onConfirmSelection, onDismiss, changed);
        }
    }

    /**
     * Puts value in the upper 32 bits and zero in the lower 32. Example: packHigh(3) is
     * 0x0000000300000000. packHigh(-1) is 0xFFFFFFFF00000000, because the sign bits fill the top
     * half.
     */
    public static final long packHigh(int value) {
        int unspecifiedLow = i0.a.n;
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Composes a lazily laid out list. From state and content it builds a cached item provider, a
     * semantics state and a measure policy, and, when scrolling is on, a t.p_2 modifier, then
     * passes them all to Z1.a.E. Each cached piece has its own key check, so only pieces whose
     * inputs changed are rebuilt.
     */
    public static final void LazyList(T.q_2 modifier, s.u_2 state, b0_2 contentPadding, boolean reverseLayout,
            boolean isVertical, p.m_2 flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            T.c_2 horizontalAlignment, r.j_2 verticalArrangement, T.h_2 verticalAlignment,
            r.h_2 horizontalArrangement, B1.c_2 content, p_2 composer, int changed, int changed1, int defaults) {
        composer.T(620764179);
        int bit2 = 2;
        int dirtyBuilder;
        if ((changed & 6) == 0) {
            dirtyBuilder = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirtyBuilder = changed;
        }
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyBuilder |= composer.f(state) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyBuilder |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBuilder |= composer.g(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBuilder |= composer.g(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBuilder |= composer.f(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyBuilder |= composer.g(userScrollEnabled) ? 1048576 : 524288;
        }
        // The beyondBoundsItemCount slot is marked with 0xc00000 without asking the composer. The
        // argument is set to 0 after composing, and that value goes to the restart object.
        int dirty = dirtyBuilder | 0xc00000;
        // Bits 0x100 to 0x800 of defaults mark the last four layout arguments as defaulted. A
        // defaulted slot is filled without asking the composer, and its argument resolves to null
        // below. Example: defaults = 0x300 leaves horizontalAlignment and verticalArrangement null
        // and keeps the other two as passed.
        int horizontalAlignmentDefault = defaults & 0x100;
        if (horizontalAlignmentDefault != 0) {
            dirty = dirtyBuilder | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(horizontalAlignment) ? 67108864 : 33554432;
        }
        int verticalArrangementDefault = defaults & 0x200;
        if (verticalArrangementDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(verticalArrangement) ? 536870912 : 268435456;
        }
        int verticalAlignmentDefault = 0x400 & defaults;
        int dirty1Builder;
        if (verticalAlignmentDefault != 0) {
            // dirty1 continues with slots for verticalAlignment, horizontalArrangement and
            // content, starting again at bit 1.
            dirty1Builder = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Builder = changed1 | (composer.f(verticalAlignment) ? 4 : bit2);
        } else {
            dirty1Builder = changed1;
        }
        int horizontalArrangementDefault = defaults & 0x800;
        if (horizontalArrangementDefault != 0) {
            dirty1Builder |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Builder |= composer.f(horizontalArrangement) ? 32 : bit16;
        }
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Builder | (composer.h(content) ? 256 : bit128) : dirty1Builder;
        T.c_2 finalHorizontalAlignment;
        r.j_2 finalVerticalArrangement;
        T.h_2 finalVerticalAlignment;
        r.h_2 finalHorizontalArrangement;
        // Skipping needs every slot of dirty and dirty1 to read 2 with bit 0 clear, plus
        // composer.y().
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.y()) {
            composer.M();
            finalHorizontalAlignment = horizontalAlignment;
            finalVerticalArrangement = verticalArrangement;
            finalVerticalAlignment = verticalAlignment;
            finalHorizontalArrangement = horizontalArrangement;
        } else {
            r.h_2 resolvedHorizontalArrangement = null;
            T.c_2 resolvedHorizontalAlignment;
            if (horizontalAlignmentDefault != 0) {
                resolvedHorizontalAlignment = null;
            } else {
                resolvedHorizontalAlignment = horizontalAlignment;
            }
            r.j_2 resolvedVerticalArrangement;
            if (verticalArrangementDefault != 0) {
                resolvedVerticalArrangement = null;
            } else {
                resolvedVerticalArrangement = verticalArrangement;
            }
            T.h_2 resolvedVerticalAlignment;
            if (verticalAlignmentDefault != 0) {
                resolvedVerticalAlignment = null;
            } else {
                resolvedVerticalAlignment = verticalAlignment;
            }
            if (horizontalArrangementDefault == 0) {
                resolvedHorizontalArrangement = horizontalArrangement;
            }
            // dirty >> 3 & 0xe moves state's slot from bits 4-6 into slot 1, where the key checks
            // below read it.
            int stateBits = dirty >> 3 & 0xe;
            int itemProviderBits = stateBits | dirty1 >> 3 & 0x70;
            c0_2 latestContent = H.d_2.L(content, composer);
            // Key check used below: for a slot value v, (v ^ 6) > 4 holds when v is 0 or has bit 8
            // set, and only then is the composer asked. Otherwise (v & 6) == 4 decides. Example: v
            // = 4 gives 2 > 4 false and then true, so the provider is rebuilt without a composer
            // call; v = 2 skips the rebuild.
            int itemProviderChanged = (itemProviderBits & 0xe ^ 6) > 4 && composer.f(state) || (itemProviderBits & 6) == 4 ? 1 : 0;
            Object cachedItemProvider = composer.H();
            W_2 empty = H.l_2.a;
            if (itemProviderChanged != 0 || cachedItemProvider == empty) {
                // The provider is built once per state. Two fields of s.c_2 start from
                // H.d_2.H(Integer.MAX_VALUE). The latest content is read through an H.F_2 with
                // policy W_2.g, and a second H.F_2 over P0_2 combines that content with state and
                // the intervals. b1_2 exposes the second one's getValue() as the property "value".
                // New content arrives through latestContent, not through a rebuild.
                s.c_2 intervals = new s.c_2();
                intervals.a = H.d_2.H(Integer.MAX_VALUE);
                intervals.b = H.d_2.H(Integer.MAX_VALUE);
                W_2 referentialPolicy = W_2.g;
                v_2 contentLambda = new v_2(latestContent, 1);
                F0.o_2 unusedState = N0.a;
                Class<T0_2> propertyOwner = T0_2.class;
                H.F_2 derivedContent = new H.F_2(contentLambda, referentialPolicy);
                P0_2 providerFactory = new P0_2(derivedContent, state, intervals, 7);
                H.F_2 derivedProvider = new H.F_2(providerFactory, referentialPolicy);
                cachedItemProvider = new b1_2(0, 2, propertyOwner, derivedProvider, "value", "getValue()Ljava/lang/Object;");
                composer.b0(cachedItemProvider);
            }
            I1.c_2 itemProvider = (I1.c_2) cachedItemProvider;
            // dirty >> 9 & 0x70 moves isVertical's slot from bits 13-15 into slot 2, so s.d_2 is
            // rebuilt when state or isVertical changes.
            int semanticsBits = stateBits | dirty >> 9 & 0x70;
            int semanticsStateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.f(state) || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.g(isVertical) || (semanticsBits & 0x30) == 32 ? 1 : 0)
                    | semanticsStateChanged;
            Object cachedSemantics = composer.H();
            if (semanticsChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new s.d_2(state, isVertical);
                composer.b0(cachedSemantics);
            }
            s.d_2 semanticState = (s.d_2) cachedSemantics;
            Object cachedScope = composer.H();
            // The coroutine scope from H.d_2.x is created once, kept in an H.y_2 holder, and not
            // rebuilt by anything here.
            if (cachedScope == empty) {
                S1.c_2 createdScope = H.d_2.x(composer);
                H.y_2 scopeHolder = new H.y_2(createdScope);
                composer.b0(scopeHolder);
                cachedScope = scopeHolder;
            }
            S1.c_2 coroutineScope = ((H.y_2) cachedScope).d;
            a0.z_2 graphicsContext = (a0.z_2) composer.k(e0_2.e);
            // The flag read from e0_2.t is negated before it reaches the measure policy and its
            // key check.
            boolean flagValue = (Boolean) composer.k(e0_2.t);
            boolean alwaysTrue = true;
            boolean negatedFlag = !flagValue;
            int reverseBits = dirty & 0x1c00;
            int shiftedDirty = dirty >> 6;
            int shiftedDirty1 = dirty1 << 21;
            // measureBits packs every measure input into one word. Slots 2-5 (state,
            // contentPadding, reverseLayout, isVertical) stay in place. dirty >> 6 moves slots 8
            // and 9 (beyondBoundsItemCount, horizontalAlignment) to slots 6 and 7. dirty1 << 21
            // moves verticalAlignment and horizontalArrangement to slots 8 and 9, and
            // verticalArrangement keeps slot 10.
            int measureBits = dirty & 0xfff0 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedDirty1 & 0x1c00000
                    | shiftedDirty1 & 0xe000000 | dirty & 0x70000000;
            // Each term below applies the key check to its own slot, so 32 in slot 2 and 2048 in
            // slot 4 both mean changed.
            boolean stateChanged = (measureBits & 0x70 ^ 0x30) > 32 && composer.f(state) || (measureBits & 0x30) == 32;
            boolean inputsChanged = ((measureBits & 0x380 ^ 0x180) > 256 && composer.f(contentPadding) || (measureBits & 0x180) == 256) | stateChanged
                    | ((measureBits & 0x1c00 ^ 0xc00) > 2048 && composer.g(reverseLayout) || (measureBits & 0xc00) == 2048)
                    | ((0xe000 & measureBits ^ 0x6000) > 16384 && composer.g(isVertical) || (measureBits & 0x6000) == 16384)
                    | ((measureBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(resolvedHorizontalAlignment) || (measureBits & 0x180000) == 1048576)
                    | ((measureBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(resolvedVerticalAlignment) || (measureBits & 0xc00000) == 8388608)
                    | ((measureBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(resolvedHorizontalArrangement) || (measureBits & 0x6000000) == 67108864);
            boolean arrangementChanged;
            // The verticalArrangement test is written inverted. arrangementChanged is false unless
            // the composer reports a change for a slot it was asked about, or the slot reads
            // 536870912.
            if (((0x70000000 & measureBits ^ 0x30000000) <= 536870912 || !composer.f(resolvedVerticalArrangement)) && (measureBits & 0x30000000) != 536870912) {
                arrangementChanged = false;
            } else {
                arrangementChanged = true;
            }
            // Any changed input, graphics context or negated flag rebuilds the s.k_2 measure
            // policy. The final values are assigned on both branches, so the restart object always
            // gets the resolved arguments.
            boolean measureChanged = inputsChanged | arrangementChanged | composer.f(graphicsContext) | composer.g(negatedFlag);
            Object cachedMeasurePolicy = composer.H();
            if (!measureChanged && cachedMeasurePolicy != empty) {
                finalVerticalArrangement = resolvedVerticalArrangement;
                finalVerticalAlignment = resolvedVerticalAlignment;
                finalHorizontalArrangement = resolvedHorizontalArrangement;
                finalHorizontalAlignment = resolvedHorizontalAlignment;
            } else {
                composer.b0(cachedMeasurePolicy = new s.k_2(state, isVertical, contentPadding, reverseLayout, itemProvider,
                        finalVerticalArrangement = resolvedVerticalArrangement,
                        finalHorizontalArrangement = resolvedHorizontalArrangement, negatedFlag, 0, coroutineScope,
                        graphicsContext, finalHorizontalAlignment = resolvedHorizontalAlignment,
                        finalVerticalAlignment = resolvedVerticalAlignment));
            }
            B1.e_2 measurePolicy = (B1.e_2) cachedMeasurePolicy;
            V_2 orientation = isVertical ? V_2.Vertical : V_2.Horizontal;
            // modifier is chained with state.l and then state.m_3 before layout.c_2.a adds the
            // item provider, the semantics state, the orientation and the two scroll flags.
            T.q_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.e(state.l).e(state.m_3), itemProvider,
                    semanticState, orientation, userScrollEnabled, reverseLayout);
            // dirty >> 18 & 0x70 moves the beyondBoundsItemCount slot into slot 2. The s.f_2 built
            // here is keyed on state and constructed with the count 0.
            int beyondBoundsBits = stateBits | dirty >> 18 & 0x70;
            int beyondBoundsStateChanged = (beyondBoundsBits & 0xe ^ 6) > 4 && composer.f(state) || (beyondBoundsBits & 6) == 4 ? 1 : 0;
            int beyondBoundsChanged = ((beyondBoundsBits & 0x70 ^ 0x30) > 32 && composer.d(0) ? 1 : 0) | beyondBoundsStateChanged;
            Object cachedBeyondBounds = composer.H();
            if (beyondBoundsChanged != 0 || cachedBeyondBounds == empty) {
                cachedBeyondBounds = new s.f_2(state, 0);
                composer.b0(cachedBeyondBounds);
            }
            s.f_2 beyondBoundsState = (s.f_2) cachedBeyondBounds;
            L0.k_2 layoutDirection = (L0.k_2) composer.k(e0_2.l);
            int scrollBits = 0x200 | reverseBits | dirty & 0x380000;
            // With user scrolling off, only an empty group is opened and closed, and the t.p_2
            // modifier is not added.
            if (!userScrollEnabled) {
                composer.R(-1890658823);
                composer.p(false);
            } else {
                composer.R(-1890632411);
                boolean beyondBoundsStateChangedFlag = composer.f(beyondBoundsState);
                k0.h_2 beyondBoundsInfo = state.o;
                // The t.p_2 modifier is rebuilt when the s.f_2 state, state.o, reverseLayout, the
                // layout direction or the orientation changes.
                boolean beyondBoundsModifierChanged = beyondBoundsStateChangedFlag | composer.f(beyondBoundsInfo)
                        | (((scrollBits & 0x1c00 ^ 0xc00) <= 2048 || !composer.g(reverseLayout)) && (scrollBits & 0xc00) != 2048 ? false : alwaysTrue)
                        | composer.f(layoutDirection) | composer.f(orientation);
                Object cachedBeyondBoundsModifier = composer.H();
                if (beyondBoundsModifierChanged || cachedBeyondBoundsModifier == empty) {
                    t.p_2 beyondBoundsModifier = new t.p_2(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation);
                    composer.b0(beyondBoundsModifier);
                    cachedBeyondBoundsModifier = beyondBoundsModifier;
                }
                layoutModifier = layoutModifier.e((t.p_2) cachedBeyondBoundsModifier);
                composer.p(false);
            }
            // Z1.a.n0 receives the modifier chained with state.n_3.i, together with state,
            // orientation, userScrollEnabled, reverseLayout, flingBehavior and state.g. Its result
            // goes to Z1.a.E with the provider, state.p and the measure policy.
            Z1.a.E(itemProvider, Z1.a.n0(layoutModifier.e(state.n_3.i), state, orientation, userScrollEnabled, reverseLayout,
                    flingBehavior, state.g, composer), state.p, measurePolicy, composer, 0);
            beyondBoundsItemCount = 0;
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            // On the skip path the final values are the original arguments; otherwise they are the
            // resolved ones, with null for defaulted arguments.
            restartScope.d = new s.i_2(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
                    userScrollEnabled, beyondBoundsItemCount, finalHorizontalAlignment, finalVerticalArrangement,
                    finalVerticalAlignment, finalHorizontalArrangement, content, changed, changed1, defaults);
        }
    }

    /**
     * Reads the parent Q.j_2 from the local Q.l_2.a and builds an M_2 through E1.a.K, with that
     * parent as the only input. The saver is a z.s_2 made from L_2.e and a K_2 over the parent,
     * and the q0.L_2 factory is cached per parent. It then provides localRegistry.a(holder) around
     * content, which is composed through B.D_2 with the holder.
     */
    public static final void AppTheme(P.a content, p_2 composer, int changed) {
        composer.T(674185128);
        // content is the only slot, so masking with 3 and comparing with 2 is the whole skip test.
        if ((((changed & 6) == 0 ? (composer.h(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            Object[] inputs = new Object[1];
            U0_2 localRegistry = Q.l_2.a;
            Q.j_2 parentRegistry = (Q.j_2) composer.k(localRegistry);
            inputs[0] = parentRegistry;
            L_2 saveFunction = L_2.e;
            K_2 restoreFunction = new K_2(parentRegistry, 1);
            z.s_2 unusedSaver = Q.n_2.a;
            z.s_2 saver = new z.s_2(saveFunction, 7, restoreFunction);
            boolean registryChanged = composer.h(parentRegistry);
            Object cached = composer.H();
            if (registryChanged || cached == H.l_2.a) {
                cached = new q0.L_2(5, parentRegistry);
                composer.b0(cached);
            }
            M_2 holder = (M_2) E1.a.K(inputs, saver, (B1.a) cached, composer, 0, 4);
            H.d_2.a(localRegistry.a(holder), P.f_2.b(1863926504, new B.D_2(14, content, holder), composer), composer, 56);
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new E.g_2(content, changed, 1);
        }
    }

    /**
     * Composes the rule settings screen as one scrolling column: a header row, four section cards,
     * then up to three overlays, each driven by a remembered Boolean flag that starts false. The
     * overlays are the rule profile sheet, the app picker and the delete dialog. The profile card
     * receives the picker and delete flags, and the app card receives the app picker flag.
     */
    public static final void ProxySettingsScreen(List ruleProfiles, ProxyProfile activeProfile, RuleProfile activeRuleProfile,
            RulesEditorState editor, UiPreferences uiPreferences, List installedApps, boolean showSystemApps,
            boolean appsLoading, B1.c_2 resolveAppLabel, B1.c_2 onSelectRuleProfile, B1.c_2 onRuleSetNameChange,
            B1.a onCreateRuleSet, B1.a onDeleteRuleSet, B1.a onBindToActiveProxy, B1.a onSaveRules,
            B1.c_2 onToggleAppsTextMode, B1.c_2 onAppsRawTextChange, B1.c_2 onSetSelectedPackages,
            B1.c_2 onRemovePackageChip, B1.c_2 onRefreshInstalledApps, B1.c_2 onToggleDomainsTextMode,
            B1.c_2 onDomainsRawTextChange, B1.c_2 onQuickDomainInputChange, B1.a onAddQuickDomain,
            B1.c_2 onRemoveDomainChip, B1.c_2 onToggleSuppressIpv6Dns, B1.a onNavigateToLibrary, T.q_2 modifier,
            p_2 composer, int changed, int changed1, int changed2) {
        // Every reference argument except modifier is passed with its name to C1.k_2.e before
        // anything is composed.
        C1.k_2.e(ruleProfiles, "ruleProfiles");
        C1.k_2.e(activeProfile, "activeProfile");
        C1.k_2.e(activeRuleProfile, "activeRuleProfile");
        C1.k_2.e(editor, "editor");
        C1.k_2.e(uiPreferences, "uiPreferences");
        C1.k_2.e(installedApps, "installedApps");
        C1.k_2.e(resolveAppLabel, "resolveAppLabel");
        C1.k_2.e(onSelectRuleProfile, "onSelectRuleProfile");
        C1.k_2.e(onRuleSetNameChange, "onRuleSetNameChange");
        C1.k_2.e(onCreateRuleSet, "onCreateRuleSet");
        C1.k_2.e(onDeleteRuleSet, "onDeleteRuleSet");
        C1.k_2.e(onBindToActiveProxy, "onBindToActiveProxy");
        C1.k_2.e(onSaveRules, "onSaveRules");
        C1.k_2.e(onToggleAppsTextMode, "onToggleAppsTextMode");
        C1.k_2.e(onAppsRawTextChange, "onAppsRawTextChange");
        C1.k_2.e(onSetSelectedPackages, "onSetSelectedPackages");
        C1.k_2.e(onRemovePackageChip, "onRemovePackageChip");
        C1.k_2.e(onRefreshInstalledApps, "onRefreshInstalledApps");
        C1.k_2.e(onToggleDomainsTextMode, "onToggleDomainsTextMode");
        C1.k_2.e(onDomainsRawTextChange, "onDomainsRawTextChange");
        C1.k_2.e(onQuickDomainInputChange, "onQuickDomainInputChange");
        C1.k_2.e(onAddQuickDomain, "onAddQuickDomain");
        C1.k_2.e(onRemoveDomainChip, "onRemoveDomainChip");
        C1.k_2.e(onToggleSuppressIpv6Dns, "onToggleSuppressIpv6Dns");
        C1.k_2.e(onNavigateToLibrary, "onNavigateToLibrary");
        // Three words of slots follow: dirty for the first ten arguments, dirty1 for the next ten,
        // and dirty2 for the last seven callbacks plus modifier.
        composer.T(815868574);
        int bit4 = 4;
        int dirtyBuilder;
        if ((changed & 6) == 0) {
            dirtyBuilder = changed | (composer.h(ruleProfiles) ? 4 : 2);
        } else {
            dirtyBuilder = changed;
        }
        int bit32 = 32;
        if ((changed & 0x30) == 0) {
            dirtyBuilder |= composer.h(activeProfile) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyBuilder |= composer.h(activeRuleProfile) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyBuilder |= composer.h(editor) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyBuilder |= composer.f(uiPreferences) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyBuilder |= composer.h(installedApps) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyBuilder |= composer.g(showSystemApps) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyBuilder |= composer.g(appsLoading) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyBuilder |= composer.h(resolveAppLabel) ? 67108864 : 33554432;
        }
        int bit268435456 = 268435456;
        int dirty = (changed & 0x30000000) == 0 ? dirtyBuilder | (composer.h(onSelectRuleProfile) ? 536870912 : 268435456) : dirtyBuilder;
        int dirty1Builder;
        if ((changed1 & 6) == 0) {
            dirty1Builder = changed1 | (composer.h(onRuleSetNameChange) ? 4 : 2);
        } else {
            dirty1Builder = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Builder |= composer.h(onCreateRuleSet) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Builder |= composer.h(onDeleteRuleSet) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Builder |= composer.h(onBindToActiveProxy) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Builder |= composer.h(onSaveRules) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Builder |= composer.h(onToggleAppsTextMode) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Builder |= composer.h(onAppsRawTextChange) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Builder |= composer.h(onSetSelectedPackages) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Builder |= composer.h(onRemovePackageChip) ? 67108864 : bit33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0 ? dirty1Builder | (composer.h(onRefreshInstalledApps) ? 536870912 : bit268435456) : dirty1Builder;
        int dirty2Builder;
        if ((changed2 & 6) == 0) {
            // These two ternaries are written inverted but give the same values: 4 when changed, 2
            // when not.
            dirty2Builder = changed2 | (!composer.h(onToggleDomainsTextMode) ? 2 : bit4);
        } else {
            dirty2Builder = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Builder |= !composer.h(onDomainsRawTextChange) ? 16 : bit32;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2Builder |= composer.h(onQuickDomainInputChange) ? 256 : bit128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2Builder |= composer.h(onAddQuickDomain) ? 2048 : bit1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2Builder |= composer.h(onRemoveDomainChip) ? 16384 : bit8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2Builder |= composer.h(onToggleSuppressIpv6Dns) ? 131072 : bit65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2Builder |= composer.h(onNavigateToLibrary) ? 1048576 : bit524288;
        }
        int dirty2 = (changed2 & 0xc00000) == 0 ? dirty2Builder | (composer.f(modifier) ? 8388608 : bit4194304) : dirty2Builder;
        // 0x492493 covers the eight slots of dirty2, and 4793490 is their low bits.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x492493) == 4793490 && composer.y()) {
            composer.M();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeComponents.LocalColors);
            // Each of the three flags is created once with policy W_2.i and then kept; only the
            // code that sets it changes it.
            composer.R(745348082);
            Object cachedPicker = composer.H();
            W_2 empty = H.l_2.a;
            W_2 policy = W_2.i;
            if (cachedPicker == empty) {
                cachedPicker = H.d_2.I(Boolean.FALSE, policy);
                composer.b0(cachedPicker);
            }
            c0_2 profilePickerState = (c0_2) cachedPicker;
            composer.p(false);
            composer.R(745350162);
            Object cachedAppPicker = composer.H();
            if (cachedAppPicker == empty) {
                cachedAppPicker = H.d_2.I(Boolean.FALSE, policy);
                composer.b0(cachedAppPicker);
            }
            c0_2 appPickerState = (c0_2) cachedAppPicker;
            composer.p(false);
            composer.R(745352210);
            Object cachedDeleteDialog = composer.H();
            if (cachedDeleteDialog == empty) {
                cachedDeleteDialog = H.d_2.I(Boolean.FALSE, policy);
                composer.b0(cachedDeleteDialog);
            }
            c0_2 deleteDialogFlag = (c0_2) cachedDeleteDialog;
            composer.p(false);
            String rulesProfileId = activeProfile.getRulesProfileId();
            String id = activeRuleProfile.getId();
            composer.R(745354630);
            String editedProfileId = editor.ruleProfileId;
            // isBoundToActiveProxy is recomputed only when the editor's rule profile id, the
            // active proxy's rules id or the active rule profile's id changes.
            boolean keysChanged = composer.f(editedProfileId) | composer.f(rulesProfileId) | composer.f(id);
            Object cachedBound = composer.H();
            if (keysChanged || cachedBound == empty) {
                // The all-zero id means the active proxy has no rule set bound yet.
                cachedBound = !C1.k_2.a(activeProfile.getRulesProfileId(), "00000000-0000-0000-0000-000000000000")
                        ? C1.k_2.a(editedProfileId, activeProfile.getRulesProfileId()) : C1.k_2.a(editedProfileId, activeRuleProfile.getId());
                composer.b0(cachedBound);
            }
            boolean isBoundToActiveProxy = (Boolean) cachedBound;
            composer.p(false);
            // The column modifier adds layout.c_2.c, the scroll modifier over
            // rememberScrollInsets, and layout.a.i with 16 and 14. Children are spaced by
            // r.i_2(12).
            T.q_2 columnModifier = androidx.compose.foundation.layout.a.i(applyScrollModifier(modifier.e(androidx.compose.foundation.layout.c_2.c), rememberScrollInsets(composer)),
                    16, 14);
            r.d_2 topArrangement = r.l_2.a;
            r.w_2 columnPolicy = r.u_2.a(new r.i_2(12), T.b_2.p, composer, 6);
            int compositeKeyHash = composer.P_3;
            n0 localMap = composer.m();
            T.q_2 materialized = T.a.d(composer, columnModifier);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, columnPolicy);
            H.d_2.P(q0.j_2.e, composer, localMap);
            q0.h_2 setHash = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                q_2.q(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            H.d_2.P(q0.j_2.d, composer, materialized);
            // The header row composes ConnectionsContentLambda with onNavigateToLibrary and
            // colors. The same class is reused with tag 7 for the last card.
            r.I_2.a(androidx.compose.foundation.layout.c_2.a, r.l_2.f, new r.i_2(8), 0, 0, null,
                    P.f_2.b(-1528270493, new ConnectionsContentLambda(onNavigateToLibrary, colors), composer), composer, 1573302, 56);
            c0_2 deleteDialogState;
            // deleteDialogState is the same object as deleteDialogFlag; the assignment inside the
            // argument list only gives it the name the dialog uses below.
            ThemeComponents.SectionCard(null, 0L, 0L, 0.0F, 0.0F, null, null,
                    P.f_2.b(-468603628,
                    new ProxyProfileContent2(ruleProfiles, colors, editor, onRuleSetNameChange, isBoundToActiveProxy, activeProfile,
                    profilePickerState, onSaveRules, onBindToActiveProxy, onCreateRuleSet, deleteDialogState = deleteDialogFlag), composer),
                    composer, 12582912, 127);
            ThemeComponents.SectionCard(null, 0L, 0L, 0.0F, 0.0F, null, null,
                    P.f_2.b(-1990987523,
                    new AppPickerCardContent(onRefreshInstalledApps, showSystemApps, editor, onAppsRawTextChange, colors,
                    onToggleAppsTextMode, appPickerState, installedApps, resolveAppLabel, onRemovePackageChip), composer),
                    composer, 12582912, 127);
            ThemeComponents.SectionCard(null, 0L, 0L, 0.0F, 0.0F, null, null,
                    P.f_2.b(1898691996,
                    new SettingsCardContent(editor, onDomainsRawTextChange, colors, onToggleDomainsTextMode, onAddQuickDomain,
                    onQuickDomainInputChange, onRemoveDomainChip, onSaveRules), composer), composer, 12582912, 127);
            ThemeComponents.SectionCard(null, 0L, 0L, 0.0F, 0.0F, null, null,
                    P.f_2.b(1493404219, new ConnectionsContentLambda(uiPreferences, 7, onToggleSuppressIpv6Dns), composer),
                    composer, 12582912, 127);
            // composer.p(true) closes the column node opened above, so the overlays that follow
            // are composed outside it.
            composer.p(true);
            composer.R(746090772);
            if ((Boolean) profilePickerState.getValue()) {
                O1_2 sheetState = Z0_2.f(6, 2, composer, true);
                composer.R(746092300);
                Object cachedDismiss = composer.H();
                c0_2 pickerState;
                if (cachedDismiss == empty) {
                    // The dismiss action is a FlagSetterAction with tag 8, created once; the flag
                    // it captures is itself created once above.
                    cachedDismiss = new FlagSetterAction(pickerState = profilePickerState, 8);
                    composer.b0(cachedDismiss);
                } else {
                    pickerState = profilePickerState;
                }
                B1.a onDismissPicker = (B1.a) cachedDismiss;
                composer.p(false);
                long sheetColor = colors.surface;
                P.a sheetContent = P.f_2.b(1049539750,
                        new RuleSectionContent(onSelectRuleProfile, pickerState, editor, ruleProfiles, colors, activeRuleProfile), composer);
                Z0_2.a(onDismissPicker, null, sheetState, 0.0F, null, sheetColor, colors.textPrimary, 0.0F, 0L, null, null, null,
                        sheetContent, composer, 6, 384);
            }
            composer.p(false);
            composer.R(746211444);
            if ((Boolean) appPickerState.getValue()) {
                // The app picker starts from editor.androidPackages turned into a set by p1.l_2.f1
                // on each composition. FilteredAppList keys its working selection on this set.
                Set selectedPackages = p1.l_2.f1(editor.androidPackages);
                composer.R(746222594);
                // (dirty1 & 0x1c00000) == 8388608 means the onSetSelectedPackages slot read
                // changed. Only then, or on first use, is the ForwardingCallback with tag 1
                // rebuilt; an uncertain slot does not rebuild it.
                int setterChanged = (dirty1 & 0x1c00000) == 8388608 ? 1 : 0;
                Object cachedConfirm = composer.H();
                c0_2 pickerState;
                if (setterChanged == 0 && cachedConfirm != empty) {
                    pickerState = appPickerState;
                } else {
                    cachedConfirm = new ForwardingCallback(onSetSelectedPackages, pickerState = appPickerState, 1);
                    composer.b0(cachedConfirm);
                }
                B1.c_2 onConfirmSelection = (B1.c_2) cachedConfirm;
                composer.p(false);
                composer.R(746226990);
                Object cachedDismiss = composer.H();
                if (cachedDismiss == empty) {
                    cachedDismiss = new FlagSetterAction(pickerState, 9);
                    composer.b0(cachedDismiss);
                }
                B1.a onDismissApps = (B1.a) cachedDismiss;
                composer.p(false);
                int shiftedDirty = dirty >> 12;
                // The changed bits for FilteredAppList are rebuilt from this call's slots.
                // installedApps moves from bits 16-18 to slot 1, showSystemApps from bits 19-21 to
                // slot 3, appsLoading from bits 22-24 to slot 4, and onRefreshInstalledApps from
                // dirty1 bits 28-30 to slot 5. 0x180000 marks onDismissApps. selectedPackages and
                // onConfirmSelection stay 0, so their changes are asked of the composer.
                FilteredAppList(installedApps, selectedPackages, showSystemApps, appsLoading, onRefreshInstalledApps,
                        onConfirmSelection, onDismissApps, composer,
                        dirty >> 15 & 0xe | 0x180000 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | dirty1 >> 15 & 0xe000);
            }
            composer.p(false);
            // While the flag is true, t0_2.a receives, in order: the dismiss action, an
            // ActionButtonSlot over onDeleteRuleSet, a ComposeBlock with tag 3, the cached
            // DeleteRuleSetDialogCache.deleteRuleSetDialog, and an EditorDialogText over the
            // editor, plus the surface and text colors.
            if ((Boolean) deleteDialogState.getValue()) {
                long dialogColor = colors.surface;
                composer.R(746232493);
                Object cachedDismiss = composer.H();
                c0_2 dialogState;
                if (cachedDismiss == empty) {
                    cachedDismiss = new FlagSetterAction(dialogState = deleteDialogState, 10);
                    composer.b0(cachedDismiss);
                } else {
                    dialogState = deleteDialogState;
                }
                B1.a onDismissDialog = (B1.a) cachedDismiss;
                composer.p(false);
                t0_2.a(onDismissDialog, P.f_2.b(-480112653, new ActionButtonSlot(onDeleteRuleSet, dialogState, colors, 1), composer), null,
                        P.f_2.b(238716021, new ComposeBlock(3, dialogState, colors), composer), null,
                        DeleteRuleSetDialogCache.deleteRuleSetDialog,
                        P.f_2.b(1316959032, new EditorDialogText(5, editor), composer), null, dialogColor, 0L,
                        colors.textPrimary, colors.textSecondary, 0.0F, null, composer, 1772598, 0);
            }
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new MainScreenContent(ruleProfiles, activeProfile, activeRuleProfile, editor, uiPreferences,
                    installedApps, showSystemApps, appsLoading, resolveAppLabel, onSelectRuleProfile, onRuleSetNameChange,
                    onCreateRuleSet, onDeleteRuleSet, onBindToActiveProxy, onSaveRules, onToggleAppsTextMode,
                    onAppsRawTextChange, onSetSelectedPackages, onRemovePackageChip, onRefreshInstalledApps,
                    onToggleDomainsTextMode, onDomainsRawTextChange, onQuickDomainInputChange, onAddQuickDomain,
                    onRemoveDomainChip, onToggleSuppressIpv6Dns, onNavigateToLibrary, modifier, changed, changed1, changed2);
        }
    }

    /**
     * Lays out a row spaced by 6 and aligned by T.b_2.n. The row holds a size-9 box given color
     * through androidx.compose.foundation.a.a with shape w.e_2.a, followed by label in textPrimary
     * with text style n from y2.a.
     */
    public static final void LegendItem(long color, String label, p_2 composer, int changed) {
        composer.T(-234696846);
        int dirty;
        if ((changed & 6) == 0) {
            // A long color has its own change check, composer.e, instead of composer.f.
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeComponents.LocalColors);
            T.h_2 centerVertically = T.b_2.n;
            r.d_2 startArrangement = r.l_2.a;
            r.i_2 spacing = new r.i_2(6);
            T.n_2 emptyModifier = T.n_2.a;
            r.h0_2 rowPolicy = g0_2.b(spacing, centerVertically, composer, 54);
            int compositeKeyHash = composer.P_3;
            n0 localMap = composer.m();
            T.q_2 materialized = T.a.d(composer, emptyModifier);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, rowPolicy);
            H.d_2.P(q0.j_2.e, composer, localMap);
            q0.h_2 setHash = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                q_2.q(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            H.d_2.P(q0.j_2.d, composer, materialized);
            r.q_2.a(androidx.compose.foundation.a.a(K1.q_2.n(androidx.compose.foundation.layout.c_2.i(emptyModifier, 9), w.e_2.a),
                    color, a0.I_2.a_2), composer, 0);
            z0.K_2 textStyle = ((x2) composer.k(y2.a)).n;
            // dirty >> 3 & 0xe moves label's slot into slot 1, its position as the first argument
            // of r2.b.
            r2.b(label, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new LongLabelLambda(changed, color, label);
        }
    }

    /**
     * Pads or trims traffic.history to 60 samples, picks a scale with headroom above their peak,
     * and builds a label from that scale. It then composes a section card whose BentoCardLambda
     * gets the colors, label, samples, scale and snapshot. Each derived value is cached and
     * recomputed only when its input changes.
     */
    public static final void TrafficCard(TrafficSnapshot traffic, T.q_2 modifier, p_2 composer, int changed) {
        C1.k_2.e(traffic, "traffic");
        composer.T(1527923200);
        // The modifier slot is marked with 0x30 without asking the composer.
        int dirty = ((changed & 6) == 0 ? (composer.h(traffic) ? 4 : 2) | changed : changed) | 0x30;
        T.q_2 finalModifier;
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.M();
            finalModifier = modifier;
        } else {
            T.n_2 emptyModifier = T.n_2.a;
            AppColors colors = (AppColors) composer.k(ThemeComponents.LocalColors);
            composer.R(140759803);
            List samples = traffic.history;
            boolean samplesChanged = composer.f(samples);
            Object cachedSamples = composer.H();
            W_2 empty = H.l_2.a;
            if (samplesChanged || cachedSamples == empty) {
                // The chart always shows exactly 60 samples, padded with empty ones in front.
                if (samples.size() != 60) {
                    if (samples.size() > 60) {
                        // Longer lists go through p1.l_2.Z0 with 60. Example for shorter lists: 45
                        // samples get 15 new TrafficPoint objects joined in front of them by
                        // p1.l_2.T0.
                        samples = p1.l_2.Z0(60, samples);
                    } else {
                        int missing = 60 - samples.size();
                        ArrayList padding = new ArrayList<>(missing);
                        for (int index = 0; index < missing; index++) {
                            padding.add(new TrafficPoint());
                        }
                        samples = p1.l_2.T0(padding, samples);
                    }
                }
                composer.b0(samples);
                cachedSamples = samples;
            }
            List paddedSamples = (List) cachedSamples;
            composer.p(false);
            composer.R(140762385);
            boolean paddedChanged = composer.f(paddedSamples);
            Object cachedScale = composer.H();
            if (paddedChanged || cachedScale == empty) {
                // NaN and infinite values are skipped, so one bad sample cannot push the scale to
                // the cap. The peak starts at 0, so a list of empty samples keeps the 65536
                // starting scale.
                double peak = 0.0;
                for (TrafficPoint sample : (List<TrafficPoint>) paddedSamples) {
                    double rx = sample.downloadBytesPerSec;
                    if (!Double.isInfinite(rx) && !Double.isNaN(rx)) {
                        double rxValue = sample.downloadBytesPerSec;
                        if (rxValue > peak) {
                            peak = rxValue;
                        }
                    }
                    double tx = sample.uploadBytesPerSec;
                    if (!Double.isInfinite(tx) && !Double.isNaN(tx) && tx > peak) {
                        peak = tx;
                    }
                }
                // Doubles the scale from 64 KiB until it leaves 12% headroom above the peak, capped at 1 GiB.
                double scale;
                // Example: a peak of 100000 needs a scale of at least 112000. 65536 is below that
                // and 131072 is not, so the scale is 131072. Since 65536 is 2^16 and the cap
                // 1.073741824E09 is 2^30, the loop doubles at most 14 times.
                for (scale = 65536.0; scale < 1.12 * peak && scale < 1.073741824E09; scale *= 2.0) {}
                cachedScale = scale;
                composer.b0(cachedScale);
            }
            double scaleMax = ((Number) cachedScale).doubleValue();
            composer.p(false);
            composer.R(140764869);
            // The label is keyed on the scale's numeric value. composer.A() returns the stored
            // double, and a different value is written back with composer.c0, so an equal scale
            // computed from a new list keeps the same label object.
            Object previousScale = composer.A();
            int scaleChanged;
            if (previousScale instanceof Double && scaleMax == ((Number) previousScale).doubleValue()) {
                scaleChanged = 0;
            } else {
                composer.c0(scaleMax);
                scaleChanged = 1;
            }
            Object cachedLabel = composer.H();
            if (scaleChanged != 0 || cachedLabel == empty) {
                cachedLabel = "\u041c\u0430\u0441\u0448\u0442\u0430\u0431: " + Z1.a.b0(scaleMax)
                        + " \u00b7 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 60 \u0441\u0435\u043a";
                composer.b0(cachedLabel);
            }
            String scaleLabel = (String) cachedLabel;
            composer.p(false);
            // dirty >> 3 & 0xe passes the modifier slot, which always holds 0x30, into the card's
            // first slot, and 0xc00000 marks the content argument.
            ThemeComponents.SectionCard(emptyModifier, 0L, 0L, 0.0F, 0.0F, null, null,
                    P.f_2.b(-496290604, new BentoCardLambda(colors, scaleLabel, paddedSamples, scaleMax, traffic), composer),
                    composer, dirty >> 3 & 0xe | 0xc00000, 126);
            finalModifier = emptyModifier;
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ModeSwitchLambda(traffic, (ui.Modifier) finalModifier, changed, 0);
        }
    }

    /**
     * Draws samples over a background made from w.e_2.a(10) and a0.t_2.b(0.5F,
     * colors.surfaceVariant), with padding 4 on both axes. Semantics come from a cached
     * N1.s_2(20), and a ChartDrawLambda is handed to DrawWithCanvas.
     */
    public static final void TrafficChart(List samples, double scaleMax, T.q_2 modifier, p_2 composer, int changed) {
        composer.T(1198331044);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(samples) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A double has no composer.f check here. The previous value is read with composer.A() and
        // compared; a different value is stored with composer.c0 and marks the slot 32, while an
        // equal one marks it 16.
        if ((changed & 0x30) == 0) {
            Object previousScale = composer.A();
            int scaleBits;
            if (previousScale instanceof Double && scaleMax == ((Number) previousScale).doubleValue()) {
                scaleBits = 16;
            } else {
                composer.c0(scaleMax);
                scaleBits = 32;
            }
            dirty |= scaleBits;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeComponents.LocalColors);
            T.q_2 backgroundModifier = androidx.compose.foundation.a.a(K1.q_2.n(modifier, w.e_2.a(10)),
                    a0.t_2.b(0.5F, colors.surfaceVariant), a0.I_2.a_2);
            float padding = 4;
            T.q_2 paddedModifier = androidx.compose.foundation.layout.a.i(backgroundModifier, padding, padding);
            composer.R(568469495);
            Object cachedSemantics = composer.H();
            W_2 empty = H.l_2.a;
            if (cachedSemantics == empty) {
                cachedSemantics = new N1.s_2(20);
                composer.b0(cachedSemantics);
            }
            B1.c_2 semantics = (B1.c_2) cachedSemantics;
            composer.p(false);
            T.q_2 chartModifier = x0.k_2.a(paddedModifier, false, semantics);
            composer.R(568475226);
            // (dirty & 0x70) == 32 is the scale slot reading changed. Together with the samples
            // and colors checks, any change rebuilds the draw lambda.
            boolean drawChanged = (dirty & 0x70) == 32 | (composer.h(samples) | composer.f(colors));
            Object cachedDraw = composer.H();
            if (drawChanged || cachedDraw == empty) {
                cachedDraw = new ChartDrawLambda(samples, colors, scaleMax);
                composer.b0(cachedDraw);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) cachedDraw;
            composer.p(false);
            DrawWithCanvas(chartModifier, onDraw, composer, 0);
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ItemListLambda(samples, scaleMax, (ui.Modifier) modifier, changed);
        }
    }

    // Builds the line path and the closed fill path below it for one series of samples.
    public static final o1.i_2 buildChartPaths(List samples, float stepX, double scaleMax, float bottom, float chartHeight,
            B1.c_2 valueSelector) {
        a0.i_2 linePath = a0.I_2.h();
        a0.i_2 fillPath = a0.I_2.h();
        Iterator iterator = samples.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                p1.m_2.C0();
                throw null;
            }
            TrafficPoint sample = (TrafficPoint) next;
            float x = index * stepX;
            double value = ((Number) valueSelector.f(sample)).doubleValue();
            float y = bottom - 2.0F - (!Double.isInfinite(value) && !Double.isNaN(value) && scaleMax > 0.0
                    ? (float) K1.q_2.r(value / scaleMax, 0.0, 1.0) : 0.0F) * chartHeight;
            Path fillAndroidPath = fillPath.a;
            // The first sample starts the line at its point and starts the fill at the baseline
            // below it, then joins the fill up to the point, so the fill's left edge is vertical.
            if (index == 0) {
                linePath.a.moveTo(x, y);
                fillAndroidPath.moveTo(x, bottom);
                fillPath.d(x, y);
            } else {
                linePath.d(x, y);
                fillPath.d(x, y);
            }
            // At the last index, as given by p1.m_2.x0, the fill drops to the baseline and is
            // closed back to its start. With one sample, both steps run on index 0. An empty list
            // returns two empty paths.
            if (index == p1.m_2.x0(samples)) {
                fillPath.d(x, bottom);
                fillAndroidPath.close();
            }
            index = nextIndex;
        }
        return new o1.i_2(linePath, fillPath);
    }

    public static final void TrafficPanel(TrafficSnapshot traffic, T.q_2 modifier, p_2 composer, int changed) {
        composer.T(1338481533);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(traffic) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            AppColors colors = (AppColors) composer.k(ThemeComponents.LocalColors);
            // Wraps TrafficPanelContent with tag 1 in j2_2.a, using w.e_2.a(12),
            // colors.surfaceVariant and Z.g_2.b(1, colors.outline). dirty >> 3 & 0xe passes the
            // modifier slot as slot 1.
            j2_2.a(modifier, w.e_2.a(12), colors.surfaceVariant, 0L, 0.0F, 0.0F, Z.g_2.b(1, colors.outline),
                    P.f_2.b(-152657470, new TrafficPanelContent(traffic, 1, colors), composer), composer,
                    dirty >> 3 & 0xe | 0xc00000, 56);
        }
        s0 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ModeSwitchLambda(traffic, (ui.Modifier) modifier, changed, 1);
        }
    }

    // Binary search for the interval whose start index covers the given index.
    public static final int findIntervalIndex(int index, J.d_2 intervals) {
        // Returns the position of the last interval whose start a is at or below index, searching
        // the first f items of intervals.d, which have to be sorted by start. Example with starts
        // 0, 10 and 25: index 12 gives 1, index 30 gives 2, and index 10 gives 1 on the exact
        // match. An index below the first start, and an empty list, both give 0.
        int high = intervals.f - 1;
        int low = 0;
        while (low < high) {
            int middle = (high - low) / 2 + low;
            Object[] items = intervals.d;
            int start = ((t.h_2) items[middle]).a;
            if (start != index) {
                if (start >= index) {
                    high = middle - 1;
                    continue;
                }
                low = middle + 1;
                // Because middle < high, low = middle + 1 stays in range. If index is at or past
                // that next start, the search goes on to the right; otherwise middle is the
                // answer.
                if (index >= ((t.h_2) items[low]).a) {
                    continue;
                }
            }
            low = middle;
            break;
        }
        return low;
    }

    /**
     * Throws IllegalStateException, naming the encoder's class through C1.w_2.a, unless encoder is
     * a c2.t_2. It returns nothing on success.
     */
    public static final void checkJsonEncoder(Encoder encoder) {
        C1.k_2.e(encoder, "<this>");
        if ((encoder instanceof c2.t_2 ? (c2.t_2) encoder : null) == null) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
                    + C1.w_2.a(encoder.getClass()));
        }
    }

    /**
     * Wraps onBackPressed in a G_2 created with true and registers it on dispatcher for owner
     * through dispatcher.a.
     */
    public static void addCallback(F_2 dispatcher, b.q_2 owner, B1.c_2 onBackPressed) {
        C1.k_2.e(dispatcher, "<this>");
        dispatcher.a(owner, new G_2(onBackPressed, true));
    }

    /**
     * Performs the same check as checkJsonEncoder for decoders, but returns the decoder typed as
     * c2.s_2 so callers can use it directly.
     */
    public static final c2.s_2 asJsonDecoder(Decoder decoder) {
        C1.k_2.e(decoder, "<this>");
        c2.s_2 jsonDecoder;
        if (decoder instanceof c2.s_2) {
            jsonDecoder = (c2.s_2) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                    + C1.w_2.a(decoder.getClass()));
        }
        return jsonDecoder;
    }

    // Trace section names are limited to 127 characters.
    public static void beginTraceSection(String sectionName) {
        // Example: a 200-character name is cut to its first 127 characters, and shorter names pass
        // unchanged. Each call here needs a matching Trace.endSection on the same thread.
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }

    /**
     * Writes o.k_2.a into state.a, the same field SectionGroupContent reads to decide whether to
     * show its content.
     */
    public static final void resetToIdle(o.n_2 state) {
        o.k_2 idle = o.k_2.a;
        state.a.setValue(idle);
    }

    /**
     * Orders null before any value. The reference check returns 0 for two nulls or the same
     * object; then a null first gives -1 and a null second gives 1; otherwise
     * first.compareTo(second) decides.
     */
    public static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * All four edges count as inside. With a_2 = 0, b = 0, c = 10 and d = 10, the point (10, 10)
     * is contained and (10.5, 5) is not.
     */
    public static final boolean containsPoint(Z.d_2 rect, float x, float y) {
        float left = rect.a_2;
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    /**
     * A toIndex equal to size passes, as it does for an exclusive end; only a larger value throws.
     * Negative values are not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    // createFailure, as most callers name it.
    public static final o1.k_2 toFailure(Throwable exception) {
        return createFailure(exception);
    }

    // throwOnFailure, as most callers name it.
    public static final void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /**
     * Wraps exception in an o1.k_2, and throwOnFailure later throws that same exception from field
     * d.
     */
    public static final o1.k_2 createFailure(Throwable exception) {
        C1.k_2.e(exception, "exception");
        return new o1.k_2(exception);
    }

    /**
     * Hands the array to EnumEntriesKt.enumEntries after passing it to C1.k_2.e.
     */
    public static final EnumEntries enumEntries(Enum[] entries) {
        C1.k_2.e(entries, "entries");
        return EnumEntriesKt.enumEntries(entries);
    }

    // Keeps the index when the key still sits there, otherwise looks the key up.
    public static final int findIndexByKey(int index, Object key, s.h_2 itemProvider) {
        // A null key, or a provider whose c() is 0, keeps index as given. The index is also kept
        // if it is below c() and the key there still matches. Otherwise itemProvider.d.b(key)
        // gives the new position, and -1 from it falls back to index. Example: a key moved from 3
        // to 5 returns 5, and a key found nowhere returns 3.
        if (key != null && itemProvider.c() != 0) {
            if (index < itemProvider.c() && key.equals(itemProvider.d(index))) {
                return index;
            }
            int keyIndex = itemProvider.d.b(key);
            if (keyIndex != -1) {
                return keyIndex;
            }
        }
        return index;
    }

    /**
     * Throws thrown unchanged while its type parameter lets call sites treat it as unchecked. Call
     * sites write throw rethrow(...) so the path is marked as ending there; the RuntimeException
     * return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
