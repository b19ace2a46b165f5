/*
 * Fills one lazy-list item with a column whose children are spaced by 8. The column holds two rows
 * whose content lambdas are cached from profile and the callbacks, a search text field bound to
 * profile.searchQuery and onQuery, and a status line. The status line counts either connections or
 * rules depending on the view mode, then adds the active count and the session upload and download
 * totals. It is drawn in colors.textSecondary.
 */
package app.proxy.ui;

import E.r2;
import E.x2;
import E.y2;
import androidx.compose.foundation.layout.FillElement;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.profiles.BackupRestoreCallback;
import app.model.TrafficSnapshot;
import app.ui3.ConnectionsUiState;
import app.ui3.ProxyLazyContent;
import app.ui3.SearchLeadingContent;
import app.ui3.ViewMode;
import app.ui2.PrimitiveDecoder;
import java.util.List;

public final class ToolbarColumnContent implements B1.f_2 {
    public final ConnectionsUiState profile;
    public final B1.c_2 onFirst;
    public final B1.c_2 onSecond;
    public final B1.c_2 onThird;
    public final B1.c_2 onQuery;
    /**
     * Counted for the status line in ViewMode.AllConnections; rules is counted in every other
     * mode.
     */
    public final List connections;
    public final List rules;
    public final BentoColors pageState;
    /**
     * Only its size is used, as the total after "из" in the shown count.
     */
    public final List statusItems;
    public final int activeCount;
    public final TrafficSnapshot stats;

    public ToolbarColumnContent(ConnectionsUiState profile, B1.c_2 onFirst, B1.c_2 onSecond, B1.c_2 onThird, B1.c_2 onQuery, List connections, List rules, BentoColors pageState, List statusItems, int activeCount, TrafficSnapshot stats) {
        this.profile = profile;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onQuery = onQuery;
        this.connections = connections;
        this.rules = rules;
        this.pageState = pageState;
        this.statusItems = statusItems;
        this.activeCount = activeCount;
        this.stats = stats;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.c_2 itemScope = (s.c_2) obj;
        H.p_2 composer = (H.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        C1.k_2.e(itemScope, "$this$item");
        // Skipped only when flags & 17 equals 16 and composer.y() is true. Flags 16 can skip,
        // while flags 17 or 0 always render.
        if ((changedFlags & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            r.d_2 topArrangement = r.l_2.a;
            float spacing = 8;
            r.i_2 columnSpacing = new r.i_2(spacing);
            T.n_2 modifierCompanion = T.n_2.a;
            // Spacing of 8 between the column's children, passed with T.b_2.p; the same value 8 is
            // reused for both rows.
            r.w_2 columnMeasurePolicy = r.u_2.a(columnSpacing, T.b_2.p, composer, 6);
            int compositeKeyHash = composer.P_3;
            H.n0 localMap = composer.m();
            T.q_2 materialized = T.a.d(composer, modifierCompanion);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            // Emit the column layout node and apply its policy, locals, key hash and modifier
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, columnMeasurePolicy);
            H.d_2.P(q0.j_2.e, composer, localMap);
            q0.h_2 setCompositeKeyHash = q0.j_2.g;
            // The key hash is written when composer.O is set or the stored value differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                A.q_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.P(q0.j_2.d, composer, materialized);
            r.i_2 firstRowSpacing = new r.i_2(spacing);
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            composer.R(-738943506);
            ConnectionsUiState profile = this.profile;
            boolean profileChanged = composer.f(profile);
            B1.c_2 onFirst = this.onFirst;
            boolean firstChanged = profileChanged | composer.f(onFirst);
            B1.c_2 onSecond = this.onSecond;
            boolean secondChanged = firstChanged | composer.f(onSecond);
            Object rememberedValue = composer.H();
            H.W_2 empty = H.l_2.a;
            // The first row's content is rebuilt when profile, onFirst or onSecond changes, or
            // when the stored value equals H.l_2.a.
            if (secondChanged || rememberedValue == empty) {
                rememberedValue = new ProxyLazyContent(profile, onFirst, onSecond, 2);
                composer.b0(rememberedValue);
            }
            kotlin.jvm.functions.Function1 firstRowContent = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.p(false);
            Z.g_2.j(fillModifier, null, null, false, firstRowSpacing, null, null, false, firstRowContent, composer, 24582, 238);
            r.i_2 secondRowSpacing = new r.i_2(spacing);
            composer.R(-738913848);
            boolean profileChanged2 = composer.f(profile);
            B1.c_2 onThird = this.onThird;
            boolean thirdChanged = profileChanged2 | composer.f(onThird);
            Object rememberedValue2 = composer.H();
            // Keyed on profile and onThird only, so changes to onFirst or onSecond leave this
            // lambda as it is.
            if (thirdChanged || rememberedValue2 == empty) {
                rememberedValue2 = new BackupRestoreCallback(profile, 6, onThird);
                composer.b0(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 secondRowContent = (kotlin.jvm.functions.Function1) rememberedValue2;
            composer.p(false);
            Z.g_2.j(fillModifier, null, null, false, secondRowSpacing, null, null, false, secondRowContent, composer, 24582, 238);
            String searchQuery = profile.searchQuery;
            BentoColors colors = this.pageState;
            P.a searchLeading = P.f_2.b(-1529803506, new SearchLeadingContent(colors, 2), composer);
            composer.R(-738883402);
            int queryLength = profile.searchQuery.length();
            // onQuery serves as both the text field's change callback and the action behind the
            // trailing slot.
            B1.c_2 onQuery = this.onQuery;
            // The trailing slot is shown only while a query is entered
            P.a searchTrailing = queryLength > 0 ? P.f_2.b(-1045436280, new SearchLeadingSlot(onQuery, colors, 0), composer) : null;
            composer.p(false);
            AppComponents.textField(searchQuery, onQuery, null, null, "Поиск по приложению, домену, маршруту…", false, false, false, 0, 0, false, null, null, null, searchLeading, searchTrailing, composer, 24576, 24576, 16364);
            ViewMode allConnections = ViewMode.AllConnections;
            ViewMode viewMode = profile.viewMode;
            // For example, AllConnections with 12 connections, 40 status items and 3 active gives
            // "Показано: 12 из 40 · Активных: 3 · Сеанс: ↑ …  ↓ …". Another mode with 5 rules
            // gives "Приложений: 5 · Активных: 3 · …".
            int size;
            if (viewMode == allConnections) {
                size = this.connections.size();
            } else {
                size = this.rules.size();
            }
            StringBuilder builder = new StringBuilder();
            if (viewMode == allConnections) {
                builder.append("Показано: " + size + " из " + this.statusItems.size());
            } else {
                builder.append("Приложений: " + size);
            }
            StringBuilder builder1 = builder.append(" · Активных: " + this.activeCount);
            TrafficSnapshot stats = this.stats;
            // Upload and download are formatted separately by PrimitiveDecoder.formatBytes and
            // joined with two spaces.
            String statusLine = builder1.append(" · Сеанс: ↑ " + PrimitiveDecoder.formatBytes(stats.sessionUploadBytes))
                    .append("  ↓ " + PrimitiveDecoder.formatBytes(stats.sessionDownloadBytes)).toString();
            C1.k_2.d(statusLine, "toString(...)");
            // The text style is field n of the x2 value read through composer.k(y2.a).
            z0.K_2 textStyle = ((x2) composer.k(y2.a)).n;
            r2.b(statusLine, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // All column children are emitted between the V() call above and this p(true).
            composer.p(true);
        }
        return o1.x_2.a;
    }
}
