/*
 * Ties one default Realm instance to the host activity's lifecycle. The instance is opened in
 * onCreate before the rest of the plugin chain runs and closed in onDestroy after it. Registered
 * RealmLifecycle listeners are then told via onCloseRealm. getRealm returns null before onCreate
 * and a closed instance after onDestroy.
 */
package it.caldetec.easypos.ui.plugins;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pascalwelsch.compositeandroid.activity.ActivityPlugin;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RealmPlugin extends ActivityPlugin {
    public interface RealmProvided {
        Realm getRealm();
    }
    public interface RealmLifecycle {
        void onOpenRealm();
        void onCloseRealm();
    }

    private Realm mRealm;
    private List<RealmLifecycle> mRealmLifecycleList = new ArrayList<>();

    public RealmPlugin() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The instance is set before super.onCreate, so subclasses and other plugins handling
        // creation can already use getRealm.
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRealm.close();
        // Listeners are notified after close, so they must not query through this instance here.
        for (RealmLifecycle items : mRealmLifecycleList) {
            items.onCloseRealm();
        }
    }

    public void addRealmLifecycle(RealmLifecycle realmLifecycle) {
        mRealmLifecycleList.add(realmLifecycle);
    }

    public Realm getRealm() {
        return mRealm;
    }
}
