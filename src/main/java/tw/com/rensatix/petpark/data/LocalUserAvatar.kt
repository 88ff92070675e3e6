package tw.com.rensatix.petpark.data

/**
 * Local (User) Avatar
 * */
class LocalUserAvatar(
    val data: MutableList<UserAvatar> = mutableListOf()
)
