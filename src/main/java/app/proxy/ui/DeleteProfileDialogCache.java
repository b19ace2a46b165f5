/*
 * Keeps one static composable wrapper around the profile-delete title for reuse.
 */
package app.proxy.ui;

import lambdas.ComposableLambda;

public abstract class DeleteProfileDialogCache {
    public static final ComposableLambda deleteProfileDialog = new ComposableLambda(1492708375, DeleteConfirmLambda.profileDelete, false);
}
