package tw.com.rensatix.petpark.type.adapter

import app.adapters.a_2
import app.adapters.t_2
import i3.f_2
import i3.g
import tw.com.rensatix.petpark.type.ReturnItemStatus

/**
 * Reads and writes [ReturnItemStatus] as its raw string value.
 */
public object ReturnItemStatus_ResponseAdapter : a_2<ReturnItemStatus> {
  override fun fromJson(reader: f_2, customScalarAdapters: t_2):
      ReturnItemStatus {
    // A null string from the reader fails here with a NullPointerException and never reaches
    // safeValueOf.
    val rawValue = reader.l()!!
    return ReturnItemStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g,
    customScalarAdapters: t_2,
    `value`: ReturnItemStatus
  ) {
    writer.x(value.rawValue)
  }
}
