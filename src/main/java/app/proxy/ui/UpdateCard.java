/*
 * Draws the body of the update section from a captured UpdateState snapshot, colours and three
 * callbacks. First comes a header row with the title and, when state.offer is non-null, a version
 * chip. Next comes either an error box or the plain status text, chosen by whether the status is
 * Error. While busy or ReadyToInstall, a progress bar follows, then a byte count when the total
 * size is known. The action buttons come last, through UpdateActionsContent, which gets the same
 * state and callbacks.
 */
package app.proxy.ui;

import E.j2_2;
import E.r2;
import E.x1_2;
import E.x2;
import E.y2;

import H.U0_2;

import androidx.compose.foundation.layout.FillElement;

import app.bento.AppComponents;
import app.bento.BentoColors;
import app.model.UpdateState;
import app.model.UpdateState2;

import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo;

public final class UpdateCard implements B1.f_2 {
    public final UpdateState state;
    public final BentoColors colors;
    public final boolean busy;
    public final boolean canInstall;
    public final B1.a onInstall;
    public final B1.a onCheck;
    public final B1.a onCancel;

    public UpdateCard(UpdateState state, BentoColors colors, boolean busy, boolean canInstall, B1.a onInstall,
            B1.a onCheck, B1.a onCancel) {
        this.state = state;
        this.colors = colors;
        this.busy = busy;
        this.canInstall = canInstall;
        this.onInstall = onInstall;
        this.onCheck = onCheck;
        this.onCancel = onCancel;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same skip rule as the button content: bit 4 set, bit 0 clear, and composer.y() true.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            T.n_2 companion = T.n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The header row fills the width through fillElement, and its arrangement and
            // alignment come from r.l_2.f and T.b_2.n.
            r.h0_2 rowPolicy = r.g0_2.b(r.l_2.f, T.b_2.n, composer, 54);
            int compositeKeyHash = composer.P_3;
            H.n0 localMap = composer.m();
            T.q_2 materialized = T.a.d(composer, fillElement);
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            H.d_2.P(q0.j_2.f, composer, rowPolicy);
            H.d_2.P(q0.j_2.e, composer, localMap);
            q0.h_2 setCompositeKeyHash = q0.j_2.g;
            if (composer.O || !C1.k_2.a(composer.H(), compositeKeyHash)) {
                A.q_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.P(q0.j_2.d, composer, materialized);
            U0_2 localTypography = y2.a;
            z0.K_2 titleStyle = ((x2) composer.k(localTypography)).h;
            BentoColors colors = this.colors;
            long titleColor = colors.textPrimary;
            r2.b("\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f", null, titleColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            UpdateState state = this.state;
            UpdateOfferInfo offer = state.offer;
            composer.R(2022037896);
            // The chip text joins a fixed prefix with offer.getVersion(); a null offer leaves the
            // row with only the title.
            if (offer != null) {
                long badgeAccent = colors.badgeAccent;
                AppComponents.Chip(A.q_2.h("\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u0430 ", offer.getVersion()), null,
                        new a0.t_2(badgeAccent), colors.badgeBackground, badgeAccent, null, composer, 0, 34);
            }
            composer.p(false);
            composer.p(true);
            // barHeight sets both the 6-unit spacer under the header and the thickness of the
            // progress bar below.
            float barHeight = 6;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, barHeight));
            UpdateState2 errorStatus = UpdateState2.Error;
            UpdateState2 status = state.status;
            if (status == errorStatus) {
                composer.R(-750890066);
                String message = state.statusText;
                boolean blank = K1.p_2.p0(message);
                String details = state.errorMessage;
                // When K1.p_2.p0(statusText) is true, errorMessage takes its place, or a fixed
                // fallback string if errorMessage is null. When statusText is blank and
                // errorMessage is set, message and details therefore come from the same text.
                if (blank) {
                    if (details == null) {
                        message = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f.";
                    } else {
                        message = details;
                    }
                }
                String trimmedDetails;
                if (details != null) {
                    trimmedDetails = K1.p_2.I0(details).toString();
                } else {
                    trimmedDetails = null;
                }
                // A null errorMessage ends up as an empty string, so comparableDetails is empty
                // and showDetails is false.
                if (trimmedDetails == null) {
                    trimmedDetails = "";
                }
                // Both strings go through the same K1.p_2.K0(..., '.') step, and message is first
                // passed through K1.p_2.I0 as details already were. This way the comparison below
                // sees both in the same form.
                String comparableMessage = K1.p_2.K0(K1.p_2.I0(message).toString(), '.');
                String comparableDetails = K1.p_2.K0(trimmedDetails, '.');
                // Details are shown only when they add something beyond the message itself.
                boolean showDetails = comparableDetails.length() > 0
                        && !K1.p_2.e0(comparableMessage, comparableDetails, true)
                        && !K1.p_2.e0(comparableDetails, comparableMessage, true);
                w.d_2 shape = w.e_2.a(10);
                long error = colors.error;
                // The box fill and border both derive from colors.error, with factors 0.1 and
                // 0.35. ProxyProfileContent receives message, showDetails and the trimmed details.
                j2_2.a(null, shape, a0.t_2.b(0.1F, error), 0L, 0.0F, 0.0F, Z.g_2.b(1, a0.t_2.b(0.35F, error)),
                        P.f_2.b(-917339912, new ProxyProfileContent(colors, message, showDetails, trimmedDetails), composer),
                        composer, 12582912, 57);
                composer.p(false);
            } else {
                composer.R(-749178556);
                z0.K_2 bodyStyle = ((x2) composer.k(localTypography)).k;
                r2.b(state.statusText, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            composer.R(252936286);
            // The progress area is shown while busy or once the status is ReadyToInstall, even if
            // busy is false.
            if (this.busy || status == UpdateState2.ReadyToInstall) {
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 10));
                int percent = state.progressPercent;
                // A determinate bar is drawn only when the state is not indeterminate and the
                // status is neither Checking nor Verifying. Otherwise x1_2.c draws the bar without
                // a progress value.
                if (!state.isIndeterminate && status != UpdateState2.Checking && status != UpdateState2.Verifying) {
                    composer.R(-748295707);
                    // The value from K1.q_2.t(percent, 0, 100) is divided by 100.0F; for example,
                    // a result of 45 gives 0.45.
                    float fraction = K1.q_2.t(percent, 0, 100) / 100.0F;
                    composer.R(252961312);
                    boolean fractionChanged = composer.c(fraction);
                    Object progressBlock = composer.H();
                    // The progress lambda captures fraction. It is rebuilt only when
                    // composer.c(fraction) is true or nothing has been stored yet, so an unchanged
                    // fraction reuses the previous lambda.
                    if (fractionChanged || progressBlock == H.l_2.a) {
                        progressBlock = (B1.a) () -> Float.valueOf(fraction);
                        composer.b0(progressBlock);
                    }
                    B1.a progress = (B1.a) progressBlock;
                    composer.p(false);
                    x1_2.b(progress,
                            K1.q_2.n(androidx.compose.foundation.layout.c_2.c(fillElement, barHeight), w.e_2.a(3)),
                            colors.accent, colors.track, 0, 0.0F, null, composer, 0);
                    composer.p(false);
                } else {
                    composer.R(-748678433);
                    T.q_2 barModifier = K1.q_2.n(androidx.compose.foundation.layout.c_2.c(fillElement, barHeight),
                            w.e_2.a(3));
                    long track = colors.track;
                    x1_2.c(0.0F, 0, 0, colors.accent, track, composer, barModifier);
                    composer.p(false);
                }
                long totalBytes = state.totalBytes;
                // The size line appears only for a positive totalBytes, in either bar mode. It
                // shows the downloaded and total counts formatted by Z1.a.a0, and the raw
                // progressPercent in parentheses rather than the bounded fraction.
                if (totalBytes > 0L) {
                    r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 4));
                    String sizeText = Z1.a.a0(state.downloadedBytes) + " \u0438\u0437 " + Z1.a.a0(totalBytes) + " ("
                            + percent + "%)";
                    z0.K_2 captionStyle = ((x2) composer.k(localTypography)).l;
                    r2.b(sizeText, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, captionStyle, composer, 0, 0, 65530);
                }
            }
            composer.p(false);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 12));
            float buttonSpacing = 8;
            r.i_2 horizontalArrangement = new r.i_2(buttonSpacing);
            r.i_2 verticalArrangement = new r.i_2(buttonSpacing);
            // The buttons wrap in a flow with 8-unit spacing both ways, after a 12-unit spacer.
            // UpdateActionsContent gets this.state, so its labels follow the same snapshot as the
            // card.
            r.I_2.a(null, horizontalArrangement, verticalArrangement, 0, 0, null,
                    P.f_2.b(1848103657, new UpdateActionsContent(canInstall, onInstall, this.state, busy, onCheck,
                            onCancel), composer),
                    composer, 1573296, 57);
        }
        return o1.x_2.a;
    }
}
