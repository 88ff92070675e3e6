/*
 * Gson TypeToken holding the DomainErrorMessage type for generic deserialization.
 */
package tw.com.rensatix.petpark.base

import com.google.gson.reflect.TypeToken
import tw.com.rensatix.petpark.data.DomainErrorMessage

class DomainErrorMessageType : TypeToken<DomainErrorMessage>()
