/*
 * Walks a signed-in user from the side menu into the Help Centre. In the FAQ list, tapping the
 * server's first question must expand exactly one answer. In Report a problem, a chosen subject
 * and a message are sent. The test reads the expected question from the backend before it opens
 * any screen, and afterwards reads the user's reports back with the same token, so the checks
 * cover what the server stored.
 */
package com.galnozo.soullink.ui.fragments.helpcenter

import com.galnozo.soullink.start.tap
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.views.selection.SoulSelectionView
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.ui.fragments.menu.MenuFragment
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.openMenu
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {
    /** J49: Help Centre -> FAQ lists the server's questions; Report a problem sends a report the server keeps. */
    @Test
    fun faqListsTheServersQuestionsAndAReportReachesTheServer() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        // Only the first question of the first page is used; an empty FAQ list fails here, before
        // any screen opens.
        val question = Backend.call("GET", "faq", token = token)["result"].asJsonObject["data"].asJsonArray[0].asJsonObject["question"].asString

        app.openMenu()
        app.clickRow((app.screen as MenuFragment).binding.recycleViewMenu, app.activity.getString(R.string.help_Center))
        assertTrue(app.runUntilAt(R.id.helpCenterFragment, 10))
        app.clickRow(app.view(R.id.recycleViewMenu), app.activity.getString(R.string.faq))
        assertTrue(app.runUntilAt(R.id.faqFragment, 10))
        val faqs = app.view<RecyclerView>(R.id.recycleViewFaq)
        app.clickRow(faqs, question)
        // Exactly one expandable row may be open, so a tap that opened a second answer while
        // another stayed open fails too.
        assertEquals(1, faqs.descendants().filterIsInstance<ExpandableLayout>().count { it.isExpanded })

        app.navController.navigateUp()
        assertTrue(app.runUntilAt(R.id.helpCenterFragment, 10))
        app.clickRow(app.view(R.id.recycleViewMenu), app.activity.getString(R.string.report_problem))
        assertTrue(app.runUntilAt(R.id.helpReportFragment, 10))
        val subject = app.view<SoulSelectionView>(R.id.editTextSubject)
        // Tapping the subject's inner edit text opens its choice list, and the choice is then
        // picked by the row's text.
        subject.binding.editText.tap()
        app.clickRow(subject.binding.recyclerViewSelection, "App Crashes")
        app.view<EditText>(R.id.editTextMessage).setText("The player stops after a minute.")
        app.click(R.id.buttonSendMessage)

        // The report is expected to be the account's only one, so the count must reach exactly 1.
        assertTrue(app.runUntil(20) { Backend.call("GET", "report/my", token = token)["result"].asJsonObject["data"].asJsonArray.size() == 1 })
        val report = Backend.call("GET", "report/my", token = token)["result"].asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals("App Crashes", report["subject"].asString)
        assertEquals("The player stops after a minute.", report["message"].asString)
        // The stored report must carry the signed-in account's email, which the test never typed.
        assertEquals(app.activity.soulPreferences.loginResponse.email, report["email"].asString)
    }
}
