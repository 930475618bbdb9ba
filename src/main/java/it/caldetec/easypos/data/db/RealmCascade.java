package it.caldetec.easypos.data.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Annotation to handle deletion of referenced Realm objects implemented automatically.
 * This tag must be declared over attribute getter method because works only with getters.
 * Applied on var setter method is completely meaningless because the purpose of this annotation
 * is to scan references related objects to each RealmObject with reflection in {@link DbHelper}
 * and methods are scanned as the only one scannable by reflection
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RealmCascade {
}
