package tw.com.rensatix.petpark.data

import java.util.function.BiConsumer
import tw.com.rensatix.petpark.ui.member.adapter.PetAttributeMapper
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter

// Forwards the pair to the handler selected by kind
class FunctionBiConsumer(
    val kind: Int,
    val function: Function2<Any?, Any?, Any?>
): BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?) {
        when(kind){
            0->{
                ContentData.invokeBottomTabHandler(function, t, u)
            }
            1->{
                ContentData.invokeAttributeHandler(function, t, u)
            }
            2->{
                ContentSubItem.invokeFunction2(function, t, u)
            }
            3->{
                ProductBean.invokeFunction2(function, t, u)
            }
            5->{
                // Kind 5 requires function to be a PetAttributeMapper, or the cast throws
                // ClassCastException.
                PetProfileAdapter.invokeAttributeEntry(function as PetAttributeMapper, t, u)
            }
            else->{
                function.invoke(t, u)
            }
        }
    }
}
