// Stand-in for the app's server engines (not served here): shared reading of the uploaded image and the task answer.
package gateway;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.util.UUID;

/** Reads what a request points at ("img", "fileUrl": an http URL, a file: URI or a path) and wraps results as a task bean. */
public final class EngineSupport {
    private EngineSupport() {
    }

    public static byte[] load(String ref) throws IOException {
        if (ref == null || ref.isEmpty()) throw new IOException("no file");
        if (ref.startsWith("http://") || ref.startsWith("https://")) {
            try (InputStream in = URI.create(ref).toURL().openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
        }
        File file = ref.startsWith("file:") ? new File(URI.create(ref)) : new File(ref);
        return Files.readAllBytes(file.toPath());
    }

    public static String param(JsonObject req, String name) {
        return req.has(name) && !req.get(name).isJsonNull() ? req.get(name).getAsString() : null;
    }

    /** The BaseTaksBean the app reads: id, functionType, result (a JSON or Base64 string), taskStatus. */
    public static JsonObject task(JsonObject req, String result) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", UUID.randomUUID().toString());
        bean.addProperty("functionType", param(req, "functionId"));
        bean.addProperty("result", result);
        bean.addProperty("taskStatus", "success");
        return bean;
    }
}
