package tw.com.rensatix.petpark.ui.member

// 訂單狀態篩選對話框選定後的處理。
typealias OrderStatusFilterCallback = StatusSelectionLambda
