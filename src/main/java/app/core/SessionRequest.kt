package app.core

/** What a caller of SessionController.runWithSession asks it to show. */
class SessionRequest(val message: String)
