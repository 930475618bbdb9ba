/* Stand-in for Icepick (not served here): saves a view's @State fields into a Bundle beside the parent's state, and restores them from it. */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Icepick {

    private static final String SUPER = "icepick$$SUPER";

    public static <T> Parcelable saveInstanceState(T target, Parcelable state) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER, state);
        try {
            // Each @State field is found by reflection and stored with putSerializable, so any
            // value that is not Serializable fails the cast. Icepick itself uses classes generated
            // at compile time and also keeps Parcelable fields.
            for (Field field : stateFields(target.getClass())) {
                bundle.putSerializable(key(field), (Serializable) field.get(target));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return bundle;
    }

    public static <T> Parcelable restoreInstanceState(T target, Parcelable state) {
        if (!(state instanceof Bundle) || !((Bundle) state).containsKey(SUPER)) {
            return state;
        }
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(target.getClass().getClassLoader());
        try {
            for (Field field : stateFields(target.getClass())) {
                if (bundle.containsKey(key(field))) {
                    field.set(target, bundle.getSerializable(key(field)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return bundle.getParcelable(SUPER);
    }

    private static String key(Field field) {
        return field.getDeclaringClass().getName() + "." + field.getName();
    }

    private static List<Field> stateFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(State.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
