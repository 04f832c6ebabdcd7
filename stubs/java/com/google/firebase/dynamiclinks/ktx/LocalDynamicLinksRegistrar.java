// Stand-in for firebase-dynamic-links' component registrar: makes FirebaseDynamicLinks.getInstance()
// (which MainActivity calls) return LocalDynamicLinks, the client that works without the unreachable
// server. The manifest's ComponentDiscoveryService names this registrar in place of the library's
// FirebaseDynamicLinkRegistrar.
package com.google.firebase.dynamiclinks.ktx;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.Collections;
import java.util.List;

public class LocalDynamicLinksRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseDynamicLinks.class)
                        .factory(container -> LocalDynamicLinks.INSTANCE)
                        .build());
    }
}
