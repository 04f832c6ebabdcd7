/*
 * Sets each activity's content view through data binding from layoutId() in onCreate. In onStart
 * it registers the activity on the default EventBus when it carries EventsSubscriber, and in
 * onDestroy it unregisters it.
 */
package com.galnozo.soullink.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galnozo.soullink.utils.hideKeyboard
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<Binding : ViewDataBinding> : AppCompatActivity() {


    lateinit var binding: Binding
    private var isEventsSubscriber = false

    abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId())
    }

    override fun onStart() {
        super.onStart()
        // Only the class and its direct superclass are checked, so an annotation placed two or
        // more levels up is not seen.
        isEventsSubscriber =
                javaClass.isAnnotationPresent(EventsSubscriber::class.java) or
                        ((javaClass.superclass?.isAnnotationPresent(EventsSubscriber::class.java))
                                ?: false)
        // onStart runs each time the activity comes back to the foreground, so the isRegistered
        // check stops a second registration.
        if (EventBus.getDefault().isRegistered(this).not() && isEventsSubscriber)
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEventsSubscriber)
            EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        // If hideKeyboard throws, super.finish is skipped. Any exception is printed and not
        // rethrown.
        try {
            hideKeyboard(this)
            super.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
