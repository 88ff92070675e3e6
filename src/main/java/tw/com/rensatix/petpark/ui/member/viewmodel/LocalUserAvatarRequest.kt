/*
 * A named TypeToken subclass that lets Gson read the LocalUserAvatar type at runtime.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import com.google.gson.reflect.TypeToken
import tw.com.rensatix.petpark.data.LocalUserAvatar

class LocalUserAvatarRequest : TypeToken<LocalUserAvatar>()
