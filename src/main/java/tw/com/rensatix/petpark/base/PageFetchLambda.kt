/*
 * A suspending function object that asks ShopApiService for the page with the stored identifier
 * and returns the result untyped.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

// 透過 API 取得指定識別碼的頁面
class PageFetchLambda(
    private val api: ShopApiService,
    private val pageIdentify: String
) {

    suspend operator fun invoke(): Any? = api.getPageByIdentifier(pageIdentify)
}
