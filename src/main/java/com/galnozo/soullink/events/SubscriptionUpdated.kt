package com.galnozo.soullink.events

/**
 * Plain class with no fields, so instances compare by identity.
 */
class SubscriptionUpdated
