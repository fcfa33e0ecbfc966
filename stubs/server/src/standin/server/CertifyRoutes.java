// Stand-in of the app's back end: the driver sign-up (certification) endpoints.
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * What the driver sends is kept in the driver's "certification" object (which the status endpoint
 * answers): the city, the ID card under "identity", the driving licence under "drivingLicense",
 * the exam result. A finished sign-up waits for review (status "0").
 */
final class CertifyRoutes {
    private CertifyRoutes() {
    }

    static void register(StandInServer server) {
        // 可报名的城市 (the city list of the sign-up's city picker)
        server.route("GET driver/provinceCity/province", true, call -> {
            JsonArray cities = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("certifyCities")) {
                JsonObject city = element.getAsJsonObject().deepCopy();
                city.remove("areas");
                cities.add(city);
            }
            return ok(cities);
        });
        // 城市的区域
        server.route("GET driver/provinceCity/city/*", true, call -> {
            JsonObject city = city(server, call.path.substring(call.path.lastIndexOf('/') + 1));
            return city == null ? fail(500, "城市不存在") : ok(city.getAsJsonArray("areas"));
        });
        // 确认报名城市: provinceCode is the city's code, cityCode its area's (or the location's)
        server.route("POST driver/authentication/confirmCity", true, call -> {
            JsonObject city = city(server, text(call.body, "provinceCode"));
            if (city == null) {
                return fail(500, "该城市暂未开通司机招募");
            }
            String code = text(city, "code");
            call.driver.addProperty("provinceCode", code.substring(0, 2) + "0000");
            call.driver.addProperty("cityCode", code);
            call.driver.addProperty("countryCode", text(call.body, "cityCode"));
            certification(call.driver).addProperty("city", text(city, "city"));
            return ok(null);
        });
        // OCR: the picture must be one the storage holds; a file that is no picture reads as nothing.
        server.route("POST driver/authentication/recognizeOCR", true, call -> {
            JsonObject results = server.data.getAsJsonObject("certifyOcr");
            String kind = text(call.body, "ocrEnum");
            if (!results.has(kind)) {
                return fail(500, "不支持的证件类型");
            }
            byte[] picture = OssRoutes.object(server, text(call.body, "url"));
            if (picture == null) {
                return fail(500, "图片不存在，请重新上传");
            }
            // Every picture of a kind gets the same stored answer from "certifyOcr"; only the
            // file's first bytes are checked, and no text is read from the picture, unlike a real
            // OCR service, which returns what is printed on the card in the photo.
            return ok(isPicture(picture) ? results.get(kind) : null);
        });
        server.route("GET driver/authentication/getIdentityInfo", true,
                call -> ok(certification(call.driver).get("identity")));
        server.route("GET driver/authentication/getDriverInfo", true,
                call -> ok(certification(call.driver).get("drivingLicense")));
        // 身份证: both photos uploaded, and the age the sign-up conditions allow
        server.route("POST driver/authentication/v1/idCardUpload", true, call -> {
            if (OssRoutes.object(server, text(call.body, "idCardFace")) == null
                    || OssRoutes.object(server, text(call.body, "idCardBack")) == null) {
                return fail(500, "请上传身份证照片");
            }
            String idCard = text(call.body, "idCard");
            JsonArray ages = conditions(server).getAsJsonArray("1".equals(text(call.body, "sex")) ? "maleAge" : "femaleAge");
            int age;
            try {
                LocalDate birth = LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
                age = Period.between(birth, LocalDate.now()).getYears();
            } catch (DateTimeParseException | IndexOutOfBoundsException e) {
                return fail(500, "身份证号错误");
            }
            if (age < ages.get(0).getAsInt() || age > ages.get(1).getAsInt()) {
                return fail(500, "年龄不符合报名条件");
            }
            JsonObject certification = certification(call.driver);
            certification.add("identity", call.body);
            certification.addProperty("name", text(call.body, "name"));
            certification.addProperty("idCard", idCard);
            certification.addProperty("idCardLicenseStatus", "0");
            certification.remove("idCardLicenseReason");
            return ok(null);
        });
        // 驾驶证: the photo uploaded, a licence in force, a model and a driving age the conditions allow
        server.route("POST driver/authentication/v1/drivingLicenseUpload", true, call -> {
            if (OssRoutes.object(server, text(call.body, "drivingLicenseFace")) == null) {
                return fail(500, "请上传驾驶证照片");
            }
            JsonObject conditions = conditions(server);
            LocalDate end;
            LocalDate first;
            try {
                end = LocalDate.parse(text(call.body, "driverLicenseEndDate"));
                first = LocalDate.parse(text(call.body, "dateOfFirstLicense"));
            } catch (DateTimeParseException e) {
                return fail(500, "日期格式错误");
            }
            if (end.isBefore(LocalDate.now())) {
                return fail(500, "驾驶证已过期");
            }
            if (!conditions.getAsJsonArray("models").contains(call.body.get("quasiDrivingModel"))) {
                return fail(500, "准驾车型不符合报名条件");
            }
            int years = conditions.get("drivingYears").getAsInt();
            if (Period.between(first, LocalDate.now()).getYears() < years) {
                return fail(500, "驾龄不满" + years + "年，不符合报名条件");
            }
            JsonObject certification = certification(call.driver);
            certification.add("drivingLicense", call.body);
            certification.addProperty("drivingLicenseStatus", "0");
            certification.remove("drivingLicenseReason");
            if (!text(certification, "examResult").isEmpty()) {
                call.driver.addProperty("authenticationStatus", "0");
            }
            return ok(null);
        });
        server.route("GET driver/authentication/examinationQuestions", true,
                call -> ok(server.data.getAsJsonArray("certifyQuestions")));
        // 考试成绩: a passed exam completes the sign-up, which then waits for review
        server.route("POST driver/authentication/examResultUpload", true, call -> {
            if (!"true".equals(text(call.body, "result"))) {
                return fail(500, "考试未通过");
            }
            JsonObject certification = certification(call.driver);
            if (!certification.has("identity") || !certification.has("drivingLicense")) {
                return fail(500, "请先上传身份证和驾驶证信息");
            }
            certification.addProperty("examResult", "true");
            call.driver.addProperty("authenticationStatus", "0");
            return ok(null);
        });
    }

    private static JsonObject city(StandInServer server, String code) {
        for (JsonElement element : server.data.getAsJsonArray("certifyCities")) {
            if (text(element.getAsJsonObject(), "code").equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject conditions(StandInServer server) {
        return server.data.getAsJsonObject("certifyConditions");
    }

    /** The driver's own certification object (created on first use). */
    private static JsonObject certification(JsonObject driver) {
        if (!driver.has("certification")) {
            driver.add("certification", new JsonObject());
        }
        return driver.getAsJsonObject("certification");
    }

    /** A JPEG, PNG or WebP file, by its first bytes. */
    private static boolean isPicture(byte[] bytes) {
        return bytes.length > 12 && ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8
                || (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G'
                || bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F' && bytes[8] == 'W');
    }
}
