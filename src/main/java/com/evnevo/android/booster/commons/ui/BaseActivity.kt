/*
 * Base screen that builds its content view in onCreate, then watches the external image store
 * while started and passes image changes, debounced, to onInitData. onCreate must run first,
 * because it creates the observer that onStart registers and onStop unregisters. The observer is
 * therefore active only between start and stop. Subclasses supply layoutId and may replace
 * createContentView, as BindingActivity does.
 */
package com.evnevo.android.booster.commons.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import app.ui.MediaStoreObserver
import toolbar.ToolbarConfig

abstract class BaseActivity : AppCompatActivity() {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    @get:LayoutRes
    abstract val layoutId: Int
    lateinit var context: Context
    open val appBarData: ToolbarConfig?
        get() = null
    private lateinit var contentObserver: MediaStoreObserver
    private val timeoutMillis = 3000L
    private var startTime: Long = 0

    open fun createContentView(): View {
        return LayoutInflater.from(this).inflate(layoutId, null)
    }

    open fun onInitViews() {}
    open fun onInitData() {}

    open fun initViews() {}

    /**
     * Called by MediaStoreObserver when a new image (a screenshot) appears; changes reported within
     * timeoutMillis of the last one count as the same screenshot. onInitData is the screen's hook.
     */
    fun onMediaStoreChanged() {
        // startTime begins at 0, so the first change always passes. With changes at 10,000, 11,500
        // and 13,001 ms, only the first and last call onInitData, since startTime moves only when
        // a change is accepted.
        val now = System.currentTimeMillis()
        if (now - startTime > timeoutMillis) {
            startTime = now
            onInitData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        val contentView = createContentView()
        setContentView(contentView)
        initViews()

        val handler = Handler(Looper.getMainLooper())
        contentObserver = MediaStoreObserver(this, handler)
    }

    override fun onStart() {
        super.onStart()
        // notifyForDescendants is true, so changes to individual rows under the images URI are
        // reported as well as changes to the URI itself.
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
    }

    /**
     * Final, so subclasses cannot skip removing the observer registered in onStart.
     */
    final override fun onStop() {
        super.onStop()
        contentResolver.unregisterContentObserver(contentObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
