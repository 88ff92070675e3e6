/*
 * Loads a raw beep sound into a prepared MediaPlayer and fetches the vibrator service, keeping
 * both in fields for later use. The constructor runs initResources, which fills only the fields
 * that are still null, so calling it again rebuilds only what is missing. close releases the
 * player and clears its field, and onError chains close then initResources to swap in a fresh
 * player. All three methods lock the same object, so a release and a rebuild cannot interleave.
 */
package app.feedback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.Closeable;

import app.util.AppUtils;
import tw.com.rensatix.petpark.R;

public final class BeepPlayer implements MediaPlayer.OnErrorListener, Closeable {
    /**
     * Stays null if the system has no vibrator service to return.
     */
    public Vibrator vibrator;
    public final Context context;
    /**
     * Null when loading or preparing failed; the next initResources call tries again.
     */
    public MediaPlayer player;

    public BeepPlayer(Context context) {
        this.context = context;
        player = null;
        initResources();
    }

    public final MediaPlayer createPlayer(Context context) {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor openRawResourceFd =
                    context.getResources().openRawResourceFd(R.raw.zxl_beep);
            try {
                player.setDataSource(openRawResourceFd.getFileDescriptor(),
                        openRawResourceFd.getStartOffset(),
                        openRawResourceFd.getLength());
            } finally {
                // Runs whether setDataSource succeeds or throws, so the descriptor is closed on
                // both paths.
                openRawResourceFd.close();
            }
            player.setOnErrorListener(this);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(false);
            // A synchronous prepare, so the returned player can start at once.
            player.prepare();
            return player;
        } catch (Exception e) {
            Log.w(AppUtils.callerInfo(), Log.getStackTraceString(e));
            // Frees the half-built player before giving up.
            player.release();
            return null;
        }
    }

    public final synchronized void initResources() {
        if (player == null) player = createPlayer(context);
        if (vibrator == null) vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final synchronized void close() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            Log.e(AppUtils.callerInfo(), Log.getStackTraceString(e));
        }
    }

    @Override
    public final synchronized boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        close();
        initResources();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call a
        // completion listener.
        return true;
    }
}
