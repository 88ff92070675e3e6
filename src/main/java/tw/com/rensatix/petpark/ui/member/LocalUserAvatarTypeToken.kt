package tw.com.rensatix.petpark.ui.member

import reflect.GsonTypeToken
import tw.com.rensatix.petpark.data.LocalUserAvatar

/** Type token for LocalUserAvatar (empty subclass). */
class LocalUserAvatarTypeToken : GsonTypeToken<LocalUserAvatar>()
