// Stand-in for kotlinx-coroutines-android's internal HandlerContext (the main-looper dispatcher),
// under the name the decompiled code gives it: only the handler it posts to.
package app.profiles

import android.os.Handler

class IdPredicate(@JvmField val handler: Handler)
