/*
 * Continuation used when MainViewModel.saveRules suspends. It keeps saveRules' saved locals and
 * its label bits; resuming stores the result, marks the state and calls saveRules again with
 * itself, so saveRules continues where it stopped.
 */
package app.ui3;

import app.coroutines.internal.BaseContinuation;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class UpdateCoroutine extends BaseContinuation {

	public int stateBits;

	/**
	 * Holds the value delivered on resume for saveRules to read.
	 */
	public Object result;

	public RuleProfile ruleProfile;

	public boolean flag;

	public MainViewModel viewModel;

	public final MainViewModel this$0;

	public UpdateCoroutine(MainViewModel owner, BaseContinuation completion) {
		super(completion);
		this.this$0 = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit tells saveRules this continuation is being resumed rather than
		// passed on a fresh call, so it reuses this instance instead of creating a new one.
		this.stateBits |= Integer.MIN_VALUE;
		return MainViewModel.saveRules(this$0, false, this);
	}
}
