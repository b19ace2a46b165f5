/*
 * Bundles many zero-argument UI and focus actions into one callable reference: each instance holds
 * a receiver and an integer kind, and invoke switches on that kind to run the matching action
 * against the receiver. Most kinds cast the receiver to MainViewModel and either rewrite one of
 * its state flows in place or pass a task to MainViewModel.dispatch. Other kinds drive an action
 * target, lifecycle actions or focus bookkeeping. The receiver's runtime type must match the cast
 * in the chosen branch, or invoke throws ClassCastException. Every branch returns Unit.INSTANCE
 * except kind 28, which returns the diagnostics report text it builds.
 */
package app.adapter;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import actions.LifecycleAction;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.ConfigLambda;
import app.coroutines.CoroutineLauncher;
import app.model.ConnectionState;
import app.model.ProxyException;
import app.model.VpnSessionState;
import app.profiles2.DomainValidator;
import app.ui3.UiActionErrorReporterImpl;
import app.ui3.MainViewModel;
import app.ui3.PasswordPromptState;
import app.ui3.ProfileActionTask;
import app.ui3.ProfileCopyTask;
import app.ui3.PackageFilters;
import app.ui3.ProxyEditorState;
import app.ui3.RequestVpnConnect;
import app.ui3.RuleSetUpdateContinuation;
import app.ui3.RulesEditorState;
import app.ui3.ScreenActionHandler;
import app.update.UpdateChecker;
import checks.Preconditions;
import collections.CollectionUtils;
import flow.MutableStateFlow;
import focus.FocusEventNode;
import focus.FocusEvents;
import focus.FocusInvalidationManager;
import focus.FocusPropertiesNode;
import focus.FocusStateValue;
import focus.FocusTargetNode;
import functions.Action;
import internal.CallableReference;
import kotlin.Unit;
import modifier.BaseKeyListener;
import node.DelegatingNode;
import node.NodeChainUtils;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;
import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;
import ru.obnoro.proxyswitcher.telemetry.LogSanitizer;
import app.app.collection.ScatterSet;
import tasks.SingleValue;
import text.StringUtils;
import vector.NodeVector;

/**
 * One class serves every action; the kind field picks the behaviour, and the receiver inherited
 * from CallableReference is the object each branch acts on.
 */
public final class ProxyViewModelAction extends CallableReference implements B1.a {
    /**
     * Selects the branch in invoke, and in the two-argument constructor also selects the reported
     * method name and signature; it is final, so an instance never changes which action it runs.
     */
    public final int kind;

