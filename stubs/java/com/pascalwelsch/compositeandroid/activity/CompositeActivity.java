/* Stand-in for CompositeAndroid's CompositeActivity (not served here): an AppCompatActivity that runs each of
   its lifecycle callbacks through the added plugins, in the order they were added; a plugin's super call hands
   the callback on to the next plugin and, after the last, to the activity's own superclass. */
package com.pascalwelsch.compositeandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class CompositeActivity extends AppCompatActivity {

    private final List<ActivityPlugin> mPlugins = new ArrayList<>();

    public void addPlugin(ActivityPlugin plugin) {
        plugin.mActivity = this;
        mPlugins.add(plugin);
    }

    /**
     * The plugin after {@code from}, the first one for null, or null after the last.
     */
    private ActivityPlugin next(ActivityPlugin from) {
        int index = mPlugins.indexOf(from) + 1;
        return index < mPlugins.size() ? mPlugins.get(index) : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        callOnCreate(null, savedInstanceState);
    }

    void callOnCreate(ActivityPlugin from, Bundle savedInstanceState) {
        ActivityPlugin next = next(from);
        if (next != null) next.onCreate(savedInstanceState);
        else super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        callOnStart(null);
    }

    void callOnStart(ActivityPlugin from) {
        ActivityPlugin next = next(from);
        if (next != null) next.onStart();
        else super.onStart();
    }

    @Override
    public void onResume() {
        callOnResume(null);
    }

    void callOnResume(ActivityPlugin from) {
        ActivityPlugin next = next(from);
        if (next != null) next.onResume();
        else super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        callOnNewIntent(null, intent);
    }

    void callOnNewIntent(ActivityPlugin from, Intent intent) {
        ActivityPlugin next = next(from);
        if (next != null) next.onNewIntent(intent);
        else super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        callOnPause(null);
    }

    void callOnPause(ActivityPlugin from) {
        ActivityPlugin next = next(from);
        if (next != null) next.onPause();
        else super.onPause();
    }

    @Override
    public void onStop() {
        callOnStop(null);
    }

    void callOnStop(ActivityPlugin from) {
        ActivityPlugin next = next(from);
        if (next != null) next.onStop();
        else super.onStop();
    }

    @Override
    public void onDestroy() {
        callOnDestroy(null);
    }

    void callOnDestroy(ActivityPlugin from) {
        ActivityPlugin next = next(from);
        if (next != null) next.onDestroy();
        else super.onDestroy();
    }
}
