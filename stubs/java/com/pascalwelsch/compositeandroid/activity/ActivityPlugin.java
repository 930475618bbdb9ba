/* Stand-in for CompositeAndroid's ActivityPlugin (not served here): receives the lifecycle callbacks of the
   CompositeActivity it was added to; calling super passes each one on along the activity's plugin chain. */
package com.pascalwelsch.compositeandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class ActivityPlugin {

    CompositeActivity mActivity;

    public CompositeActivity getActivity() {
        return mActivity;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mActivity.callOnCreate(this, savedInstanceState);
    }

    public void onStart() {
        mActivity.callOnStart(this);
    }

    public void onResume() {
        mActivity.callOnResume(this);
    }

    public void onNewIntent(Intent intent) {
        mActivity.callOnNewIntent(this, intent);
    }

    public void onPause() {
        mActivity.callOnPause(this);
    }

    public void onStop() {
        mActivity.callOnStop(this);
    }

    public void onDestroy() {
        mActivity.callOnDestroy(this);
    }
}