    /**
     * General constructor for callers that already know the reference metadata; the kind is stored
     * separately from everything passed to the superclass.
     */
    public ProxyViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        // The superclass takes flags second and arity first, so the argument order differs from
        // this constructor's parameter order.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Short constructor for MainViewModel actions: arity and flags are 0, the owner is
     * MainViewModel, and the name and signature come from target(kind).
     */
    public ProxyViewModelAction(int kind, Object receiver) {
        // target(kind) runs twice, once for the name at index 0 and once for the signature at
        // index 1, each time building a new two-element array.
        super(0, 0, MainViewModel.class, receiver,
                ((String[]) target(kind))[0], ((String[]) target(kind))[1]);
        this.kind = kind;
    }
    /**
     * Maps a kind to a {name, signature} pair; only kinds 12 to 29 have their own entries, and
     * every other kind, including 0 and 1 to 11, gets the first pair.
     */
    private static String[] target(int kind) {
        switch (kind) {
            case 0:  return new String[]{"createNewProxyProfile", "createNewProxyProfile()V"};
            case 12: return new String[]{"cloneCurrentProxyProfile", "cloneCurrentProxyProfile()V"};
            case 13: return new String[]{"deleteCurrentProxyProfile", "deleteCurrentProxyProfile()V"};
            case 14: return new String[]{"requestExportCurrentProfile", "requestExportCurrentProfile()V"};
            case 15: return new String[]{"onHeroConnectClicked", "onHeroConnectClicked()V"};
            case 16: return new String[]{"toggleEditorPasswordVisibility", "toggleEditorPasswordVisibility()V"};
            case 17: return new String[]{"toggleEditorAdvancedExpanded", "toggleEditorAdvancedExpanded()V"};
            case 18: return new String[]{"refreshClientCountryManual", "refreshClientCountryManual()V"};
            case 19: return new String[]{"saveEditedProfile", "saveEditedProfile()V"};
            case 20: return new String[]{"probeEditedProfile", "probeEditedProfile()V"};
            case 21: return new String[]{"createNewRuleSet", "createNewRuleSet()V"};
            case 22: return new String[]{"deleteCurrentRuleSet", "deleteCurrentRuleSet()V"};
            case 23: return new String[]{"bindEditedRuleSetToActiveProxy", "bindEditedRuleSetToActiveProxy()V"};
            case 24: return new String[]{"saveEditedRuleSet", "saveEditedRuleSet()V"};
            case 25: return new String[]{"addQuickDomainChip", "addQuickDomainChip()V"};
            case 26: return new String[]{"refreshExitIpManual", "refreshExitIpManual()V"};
            case 27: return new String[]{"toggleConnectionsPaused", "toggleConnectionsPaused()V"};
            // Kind 28 is the only entry whose signature returns a String, matching the branch in
            // invoke that returns the report text instead of Unit.
            case 28: return new String[]{"buildClipboardDiagnosticsReport", "buildClipboardDiagnosticsReport()Ljava/lang/String;"};
            case 29: return new String[]{"shareDiagnosticsLogFile", "shareDiagnosticsLogFile()V"};
            // Reached for kinds 1 to 11 and for any kind outside 0 to 29, so those references all
            // report the same name as kind 0.
            default: return new String[]{"createNewProxyProfile", "createNewProxyProfile()V"};
        }
    }
    @Override
    public Object invoke() {
        // Dispatches on the kind fixed at construction; no branch checks the receiver's type
        // before casting, so a receiver of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                ActionTarget actionTarget = (ActionTarget) this.receiver;
                // prepare runs before commit on the same target, and nothing else happens in this
                // branch.
                actionTarget.prepare();
                actionTarget.commit();
                return Unit.INSTANCE;
            }
            case 1: {
                ((ActionTarget) this.receiver).dismiss();
                return Unit.INSTANCE;
            }
            // Runs three passes in a fixed order: properties nodes collect focus targets into
            // focusTargetNodes, event nodes then either get an event now or mark their targets in
            // invalidatedFocusTargets, and finally each collected target is invalidated. The
            // second and third passes both rely on the set filled by the first.
            case 2: {
                // Flushes pending focus invalidations and dispatches the resulting focus events.
                FocusInvalidationManager manager = (FocusInvalidationManager) this.receiver;
                ScatterSet propertiesNodes = manager.focusPropertiesNodes;
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // The metadata array holds one long per group of eight slots plus one more; when
                // it has fewer than two entries the result is negative and the scan below is
                // skipped.
                int lastPropertiesGroup = propertiesMetadata.length - 2;
                ScatterSet targetNodes = manager.focusTargetNodes;
                if (lastPropertiesGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // A metadata byte below 0x80 marks an occupied slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // For every group but the last this yields 8; for the last it yields
                            // 7. With group 0 and last 3, group minus last is -3, its complement 2
                            // shifts to 0, so 8; at group 3 the difference is 0, its complement -1
                            // shifts to 1, so 7.
                            int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of slots is the current slot's metadata; the shift
                                // at the end of the loop body moves the next slot's byte into
                                // place.
                                if ((slots & 0xffL) < 128L) {
                                    BaseKeyListener propertiesNode =
                                            (BaseKeyListener) (FocusPropertiesNode) propertiesElements[(group << 3) + slot];
                                    BaseKeyListener node = propertiesNode.node;
                                    // Detached properties nodes contribute no targets, and the
                                    // unattached check further down is never reached for them.
                                    if (node.isAttached) {
                                        NodeVector stack = null;
                                        // Walks from the node itself: a FocusTargetNode is
                                        // collected, a DelegatingNode with the 0x400 kind bit is
                                        // searched for delegates carrying the same bit, and
                                        // anything else moves on to the next stacked node.
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                targetNodes.add((FocusTargetNode) node);
                                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                BaseKeyListener delegate = ((DelegatingNode) node).delegate;
                                                int found = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        // The first matching delegate replaces node
                                                        // directly; when a second match appears, the first
                                                        // is moved onto the stack together with the new one,
                                                        // so several delegates are visited one after
                                                        // another.
                                                        if (++found == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new NodeVector(new BaseKeyListener[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one match the loop restarts on that
                                                // delegate without touching the stack; with zero or
                                                // several it falls through to pop.
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            // The walk ends when pop yields null, which the loop
                                            // condition then catches.
                                            node = NodeChainUtils.pop(stack);
                                        }
                                        // Second phase: search the descendants of the same root
                                        // for the first nodes carrying the 0x400 bit.
                                        BaseKeyListener root = propertiesNode.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // branches is an explicit stack; taking the last element
                                        // each time makes the search depth-first.
                                        NodeVector branches = new NodeVector(new BaseKeyListener[16]);
                                        BaseKeyListener firstChild = root.child;
                                        // Without a direct child the root's children are queued
                                        // through addChildren; otherwise the search starts at the
                                        // child.
                                        if (firstChild == null) {
                                            NodeChainUtils.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            BaseKeyListener branch = (BaseKeyListener) branches.removeAt(branches.size - 1);
                                            // When no node along this branch's child chain has the
                                            // bit in its aggregate set, the chain is not scanned
                                            // and only its children are queued.
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                NodeChainUtils.addChildren(branches, branch);
                                                continue;
                                            }
                                            // Scans down the child chain to the first node with
                                            // the bit, runs the same delegate walk from it, then
                                            // breaks, so nodes below that match are not queued
                                            // from here.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    NodeVector branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            targetNodes.add((FocusTargetNode) branch);
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                            BaseKeyListener delegate = ((DelegatingNode) branch).delegate;
                                                            int found = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++found == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new NodeVector(new BaseKeyListener[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (found == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeChainUtils.pop(branchStack);
                                                    }
                                                    // Stops scanning this chain once its first matching
                                                    // node has been walked.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastPropertiesGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared only after all targets are collected; the check near the end expects it
                // to stay empty.
                propertiesNodes.clear();
                ScatterSet eventNodes = manager.focusEventNodes;
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                // Same group and slot scan as above, now over the focus event nodes.
                int lastEventGroup = eventMetadata.length - 2;
                ScatterSet invalidatedTargets = manager.invalidatedFocusTargets;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                    BaseKeyListener eventModifier = (BaseKeyListener) eventNode;
                                    BaseKeyListener node = eventModifier.node;
                                    boolean attached = node.isAttached;
                                    FocusStateValue inactive = FocusStateValue.Inactive;
                                    // A detached event node is told Inactive straight away, with
                                    // no walk.
                                    if (!attached) {
                                        eventNode.onFocusEvent(inactive);
                                    } else {
                                        // Kept as ints: noTargetInvalidated stays 1 until a found
                                        // target is already in targetNodes, and multipleTargets
                                        // becomes 1 once a second target is seen.
                                        int noTargetInvalidated = 1;
                                        FocusTargetNode lastTarget = null;
                                        NodeVector stack = null;
                                        int multipleTargets = 0;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                FocusTargetNode targetNode = (FocusTargetNode) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // A target already queued by the first pass is
                                                // recorded in invalidatedFocusTargets; this node's
                                                // event is then left to the third pass instead of
                                                // being sent here.
                                                if (targetNodes.contains(targetNode)) {
                                                    invalidatedTargets.add(targetNode);
                                                    noTargetInvalidated = 0;
                                                }
                                                lastTarget = targetNode;
                                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                BaseKeyListener delegate = ((DelegatingNode) node).delegate;
                                                int found = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++found == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new NodeVector(new BaseKeyListener[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            node = NodeChainUtils.pop(stack);
                                        }
                                        // Repeats the descendant search from the first pass, with
                                        // the same target bookkeeping as the walk above.
                                        BaseKeyListener root = eventModifier.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        NodeVector branches = new NodeVector(new BaseKeyListener[16]);
                                        BaseKeyListener firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeChainUtils.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            BaseKeyListener branch = (BaseKeyListener) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                NodeChainUtils.addChildren(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    NodeVector branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            FocusTargetNode targetNode = (FocusTargetNode) branch;
                                                            if (lastTarget != null) {
                                                                multipleTargets = 1;
                                                            }
                                                            if (targetNodes.contains(targetNode)) {
                                                                invalidatedTargets.add(targetNode);
                                                                noTargetInvalidated = 0;
                                                            }
                                                            lastTarget = targetNode;
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                            BaseKeyListener delegate = ((DelegatingNode) branch).delegate;
                                                            int found = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++found == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new NodeVector(new BaseKeyListener[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (found == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeChainUtils.pop(branchStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // An event is sent now only if no found target was queued:
                                        // the combined state when several targets were seen, the
                                        // single target's state when one was, and Inactive when
                                        // none was.
                                        if (noTargetInvalidated != 0) {
                                            eventNode.onFocusEvent(multipleTargets != 0
                                                    ? FocusEvents.combinedFocusState(eventNode)
                                                    : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared after every event node is handled; targetNodes stays filled for the pass
                // below.
                eventNodes.clear();
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusTargetNode targetNode = (FocusTargetNode) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped and neither invalidated nor
                                    // refreshed.
                                    if (targetNode.isAttached) {
                                        // The state is read before invalidateFocus so that a
                                        // change can be detected afterwards.
                                        FocusStateValue previous = targetNode.getFocusState();
                                        targetNode.invalidateFocus();
                                        // Event nodes are refreshed when the state changed, or
                                        // when the second pass deferred an event for this target,
                                        // so a deferred event node still gets one even if the
                                        // state stayed the same.
                                        if (previous != targetNode.getFocusState() || invalidatedTargets.contains(targetNode)) {
                                            FocusEvents.refreshFocusEventNodes(targetNode);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both target sets are emptied before the callback runs.
                targetNodes.clear();
                invalidatedTargets.clear();
                // Runs after every set is cleared, so the callback sees no pending work.
                manager.onInvalidated.invoke();
                // All three sets were cleared above, so any that is non-empty here received
                // entries afterwards, and that ends in an IllegalStateException naming the set.
                if (!propertiesNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) this.receiver;
                // Acts only while the focus state read from the receiver is Inactive; in any other
                // state the branch returns without effect.
                if (focusNode.f.getFocusState() == FocusStateValue.Inactive) {
                    focusNode.c.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((LifecycleAction) this.receiver).perform();
                return Unit.INSTANCE;
            }
            case 5: {
                ((LifecycleAction) this.receiver).perform();
                return Unit.INSTANCE;
            }
            case 6: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Setting the value to null removes any pending password request.
                viewModel.passwordPrompt.setValue(null);
                return Unit.INSTANCE;
            }
            case 7: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Dispatches a SingleValue task with no extra argument.
                MainViewModel.dispatch(viewModel, new SingleValue(viewModel, null));
                return Unit.INSTANCE;
            }
            case 8: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                ((UpdateChecker) viewModel.updateRepository).clearDismissal();
                return Unit.INSTANCE;
            }
            case 9: {
                MutableStateFlow flag = ((MainViewModel) this.receiver).primaryDialogVisible;
                // Only ever writes false, so this action closes the dialog and never opens it.
                flag.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                MutableStateFlow flag = ((MainViewModel) this.receiver).secondaryDialogVisible;
                // Same as the previous branch, for the second dialog flag.
                flag.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Profiles can only be changed while canMutateProfiles allows it; otherwise an
                // error message asks the user to disconnect the active connection before creating
                // a profile, and no task is dispatched.
                if (!viewModel.canMutateProfiles()) {
                    viewModel.showMessage("Отключите активное соединение перед созданием профиля.", true);
                } else {
                    // Task code 1 is the only thing that tells this branch apart from the clone
                    // branch, which uses code 0.
                    MainViewModel.dispatch(viewModel, new ProfileCopyTask(viewModel, null, 1));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Same guard as profile creation, with a message about cloning.
                if (!viewModel.canMutateProfiles()) {
                    viewModel.showMessage("Отключите активное соединение перед клонированием профиля.", true);
                } else {
                    MainViewModel.dispatch(viewModel, new ProfileCopyTask(viewModel, null, 0));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Same guard, with a message about deleting the profile; the task uses code 2.
                if (!viewModel.canMutateProfiles()) {
                    viewModel.showMessage("Отключите активное соединение перед удалением профиля.", true);
                } else {
                    MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 2));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Export dispatches unconditionally, with no canMutateProfiles check.
                MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 8));
                return Unit.INSTANCE;
            }
            case 15: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                VpnSessionState tunnel =
                        (VpnSessionState) ((MutableStateFlow) viewModel.sessionState.flow).getValue();
                // The connect path runs only when the proxy is not running, no action is busy and
                // the phase is not Blocked; in every other state control falls through to task
                // code 4.
                if (!tunnel.isProxyRunning && !tunnel.isBusy) {
                    ConnectionState blocked = ConnectionState.Blocked;
                    if (tunnel.phase != blocked) {
                        ProxyProfile defaultProfile =
                                (ProxyProfile) ((MutableStateFlow) viewModel.activeProfile.flow).getValue();
                        // An unconfigured profile gets an error message asking the user to enter
                        // and save a proxy server address in the Proxies tab, and the screen
                        // switches to that section.
                        if (!defaultProfile.isConfigured()) {
                            viewModel.showMessage("Сначала укажите и сохраните адрес прокси-сервера во вкладке «Прокси».", true);
                            viewModel.selectSection(PackageFilters.Proxies);
                            return Unit.INSTANCE;
                        }
                        // A profile that needs a password but has none saved opens a prompt built
                        // from its id, name and username instead of connecting; the prompt is
                        // later cleared by kind 6.
                        if (defaultProfile.getRequiresPassword() && !defaultProfile.getHasSavedPassword()) {
                            PasswordPromptState prompt = new PasswordPromptState(
                                    defaultProfile.getId(),
                                    defaultProfile.getName(),
                                    defaultProfile.getUsername());
                            viewModel.passwordPrompt.updateState(null, prompt);
                            return Unit.INSTANCE;
                        }
                        // The offer (trySend) result is not checked, and the call does not suspend.
                        viewModel.eventChannel.offer(new RequestVpnConnect(null));
                        // The connect request is only queued on the event channel; the branch
                        // returns without waiting for its outcome.
                        return Unit.INSTANCE;
                    }
                }
                // Reached from the first two checks failing, for example when the proxy is already
                // running or the phase is Blocked.
                MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 4));
                return Unit.INSTANCE;
            }
            case 16: {
                MutableStateFlow flow = ((MainViewModel) this.receiver).profileForm;
                Object old;
                ProxyEditorState draft;
                // Reads the form and retries compareAndSet until no other writer changed it in
                // between, so a concurrent update is not overwritten and the flip is based on the
                // latest value.
                do {
                    old = flow.getValue();
                    draft = (ProxyEditorState) old;
                } while (!flow.compareAndSet(old,
                        ProxyEditorState.copy$default(draft, null, null, null, null, null, false, null, null, null,
                                false, false, false, null, !draft.isPasswordVisible, false, false, null, false, null,
                                null, 1040383)));
                return Unit.INSTANCE;
            }
            case 17: {
                MutableStateFlow flow = ((MainViewModel) this.receiver).profileForm;
                Object old;
                ProxyEditorState draft;
                // Same retry loop as the password toggle, flipping isAdvancedExpanded instead.
                do {
                    old = flow.getValue();
                    draft = (ProxyEditorState) old;
                } while (!flow.compareAndSet(old,
                        ProxyEditorState.copy$default(draft, null, null, null, null, null, false, null, null, null,
                                false, false, false, null, false, !draft.isAdvancedExpanded, false, null, false, null,
                                null, 1032191)));
                return Unit.INSTANCE;
            }
            case 18: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Dispatches task code 5 with no guard.
                MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 5));
                return Unit.INSTANCE;
            }
            case 19: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Saving uses the same canMutateProfiles guard as creating, cloning and deleting,
                // with a message about saving.
                if (!viewModel.canMutateProfiles()) {
                    viewModel.showMessage("Отключите активное соединение перед сохранением профиля.", true);
                } else {
                    MainViewModel.dispatch(viewModel, new ProfileCopyTask(viewModel, null, 2));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                ProxyEditorState draft = (ProxyEditorState) viewModel.profileForm.getValue();
                // Nothing is launched while a probe is already marked as running on the form.
                if (!draft.isProbing) {
                    ScreenActionHandler tl = new ScreenActionHandler(viewModel, 0);
                    // The step receives the form value read above, so a probe works on the form as
                    // it stood when the action ran.
                    SingleValue step = new SingleValue(viewModel, draft, null, 3);
                    // The probe runs in the view model's scope, wrapped in
                    // UiActionErrorReporterImpl together with a ScreenActionHandler for this view
                    // model.
                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            null, null, new UiActionErrorReporterImpl(step, viewModel, tl), 3);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Kinds 21, 22 and 24 differ only in the task code passed to dispatch.
                MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 1));
                return Unit.INSTANCE;
            }
            case 22: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 3));
                return Unit.INSTANCE;
            }
            case 23: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Dispatches a RuleSetUpdateContinuation rather than a ProfileActionTask.
                MainViewModel.dispatch(viewModel, new RuleSetUpdateContinuation(viewModel, null));
                return Unit.INSTANCE;
            }
            case 24: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 9));
                return Unit.INSTANCE;
            }
            case 25: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                MutableStateFlow flow = viewModel.ruleForm;
                // The quick input is trimmed first, so input that is only whitespace counts as
                // empty.
                String candidate = StringUtils
                        .trim(((RulesEditorState) flow.getValue()).quickDomainInput).toString();
                // Empty input returns quietly, with no message and no state change.
                if (candidate.length() != 0) {
                    try {
                        // Keeps the catch clause below valid for javac.
                        if (false) {
                            throw (ProxyException) null;
                        }
                        // Normalisation runs once, before the retry loop; a ProxyException from it
                        // shows the exception's own message, and any other Throwable shows a
                        // generic request to check the entered domain or link.
                        String domain = DomainValidator.normalizeDomain(candidate);
                        Object old;
                        RulesEditorState next;
                        // Each retry re-reads the form, so the duplicate and size checks always
                        // look at the latest domain list.
                        do {
                            old = flow.getValue();
                            next = (RulesEditorState) old;
                            List domains = next.domains;
                            // A domain already in the set gets an informational message (error
                            // flag false) saying it is already there, and the list is left as it
                            // is.
                            if (domains.contains(domain)) {
                                viewModel.showMessage(
                                        "Домен " + domain + " уже есть в наборе правил.", false);
                                next = RulesEditorState.copy$default(next,
                                        null, null, null, false, false, null, null,
                                        "", false, null, 61439);
                            } else if (domains.size() >= 512) {
                                viewModel.showMessage(
                                        "Достигнут лимит доменов в одном наборе (512).",
                                        true);
                            } else {
                                // Otherwise the domain is appended and the list is also joined
                                // with newlines: adding b.com to [a.com] gives [a.com, b.com] and
                                // the text "a.com\nb.com", with a message that the domain was
                                // added and that the rules must still be saved.
                                List updated = CollectionUtils.plus(domains, domain);
                                next = RulesEditorState.copy$default(next, null,
                                        null, updated, false, false, null,
                                        CollectionUtils.joinToString(updated, "\n",
                                                null, null, null, 62),
                                        "", true,
                                        "Домен " + domain
                                                + " добавлен. Нажмите «Сохранить правила».",
                                        10231);
                            }
                        } while (!flow.compareAndSet(old, next));
                    } catch (ProxyException e) {
                        viewModel.showMessage(e.message, true);
                    } catch (Throwable ignored) {
                        viewModel.showMessage(
                                "Проверьте корректность введённого домена или ссылки.", true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 6));
                return Unit.INSTANCE;
            }
            case 27: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                ClashConnectionsMonitor monitor =
                        (ClashConnectionsMonitor) viewModel.telemetryRepository;
                // The current paused value is read from the view model's flow, not from the
                // monitor.
                boolean paused = ((Boolean) ((MutableStateFlow) viewModel.connectionsPaused.flow).getValue()).booleanValue();
                boolean target = !paused;
                // The flag write and any republish happen under the monitor's lock.
                synchronized (monitor.lock) {
                    monitor.pausedState.updateState(null, Boolean.valueOf(target));
                    // publishGroups runs only when resuming, that is when the old value was true
                    // and the new one is false.
                    if (paused) {
                        monitor.publishGroups();
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // Both the session state and the repository are read once, so the report describes
                // a single moment.
                VpnSessionState sessionState =
                        (VpnSessionState) ((MutableStateFlow) viewModel.sessionState.flow).getValue();
                DiagnosticLogImpl exporter =
                        (DiagnosticLogImpl) viewModel.diagnosticsRepository;
                // The time comes from the exporter's clock supplier, not the system clock, and is
                // formatted with isoSecondsFormat.
                String stateText = DiagnosticLogImpl.isoSecondsFormat.format(
                        Instant.ofEpochMilli(
                                ((Number) exporter.clockMillis.invoke()).longValue()));
                StringBuilder builder = new StringBuilder();
                builder.append("ProxySwitcher 1.0.1 (sing-box 1.14.3, Android)\n");
                builder.append("Время UTC: " + stateText + '\n');
                // The PID also comes from a supplier held by the exporter.
                builder.append("PID: "
                        + ((Number) exporter.processIdProvider.invoke()).intValue() + '\n');
                // The status text passes through exporter.redact and then
                // LogSanitizer.redactKnownSecrets before it is written.
                builder.append("Состояние: "
                        + LogSanitizer.redactKnownSecrets(exporter.redact(sessionState.statusText)) + '\n');
                // Each boolean from the session state is written as "да" or "нет", which is yes or
                // no.
                builder.append("Процесс ядра запущен: "
                        + (sessionState.isProxyRunning ? "да" : "нет") + '\n');
                builder.append("Авторизация прокси: "
                        + (sessionState.isAuthorized ? "да" : "нет") + '\n');
                builder.append("Защита без прокси: "
                        + (sessionState.isGuardRunning ? "да" : "нет")
                        + " (сервисов: " + sessionState.guardedServicesCount + ")\n");
                builder.append("Действие выполняется: "
                        + (sessionState.isBusy ? "да" : "нет") + '\n');
                builder.append("Политика IPv6: system (ipv6-excluded)\n");
                // The report lists the absolute paths of the current log file and the state
                // snapshot file.
                builder.append("Журнал: " + exporter.currentLogFile.getAbsolutePath() + '\n');
                builder.append("Снимок состояния: "
                        + exporter.stateFile.getAbsolutePath());
                String header = builder.toString();
                // Only the last 120 diagnostic entries are used, each mapped through
                // ConfigLambda(19) and joined with newlines; with 300 entries, entries 181 to 300
                // appear, and with fewer than 120 all of them do.
                String tailText = CollectionUtils.joinToString(
                        CollectionUtils.takeLast(120,
                                (List) ((MutableStateFlow) viewModel.diagnosticsState.flow).getValue()),
                        "\n", null, null, new ConfigLambda(19), 30);
                StringBuilder out = new StringBuilder();
                // The header is trimmed and then ended with one newline.
                out.append(StringUtils.trim(header).toString());
                out.append('\n');
                // The recent-events section is added only when the joined tail is not blank, so an
                // empty list yields just the header and a newline.
                if (!StringUtils.isBlank(tailText)) {
                    out.append("\n--- Последние события ---\n");
                    out.append(tailText);
                }
                String output = out.toString();
                // This is the only branch whose result is not Unit.INSTANCE.
                return output;
            }
            // Covers kind 29 and any kind not matched above, all of which dispatch task code 10.
            default: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                MainViewModel.dispatch(viewModel, new ProfileActionTask(viewModel, null, 10));
                return Unit.INSTANCE;
            }
        }
    }
}
