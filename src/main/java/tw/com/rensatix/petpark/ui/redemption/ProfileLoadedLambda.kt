/*
 * Once the profile loads, requests the member's point account by the profile's "name" attribute
 * and passes the first account to UpdateExchangeButtonLambda. Errors go to ShowMessageOnLoad.
 */
package tw.com.rensatix.petpark.ui.redemption

import app.graphql2.PointAccountFind

import tw.com.rensatix.petpark.data.MyProfile

/**
 * 當用戶個人資料載回後，查詢會員點數的 Lambda 表達式。
 *
 * @property fragment 持有此 Lambda 的 Fragment。
 */
class ProfileLoadedLambda (
    private val fragment: PointRedemptionProductDetailFragment
) : (MyProfile?) -> Unit {
    /**
     * 在個人資料載回後，觸發查詢會員點數的邏輯。
     *
     * @param p 用戶個人資料。
     */
    override fun invoke(p: MyProfile?) {
        // A null profile sends no request.
        p ?: return
        
        fragment.getRedemptionViewModel().loadMemberOrders(
            p.getAttributeValue("name") ?: "",
            { UpdateExchangeButtonLambda(fragment).invoke((it as app.graphql2.PointAccountData?)?.findPointaccount?.firstOrNull()) },
            ShowMessageOnLoad(fragment))
    }
}
