// Stand-in of the app's back end: the profile, credentials, dispositions, face check, settings endpoints.
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Each driver's profile is kept in server.data "memberProfiles" by driver id (the file gives the
 * first driver's; a driver without one gets an empty one): the vehicle, the ratings, the ID card
 * and driving licence sent again for review ("supplements"), the violations with their appeals,
 * and the disposals; the ID card and driving licence on file are those of the driver's own
 * certification (the sign-up's). The appeal matters are in "memberAppealMatters". The avatar is
 * kept on the driver, as the member info answers it. A face seen by the face check clears the
 * driver's "faceCheckDue", which the home routes keep the driver from taking orders by.
 */
final class MemberRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MemberRoutes() {
    }

    static void register(StandInServer server) {
        // 个人主页
        server.route("GET driver/personal/basicData", true, call -> {
            JsonObject profile = profile(server, call.driver);
            JsonObject identity = certificate(call.driver, profile, "1");
            JsonObject licence = certificate(call.driver, profile, "2");
            JsonObject data = new JsonObject();
            data.addProperty("name", text(identity, "name"));
            data.addProperty("idCard", text(identity, "idCard"));
            data.addProperty("vehicleNumber", text(profile, "vehicleNumber"));
            data.addProperty("receivingCity", text(call.driver.getAsJsonObject("certification"), "city"));
            data.addProperty("dateOfFirstLicense", text(licence, "dateOfFirstLicense"));
            data.addProperty("avatar", text(call.driver, "avatar"));
            JsonObject states = new JsonObject();
            states.add("idCard", state(profile, "1"));
            states.add("driverLicense", state(profile, "2"));
            data.add("states", states);
            return ok(data);
        });
        // 修改头像: the picture must be in the storage
        server.route("POST driver/driver/avatar", true, call -> {
            if (OssRoutes.object(server, text(call.body, "url")) == null) {
                return fail(500, "头像图片不存在，请重新上传");
            }
            call.driver.addProperty("avatar", text(call.body, "url"));
            return ok(null);
        });
        server.route("GET driver/trip/appraisalData", true, call -> {
            JsonObject profile = profile(server, call.driver);
            if (profile.has("appraisal")) {
                return ok(profile.get("appraisal"));
            }
            JsonObject appraisal = new JsonObject();
            appraisal.addProperty("customerComplaintRate", "0.00%");
            appraisal.addProperty("poorRatingRate", "0.00%");
            return ok(appraisal);
        });

        // 证件信息: 1 the ID card, 2 the driving licence; the one sent for review while it is pending
        server.route("GET driver/personal/certificateInfo/*", true, call -> {
            String kind = call.path.substring(call.path.lastIndexOf('/') + 1);
            if (!"1".equals(kind) && !"2".equals(kind)) {
                return fail(500, "证件类型错误");
            }
            return ok(certificate(call.driver, profile(server, call.driver), kind));
        });
        // 身份证重新提交审核
        server.route("POST driver/authentication/v1/idCardSupp", true, call -> {
            JsonObject profile = profile(server, call.driver);
            String error = picture(server, call.body, certificate(call.driver, profile, "1"), "idCardFace");
            if (error == null && (text(call.body, "name").isEmpty() || !text(call.body, "idCard").matches("\\d{17}[\\dXx]"))) {
                error = "请填写正确的姓名和身份证号";
            }
            return error != null ? fail(500, error) : supplement(profile, "1", call.body);
        });
        // 驾驶证重新提交审核
        server.route("POST driver/authentication/v1/drivingLicenseSupp", true, call -> {
            JsonObject profile = profile(server, call.driver);
            String error = picture(server, call.body, certificate(call.driver, profile, "2"), "drivingLicenseFace");
            String date = "\\d{4}-\\d{2}-\\d{2}";
            if (error == null && !(text(call.body, "driverLicenseEndDate").matches(date)
                    && text(call.body, "dateOfFirstLicense").matches(date) && !text(call.body, "quasiDrivingModel").isEmpty())) {
                error = "请填写正确的准驾车型和日期";
            }
            return error != null ? fail(500, error) : supplement(profile, "2", call.body);
        });

        // 人脸识别: a picture of one colour shows no face; a face seen ends the check that taking orders waits for
        server.route("POST driver/driver/faceDetect", true, call -> {
            byte[] picture = OssRoutes.object(server, text(call.body, "faceImage"));
            if (picture == null) {
                return fail(500, "人脸照片不存在，请重新拍摄");
            }
            BufferedImage image;
            try {
                image = ImageIO.read(new ByteArrayInputStream(picture));
            } catch (IOException e) {
                image = null;
            }
            if (image == null) {
                return fail(500, "人脸照片无法识别，请重新拍摄");
            }
            boolean face = false;
            for (int y = 0; y < image.getHeight() && !face; y++) {
                for (int x = 0; x < image.getWidth() && !face; x++) {
                    face = image.getRGB(x, y) != image.getRGB(0, 0);
                }
            }
            if (face) {
                call.driver.remove("faceCheckDue");
            }
            JsonObject result = new JsonObject();
            result.addProperty("confidence", face);
            return ok(result);
        });

        // 违规列表, in the order kept (the file's newest first)
        server.route("GET driver/disposal_appeal/violationPageList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : list(profile(server, call.driver), "violations")) {
                JsonObject violation = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "violationType", "violationTime", "currentSupportAppeal",
                        "remainingAppeals", "nonAppealReason", "latestAppealStatus"}) {
                    row.add(key, violation.get(key));
                }
                rows.add(row);
            }
            return ok(page(call, rows, row -> row));
        });
        server.route("GET driver/disposal_appeal/disposalRecords", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : list(profile(server, call.driver), "disposals")) {
                rows.add(element.getAsJsonObject());
            }
            return ok(page(call, rows, row -> row));
        });
        // 违规详情: the order's places, nodes and the driver's track, and the appeals made
        server.route("GET driver/disposal_appeal/violationDetails/*", true, call -> {
            JsonObject violation = violation(server, call.driver, call.path.substring(call.path.lastIndexOf('/') + 1));
            return violation == null ? fail(500, "违规记录不存在") : ok(violation);
        });
        server.route("GET driver/web/driver_violation/appealMatter", true,
                call -> ok(server.data.getAsJsonArray("memberAppealMatters")));
        // 申诉提交: one appeal at a time while the violation allows one, pictures from the storage
        server.route("POST driver/disposal_appeal/appeal", true, call -> {
            JsonObject violation = violation(server, call.driver, text(call.body, "violationId"));
            if (violation == null) {
                return fail(500, "违规记录不存在");
            }
            if (!"1".equals(text(violation, "currentSupportAppeal"))) {
                return fail(500, text(violation, "nonAppealReason"));
            }
            if (!isReason(server, text(call.body, "problem"), text(call.body, "reasonCode"))) {
                return fail(500, "申诉原因错误");
            }
            if (text(call.body, "description").isEmpty()) {
                return fail(500, "请填写申诉说明");
            }
            JsonArray images = call.body.has("images") ? call.body.getAsJsonArray("images") : new JsonArray();
            for (JsonElement image : images) {
                if (image.isJsonNull() || OssRoutes.object(server, image.getAsString()) == null) {
                    return fail(500, "申诉图片未上传完成，请稍后重试");
                }
            }
            String now = LocalDateTime.now().format(TIME);
            JsonObject submitted = new JsonObject();
            submitted.addProperty("appealStatus", "0");
            submitted.addProperty("problem", text(call.body, "problem"));
            submitted.addProperty("reason", text(call.body, "reason"));
            submitted.addProperty("description", text(call.body, "description"));
            submitted.addProperty("evidence", images.toString());
            submitted.addProperty("time", now);
            JsonObject waiting = new JsonObject();
            waiting.addProperty("appealStatus", "01");
            waiting.addProperty("time", now);
            violation.getAsJsonArray("appealDetails").add(submitted);
            violation.getAsJsonArray("appealDetails").add(waiting);
            violation.addProperty("remainingAppeals", String.valueOf(Integer.parseInt(text(violation, "remainingAppeals")) - 1));
            violation.addProperty("currentSupportAppeal", "0");
            violation.addProperty("nonAppealReason", "申诉审核中");
            violation.addProperty("latestAppealStatus", "01");
            return ok(null);
        });
    }

    /** The driver's profile, made on first use. */
    private static JsonObject profile(StandInServer server, JsonObject driver) {
        JsonObject profiles = server.data.getAsJsonObject("memberProfiles");
        String id = text(driver, "id");
        if (!profiles.has(id)) {
            profiles.add(id, new JsonObject());
        }
        return profiles.getAsJsonObject(id);
    }

    private static JsonArray list(JsonObject profile, String name) {
        if (!profile.has(name)) {
            profile.add(name, new JsonArray());
        }
        return profile.getAsJsonArray(name);
    }

    /** The ID card (1) or driving licence (2): the one sent for review, else the certification's. */
    private static JsonObject certificate(JsonObject driver, JsonObject profile, String kind) {
        JsonObject supplements = profile.getAsJsonObject("supplements");
        if (supplements != null && supplements.has(kind)) {
            return supplements.getAsJsonObject(kind);
        }
        String name = "1".equals(kind) ? "identity" : "drivingLicense";
        JsonObject certification = driver.getAsJsonObject("certification");
        return certification != null && certification.has(name) ? certification.getAsJsonObject(name) : new JsonObject();
    }

    /** The review state of a certificate sent again: 0 pending; none when nothing was sent. */
    private static JsonObject state(JsonObject profile, String kind) {
        JsonObject supplements = profile.getAsJsonObject("supplements");
        JsonObject state = new JsonObject();
        state.addProperty("state", supplements != null && supplements.has(kind) ? "0" : "1");
        return state;
    }

    /** Null when the picture is the one on file or one in the storage, else the error. */
    private static String picture(StandInServer server, JsonObject body, JsonObject onFile, String name) {
        String url = text(body, name);
        if (url.isEmpty()) {
            return "请上传证件照片";
        }
        return url.equals(text(onFile, name)) || OssRoutes.object(server, url) != null ? null : "证件照片不存在，请重新上传";
    }

    private static StandInServer.Answer supplement(JsonObject profile, String kind, JsonObject body) {
        if (!profile.has("supplements")) {
            profile.add("supplements", new JsonObject());
        }
        profile.getAsJsonObject("supplements").add(kind, body);
        return ok(null);
    }

    private static JsonObject violation(StandInServer server, JsonObject driver, String id) {
        for (JsonElement element : list(profile(server, driver), "violations")) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the reason code is one of the matter's (the matter by its text, as the app sends it). */
    private static boolean isReason(StandInServer server, String problem, String code) {
        for (JsonElement element : server.data.getAsJsonArray("memberAppealMatters")) {
            JsonObject matter = element.getAsJsonObject();
            if (text(matter, "desc").equals(problem)) {
                for (JsonElement reason : matter.getAsJsonArray("subset")) {
                    if (text(reason.getAsJsonObject(), "code").equals(code)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
