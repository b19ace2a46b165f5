/*
 * Continuation frame for UpdateChecker.checkForUpdates. Its fields hold the checker, lock, offer,
 * file and flag across suspension points. Resuming stores the result, marks label and calls
 * checkForUpdates again with this frame.
 */
package app.update;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo;
import sync.Lock;

public final class ApkDownloadContinuation extends ContinuationImpl {
    public UpdateChecker checker;
    public Lock verifier;
    public UpdateOfferInfo offerInfo;
    public File file;
    public boolean forceCheck;
    public Object result;
    public int label;
    public final UpdateChecker this$0;

    public ApkDownloadContinuation(UpdateChecker updateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin convention telling checkForUpdates that it
        // is being resumed with an existing frame, so it does not wrap a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkForUpdates(false, this);
    }
}
