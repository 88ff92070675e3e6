/*
 * Orders point records by createdAt with the newest first: both timestamps are parsed with the
 * supplied format and o2 is compared to o1. Every kind value gives the same result, and a null or
 * unparseable createdAt throws.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.graphql2.PointAccountBody
import java.text.SimpleDateFormat

class DateComparator(
    private val dateFormat: SimpleDateFormat,
    private val kind: Int) : Comparator<PointAccountBody> {
    override fun compare(o1: PointAccountBody, o2: PointAccountBody): Int {
        val d1 = dateFormat.parse(o2.createdAt!!.toString())!!.time
        val d0 = dateFormat.parse(o1.createdAt!!.toString())!!.time
        return when (kind) {
            1 -> d1.compareTo(d0)

            2 -> d1.compareTo(d0)

            else -> d1.compareTo(d0)
        }
    }
}
