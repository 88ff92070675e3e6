package tw.com.rensatix.petpark.type.adapter

import app.adapters.a_2
import app.adapters.t_2
import i3.f_2
import i3.g
import tw.com.rensatix.petpark.type.ReturnStatus

/**
 * Reads and writes [ReturnStatus] as its raw string value.
 */
public object ReturnStatus_ResponseAdapter : a_2<ReturnStatus> {
  override fun fromJson(reader: f_2, customScalarAdapters: t_2):
      ReturnStatus {
    // A null string from the reader fails here with a NullPointerException, before safeValueOf is
    // called.
    val rawValue = reader.l()!!
    return ReturnStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g,
    customScalarAdapters: t_2,
    `value`: ReturnStatus
  ) {
    writer.x(value.rawValue)
  }
}
