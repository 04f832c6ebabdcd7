// Stand-in for the served FirebaseDynamicLinks client (firebase-dynamic-links 18.0.0 resolves and
// shortens links through a server that can't be reached here). It builds links with the served
// DynamicLink.Builder, which makes the long link on the device, and resolves an incoming link on this
// machine: the deep link is the link's "link" query parameter, as the long link carries it. A URL
// without one (or no URL) resolves to no dynamic link (null), as the real client reports a URL that
// is no dynamic link.
package com.google.firebase.dynamiclinks.ktx

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.internal.zze

object LocalDynamicLinks : FirebaseDynamicLinks() {

    override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> {
        val data = intent.data ?: return Tasks.forResult(null)
        return getDynamicLink(data)
    }

    override fun getDynamicLink(uri: Uri): Task<PendingDynamicLinkData> {
        val link = uri.takeIf { it.isHierarchical }?.getQueryParameter("link")
        return Tasks.forResult<PendingDynamicLinkData>(link?.let { LocalPendingDynamicLinkData(it) })
    }

    /**
     * The served builder, bound to the served client (internal.zze, its only implementation in
     * 18.0.0): it makes the long link on the device (buildDynamicLink); a short link
     * (buildShortDynamicLink) is asked of the served client's server, which can't be reached, so
     * that task never succeeds here. shortLinkAsync hands back the long link instead.
     */
    override fun createDynamicLink(): DynamicLink.Builder =
        DynamicLink.Builder(zze(FirebaseApp.getInstance(), null))
}

/** A resolved link: the deep link, clicked now, asking for no minimum app version. */
class LocalPendingDynamicLinkData(deepLink: String) :
    PendingDynamicLinkData(deepLink, 0, System.currentTimeMillis(), null)

/** A built link to share. With no shortener here it is the long link itself; the preview adds d=1. */
class LocalShortDynamicLink(private val link: Uri) : ShortDynamicLink {

    override fun getShortLink(): Uri = link

    override fun getPreviewLink(): Uri = link.buildUpon().appendQueryParameter("d", "1").build()

    override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
}
