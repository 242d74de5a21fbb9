/*
 * Answers the tools host's calculator requests, /APPTOOLS/<tool>/cal, and returns null for any
 * other path so StubServer can offer the request to its other hosts. The "paras" query value is
 * read as JSON for most tools, as a bare integer for txinittools, and not at all for
 * txlxinittools. answer() sends it to calculate(), which passes it to one formula method by tool
 * name. Any RuntimeException or null result gives a failure reply with an empty "ret". The reply
 * code is "001" or "002", or 1 or 0 for lltstools. Paths /tools/<code>.pdf are matched against the
 * tools.documents list in the server's data. usableFrequency gives other callers the hfForecast
 * result.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in server (StubServer): the tools host's calculators (APPTOOLS/<x>/cal).
 * Each reply is computed from the request's paras with the plain textbook formula of the
 * calculator: look angles and great-circle geometry on a spherical earth, free-space loss,
 * intermodulation products, short tables of frequency tolerances and spurious-emission limits,
 * textbook antenna patterns. What would need terrain or ionosphere data gets the simplest form
 * computed from the inputs: a smooth-earth profile (4/3 earth), a free-space coverage circle
 * bounded by the radio horizon, and a day/night foF2 curve with a secant-law MUF and an
 * absorption/noise budget for the LUF. Success is code "001" (lltstools: 1). It also serves the
 * documents the propagation-model selection names (/tools/<code>.pdf) as placeholders.
 */
class ToolsHost {

    private static final String PREFIX = "/APPTOOLS/";
    private static final double EARTH_KM = 6371.0;
    private static final Gson GSON = new Gson();

