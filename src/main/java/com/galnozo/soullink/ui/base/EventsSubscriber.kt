/*
 * Runtime-visible marker that BaseActivity and BaseFragment look for before registering on
 * EventBus.
 */
package com.galnozo.soullink.ui.base

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventsSubscriber
