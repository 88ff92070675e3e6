package logging

import timber.log.Timber
import tw.com.rensatix.petpark.utils.TaggedLogger

/** The app's logger: logger forwards to every TaggedLogger planted in Timber. */
object AppLogger {
    @JvmField
    val logger = TaggedLogger(1)

    val loggers: List<TaggedLogger>
        get() = Timber.forest().filterIsInstance<TaggedLogger>()
}
