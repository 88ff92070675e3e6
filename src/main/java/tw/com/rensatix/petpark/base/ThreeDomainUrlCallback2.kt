package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.NormalHttpResultBean

/**
 * ThreeDomainUrlCallback2 — passes the result's three_domain_url (or null) to ok.
 */
class ThreeDomainUrlCallback2(private val ok: (String?) -> Unit) : (NormalHttpResultBean?) -> Unit {
    override fun invoke(ndata: NormalHttpResultBean?) {
        // ok receives null both when the result is null and when the URL is.
        ok(ndata?.three_domain_url)
    }
}
