/*
 * Passes the result's three_domain_url to ok, or null when the result itself is null, so ok must
 * accept a missing URL.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.NormalHttpResultBean

// 從結果取出 three_domain_url 交給 ok 回呼
class ThreeDomainUrlCallback(
    private val ok: (String?) -> Unit
) : (NormalHttpResultBean?) -> Unit {

    override fun invoke(result: NormalHttpResultBean?) {
        ok(result?.three_domain_url)
    }
}
