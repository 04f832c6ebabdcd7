/*
 * Compares the live user count on Home with the database. It waits up to a limit for
 * textViewMeditationCount to show text. Then it counts the children under
 * FirebaseRealTimeHandler.activeUserReference with a value listener. That count must be at least
 * one and must equal the shown text.
 */
package com.galnozo.soullink.firebase

import android.widget.TextView
import com.galnozo.soullink.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.galnozo.soullink.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    /** J61: Home signs in anonymously, adds this session under production-users and shows how many are there. */
    @Test
    fun homeShowsTheActiveUserCountIncludingThisSession() {
        val app = AppStart.launchSignedIn()
        assertTrue(app.runUntil(20) { app.tabScreen()?.view?.findViewById<TextView>(R.id.textViewMeditationCount)?.text?.isNotEmpty() == true })
        val shown = app.tabScreen()!!.requireView().findViewById<TextView>(R.id.textViewMeditationCount)!!.text.toString()

        // -1 marks that no snapshot has arrived yet, since a real child count is never negative;
        // runUntil waits for it to change.
        var stored = -1L
        FirebaseRealTimeHandler.activeUserReference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { stored = snapshot.childrenCount }
            override fun onCancelled(error: DatabaseError) {}
        })
        assertTrue(app.runUntil(10) { stored >= 0 })
        assertTrue(stored >= 1)
        assertEquals(stored.toString(), shown)
    }
}
