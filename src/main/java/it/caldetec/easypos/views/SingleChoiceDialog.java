/*
 * Activity that can close itself 300 ms after a request. If it is paused when the delay ends, the
 * close is deferred until onResume. isFinishing reports true from the moment the delayed close is
 * requested.
 */
package it.caldetec.easypos.views;

import android.annotation.SuppressLint;
import android.os.Handler;

import it.caldetec.easypos.ui.BaseActivity;

@SuppressLint("Registered")
public class SingleChoiceDialog extends BaseActivity {

    private boolean mIsPaused = false;
    private boolean mShouldFinish = false;
    /**
     * Set as soon as finishAfterDelay is called.
     */
    private boolean mIsFinishing = false;

    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
        if(mShouldFinish) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPaused = true;
    }

    public void finishAfterDelay() {
        mIsFinishing = true;
        // The no-argument Handler uses the calling thread's looper, so this must be called on a
        // looper thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A paused activity only records the request; onResume finishes it later.
                if(mIsPaused) {
                    mShouldFinish = true;
                } else {
                    finish();
                }
            }
        }, 300);
    }

    @Override
    public boolean isFinishing() {
        return mIsFinishing || super.isFinishing();
    }
}
