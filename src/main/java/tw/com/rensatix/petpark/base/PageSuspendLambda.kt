package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

/** 依 pageId 載入頁面資料。 */
suspend fun ShopApiService.loadPage(pageId: String) =
    this.getPageById(pageId)
