/*
 * Composes the main screen: a scaffold whose body wraps the proxy pane content, followed by up to
 * four dialogs, each shown only while its state says so. All the MutableState holders come in from
 * the caller and are passed on or read here; reading them during composition makes the screen
 * recompose when they change. Every dialog callback is a reference to a MainViewModel method,
 * cached in the composer's remembered slots and rebuilt only on first composition or when the view
 * model instance changes. Each dialog sits in its own replace group with a fixed key, keeping slot
 * positions stable whether or not the dialog is shown.
 */
package app.ui3;

import app.adapter.ProxyViewModelAction;
import app.bento.AppComponents;
import app.bento.BentoColors;
import app.composables.ComposableLambda;
import app.composables.ComposableLambdas;
import app.core.AppScaffold;
import app.core.SessionController;
import app.functions.Action;
import kotlin.jvm.functions.Function2;
import app.intrinsics.FunctionReference;
import kotlin.Unit;
import app.layout.InsetSides;
import app.model.UpdateState;
import app.modifier.Modifiers;
import app.modifier.UiModifier;
import app.references.BiFunctionReference;
import app.runtime.Cancelable;
import app.runtime.Composer;
import app.runtime.Composers;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.ui.ComposeHelpers;

import java.util.Collection;
import java.util.List;

import ru.obnoro.proxyswitcher.contracts.AppSettings;
import ru.obnoro.proxyswitcher.contracts.UpdateOfferInfo;

public final class MainScreenContent implements Function2 {

	public final MainViewModel viewModel;

	public final AppSettings settings;

	/**
	 * Filled from the showProfilesScreen constructor argument and passed unchanged to the pane
	 * content.
	 */
	public final int screenMode;

	public final boolean useDarkTheme;

	public final c.i_2 navigator;

	public final MutableState connectionState;

	public final MutableState proxyState;

	public final MutableState passwordState;

	public final MutableState promptState;

	public final MutableState errorState;

	public final MutableState statusState;

	public final MutableState profileState;

	public final MutableState updateState;

	public final MutableState dialogState;

	public final MutableState licenseState;

	public final MutableState serverState;

	public final MutableState updateInfoState;

	public final MutableState ruleState;

	public final MutableState logState;

	public final MutableState whatsNewState;

	public final MutableState sessionState;

	public final MutableState busyState;

	public final MutableState messageState;

	public final MutableState pendingState;

	public final MutableState pendingPasswordState;

	public final MutableState promptVisibleState;

	public final MutableState loadingState;

	public final MutableState selectedState;

	public final MutableState errorDetailState;

	public final MutableState hintState;

	public final MutableState timerState;

	public final MutableState updateOfferState;

	public final MutableState countState;

	/**
	 * Handed to the snackbar host section together with the colors and bannerState.
	 */
	public final SessionController themeSetting;

	public final MutableState bannerState;

	public final boolean showDialog;

	/**
	 * Despite its name, its value is read as a PasswordPromptState, and a non-null value shows the
	 * password prompt dialog.
	 */
	public final MutableState pendingUpdateFlow;

	/**
	 * Holds a Boolean that shows the what's-new dialog while true.
	 */
	public final MutableState whatsNewFlow;

	/**
	 * Its value is only used as the key for recomputing the what's-new list, not as the list
	 * itself.
	 */
	public final MutableState changesListState;

	public final MutableState licensesVisibleState;

