/*
 * Function object that hands the chosen category, which may be null, to ok unchanged.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.data.CategoryBean

class CategorySelectLambda(val ok: (CategoryBean?) -> Unit) : Lambda<Unit>(1), (CategoryBean?) -> Unit {
    override fun invoke(p1: CategoryBean?) {
        ok.invoke(p1)
    }


}
