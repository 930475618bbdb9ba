/*
 * Enum of chair states that travel in JSON as integers; the nested Serializer, attached by
 * @JsonAdapter, writes each constant's code and maps incoming codes back through getLevelByCode.
 */
package it.caldetec.easypos.data.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

@JsonAdapter(ChairStatus.Serializer.class)
public enum ChairStatus {

    FREE(-1),
    BUSY(1),
    INACTIVE(2),
    SELECTED(3),;

    int status;

    ChairStatus(int status){
        this.status = status;
    }

    /**
     * Linear scan over values(); a code with no match, such as 0 or 7, falls back to FREE, so FREE
     * comes back both for -1 and for any unknown code.
     */
    static ChairStatus getLevelByCode(int levelCode) {
        for (ChairStatus i : ChairStatus.values()) {
            if (i.status == levelCode) return i;
        }

        return FREE; // Default
    }

    static class Serializer implements JsonSerializer<ChairStatus>, JsonDeserializer<ChairStatus>{

        @Override
        public JsonElement serialize(ChairStatus src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes only the integer code, e.g. SELECTED becomes 3 and FREE becomes -1.
            return context.serialize(src.status); // I want to serialize it to a number.
        }

        @Override
        public ChairStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            ChairStatus enumValue;

            try {
                enumValue = getLevelByCode(json.getAsNumber().intValue());
            } catch (JsonParseException e) {
                enumValue = FREE; // Some default value
            }

            return enumValue;
        }
    }
}
