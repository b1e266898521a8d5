/*
 * Runs the whole app in one Robolectric test against a ServerStub, replaying the steps given as
 * properties and printing what each leaves on screen. Before the activity starts, it sets up the
 * stub, the keystore, an optional stored account and a network with internet. Each step then acts
 * through Ui, the activity or the stub. After a step the app gets time to settle, and the route,
 * texts and new stub calls are printed. At the end it prints the stub's lists, areas and items,
 * then stops the stub.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.view.WindowManagerGlobal
import app.login.Account
import app.login.AccountStore
import certificates2.CertificateStore
import dev.otherworld.shoppinglist.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.ServerStub

/**
 * The start command (README): the app under Robolectric against the server stand-in, driven by
 * the steps in -Dsteps (split at ';'), printing the screen's texts and the calls the stand-in got
 * (-> METHOD path) after each step.
 *   tap:TEXT         click what shows TEXT
 *   type:LABEL=TEXT  type TEXT into the field labelled LABEL
 *   back             press back
 *   wait             let the app run a while longer
 *   sync             send the sync queue
 *   login            open the login URL the app opened, as the browser would
 *   shot:FILE.png    draw the screen into FILE.png (-Drobolectric.graphicsMode=NATIVE)
 *   list:TITLE       add a list on the stand-in (ids count from 1)
 *   go:ROUTE         navigate to ROUTE, e.g. sharing/1?title=Groceries
 *   hold:TEXT        long-click what shows TEXT
 *   drag:TEXT=TARGET drag what shows TEXT onto what shows TARGET
 *   enter:LABEL      press Done in the field labelled LABEL
 *   area:LIST=NAME,KEYWORD...  add an area (with keywords) to list LIST on the stand-in
 *   offline          the device loses its network (callbacks told) and the stand-in can't be reached
 *   online           both come back (callbacks told a network is available): the app sends its queue
 * {url} in a step is the stand-in's address. A step on a disabled control does nothing and says so.
 * -Dhttp=true serves plain HTTP; -Daccount=true starts with an account stored on the stand-in (and
 * its certificate trusted); -DthemeColor=#RRGGBB gives the stand-in's capabilities that colour.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppTour {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun tour() {
        // Serves HTTPS unless -Dhttp=true is set.
        val server = ServerStub().start(https = System.getProperty("http") != "true")
        System.getProperty("themeColor")?.let { server.themeColor = it }
        AndroidKeyStoreStandIn.install()
        if (System.getProperty("account") == "true") {
            // The certificate is trusted only when the stub serves HTTPS.
            if (server.url.startsWith("https")) CertificateStore(app).addAcceptedCert("localhost", server.certificate.certificate)
            // The stored account gets a new app password from the stub.
            AccountStore(app).saveAccount(Account(server.url, server.loginName, server.newAppPassword()))
        }
        // A device with internet, so the sync queue goes out as in use.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // Kept so that online can restore it after offline sets it to null.
        val networkInfo = connectivity.activeNetworkInfo
        // The active network reports the internet capability.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })
        // setup takes the activity through create, start and resume, so the first screen is
        // composed before any step runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = Ui(activity)
        // Each step is trimmed and has {url} replaced, so "type:Server={url}" types the stub's
        // address.
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim().replace("{url}", server.url) }
        var sent = 0
        // "start" comes first so the opening screen is printed; empty steps, such as from a
        // trailing ';', are dropped.
        for (step in listOf("start") + steps.filter { it.isNotEmpty() }) {
            // Splits at the first ':' only, so "go:sharing/1?title=a:b" keeps its second colon; a
            // step without ':' gets an empty arg.
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            // null when the step ran, or the message when Ui reports a disabled control; any other
            // exception fails the test.
            val disabled = try {
                // For area, "1=Fruit,apple,pear" adds area Fruit with keywords apple and pear to
                // list 1, and a non-numeric list id throws. login does nothing when the app
                // started no activity, and an unknown verb fails the test.
                when (verb) {
                    "start", "wait" -> Unit
                    "tap" -> ui.click(arg)
                    "type" -> ui.type(arg.substringBefore('='), arg.substringAfter('='))
                    "back" -> ui.back()
                    "sync" -> runBlocking { activity.session.mutationSync.runSync() }
                    "login" -> shadowOf(app).nextStartedActivity?.dataString?.let(server::visitLogin)
                    "shot" -> shot(arg)
                    "list" -> server.addList(arg)
                    "go" -> activity.navController.navigate(arg)
                    "hold" -> ui.hold(arg)
                    "drag" -> ui.drag(arg.substringBefore('='), arg.substringAfter('='))
                    "enter" -> ui.enter(arg)
                    "area" -> arg.substringAfter('=').split(',').let { server.addArea(arg.substringBefore('=').toLong(), it[0], it.drop(1)) }
                    "offline" -> {
                        // The stub stops answering and the device loses its active network; every
                        // registered callback hears of the loss.
                        server.offline = true
                        shadowOf(connectivity).setActiveNetworkInfo(null)
                        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
                    }
                    "online" -> {
                        // Reverses offline: the saved network info comes back and the callbacks
                        // hear that the network is available.
                        server.offline = false
                        shadowOf(connectivity).setActiveNetworkInfo(networkInfo)
                        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
                    }
                    else -> error("unknown step $step")
                }
                null
            } catch (e: Ui.Disabled) {
                e.message
            }
            // A wait step asks for 100 steady rounds; every other step asks for 30.
            settle(ui, if (verb == "wait") 100 else 30)
            println("== $step  [${activity.navController.currentDestination?.route}]")
            disabled?.let { println("   ($it: nothing done)") }
            ui.texts().filter { it.isNotEmpty() }.forEach { println("   $it") }
            // sent counts the calls already printed: with 5 calls after one step and 7 after the
            // next, only the last 2 are printed.
            server.calls.drop(sent).forEach { println("   -> $it") }.also { sent = server.calls.size }
        }
        println("== the stand-in's lists: ${server.lists().map { it.title }}")
        // Prints each of the stub's lists with its areas and items, marking checked items.
        for (list in server.lists()) println("   ${list.title}: ${server.areas(list.id).map { "${it.name} ${it.color} ${it.keywords}" }}, items ${server.items(list.id).map { "${it.name} ${it.quantity} area ${it.shopAreaId}${if (it.checked) " checked" else ""}" }}")
        server.shutdown()
    }

    /** Runs the app until its texts stay the same for [rounds] rounds of 100 ms (looper time), for at most Ui's real-time limit. */
    private fun settle(ui: Ui, rounds: Int) {
        // same counts the rounds in a row with unchanged texts, and any change resets it to 0.
        var last = ui.texts()
        var same = 0
        // Whatever ui.await throws is swallowed, so a screen that keeps changing doesn't stop the
        // tour.
        runCatching {
            ui.await {
                ui.texts().also { if (it == last) same++ else same = 0 }.also { last = it }
                same >= rounds
            }
        }
    }

    private fun shot(file: String) {
        val views = WindowManagerGlobal.getInstance().windowViews
        // The bitmap has the size of the first window; later windows, such as dialogs, are drawn
        // over it at their screen positions.
        val bitmap = Bitmap.createBitmap(views[0].width, views[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in views) {
            val at = IntArray(2).also(view::getLocationOnScreen)
            // save and restore undo each window's translation before the next window is drawn.
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        // PNG is lossless, so the quality of 100 is ignored.
        File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
