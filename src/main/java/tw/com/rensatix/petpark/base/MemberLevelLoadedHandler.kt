package tw.com.rensatix.petpark.base

import app.graphql2.FindPosmemberData2
import tw.com.rensatix.petpark.data.MemberLevel
import tw.com.rensatix.petpark.utils.AppState

class MemberLevelLoadedHandler(
    private val ok: (MemberLevel?) -> Unit
) : (FindPosmemberData2) -> Unit {

    override fun invoke(data: FindPosmemberData2) {
        // Only the first findPosmember entry is read. A null or empty list gives null membership.
        val membership = data.findPosmember
            ?.firstOrNull()
            ?.body

        val result = MemberLevel.convertMemberLevelData(membership)
        // The global state is set before ok runs, so the callback already sees the new level.
        AppState.memberLevel.value = result

        ok(result)
    }
}
