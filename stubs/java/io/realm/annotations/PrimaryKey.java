/* Stand-in for Realm (io.realm.annotations, realm-java 3.x; its native library runs on Android only): marks the field that identifies a stored object; copyToRealmOrUpdate finds the row to update by it. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time, because the stand-in reads it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
