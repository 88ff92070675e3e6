/*
 * A stateless no-op two-argument callback; being an object, every caller shares one instance.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 收藏頁同步門市庫存後的回呼：庫存已直接寫入各商品，這裡不需再處理。
 */
object InventoryLoadedCallback : (Any?, Any?) -> Unit {
    override fun invoke(skus: Any?, products: Any?) {
    }
}
