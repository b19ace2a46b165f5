/*
 * Keeps one static composable wrapper around the rule-set-delete title for reuse.
 */
package app.proxy.ui;

import lambdas.ComposableLambda;

public abstract class DeleteRuleSetDialogCache {
    public static final ComposableLambda deleteRuleSetDialog = new ComposableLambda(957544695, DeleteConfirmLambda.ruleSetDelete, false);
}
