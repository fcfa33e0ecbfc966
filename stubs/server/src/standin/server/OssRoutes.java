// Stand-in of the app's back end: the object storage (OSS) upload sign, and the storage itself, which
// the sign answer points the app's real OSS SDK at.
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.raw;
import static standin.server.StandInServer.text;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

final class OssRoutes {
    /** The one bucket of the stand-in storage; objects are addressed path style: <bucket>/<key>. */
    static final String BUCKET = "driver-files";
    /** Each server's stored objects by "<bucket>/<key>". */
    private static final Map<StandInServer, Map<String, byte[]>> stores = new WeakHashMap<>();

    private OssRoutes() {
    }

    static void register(StandInServer server) {
        Map<String, byte[]> objects = new ConcurrentHashMap<>();
        synchronized (stores) {
            stores.put(server, objects);
        }
        // 上传签名: short-lived credentials, the storage's host and bucket, and the folder for this
        // kind of upload and driver
        server.route("GET filesystem/sign/getSts", true, call -> {
            String type = call.query.getOrDefault("uploadType", "");
            if (type.isEmpty()) {
                return fail(500, "上传类型不能为空");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
            sign.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            sign.addProperty("SecurityToken", UUID.randomUUID().toString());
            sign.addProperty("Expiration", Instant.now().plusSeconds(3600).toString());
            sign.addProperty("host", server.url());
            sign.addProperty("bucketName", BUCKET);
            sign.addProperty("aliyunDomainDefault", server.url() + BUCKET);
            sign.addProperty("uploadFilePath", type.toLowerCase() + "/" + text(call.driver, "id") + "/");
            return ok(sign);
        });
        // The SDK's object upload: the body is the object.
        server.route("PUT " + BUCKET + "/*", false, call -> {
            // Every PUT is stored without checking the AccessKeyId, SecurityToken or request
            // signature, unlike real Aliyun OSS, which rejects a request whose signature does not
            // match its credentials.
            objects.put(call.path, call.raw);
            return raw(200, Map.of("ETag", "\"" + md5(call.raw) + "\"",
                    "x-oss-request-id", UUID.randomUUID().toString().replace("-", "")), new byte[0]);
        });
        // The public URL of an object (aliyunDomainDefault + "/" + key), as image views load it.
        server.route("GET " + BUCKET + "/*", false, call -> {
            byte[] object = objects.get(call.path);
            if (object == null) {
                // A missing key gets a plain-text body here, unlike real OSS, which answers 404
                // with an XML error document whose Code is NoSuchKey.
                return raw(404, Map.of(), "NoSuchKey".getBytes());
            }
            String type = URLConnection.guessContentTypeFromName(call.path);
            return raw(200, Map.of("Content-Type", type == null ? "application/octet-stream" : type), object);
        });
    }

    /** The bytes stored under a public URL that a sign answer gave, or null when there is none. */
    static byte[] object(StandInServer server, String url) {
        Map<String, byte[]> objects;
        synchronized (stores) {
            objects = stores.get(server);
        }
        if (objects == null || url == null || !url.startsWith(server.url())) {
            return null;
        }
        return objects.get(url.substring(server.url().length()));
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
