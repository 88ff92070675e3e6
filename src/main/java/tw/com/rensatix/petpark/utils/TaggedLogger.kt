/*
 * Routes log calls either through this tree's own formatting path or, for kind 1, to every logger
 * in AppLogger.loggers. The formatting path takes a one-shot tag from a per-thread holder and
 * drops null or empty messages. It applies String.format only when arguments are given, then hands
 * the text to writeLog. A tag stored in tagHolder applies only to the next formatted call on that
 * same thread.
 */
package tw.com.rensatix.petpark.utils

import android.util.Log
import logging.AppLogger
import timber.log.Timber

/**
 * A Timber tree (kind 0, planted by App) or the fan-out logger over the planted trees (kind 1,
 * AppLogger.logger).
 */
class TaggedLogger(
    val kind: Int
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        writeLog(priority, tag, message)
    }
    
    val tagHolder = ThreadLocal<String?>()
    
    /**
     * Clearing after the read keeps a tag from leaking into later lines on the thread.
     */
    fun popTag(): String? {
        val local = tagHolder
        val tag = local.get()
        if (tag != null) {
            local.remove()
        }
        return tag
    }
    
    /**
     * Kind 0 writes nothing here, and any other kind throws AssertionError. A kind 1 logger must
     * therefore be driven through debug, info or notFound, never through Timber's log.
     */
    fun writeLog(priority: Int, tag: String?, message: String) {
        when (kind) {
            0 -> Unit
            // the fan-out logger only forwards and never writes by itself
            else -> throw AssertionError()
        }
    }
    
    fun logFormatted(priority: Int, message: String?, vararg args: Any?) {
        val tag = popTag()
        if (message.isNullOrEmpty()) return
        
        // With no arguments the message is used raw, so a literal "%" in it cannot break
        // formatting.
        val formatted = if (args.isNotEmpty()) {
            String.format(message, *args)
        } else {
            message
        }
        writeLog(priority, tag, formatted)
    }
    
    fun logDebug(message: String?, vararg args: Any?) {
        logFormatted(Log.DEBUG, message, *args)
    }
    
    fun logInfo(message: String?, vararg args: Any?) {
        logFormatted(Log.INFO, message, *args)
    }
    
    /**
     * The fixed text has no placeholders, so String.format ignores the arguments and only that
     * text is written.
     */
    fun logNotFound(vararg args: Any?) {
        logFormatted(Log.ERROR, "Resource not found", *args)
    }
    
    fun debug(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> AppLogger.loggers.forEach { it.debug(message, *args) }
            else -> logDebug(message, *args)
        }
    }
    
    fun info(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> AppLogger.loggers.forEach { it.info(message, *args) }
            else -> logInfo(message, *args)
        }
    }
    
    /** The screens' plain log lines, written at debug level. */
    fun log(message: String?, vararg args: Any?) = debug(message, *args)

    fun notFound(vararg args: Any?) {
        when (kind) {
            1 -> AppLogger.loggers.forEach { it.notFound(*args) }
            else -> logNotFound(*args)
        }
    }
}
