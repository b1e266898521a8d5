/*
 * Checks how AreaRepository.updateMenuItem keeps a Menu in step with a MenuItemOption: two calls
 * with a callback leave exactly one Paste item, and a call with a null callback removes it.
 */
package app.database

import android.widget.PopupMenu
import android.view.View
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextToolbarMenuTest {
    @Test
    fun menuHoldsOneItemPerOptionWhileItHasACallback() {
        val app = RuntimeEnvironment.getApplication()
        // A PopupMenu is built only to get a real Menu to pass in.
        val menu = PopupMenu(app, View(app)).menu
        repeat(2) { AreaRepository.updateMenuItem(menu, MenuItemOption.Paste, {}) }
        assertEquals(1, menu.size())
        // The expected title is read from android.R.string.paste, so the check holds in any
        // locale.
        assertEquals(app.getString(android.R.string.paste), menu.findItem(MenuItemOption.Paste.id).title)
        AreaRepository.updateMenuItem(menu, MenuItemOption.Paste, null)
        assertNull(menu.findItem(MenuItemOption.Paste.id))
    }
}
