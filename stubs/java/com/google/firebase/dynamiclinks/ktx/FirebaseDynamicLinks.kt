// Stand-in for firebase-dynamic-links-ktx (not on Maven Central; the served firebase-dynamic-links
// 18.0.0 has no ktx part): Firebase.dynamicLinks and the link-building functions. The served client
// shortens and resolves links through a server that can't be reached here, so:
// - Firebase.dynamicLinks is LocalDynamicLinks, which resolves an incoming link on this machine;
// - shortLinkAsync builds the link with the served DynamicLink.Builder, which makes the long link
//   (the domain URI prefix with the deep link and the Android, iOS and social parameters as query
//   parameters) on the device, and hands it back as the link to share: there is no shortener here.
//   (The builder's own buildShortDynamicLink asks the unreachable server: its task never succeeds.)
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = LocalDynamicLinks

/** Builds the link set up by [init]; the task fails when the builder does (e.g. no domain URI prefix). */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> {
    return try {
        val builder = createDynamicLink()
        builder.init()
        Tasks.forResult(LocalShortDynamicLink(builder.buildDynamicLink().uri))
    } catch (e: IllegalArgumentException) {
        Tasks.forException(e)
    }
}
