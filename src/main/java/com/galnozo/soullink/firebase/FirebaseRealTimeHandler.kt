/*
 * Counts active clients by writing one timestamped child per session under the production-users
 * node of the Realtime Database and counting those children. addActiveUser registers the current
 * session, and removeActiveUser undoes it. addActiveUser first signs in anonymously unless the
 * preferences report a social user. The singleton keeps the pushed reference in activeConnection,
 * so a later add or remove deletes the earlier entry. getTotalUser keeps a single value listener
 * that refreshes the cached count and reports it as text.
 */
package com.galnozo.soullink.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.shortNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object FirebaseRealTimeHandler {

    private var activeUserCount: Int = 0
    private var activeConnection: DatabaseReference? = null
    private var totalUserListener: ValueEventListener? = null
    internal lateinit var activeUserReference: DatabaseReference

    init {
        Firebase.database.apply {
            reference.apply {
                keepSynced(true)
                activeUserReference = child("production-users")
                activeUserReference.keepSynced(true)
            }
        }
    }

    /**
     ** Anonymous sign-in for active users count
     */
    fun addActiveUser(soulPreferences: SoulPreferences, onCompleted: () -> Unit) {

        // Social users skip anonymous sign-in and are counted at once.
        if (soulPreferences.isSocialUser()) {
            addCount()
            onCompleted()
        } else {
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            if (firebaseUser == null) {
                firebaseSignInAnonymously(onCompleted)
            } else {
                // An existing Firebase user is deleted before a fresh anonymous sign-in, which
                // runs once the delete completes, whether or not it succeeded.
                firebaseUser.delete().addOnCompleteListener {
                    firebaseSignInAnonymously(onCompleted)
                }
            }
        }
    }

    private fun firebaseSignInAnonymously(onCompleted: () -> Unit) {
        FirebaseAuth.getInstance().signInAnonymously()
            .addOnCompleteListener {
                // Both run on completion even if sign-in failed, and onCompleted fires before the
                // session entry is pushed.
                onCompleted()
                addCount()
            }
    }

    private fun addCount() {
        // Removing the previous entry first keeps one child per session, so repeated calls do not
        // inflate the count.
        activeConnection?.removeValue()
        activeConnection = activeUserReference.push()
        activeConnection?.setValue(System.currentTimeMillis())
        // The removal is registered on the server, so the entry is deleted if the client
        // disconnects without calling removeActiveUser.
        activeConnection?.onDisconnect()?.removeValue()
    }

    /**
     ** Remove active user
     */
    fun removeActiveUser(soulPreferences: SoulPreferences) {
        activeConnection?.removeValue()
        activeConnection = null

        if (!soulPreferences.isSocialUser()) {
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            firebaseUser?.delete()
        }
    }

    /**
     ** Get firebase total active user count
     */
    fun getActiveUserCount() = activeUserCount.shortNumber()

    /**
     ** Call firebase valuelistener to get data
     */
    fun getTotalUser(dataCompletion: (number: String) -> Unit): Job = CoroutineScope(Dispatchers.IO).launch {
        // Detaching the previous listener means only the latest dataCompletion receives updates.
        totalUserListener?.let { activeUserReference.removeEventListener(it) }
        totalUserListener = activeUserReference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                activeUserCount = if (snapshot.exists()) {
                    // Each child is one session, so three children give a count of 3.
                    snapshot.childrenCount.toInt()
                } else {
                    0
                }
                dataCompletion(getActiveUserCount())
            }

            // On cancellation the last cached count is reported unchanged.
            override fun onCancelled(error: DatabaseError) {
                dataCompletion(getActiveUserCount())
            }
        })
    }
}
