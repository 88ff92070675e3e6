/*
 * Gson TypeToken subclass that captures LocalUserAvatar as a generic type for Gson.
 */
package tw.com.rensatix.petpark.base

import com.google.gson.reflect.TypeToken
import tw.com.rensatix.petpark.data.LocalUserAvatar

class UserAvatarStore : TypeToken<LocalUserAvatar>()
