package message

/**
 * Messages the request helpers show for failures that have no server text
 * (BaseViewModel.handleNoNetwork toasts NETWORK_ERROR when there is no usable network).
 */
enum class ErrorMessage(val message: String) {
    NETWORK_ERROR("網路連線失敗，請檢查網路設定")
}
