/*
 * A suspend function that sends the given body to updateMyProfile through the edit profile view
 * model's API service and returns the response.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class SendBodyCoroutine(
    private val vm: EditProfileViewModel,
    private val body: RequestBody
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return vm.apiService.updateMyProfile(body)
    }
}
