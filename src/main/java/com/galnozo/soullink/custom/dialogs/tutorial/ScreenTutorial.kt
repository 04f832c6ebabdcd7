package com.galnozo.soullink.custom.dialogs.tutorial

/**
 * The screens that have a tutorial. prefsName is the part of the preference keys (seen flag and
 * step position) that names the screen.
 */
enum class ScreenTutorial(val prefsName: String) {
    HOME("home"),
    CREATE("create"),
    EXPLORE("explore"),
    MY_LIST("my_list"),
    MY_PROFILE("my_profile"),
    MEDITATION_DETAIL("meditation_detail")
}
