/*
 * Adapts a ReturnOptionsCallback into a plain function type, passing the nullable attribute list
 * through unchanged.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

import tw.com.rensatix.petpark.data.ReturnAttributeMetaData
import tw.com.rensatix.petpark.ui.record.order.ReturnOptionsCallback

internal class AttributeListCallback(private val ok: ReturnOptionsCallback) : (List<ReturnAttributeMetaData?>?) -> Unit {
            override fun invoke(it: List<ReturnAttributeMetaData?>?) = ok(it)
        }
