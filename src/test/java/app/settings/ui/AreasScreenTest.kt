/*
 * Drives MainActivity's areas screen against an HTTPS ServerStub and checks that adding, renaming,
 * deleting and copying areas reach the server; a second class tests KeywordParseAction on its own.
 * The screen test syncs lists first so the copy menu can offer Market, and writes an item straight
 * into Room under Fruit so that area shows a count. KeywordParseAction submits only when the name
 * is not blank, and turns the keyword text into a list.
 */
package app.settings.ui

import androidx.compose.runtime.mutableStateOf
import app.Ui
import app.login.Account
import app.login.AccountStore
import certificates2.CertificateStore
import dev.otherworld.shoppinglist.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AreasScreenTest {
    private val server = ServerStub().start(https = true)
    private val started = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun tearDown() {
        Ui.end(started)
        server.shutdown()
    }

    @Test
    fun addEditDeleteAndCopyGoToTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val list = server.addList("Groceries")
        val fruit = server.addArea(list.id, "Fruit")
        val market = server.addList("Market")
        server.addArea(market.id, "Dairy", listOf("milk"), "#2196F3")
        AndroidKeyStoreStandIn.install()
        CertificateStore(app).addAcceptedCert("localhost", server.certificate.certificate)
        AccountStore(app).saveAccount(Account(server.url, server.loginName, server.newAppPassword()))
        val activity = started.setup().get()
        val ui = Ui(activity)
        // Syncing before navigating puts Market in local storage for the copy dialog to offer.
        runBlocking { activity.session.listRepository.syncLists() }
        // Raw SQL sets only the named columns of items; Fruit then shows '1 items'.
        activity.database.openHelper.writableDatabase.execSQL(
            "INSERT INTO items (id, listId, name, shopAreaId, checked, sortOrder) VALUES (?, ?, 'apples', ?, 0, 0)",
            arrayOf(100, list.id, fruit.id),
        )
        activity.navController.navigate("areas/${list.id}?title=Groceries")
        ui.await { "Fruit" in ui.texts() && "1 items" in ui.texts() }

        ui.click("Add area")
        ui.type("Name", "Bakery")
        // The colour swatch is picked by its hex text.
        ui.click("#F44336")
        ui.type("Keywords", "bread")
        ui.click("Save")
        ui.await { "Bakery" in ui.texts() }
        // single fails if the server has no Bakery area or more than one.
        val bakery = server.areas(list.id).single { it.name == "Bakery" }
        assertEquals("#F44336" to listOf("bread"), bakery.color to bakery.keywords)

        ui.click("Bakery")
        ui.type("Name", "Bread")
        ui.click("Save")
        ui.await { "Bread" in ui.texts() }
        ui.click("Fruit")
        ui.click("Delete")
        ui.await { "Fruit" !in ui.texts() }
        assertEquals(listOf("Bread"), server.areas(list.id).map { it.name })

        ui.click("More options")
        ui.click("Copy areas from another list")
        assertEquals(false, "Groceries" in ui.texts()) // the list itself is not offered
        ui.click("Market")
        ui.await { "Dairy" in ui.texts() }
        // Copying appends Market's Dairy after the existing Bread.
        assertEquals(listOf("Bread", "Dairy"), server.areas(list.id).map { it.name })
    }
}

class KeywordParseActionTest {
    @Test
    fun keywordsAreSplitAtCommasTrimmedAndBlanksDropped() {
        val submitted = mutableListOf<Any?>()
        val name = mutableStateOf(" ")
        val parse = KeywordParseAction({ n: Any?, c: Any?, k: Any? -> submitted.addAll(listOf(n, c, k)) }, mutableStateOf(" bread, ,rolls ,"), name, mutableStateOf("#4CAF50"), 0)
        // With a blank name the callback is not called.
        parse()
        assertEquals(emptyList<Any?>(), submitted)
        name.value = "Bakery"
        parse()
        // ' bread, ,rolls ,' becomes [bread, rolls]; the name and colour pass through unchanged.
        assertEquals(listOf("Bakery", "#4CAF50", listOf("bread", "rolls")), submitted)
    }
}
