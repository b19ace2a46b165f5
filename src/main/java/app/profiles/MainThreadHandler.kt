package app.profiles

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @JvmField
    val INITIAL_STATE: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Tries to wrap an asynchronous main-looper handler; failures are swallowed and the result is not kept.
        runCatching {
            // Handler.createAsync exists only from API 28. On older platforms the reflective
            // lookup throws, and runCatching absorbs the error.
            IdPredicate(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /** Creates an asynchronous [Handler] for [looper] through `Handler.createAsync`. */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler =
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
}