	/**
	 * Stores references only; every state holder stays owned by the caller.
	 */
	public MainScreenContent(MainViewModel viewModel, AppSettings settings, int showProfilesScreen,
							 boolean useDarkTheme, c.i_2 navigator,
							 MutableState connectionState,
							 MutableState proxyState,
							 MutableState passwordState,
							 MutableState promptState,
							 MutableState errorState,
							 MutableState statusState,
							 MutableState profileState,
							 MutableState updateState,
							 MutableState dialogState,
							 MutableState licenseState,
							 MutableState serverState,
							 MutableState updateInfoState,
							 MutableState ruleState,
							 MutableState logState,
							 MutableState whatsNewState,
							 MutableState sessionState,
							 MutableState busyState,
							 MutableState messageState,
							 MutableState pendingState,
							 MutableState pendingPasswordState,
							 MutableState promptVisibleState,
							 MutableState loadingState,
							 MutableState selectedState,
							 MutableState errorDetailState,
							 MutableState hintState,
							 MutableState timerState,
							 MutableState updateOfferState,
							 MutableState countState,
							 SessionController themeSetting,
							 MutableState bannerState,
							 boolean showDialog,
							 MutableState pendingUpdateFlow,
							 MutableState whatsNewFlow,
							 MutableState changesListState,
							 MutableState licensesVisibleState) {
		this.viewModel = viewModel;
		this.settings = settings;
		this.screenMode = showProfilesScreen;
		this.useDarkTheme = useDarkTheme;
		this.navigator = navigator;
		this.connectionState = connectionState;
		this.proxyState = proxyState;
		this.passwordState = passwordState;
		this.promptState = promptState;
		this.errorState = errorState;
		this.statusState = statusState;
		this.profileState = profileState;
		this.updateState = updateState;
		this.dialogState = dialogState;
		this.licenseState = licenseState;
		this.serverState = serverState;
		this.updateInfoState = updateInfoState;
		this.ruleState = ruleState;
		this.logState = logState;
		this.whatsNewState = whatsNewState;
		this.sessionState = sessionState;
		this.busyState = busyState;
		this.messageState = messageState;
		this.pendingState = pendingState;
		this.pendingPasswordState = pendingPasswordState;
		this.promptVisibleState = promptVisibleState;
		this.loadingState = loadingState;
		this.selectedState = selectedState;
		this.errorDetailState = errorDetailState;
		this.hintState = hintState;
		this.timerState = timerState;
		this.updateOfferState = updateOfferState;
		this.countState = countState;
		this.themeSetting = themeSetting;
		this.bannerState = bannerState;
		this.showDialog = showDialog;
		this.pendingUpdateFlow = pendingUpdateFlow;
		this.whatsNewFlow = whatsNewFlow;
		this.changesListState = changesListState;
		this.licensesVisibleState = licensesVisibleState;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// Skips the whole screen when no argument changed and the composer permits it.
		if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Colors come from the composition local, so both the scaffold and the sections
			// recolor together.
			BentoColors colors = (BentoColors) composer.consume(AppComponents.LOCAL_COLORS);
			MainViewModel viewModel = this.viewModel;
			// The pane content is built as a composable lambda under a constant key so it keeps
			// its identity across recompositions; it is not drawn here but handed into the body
			// below.
			ComposableLambda paneContent = ComposableLambdas.lambda(-2007147466,
					new ProxyScreenContent2(settings, screenMode, viewModel, useDarkTheme, navigator,
							(H.c0_2) connectionState, (H.c0_2) proxyState, (H.c0_2) passwordState, (H.c0_2) promptState,
							(H.c0_2) errorState, (H.c0_2) statusState, (H.c0_2) profileState, (H.c0_2) updateState,
							(H.c0_2) dialogState, (H.c0_2) licenseState, (H.c0_2) serverState, (H.c0_2) updateInfoState,
							(H.c0_2) ruleState, (H.c0_2) logState, (H.c0_2) whatsNewState, (H.c0_2) sessionState, (H.c0_2) busyState,
							(H.c0_2) messageState, (H.c0_2) pendingState, (H.c0_2) pendingPasswordState, (H.c0_2) promptVisibleState,
							(H.c0_2) loadingState, (H.c0_2) selectedState, (H.c0_2) errorDetailState, (H.c0_2) hintState,
							(H.c0_2) timerState, (H.c0_2) updateOfferState, (H.c0_2) countState), composer);
			// InsetSides with 3 and 3 combines with the shared modifier to set which window insets
			// the scaffold respects.
			UiModifier scaffoldModifier = Modifiers.combine(androidx.compose.foundation.layout.c_2.c,
					new InsetSides(3, 3));
			long containerColor = colors.containerColor;
			ComposableLambda snackbarHost = ComposableLambdas.lambda(-982894882,
					new ScreenSections(themeSetting, colors, bannerState, 2), composer);
			// The body receives the pane content lambda together with the connection, proxy and
			// status states and decides where to place it.
			ComposableLambda body = ComposableLambdas.lambda(-72749401,
					new ProfileScreenContent2(colors, showDialog, viewModel, (H.MutableState) connectionState, (H.MutableState) proxyState, (P.a) paneContent,
							(H.MutableState) statusState, 1), composer);
			long contentColor = colors.contentColor;
			// Alias used by the update and what's-new dialogs below for reading update state.
			Cancelable updateStateHolder = updateOfferState;
			// The scaffold gets the snackbar host and body slots and the container and content
			// colors; the other slots are left empty.
			AppScaffold.scaffold(scaffoldModifier, null, null, snackbarHost, null, 0, containerColor, contentColor,
					null, body, composer, 805309440);

			// Password prompt dialog
			PasswordPromptState passwordPrompt = (PasswordPromptState) pendingUpdateFlow.getValue();
			// The outer group exists even when no prompt is pending, so the groups after it keep
			// the same slot positions.
			composer.startReplaceGroup(980687027);
			EmptyMarker empty = Composers.EMPTY;
			if (passwordPrompt != null) {
				composer.startReplaceGroup(932663757);
				// On first composition the remembered slot holds the EMPTY marker, which also
				// forces the reference to be built.
				boolean confirmChanged = composer.changedInstance(viewModel);
				Object confirmRemembered = composer.rememberedValue();
				if (confirmChanged || confirmRemembered == empty) {
					// Binds confirmPasswordPromptAndConnect, which takes the entered password and
					// a boolean, as the two-argument confirm callback.
					confirmRemembered = new BiFunctionReference(2, viewModel, MainViewModel.class,
							"confirmPasswordPromptAndConnect",
							"confirmPasswordPromptAndConnect(Ljava/lang/String;Z)V", 0, 1);
					composer.updateRememberedValue(confirmRemembered);
				}
				FunctionReference confirmReference = (FunctionReference) confirmRemembered;
				// Each nested group closes right after its remember, before the dialog is
				// composed.
				composer.end(false);
				Function2 onConfirm = (Function2) confirmReference;
				composer.startReplaceGroup(932666051);
				boolean dismissChanged = composer.changedInstance(viewModel);
				Object dismissRemembered = composer.rememberedValue();
				if (dismissChanged || dismissRemembered == empty) {
					ProxyViewModelAction dismissAction = new ProxyViewModelAction(0, viewModel, MainViewModel.class,
							"dismissPasswordPrompt", "dismissPasswordPrompt()V", 0, 6);
					composer.updateRememberedValue(dismissAction);
					dismissRemembered = dismissAction;
				}
				FunctionReference dismissReference = (FunctionReference) dismissRemembered;
				composer.end(false);
				ComposeHelpers.passwordPromptDialog(passwordPrompt, onConfirm, (Action) dismissReference, composer, 0);
			}
			composer.end(false);

			// Update available dialog
			composer.startReplaceGroup(980697118);
			// The prompt needs both the flag and an offer; a flagged state with a null offer shows
			// nothing.
			if (((UpdateState) updateStateHolder.getValue()).showAvailablePrompt
					&& ((UpdateState) updateStateHolder.getValue()).offer != null) {
				UpdateState update = (UpdateState) updateStateHolder.getValue();
				composer.startReplaceGroup(980702534);
				boolean installChanged = composer.changedInstance(viewModel);
				Object installRemembered = composer.rememberedValue();
				if (installChanged || installRemembered == empty) {
					installRemembered = new ProxyViewModelAction(0, viewModel, MainViewModel.class,
							"downloadOrInstallUpdate", "downloadOrInstallUpdate()V", 0, 7);
					composer.updateRememberedValue(installRemembered);
				}
				FunctionReference installReference = (FunctionReference) installRemembered;
				composer.end(false);
				Action onInstall = (Action) installReference;
				composer.startReplaceGroup(980704839);
				boolean laterChanged = composer.changedInstance(viewModel);
				Object laterRemembered = composer.rememberedValue();
				if (laterChanged || laterRemembered == empty) {
					// The later action is a ScreenActionHandler with mode 2 instead of a method
					// reference, so it is remembered in the same way but built differently.
					laterRemembered = new ScreenActionHandler(viewModel, 2);
					composer.updateRememberedValue(laterRemembered);
				}
				Action onLater = (Action) laterRemembered;
				composer.end(false);
				composer.startReplaceGroup(980709835);
				boolean dismissChanged = composer.changedInstance(viewModel);
				Object dismissRemembered = composer.rememberedValue();
				if (dismissChanged || dismissRemembered == empty) {
					ProxyViewModelAction dismissAction = new ProxyViewModelAction(0, viewModel, MainViewModel.class,
							"dismissUpdateAvailablePrompt", "dismissUpdateAvailablePrompt()V", 0, 8);
					composer.updateRememberedValue(dismissAction);
					dismissRemembered = dismissAction;
				}
				FunctionReference dismissReference = (FunctionReference) dismissRemembered;
				composer.end(false);
				ComposeHelpers.updateAvailableDialog(update, onInstall, onLater, (Action) dismissReference, composer, 0);
			}
			composer.end(false);

			// What's new dialog
			composer.startReplaceGroup(980713729);
			if ((Boolean) whatsNewFlow.getValue()) {
				List changes = (List) changesListState.getValue();
				composer.startReplaceGroup(980715332);
				// The cached list is rebuilt when the changes list value changes, but its entries
				// come from the view model's update info; an empty update info list falls back to
				// MainViewModel.FALLBACK_CHANGES, so the dialog never gets an empty list from this
				// path.
				boolean changesChanged = composer.changed(changes);
				Object changesRemembered = composer.rememberedValue();
				if (changesChanged || changesRemembered == empty) {
					Collection entries = (List) viewModel.getUpdateInfoState().getValue();
					changesRemembered = entries.isEmpty() ? MainViewModel.FALLBACK_CHANGES : entries;
					composer.updateRememberedValue(changesRemembered);
				}
				List shownChanges = (List) changesRemembered;
				composer.end(false);
				String versionName = ((UpdateState) updateStateHolder.getValue()).installedVersion;
				UpdateOfferInfo offer = ((UpdateState) updateStateHolder.getValue()).offer;
				// Without an offer only the installed version is passed, with null for the offered
				// version.
				String offeredVersion = offer != null ? offer.getVersion() : null;
				composer.startReplaceGroup(980725826);
				boolean closeChanged = composer.changedInstance(viewModel);
				Object closeRemembered = composer.rememberedValue();
				if (closeChanged || closeRemembered == empty) {
					ProxyViewModelAction closeAction = new ProxyViewModelAction(0, viewModel, MainViewModel.class,
							"closeWhatsNewDialog", "closeWhatsNewDialog()V", 0, 9);
					composer.updateRememberedValue(closeAction);
					closeRemembered = closeAction;
				}
				FunctionReference closeReference = (FunctionReference) closeRemembered;
				composer.end(false);
				ComposeHelpers.whatsNewDialog(shownChanges, versionName, offeredVersion, (Action) closeReference,
						composer, 0);
			}
			composer.end(false);

			// Open source licenses dialog
			if ((Boolean) licensesVisibleState.getValue()) {
				composer.startReplaceGroup(980732354);
				boolean closeChanged = composer.changedInstance(viewModel);
				Object closeRemembered = composer.rememberedValue();
				if (closeChanged || closeRemembered == empty) {
					closeRemembered = new ProxyViewModelAction(0, viewModel, MainViewModel.class,
							"closeLicensesDialog", "closeLicensesDialog()V", 0, 10);
					composer.updateRememberedValue(closeRemembered);
				}
				FunctionReference closeReference = (FunctionReference) closeRemembered;
				composer.end(false);
				ComposeHelpers.licensesDialog((Action) closeReference, composer, 0);
			}
		}

		// Always returns Unit, as the caller expects from a composable body.
		return Unit.INSTANCE;
	}
}
