package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): does the host's part under Robolectric. The Application starts first, then the
 * manifest's content providers and launcher activity as Android would start them; the looper runs for -Dapp.wait seconds and the current
 * screen is printed (view ids, texts, visibility). -Dapp.click=id1,id2 clicks views by id name in turn, following
 * each activity the app starts. Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the manifest's content providers start with the process, as on a device
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // Passing the ProviderInfo gives each provider the authority the manifest declares.
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // This requires a launcher activity in the manifest.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = start(launch)
        // An unset property splits to a single "", which is filtered out, so nothing is clicked.
        for (name in System.getProperty("app.click", "").split(',').filter { it.isNotBlank() }) {
            // The names must be id resources in the app package. An unknown name gives id 0 and no
            // view to click.
            val view = activity.findViewById<View>(activity.resources.getIdentifier(name, "id", app.packageName))
            println("== click $name")
            view.performClick()
            idle(1)
            // Only a newly started activity is followed. Later clicks look up views in it, and the
            // earlier one is left running.
            shadowOf(activity).nextStartedActivity?.let { activity = start(it) }
        }
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // With app.wait unset, the looper runs for 1 s.
        idle(System.getProperty("app.wait", "1").toLong())
        println("== ${cls.name}" + if (activity.isFinishing) " (finishing)" else "")
        print(activity.window.decorView, "")
        return activity
    }

    /**
     * One extra millisecond lets work posted exactly at the end still run: 1 s idles 1001 ms.
     */
    private fun idle(seconds: Long) = ShadowLooper.idleMainLooper(seconds * 1000 + 1, java.util.concurrent.TimeUnit.MILLISECONDS)

    private fun print(view: View, indent: String) {
        // NO_ID is negative and skipped. Ids without an entry name are caught and print as none.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val shown = when (view.visibility) { View.VISIBLE -> ""; View.INVISIBLE -> " [invisible]"; else -> " [gone]" }
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Leaves without an id or text are dropped. Groups always print so the nesting stays
        // readable.
        if (id != null || text.isNotEmpty() || view is ViewGroup) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$shown$text")
        // Children of GONE groups are skipped. INVISIBLE groups are still walked.
        if (view is ViewGroup && view.visibility != View.GONE) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
