package it.caldetec.easypos.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

public class HapticFeedbackUtils {
    private static final long VIBRATE_DURATION_MS = 50;
    private static final Object LOCK = new Object();

    private static Vibrator VIBRATOR_SERVICE;
    private static AudioManager AUDIO_SERVICE;

    /**
     * Services come from the first caller's context and are reused by every later call.
     * VIBRATOR_SERVICE doubles as the initialised flag, so both fields are set together inside the
     * lock.
     */
    private static void initHapticFeedback(Context context) {
        if (VIBRATOR_SERVICE == null) {
            synchronized (LOCK) {
                if (VIBRATOR_SERVICE == null) {
                    VIBRATOR_SERVICE = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    AUDIO_SERVICE = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                }
            }
        }
    }

    /**
     * Provides haptic feedback like a keypress: a short vibration and the key click sound
     * Requires android.permission.VIBRATE in AndroidManifest
     */
    public static void provideHapticFeedback(Context context) {
        initHapticFeedback(context);
        VIBRATOR_SERVICE.vibrate(VIBRATE_DURATION_MS);
        AUDIO_SERVICE.playSoundEffect(AudioManager.FX_KEY_CLICK);
    }

    /**
     * A double vibration, longer than the keypress one, to warn the user.
     */
    public static void provideWarningFeedback(Context context) {
        initHapticFeedback(context);
        VIBRATOR_SERVICE.vibrate(new long[]{0, 150, 100, 150}, -1);
    }
}
