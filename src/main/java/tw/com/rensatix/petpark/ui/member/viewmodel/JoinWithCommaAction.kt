/*
 * Appends each item then a comma to skus, ignoring amount: "a", "b" gives "a,b,".
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

class JoinWithCommaAction(private val skus: StringBuilder) : (String, String) -> Unit {
    override fun invoke(item: String, amount: String) {
        skus.append(item).append(",")
    }
}
