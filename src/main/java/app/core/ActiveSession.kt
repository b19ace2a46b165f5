package app.core

import kotlinx.coroutines.CancellableContinuation

/** The request SessionController shows now, with the continuation its caller waits on. */
class ActiveSession(val request: SessionRequest, val continuation: CancellableContinuation<Unit>)
