/* Stand-in for Realm's generated PietanzaDatoExtraItemRealmProxy (io.realm, realm-java 3.x; its native library runs on Android only): only the schema factory that RealmConfig's migration calls. */
package io.realm;

import it.caldetec.easypos.data.db.beans.PietanzaDatoExtraItem;

public class PietanzaDatoExtraItemRealmProxy {
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.createFromModel(PietanzaDatoExtraItem.class);
    }
}
