package tw.com.rensatix.petpark.ui.member

import com.google.gson.reflect.TypeToken
import tw.com.rensatix.petpark.data.LocalUserAvatar

/** Type token for LocalUserAvatar (empty subclass). */
class LocalUserAvatarTypeToken : TypeToken<LocalUserAvatar>()
