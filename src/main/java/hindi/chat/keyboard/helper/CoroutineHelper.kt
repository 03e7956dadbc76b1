/*
 * Runs suspend work on the IO dispatcher, then passes its nullable result to a callback on the
 * Main dispatcher.
 */
package hindi.chat.keyboard.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoroutineHelper {

    @JvmStatic
    inline fun <T> ioThenMain(noinline work: suspend (() -> T?), crossinline callback: ((T?) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // await suspends the Main coroutine without blocking the UI thread until work returns.
            val data = CoroutineScope(Dispatchers.IO).async rt@{ work() }.await()
            callback(data)
        }

}