    /** The reply to the request, or null when it is not for this part. */
    static StubServer.Reply answer(StubServer server, StubServer.Request request) {
        if (request.path.startsWith("/tools/") && request.path.endsWith(".pdf")) {
            return document(server, request.path.substring("/tools/".length(), request.path.length() - ".pdf".length()));
        }
        if (!request.path.startsWith(PREFIX) || !request.path.endsWith("/cal")) {
            return null;
        }
        String tool = request.path.substring(PREFIX.length(), request.path.length() - "/cal".length());
        String paras = request.query.get("paras");
        Object ret;
        try {
            switch (tool) {
                case "txlxinittools":
                    ret = antennaTypes();
                    break;
                case "txinittools":
                    ret = antennaSetUp(Integer.parseInt(paras.trim()));
                    break;
                default:
                    ret = calculate(tool, new JsonParser().parse(paras).getAsJsonObject());
            }
        } catch (RuntimeException e) {
            ret = null;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        boolean ok = ret != null;
        if (tool.equals("lltstools")) {
            reply.put("code", ok ? 1 : 0);
        } else {
            reply.put("code", ok ? "001" : "002");
        }
        reply.put("code_msg", ok ? "成功" : "计算无结果");
        reply.put("ret", ok ? ret : new LinkedHashMap<>());
        return StubServer.Reply.json(GSON.toJson(reply));
    }

    /**
     * A document the propagation-model selection names (/tools/<code>.pdf, listed in tools.documents): a one-page
     * placeholder PDF naming it, since its text is not held here; null for another code.
     */
    private static StubServer.Reply document(StubServer server, String code) {
        for (JsonElement document : server.data.getAsJsonObject("tools").getAsJsonArray("documents")) {
            if (code.equals(document.getAsJsonObject().get("code").getAsString())) {
                // Unlike a real document, the reply is always a generated one-page PDF holding
                // only the entry's title and a fixed placeholder line, whatever document the code
                // names. The offsets written into xref are taken from the builder's length before
                // each object is appended, so they stay valid only while every character is
                // single-byte ASCII.
                String text = "BT /F1 18 Tf 72 720 Td (" + document.getAsJsonObject().get("title").getAsString()
                        + ") Tj 0 -28 Td /F1 12 Tf (Placeholder document of the stand-in server.) Tj ET";
                String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                        "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
                StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
                StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
                for (int i = 0; i < objects.length; i++) {
                    xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
                    pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
                }
                int start = pdf.length();
                pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
                return new StubServer.Reply(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
            }
        }
        return null;
    }

    /** The result of the calculator for its paras; null when there is none. */
    private static Object calculate(String tool, JsonObject p) {
        switch (tool) {
            case "dxcstools":
                return lookAngles(p);
            case "dyjltools":
                return greatCircle(p);
            case "cbshtools":
                return propagationLoss(p);
            case "htfxtools":
                return intermodulation(p);
            case "plrxtools":
                return frequencyTolerance(p);
            case "zsglxztools":
                return spuriousLimit(p);
            case "txfxxtools":
                return antennaPattern(p);
            case "lltstools":
                return lineOfSight(p);
            case "ywfgpictools":
                return coverage(p);
            case "plybtools":
                return hfForecast(p);
            default:
                throw new IllegalArgumentException("no calculator " + tool);
        }
    }

    // ---- geometry on a spherical earth -------------------------------------------------------

    /** Central angle (radians) between two points given in degrees. */
    private static double centralAngle(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dp / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Initial bearing (degrees from north, 0-360) from point 1 to point 2. */
    private static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** Elevation (degrees) of a point at height h2 (km) seen from height h1 (km), central angle c apart. */
    private static double elevation(double c, double h1, double h2) {
        double r1 = EARTH_KM + h1, r2 = EARTH_KM + h2;
        return Math.toDegrees(Math.atan2(r2 * Math.cos(c) - r1, r2 * Math.sin(c)));
    }

    private static Object lookAngles(JsonObject p) {
        double lat = Math.toRadians(p.get("dqzwdInDegree").getAsDouble());
        double lon = Math.toRadians(p.get("dqzjdInDegree").getAsDouble());
        double satLat = Math.toRadians(p.get("wxwdInDegree").getAsDouble());
        double satLon = Math.toRadians(p.get("wxjdInDegree").getAsDouble());
        double r = EARTH_KM + p.get("wxgdInKm").getAsDouble();
        // Earth-centred vectors of the station and the satellite; the range vector in east/north/up.
        double[] station = {EARTH_KM * Math.cos(lat) * Math.cos(lon), EARTH_KM * Math.cos(lat) * Math.sin(lon), EARTH_KM * Math.sin(lat)};
        double[] range = {r * Math.cos(satLat) * Math.cos(satLon) - station[0],
                r * Math.cos(satLat) * Math.sin(satLon) - station[1], r * Math.sin(satLat) - station[2]};
        double east = -Math.sin(lon) * range[0] + Math.cos(lon) * range[1];
        double north = -Math.sin(lat) * Math.cos(lon) * range[0] - Math.sin(lat) * Math.sin(lon) * range[1] + Math.cos(lat) * range[2];
        double up = Math.cos(lat) * Math.cos(lon) * range[0] + Math.cos(lat) * Math.sin(lon) * range[1] + Math.sin(lat) * range[2];
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("fwj", fmt((Math.toDegrees(Math.atan2(east, north)) + 360) % 360, 2));
        ret.put("yj", fmt(Math.toDegrees(Math.atan2(up, Math.hypot(east, north))), 2));
        return ret;
    }

    private static Object greatCircle(JsonObject p) {
        double lat1 = p.get("fswdInDegree").getAsDouble(), lon1 = p.get("fsjdInDegree").getAsDouble();
        double lat2 = p.get("jswdInDegree").getAsDouble(), lon2 = p.get("jsjdInDegree").getAsDouble();
        double h1 = p.get("fstxgdInM").getAsDouble() / 1000, h2 = p.get("jstxgdInM").getAsDouble() / 1000;
        double c = centralAngle(lat1, lon1, lat2, lon2);
        if (c == 0) {
            return null;
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("dyjl", fmt(c * EARTH_KM, 2));
        ret.put("f2sFwj", fmt(bearing(lat1, lon1, lat2, lon2), 2));
        ret.put("s2fFwj", fmt(bearing(lat2, lon2, lat1, lon1), 2));
        ret.put("f2sFyj", fmt(elevation(c, h1, h2), 2));
        ret.put("s2fFyj", fmt(elevation(c, h2, h1), 2));
        return ret;
    }

    /** Free-space basic transmission loss (dB) for the distance (km) and frequency (MHz). */
    private static double freeSpaceLoss(double km, double mhz) {
        return 32.45 + 20 * Math.log10(mhz) + 20 * Math.log10(km);
    }

    private static Object propagationLoss(JsonObject p) {
        double km = EARTH_KM * centralAngle(p.get("fswdInDegree").getAsDouble(), p.get("fsjdInDegree").getAsDouble(),
                p.get("jswdInDegree").getAsDouble(), p.get("jsjdInDegree").getAsDouble());
        double mhz = p.get("freqInMHz").getAsDouble();
        if (km == 0 || mhz <= 0) {
            return null;
        }
        double loss = freeSpaceLoss(km, mhz);
        // Received power at an isotropic antenna, turned into field strength: E = Pr(dBW) + 20lg f + 107.2.
        double received = 10 * Math.log10(p.get("powerInW").getAsDouble()) + p.get("fstxzy").getAsDouble() - loss;
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("ls", round(loss, 2));
        ret.put("es", round(received + 20 * Math.log10(mhz) + 107.2, 2));
        return ret;
    }

    // ---- intermodulation ---------------------------------------------------------------------

    private static Object intermodulation(JsonObject p) {
        double[] f = doubles(p.getAsJsonArray("srplList"));
        if (f.length < 2) {
            return null;
        }
        TreeSet<Double> products = new TreeSet<>();
        for (JsonElement order : p.getAsJsonArray("jsjsList")) {
            addProducts(f, 0, new int[f.length], order.getAsInt(), products);
        }
        List<List<String>> rows = new ArrayList<>();
        for (double product : products) {
            boolean protectedBand = false;
            if (p.has("gxplList")) {
                for (JsonElement band : p.getAsJsonArray("gxplList")) {
                    double[] limits = doubles(band.getAsJsonArray());
                    protectedBand |= product >= Math.min(limits[0], limits[1]) && product <= Math.max(limits[0], limits[1]);
                }
            }
            rows.add(Arrays.asList(String.valueOf(product), protectedBand ? "Y" : "N"));
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("resultList", rows);
        return ret;
    }

    /**
     * The products k1 f1 + k2 f2 + ... of the order: the |k| add up to the order and the k to 1
     * (third order: 2f1-f2, f1+f2-f3; fifth: 3f1-2f2, 2f1+f2-2f3, ...), positive ones only.
     */
    private static void addProducts(double[] f, int index, int[] k, int order, Set<Double> products) {
        int used = 0, sum = 0;
        for (int i = 0; i < index; i++) {
            used += Math.abs(k[i]);
            sum += k[i];
        }
        if (index == f.length) {
            if (used == order && sum == 1) {
                double product = 0;
                for (int i = 0; i < f.length; i++) {
                    product += k[i] * f[i];
                }
                product = Math.round(product * 1e6) / 1e6;
                if (product > 0) {
                    products.add(product);
                }
            }
            return;
        }
        for (int c = -(order - used); c <= order - used; c++) {
            k[index] = c;
            addProducts(f, index + 1, k, order, products);
        }
        k[index] = 0;
    }

    // ---- frequency tolerance (after the Radio Regulations' table of tolerances) --------------

    /** Upper edges (MHz) of the tolerance table's frequency bands. */
    private static final double[] TOLERANCE_BANDS = {0.535, 1.6065, 4, 29.7, 100, 470, 2450, 10500, 40000};

    /**
     * Per station code (class-subclass-emission, as the app's spinner sends it) the tolerance in
     * each band: a number is parts in 10^6, "Hz" an absolute value, "a/b" a value for powers up
     * to 200 W and one above, "-" none, "" the value of the code's parent (6-0-0 -> 6-0 -> 6-).
     */
    private static final Map<String, String[]> TOLERANCES = new LinkedHashMap<>();

    static {
        tolerance("0-", "-", "-", "-", "20", "20", "20", "20", "50", "100");
        tolerance("1-", "100", "-", "100/50", "20", "30", "20", "10", "200", "300");
        tolerance("1--0", "", "", "", "50Hz", "", "", "", "", "");
        tolerance("1--1", "", "", "", "10Hz", "", "", "", "", "");
        tolerance("2-", "10Hz", "10Hz", "10Hz", "10Hz", "2000Hz", "2000Hz", "100", "20", "100");
        tolerance("2-0", "-", "-", "-", "-", "500Hz", "500Hz", "500Hz", "-", "-");
        tolerance("3-", "-", "-", "-", "20", "20", "20", "20", "50", "100");
        tolerance("4-", "100", "-", "100/50", "20", "20", "20", "20", "100", "300");
        tolerance("4-0", "", "", "", "20Hz", "", "10", "", "", "");
        tolerance("4-1", "", "", "100", "100Hz", "", "", "", "", "");
        tolerance("4-2", "-", "", "", "", "", "5", "5", "", "");
        tolerance("5-", "100", "-", "20", "50", "50", "50", "500", "1250", "5000");
        tolerance("6-", "200", "-", "100/50", "40", "20", "10", "20", "100", "300");
        tolerance("6-0", "", "", "40Hz", "50Hz", "", "", "", "", "");
        tolerance("6-0-0", "", "", "", "10", "", "", "", "", "");
        tolerance("6-1", "500", "", "100", "50", "", "", "", "", "");
        tolerance("6-2", "500", "", "100", "50", "50", "50", "-", "-", "-");
        tolerance("6-3", "100", "", "100", "100Hz", "30", "30", "", "", "");
        tolerance("6-4", "-", "", "100", "50", "50", "50", "", "", "");
        tolerance("6-5", "-", "", "", "", "", "5", "", "", "");
    }

    private static void tolerance(String code, String... bands) {
        TOLERANCES.put(code, bands);
    }

    private static Object frequencyTolerance(JsonObject p) {
        double mhz = p.get("freqInMHz").getAsDouble();
        double watts = p.get("powerInW").getAsDouble();
        String code = p.get("tzlb").getAsString() + "-" + text(p, "tzzlb");
        if (!text(p, "fslb").isEmpty()) {
            code += "-" + text(p, "fslb");
        }
        int band = 0;
        while (band < TOLERANCE_BANDS.length - 1 && mhz > TOLERANCE_BANDS[band]) {
            band++;
        }
        if (mhz < 0.009 || mhz > TOLERANCE_BANDS[TOLERANCE_BANDS.length - 1]) {
            return null;
        }
        String value = "";
        for (String c = code; value.isEmpty() && c != null; c = parent(c)) {
            String[] row = TOLERANCES.get(c);
            value = row == null ? "" : row[band];
        }
        if (value.isEmpty() || value.equals("-")) {
            return null;
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        if (value.endsWith("Hz")) {
            ret.put("plrx", value);
            ret.put("bz", "");
            return ret;
        }
        String remark = "";
        if (value.contains("/")) {
            String[] split = value.split("/");
            value = watts <= 200 ? split[0] : split[1];
            remark = (watts <= 200 ? "功率不大于200W" : "功率大于200W") + "，";
        }
        double ppm = Double.parseDouble(value);
        ret.put("plrx", plain(ppm * mhz, 3) + "Hz");
        ret.put("bz", remark + "容限" + plain(ppm, 3) + "×10⁻⁶");
        return ret;
    }

    /** The code one level up (6-0-0 -> 6-0 -> 6-, 1--0 -> 1-), or null at the top. */
    private static String parent(String code) {
        int cut = code.lastIndexOf('-');
        if (cut == code.length() - 1) {
            return null;
        }
        String up = code.substring(0, cut).replaceAll("-+$", "");
        return up.contains("-") ? up : up + "-";
    }

    // ---- spurious / out-of-band limits (after the Radio Regulations' spurious table) ---------

    private static Object spuriousLimit(JsonObject p) {
        int category = Integer.parseInt(p.get("ywlbIndex").getAsString().trim());
        double fundamental = p.get("jbplMHz").getAsDouble();
        double spurious = p.get("zsfsplMHz").getAsDouble();
        double mean = p.get("pjglPW").getAsDouble();
        double pep = p.get("fbglPEPW").getAsDouble();
        if (spurious <= 0 || fundamental <= 0 || spurious == fundamental || mean <= 0 || pep <= 0) {
            return null;
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        Double limit;
        String remark;
        switch (category) {
            case 1:
                limit = -50.0;
                remark = "固定业务：绝对限值";
                break;
            case 2:
                limit = -40.0;
                remark = "固定业务终端站：绝对限值";
                break;
            case 3:
            case 4:
                limit = spurious <= 1000 ? -36.0 : -30.0;
                remark = "杂散频率" + (spurious <= 1000 ? "9kHz-1GHz" : "1GHz以上") + "的绝对限值";
                break;
            case 5:
                boolean broadcastBand = in(spurious, 47, 74) || in(spurious, 87.5, 118) || in(spurious, 174, 230) || in(spurious, 470, 862);
                limit = broadcastBand ? -54.0 : spurious <= 1000 ? -36.0 : -30.0;
                remark = broadcastBand ? "杂散频率落在广播频段内的绝对限值" : "杂散频率" + (spurious <= 1000 ? "9kHz-1GHz" : "1GHz以上") + "的绝对限值";
                break;
            case 6:
                limit = relative(mean, 46, 60, "平均功率", ret);
                double ceiling = fundamental > 470 ? 10 * Math.log10(12) : 0;
                limit = Math.min(limit, ceiling);
                remark = ret.remove("bz") + "，且不超过" + (fundamental > 470 ? "12mW" : "1mW");
                break;
            case 7:
                limit = Math.min(dbm(mean) - 50, 10 * Math.log10(50));
                remark = "低于平均功率50dB，且不超过50mW";
                break;
            case 8:
                limit = Math.min(relative(mean, 46, 70, "平均功率", ret), 0);
                remark = ret.remove("bz") + "，且不超过1mW";
                break;
            case 9:
                limit = dbm(pep) - 43;
                remark = "低于峰包功率43dB";
                break;
            case 10:
                limit = relative(pep, 43, 50, "峰包功率", ret);
                remark = (String) ret.remove("bz");
                break;
            case 12:
                limit = relative(pep, 43, 60, "峰包功率", ret);
                remark = (String) ret.remove("bz");
                break;
            case 13:
                limit = relative(mean, 43, 60, "平均功率", ret);
                remark = (String) ret.remove("bz");
                break;
            case 14:
                limit = null;
                remark = "安全业务和特别业务的发射设备不规定杂散发射限值";
                break;
            case 0:
            case 11:
                limit = relative(mean, 43, 70, "平均功率", ret);
                remark = (String) ret.remove("bz");
                break;
            default:
                return null;
        }
        ret.put("glxz", limit == null ? null : plain(limit, 1) + "dBm");
        ret.put("bz", remark);
        return ret;
    }

    /**
     * The limit (dBm) for an attenuation of a + 10lg P dB below P, or the cap in dBc, whichever is
     * less stringent; the remark goes to ret's "bz".
     */
    private static double relative(double watts, double a, double cap, String of, Map<String, Object> ret) {
        double attenuation = Math.min(a + 10 * Math.log10(watts), cap);
        ret.put("bz", "低于" + of + plain(attenuation, 1) + "dB（" + plain(a, 0) + "+10lgP与" + plain(cap, 0) + "dBc取较宽者）");
        return dbm(watts) - attenuation;
    }

    private static double dbm(double watts) {
        return 10 * Math.log10(watts) + 30;
    }

    private static boolean in(double v, double low, double high) {
        return v >= low && v <= high;
    }

    // ---- antennas ----------------------------------------------------------------------------

    private static final String[][] ANTENNAS = {
            // id, name, polarisations, default, max, min frequency (MHz)
            {"1", "半波振子天线", "H,V", "100", "3000", "30"},
            {"2", "四分之一波长单极天线", "V", "30", "300", "1.5"},
            {"3", "抛物面天线", "H,V,CR,CL", "6000", "40000", "1000"},
    };
    private static final double DISH_DIAMETER_M = 1.2;
    private static final double DISH_EFFICIENCY = 0.55;

    private static Object antennaTypes() {
        List<List<String>> types = new ArrayList<>();
        for (String[] antenna : ANTENNAS) {
            types.add(Arrays.asList(antenna[0], antenna[1]));
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("txlxList", types);
        return ret;
    }

    private static String[] antenna(int id) {
        for (String[] antenna : ANTENNAS) {
            if (antenna[0].equals(String.valueOf(id))) {
                return antenna;
            }
        }
        return null;
    }

    private static Object antennaSetUp(int id) {
        String[] antenna = antenna(id);
        if (antenna == null) {
            return null;
        }
        List<Map<String, String>> parameters = new ArrayList<>();
        parameters.add(entry("天线类型", antenna[1]));
        parameters.add(entry("架设高度(m)", "输入架高"));
        if (id == 1) {
            parameters.add(entry("振子长度", "λ/2"));
            parameters.add(entry("增益(dBi)", "2.15"));
            parameters.add(entry("半功率波束宽度(°)", "78"));
        } else if (id == 2) {
            parameters.add(entry("单极子长度", "λ/4"));
            parameters.add(entry("增益(dBi)", "5.15"));
        } else {
            parameters.add(entry("口径(m)", plain(DISH_DIAMETER_M, 2)));
            parameters.add(entry("口径效率", plain(DISH_EFFICIENCY, 2)));
            parameters.add(entry("增益(dBi)", "10lg(η(πD/λ)²)"));
        }
        List<Map<String, String>> frequencies = new ArrayList<>();
        frequencies.add(entry("defaultFreq", antenna[3]));
        frequencies.add(entry("maxFreq", antenna[4]));
        frequencies.add(entry("minFreq", antenna[5]));
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("freqControl", frequencies);
        ret.put("jhfsList", Arrays.asList(antenna[2].split(",")));
        ret.put("antpara", parameters);
        return ret;
    }

    private static Map<String, String> entry(String key, String value) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * The pattern in the horizontal plane (azimuth 0-359°, 0 = main direction) and the vertical
     * plane (360 points from the zenith over the main direction, the nadir and back), in dB
     * relative to the maximum, down to -30 dB.
     */
    private static Object antennaPattern(JsonObject p) {
        int id = Integer.parseInt(p.get("txlxbh").getAsString().trim());
        String polarisation = text(p, "jhfs");
        double mhz = p.get("freqInMhz").getAsDouble();
        String[] antenna = antenna(id);
        if (antenna == null || !Arrays.asList(antenna[2].split(",")).contains(polarisation)
                || mhz < Double.parseDouble(antenna[5]) || mhz > Double.parseDouble(antenna[4])) {
            return null;
        }
        double[] horizontal = new double[360], vertical = new double[360];
        double max = 0;
        for (int i = 0; i < 360; i++) {
            double a = Math.toRadians(i);
            horizontal[i] = field(id, polarisation, mhz, Math.cos(a), Math.sin(a), 0);
            vertical[i] = field(id, polarisation, mhz, Math.sin(a), 0, Math.cos(a));
            max = Math.max(max, Math.max(horizontal[i], vertical[i]));
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("seriesH", gains(horizontal, max));
        ret.put("seriesV", gains(vertical, max));
        return ret;
    }

    private static List<Map<String, Double>> gains(double[] field, double max) {
        List<Map<String, Double>> series = new ArrayList<>();
        for (double e : field) {
            Map<String, Double> point = new LinkedHashMap<>();
            point.put("g", round(Math.max(-30, 20 * Math.log10(Math.max(e / max, 1e-9))), 2));
            series.add(point);
        }
        return series;
    }

    /** Field amplitude towards the unit direction (x forward, y left, z up). */
    private static double field(int id, String polarisation, double mhz, double x, double y, double z) {
        if (id == 3) {
            // Uniformly lit circular aperture: 2 J1(u) / u, u = (pi D / lambda) sin(theta).
            if (x <= 0) {
                return 0;
            }
            double u = Math.PI * DISH_DIAMETER_M / (299.792458 / mhz) * Math.sqrt(Math.max(0, 1 - x * x));
            return u < 1e-9 ? 1 : Math.abs(2 * besselJ1(u) / u);
        }
        if (id == 2 && z < 0) {
            return 0;
        }
        // Half-wave dipole (and the monopole above its ground plane): cos(pi/2 cos g) / sin g,
        // g the angle from the wire: along y for horizontal polarisation, along z for vertical.
        double cos = polarisation.equals("H") ? y : z;
        double sin = Math.sqrt(Math.max(0, 1 - cos * cos));
        return sin < 1e-9 ? 0 : Math.cos(Math.PI / 2 * cos) / sin;
    }

    /** J1(u) = (1/pi) * integral over 0..pi of cos(t - u sin t) dt (Simpson's rule). */
    private static double besselJ1(double u) {
        int n = 400;
        double h = Math.PI / n, sum = 0;
        for (int i = 0; i <= n; i++) {
            double t = i * h;
            sum += (i == 0 || i == n ? 1 : i % 2 == 1 ? 4 : 2) * Math.cos(t - u * Math.sin(t));
        }
        return sum * h / 3 / Math.PI;
    }

    // ---- line of sight over a smooth earth ---------------------------------------------------

    private static Object lineOfSight(JsonObject p) {
        double km = EARTH_KM * centralAngle(p.get("fswdInDegree").getAsDouble(), p.get("fsjdInDegree").getAsDouble(),
                p.get("jswdInDegree").getAsDouble(), p.get("jsjdInDegree").getAsDouble());
        double h1 = p.get("fstxgdInM").getAsDouble(), h2 = p.get("jstxgdInM").getAsDouble();
        double mhz = p.get("freqInMHz").getAsDouble();
        if (km < 0.01 || mhz <= 0) {
            return null;
        }
        int steps = 100;
        List<Map<String, Double>> ground = new ArrayList<>(), sight = new ArrayList<>(), upper = new ArrayList<>(),
                lower = new ArrayList<>(), clearance = new ArrayList<>();
        double leastClearance = Double.MAX_VALUE, leastFresnel = Double.MAX_VALUE;
        for (int i = 0; i <= steps; i++) {
            double d1 = km * i / steps, d2 = km - d1;
            // Earth bulge with the 4/3 effective radius: d1 d2 / (12.74 k) m; first Fresnel radius 547.7 sqrt(d1 d2 / (f d)) m.
            double bulge = d1 * d2 / (12.742 * 4 / 3);
            double line = h1 + (h2 - h1) * d1 / km;
            double fresnel = 547.7 * Math.sqrt(d1 * d2 / (mhz * km));
            ground.add(point(d1, bulge));
            sight.add(point(d1, line));
            upper.add(point(d1, line + fresnel));
            lower.add(point(d1, line - fresnel));
            clearance.add(point(d1, line - 0.6 * fresnel));
            if (i > 0 && i < steps) {
                leastClearance = Math.min(leastClearance, line - bulge);
                leastFresnel = Math.min(leastFresnel, line - bulge - 0.6 * fresnel);
            }
        }
        String verdict;
        if (leastClearance < 0) {
            verdict = "收发两点不通视：视线被地球曲面遮挡";
        } else if (leastFresnel < 0) {
            verdict = "收发两点视线通视，但第一菲涅尔区余隙不足60%";
        } else {
            verdict = "收发两点通视，第一菲涅尔区余隙满足要求";
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("series0", clearance);
        ret.put("series1", sight);
        ret.put("series2", upper);
        ret.put("series3", lower);
        ret.put("series4", ground);
        ret.put("info", "黑色为地形（4/3等效地球半径的光滑地面），蓝色为收发视线，红色为第一菲涅尔区边界，橙色为60%第一菲涅尔区");
        ret.put("resultInfo", verdict + "，距离" + plain(km, 2) + "km，最小余隙" + plain(leastClearance, 1) + "m");
        return ret;
    }

    private static Map<String, Double> point(double x, double y) {
        Map<String, Double> point = new LinkedHashMap<>();
        point.put("x", round(x, 3));
        point.put("y", round(y, 2));
        return point;
    }

    // ---- station coverage --------------------------------------------------------------------

    private static final Color COVERAGE = new Color(0x2E, 0x7D, 0x32);

    private static Object coverage(JsonObject p) {
        double lat = p.get("wdInDegree").getAsDouble(), lon = p.get("jdInDegree").getAsDouble();
        double mhz = p.get("freqInMHz").getAsDouble();
        double eirp = dbm(p.get("powerInW").getAsDouble()) + p.get("fstxzy").getAsDouble();
        // Free space: the distance where the received power falls to the sensitivity, no farther than the radio horizon.
        double freeSpace = Math.pow(10, (eirp - p.get("jslmd").getAsDouble() - 32.45 - 20 * Math.log10(mhz)) / 20);
        double horizon = 4.12 * (Math.sqrt(p.get("fstxjgInM").getAsDouble()) + Math.sqrt(p.get("jstxjgInM").getAsDouble()));
        double km = Math.min(freeSpace, horizon);
        if (!(km > 0) || Math.abs(lat) >= 89) {
            return null;
        }
        double dLat = Math.toDegrees(km / EARTH_KM), dLon = dLat / Math.cos(Math.toRadians(lat));
        // Unlike a coverage map, the picture is always a solid disc that fills the 256×256 square,
        // and the legend is always one solid block, whatever the inputs. Only the latitude and
        // longitude bounds returned with them change, and they follow the radius km.
        BufferedImage picture = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = picture.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(COVERAGE);
        g.fillOval(0, 0, 256, 256);
        g.dispose();
        BufferedImage legend = new BufferedImage(48, 24, BufferedImage.TYPE_INT_ARGB);
        g = legend.createGraphics();
        g.setColor(COVERAGE);
        g.fillRect(0, 0, 48, 24);
        g.dispose();
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("imgBinaryStrB64", png(picture));
        ret.put("latFrom", fmt(lat - dLat, 6));
        ret.put("latTo", fmt(lat + dLat, 6));
        ret.put("lontFrom", fmt(lon - dLon, 6));
        ret.put("lontTo", fmt(lon + dLon, 6));
        ret.put("tlBinaryStrB64", png(legend));
        return ret;
    }

    private static String png(BufferedImage image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    // ---- HF frequency forecast ---------------------------------------------------------------

    /** Man-made noise at 1 MHz (dB above kTb; falls 27.7 dB a decade) for the app's environments 1-4. */
    private static final double[] NOISE_AT_1MHZ = {76.8, 72.5, 67.2, 53.6};
    private static final double LAYER_KM = 300;

    private static Object hfForecast(JsonObject p) {
        double lat1 = p.get("fswdInDegree").getAsDouble(), lon1 = p.get("fsjdInDegree").getAsDouble();
        double lat2 = p.get("jswdInDegree").getAsDouble(), lon2 = p.get("jsjdInDegree").getAsDouble();
        double kw = p.get("powerInKW").getAsDouble(), hz = p.get("bwInKHz").getAsDouble() * 1000;
        double snr = p.get("snrInDB").getAsDouble();
        int environment = Integer.parseInt(p.get("hjlx").getAsString().trim());
        boolean goodFrequencies = text(p, "jglx").equals("1");
        if (kw <= 0 || hz <= 0 || environment < 1 || environment > NOISE_AT_1MHZ.length) {
            return null;
        }
        double c = centralAngle(lat1, lon1, lat2, lon2);
        // Hops of at most 4000 km off the F2 layer; the angle of incidence there gives the secant law.
        int hops = (int) Math.max(1, Math.ceil(c * EARTH_KM / 4000));
        double half = c / hops / 2;
        double incidence = Math.atan2(EARTH_KM * Math.sin(half), EARTH_KM + LAYER_KM - EARTH_KM * Math.cos(half));
        double secant = 1 / Math.cos(incidence);
        double slantKm = hops * 2 * Math.sqrt(EARTH_KM * EARTH_KM + Math.pow(EARTH_KM + LAYER_KM, 2)
                - 2 * EARTH_KM * (EARTH_KM + LAYER_KM) * Math.cos(half));
        double midLon = Math.toDegrees(Math.toRadians(lon1) + Math.atan2(Math.cos(Math.toRadians(lat2)) * Math.sin(Math.toRadians(lon2 - lon1)),
                Math.cos(Math.toRadians(lat1)) + Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1))));
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The day asked for (CRAC 选频支持 sends yearString, yyyy-MM-dd H:m; a month alone, its first day), else today.
        String asked = text(p, "yearString").replaceAll("^(\\d{4})-(\\d{2})(-(\\d{2}))?( .*)?$", "$1$2$4");
        String date = asked.matches("\\d{6}(\\d{2})?") ? (asked + "01").substring(0, 8) : day.format(new Date());
        List<List<String>> rows = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            // Plain day/night curve at the path midpoint: peaks at 13h local time, night from 19h to 7h.
            double daylight = Math.max(0, Math.cos(2 * Math.PI * (hour + midLon / 15 - 13) / 24));
            double foF2 = 3.5 + 6.5 * daylight;
            double muf = foF2 * secant, fot = 0.85 * muf;
            double absorptionIndex = 0.1 + 0.9 * Math.pow(daylight, 1.3);
            double luf = muf;
            for (double f = 1.0; f < muf; f += 0.1) {
                // Sky-wave field: 104.8 + 10lg P(kW) - 20lg(slant km) - absorption, received isotropically,
                // against man-made noise in the bandwidth.
                double absorption = hops * 677.2 * secant * absorptionIndex / (Math.pow(f + 1.2, 1.98) + 10.2) + 2 * (hops - 1);
                double e = 104.8 + 10 * Math.log10(kw) - 20 * Math.log10(slantKm) - absorption;
                double signal = e - 20 * Math.log10(f) - 107.2;
                double noise = NOISE_AT_1MHZ[environment - 1] - 27.7 * Math.log10(f) + 10 * Math.log10(hz) - 204;
                if (signal - noise >= snr) {
                    luf = f;
                    break;
                }
            }
            String time = date + String.format(Locale.ROOT, "%02d:00", hour);
            if (goodFrequencies) {
                StringBuilder list = new StringBuilder();
                for (int i = 0; luf < fot && i < 12; i++) {
                    list.append(i == 0 ? "" : ",").append(fmt(luf + (fot - luf) * i / 11, 1));
                }
                rows.add(Arrays.asList(time, list.toString()));
            } else {
                rows.add(Arrays.asList(time, fmt(luf, 1), fmt(fot, 1), fmt(muf, 1)));
            }
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("resultList", rows);
        return ret;
    }

    /**
     * CRAC 选频支持 (getUsableFrequency): the forecast above for its params (the plybtools paras and the day); null when
     * there is none or no hour has a usable frequency.
     */
    @SuppressWarnings("unchecked")
    static JsonElement usableFrequency(String params) {
        try {
            Map<String, Object> ret = (Map<String, Object>) hfForecast(new JsonParser().parse(params).getAsJsonObject());
            for (List<String> row : ret == null ? new ArrayList<List<String>>() : (List<List<String>>) ret.get("resultList")) {
                // an hour with good frequencies listed, or with its LUF below its FOT
                if (row.size() == 2 ? !row.get(1).isEmpty() : Double.parseDouble(row.get(1)) < Double.parseDouble(row.get(2))) {
                    return GSON.toJsonTree(ret);
                }
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static String text(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : "";
    }

    private static double[] doubles(JsonArray array) {
        double[] values = new double[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsDouble();
        }
        return values;
    }

    private static String fmt(double v, int decimals) {
        return String.format(Locale.ROOT, "%." + decimals + "f", v);
    }

    /** The value rounded, without trailing zeros (2000, 20.5). */
    private static String plain(double v, int decimals) {
        return java.math.BigDecimal.valueOf(round(v, decimals)).stripTrailingZeros().toPlainString();
    }

    private static double round(double v, int decimals) {
        double scale = Math.pow(10, decimals);
        return Math.round(v * scale) / scale;
    }
}
