/*
 * Part of the stand-in for the app's shop backend (see StubServer): fits the values the handlers
 * take from the state onto the JSON shape the app's response classes read ("s" string, "n" number,
 * "b" boolean, [x] list, {...} object), filling keys the state has no value for.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.regex.Pattern;

final class Shape {

    private Shape() {
    }

    /** Names that are read as numbers by the app get "0" instead of "". */
    private static final Pattern NUMERIC = Pattern.compile(
            "(?i).*(price|amount|count|num|quantity|money|total|size|stock|integral|balance|seconds|score|discount|minimum|freight|deposit|page|sum)$|^is[A-Z].*");

    /** Keys that mean the same thing in the state records under another name. */
    private static final String[][] ALIASES = {
            {"productName", "name", "title", "activityName", "shopName", "mchtName", "categoryName", "areaName", "brandName", "hotSearchWord", "payName"},
            {"pic", "productPic", "skuPic", "skuPic_S", "picUrl", "imgUrl", "image", "entryPic", "logo", "shopLogo", "coverPic", "mainPic", "headPic",
                    "backPicture", "decorateModulePic", "specPic", "memberPic", "payIcon", "bgPic", "backgroundPic", "videoPic"},
            {"salePrice", "price", "mallPrice", "minSalePrice", "activityPrice"},
            {"tagPrice", "marketPrice", "originalPrice"},
            {"stock", "stockSum"},
            {"nick", "memberNick", "nickName", "anchorName"},
            {"content", "message", "desc", "productDesc", "remarks"},
            {"createDate", "createTime", "time"},
            {"productTypeId", "categoryId", "productType1Id", "productTypeOne"},
            {"linkValue", "linkId"},
            {"videoUrl", "playUrl", "url"},
    };

    /**
     * Every key the shape names is always present in the result, even with no value in the state:
     * a number becomes 0, a boolean false, a list empty, and a string "" or "0" by its name, so
     * the app never sees a missing field.
     */
    static JsonElement conform(JsonElement v, JsonElement shape, String key) {
        if (shape.isJsonPrimitive()) {
            String t = shape.getAsString();
            String s = v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
            switch (t) {
                case "n":
                    if (s == null || s.isEmpty()) s = "0";
                    try {
                        double d = Double.parseDouble(s);
                        return d == Math.rint(d) && !s.contains(".") ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
                    } catch (NumberFormatException e) {
                        return new JsonPrimitive(0);
                    }
                case "b":
                    return new JsonPrimitive(s != null && (s.equals("true") || s.equals("1")));
                default:
                    if (s != null) return new JsonPrimitive(s);
                    return new JsonPrimitive(NUMERIC.matcher(key).matches() ? "0" : "");
            }
        }
        if (shape.isJsonArray()) {
            JsonArray out = new JsonArray();
            JsonArray s = shape.getAsJsonArray();
            if (v != null && v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) out.add(s.size() == 0 ? e : conform(e, s.get(0), key));
            }
            return out;
        }
        JsonObject so = shape.getAsJsonObject();
        if (so.size() == 0 || so.has("?")) {
            // A free-form map or a class the shapes don't know: pass the record on as it is.
            return v == null || v.isJsonNull() ? new JsonObject() : v;
        }
        JsonObject in = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : so.entrySet()) {
            out.add(e.getKey(), conform(lookup(in, e.getKey(), e.getValue()), e.getValue(), e.getKey()));
        }
        return out;
    }

    private static JsonElement lookup(JsonObject in, String key, JsonElement shape) {
        JsonElement v = in.get(key);
        if (v != null && !v.isJsonNull()) return v;
        if (!shape.isJsonPrimitive()) return null;
        for (String[] group : ALIASES) {
            boolean has = false;
            for (String g : group) if (g.equals(key)) has = true;
            if (!has) continue;
            for (String g : group) {
                JsonElement a = in.get(g);
                if (a != null && a.isJsonPrimitive()) return a;
            }
        }
        return null;
    }
}
