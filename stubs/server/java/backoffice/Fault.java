/* Stand-in for the restaurant's back-office server (not available here): an error answer, with its HTTP status and body. */
package backoffice;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class Fault extends RuntimeException {

    final int status;
    private final String code;
    private final JsonElement data;

    /** An error in the envelope the app reads: result_code, error_message, data null. */
    Fault(int status, String message) {
        this(status, null, message, null);
    }

    private Fault(int status, String code, String message, JsonElement data) {
        super(message);
        this.status = status;
        this.code = code;
        this.data = data;
    }

    /** An error in the shape {"error", "error_description"[, "data"]} that Token and ConfermaSedie (409) parse. */
    static Fault oauth(int status, String code, String description, JsonElement data) {
        return new Fault(status, code, description, data);
    }

    JsonObject body() {
        JsonObject o = new JsonObject();
        if (code != null) {
            o.addProperty("error", code);
            o.addProperty("error_description", getMessage());
            if (data != null) o.add("data", data);
        } else {
            o.addProperty("result_code", status);
            o.addProperty("error_message", getMessage());
            o.add("data", JsonNull.INSTANCE);
        }
        return o;
    }
}
