package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * LINE account binding, opened from the member profile screen. The LINE SDK is not available
 * here, so sign-in answers cancelled: the screen closes at once and nothing is bound.
 */
class LineLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
