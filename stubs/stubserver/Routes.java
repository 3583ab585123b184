/*
 * Part of the stand-in for the app's shop backend (see StubServer): the table of endpoint path ->
 * handler, grouped by the jobs of the app that call them. Reads take their records from the
 * server's state, filtered and paged by the request; writes change that state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.H;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.str;

/**
 * Answers the app's backend endpoints from the in-memory state of the StubServer passed to
 * install. install registers every handler once; reg prefixes each path with "api/" unless it
 * already starts with "api/" or "common/", and account() also turns each seeded member record into
 * a live member. Reads collect records from the server's shared tables and per-member lists,
 * filter them by request fields, and pass them through place, which pages them and wraps them in
 * the container the endpoint's recorded shape uses. Writes change those same tables and lists, so
 * later reads see the changes. Orders, deposits and SVIP purchases are only ever created unpaid,
 * and a rejected request throws Fail with a code and a message.
 */
final class Routes {

    private final StubServer s;

    private Routes(StubServer s) {
        this.s = s;
    }

    static void install(StubServer s) {
        new Routes(s).all();
    }

    private void reg(H h, String... paths) {
        for (String p : paths) s.routes.put(p.startsWith("api/") || p.startsWith("common/") ? p : "api/" + p, h);
    }

    // ------------------------------------------------------------------ small helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], v == null ? "" : String.valueOf(v));
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static List<JsonObject> page(List<JsonObject> all, Req r) {
        int from = (r.page() - 1) * r.size();
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.size())));
    }

    static String totalPage(int n, Req r) {
        return String.valueOf(Math.max(1, (n + r.size() - 1) / r.size()));
    }

    /** Puts a page of records where the endpoint's shape keeps its list: the list itself, or its dataList. */
    JsonElement place(Req r, List<JsonObject> all) {
        List<JsonObject> pg = page(all, r);
        String tp = totalPage(all.size(), r);
        JsonArray items = new JsonArray();
        for (JsonObject o : pg) {
            JsonObject c = o.deepCopy();
            c.addProperty("totalPage", tp);
            c.addProperty("tatalPage", tp);
            items.add(c);
        }
        JsonElement shape = s.shapes.get(r.path);
        if (shape == null || shape.isJsonArray()) return items;
        JsonObject out = new JsonObject();
        out.addProperty("totalPage", tp);
        out.addProperty("totalCount", String.valueOf(all.size()));
        out.addProperty("currentTime", StubServer.now());
        String key = null;
        if (shape.isJsonObject()) {
            JsonObject so = shape.getAsJsonObject();
            if (so.has("dataList") && so.get("dataList").isJsonArray()) key = "dataList";
            else {
                // the list whose items share most keys with the records (ties: the first one)
                int best = -1;
                for (Map.Entry<String, JsonElement> e : so.entrySet()) {
                    if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0
                            && e.getValue().getAsJsonArray().get(0).isJsonObject()) {
                        int shared = 0;
                        for (String k : e.getValue().getAsJsonArray().get(0).getAsJsonObject().keySet()) {
                            if (!all.isEmpty() && all.get(0).has(k)) shared++;
                        }
                        if (shared > best) {
                            best = shared;
                            key = e.getKey();
                        }
                    }
                }
            }
        }
        out.add(key == null ? "dataList" : key, items);
        return out;
    }

    List<JsonObject> products(Req r) {
        String word = r.s("searchName", "keyword", "searchKey", "searchWord");
        String type = r.s("productTypeId", "productType1Id", "productType2Id", "productTypeTwo", "productTypeOne", "categoryId",
                "sourceProductTypeId", "productTypeIdTwo", "shopProductTypeId");
        String mcht = r.s("mchtId");
        String brand = r.s("brandId");
        String activity = r.s("activityId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table("products")) {
            if (!word.isEmpty() && !(str(p, "productName") + str(p, "brandName") + str(p, "productDesc")).contains(word)) continue;
            if (!type.isEmpty() && !type.equals(str(p, "productTypeId")) && !type.equals(str(p, "productType1Id"))) continue;
            if (!mcht.isEmpty() && !mcht.equals(str(p, "mchtId"))) continue;
            if (!brand.isEmpty() && !List.of(brand.split(",")).contains(str(p, "brandId"))) continue;
            if (!activity.isEmpty() && s.find("activities", "activityId", activity) != null && !activity.equals(str(p, "activityId"))) continue;
            double price = Double.parseDouble(str(p, "salePrice"));
            if (!r.s("priceMin", "salePriceMin").isEmpty() && price < Double.parseDouble(r.s("priceMin", "salePriceMin"))) continue;
            if (!r.s("priceMax", "salePriceMax").isEmpty() && price > Double.parseDouble(r.s("priceMax", "salePriceMax"))) continue;
            out.add(p);
        }
        // the list's order: by price (asc/desc), by the quantity sold or by the number of reviews (most first)
        String byPrice = r.s("salePriceSorf", "salePriceSort");
        if (!byPrice.isEmpty()) out.sort(java.util.Comparator.comparingDouble(p -> Double.parseDouble(str(p, "salePrice")) * (byPrice.equalsIgnoreCase("desc") ? -1 : 1)));
        if (!r.s("saleWeightSorf").isEmpty()) out.sort((a, b) -> sold(b) - sold(a));
        if (!r.s("commentSorf").isEmpty()) out.sort((a, b) -> reviews(b).size() - reviews(a).size());
        return out;
    }

    /** The points mall's products (those of integralMall), each with the points it needs (showIntegral). */
    List<JsonObject> integralMall(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products(r)) {
            JsonObject points = s.find("integralMall", "productId", str(p, "productId"));
            if (points == null) continue;
            JsonObject c = p.deepCopy();
            c.addProperty("showIntegral", str(points, "showIntegral"));
            out.add(c);
        }
        return out;
    }

    /** The SVIP row's text, for a product with an SVIP price only: what SVIP saves on the sale price given. */
    static String svipContent(JsonObject p, String salePrice) {
        String svip = str(p, "svipSalePrice");
        return svip.isEmpty() ? "" : "SVIP专享 省¥" + String.format("%.2f", Double.parseDouble(salePrice) - Double.parseDouble(svip));
    }

    /** The quantity of the product all members have ordered. */
    int sold(JsonObject p) {
        int n = 0;
        for (Map.Entry<String, List<JsonObject>> e : s.perMember.entrySet()) {
            if (!e.getKey().startsWith("order:")) continue;
            for (JsonObject ord : e.getValue()) {
                if (!ord.has("data") || !ord.get("data").isJsonArray()) continue;
                for (JsonElement d : ord.getAsJsonArray("data")) {
                    if (str(d.getAsJsonObject(), "productId").equals(str(p, "productId"))) n += StubServer.toInt(str(d.getAsJsonObject(), "quantity"));
                }
            }
        }
        return n;
    }

    /** The product's reviews, as its comment lists show them. */
    List<JsonObject> reviews(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("comments")) if (str(p, "productId").equals(str(c, "productId"))) out.add(commentView(c));
        return out;
    }

    JsonObject product(String id) {
        JsonObject p = s.find("products", "productId", id);
        if (p == null) throw new Fail("4004", "商品不存在");
        return p;
    }

    JsonObject sku(JsonObject p, String itemId) {
        for (JsonElement e : p.getAsJsonArray("skus")) {
            if (str(e.getAsJsonObject(), "productItemId").equals(itemId)) return e.getAsJsonObject();
        }
        return p.getAsJsonArray("skus").get(0).getAsJsonObject();
    }

    /** The product's specs as standardMap: prop 1 = colour, prop 2 = size; value ids "propId_index". */
    JsonArray standard(JsonObject p) {
        JsonArray out = new JsonArray();
        String[][] props = {{"1", "color", "颜色"}, {"2", "size", "尺码"}};
        for (String[] prop : props) {
            List<String> vals = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("skus")) {
                String v = str(e.getAsJsonObject(), prop[1]);
                if (!vals.contains(v)) vals.add(v);
            }
            JsonArray vl = new JsonArray();
            for (int i = 0; i < vals.size(); i++) {
                vl.add(o("propValue", vals.get(i), "propValId", prop[0] + "_" + i, "status", true, "isClick", true,
                        "isSelection", vals.size() == 1, "specPic", str(p, "pic")));
            }
            out.add(o("propId", Integer.parseInt(prop[0]), "propName", prop[2], "propValueMapList", vl));
        }
        return out;
    }

    /** The sku whose colour and size ids are both in propValIds (or the first one). */
    JsonObject skuByProps(JsonObject p, String propValIds) {
        JsonArray st = standard(p);
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            boolean all = true;
            String[] names = {"color", "size"};
            for (int i = 0; i < 2; i++) {
                for (JsonElement v : st.get(i).getAsJsonObject().getAsJsonArray("propValueMapList")) {
                    JsonObject vo = v.getAsJsonObject();
                    if (str(vo, "propValue").equals(str(k, names[i])) && !propValIds.contains(str(vo, "propValId"))) all = false;
                }
            }
            if (all) return k;
        }
        return p.getAsJsonArray("skus").get(0).getAsJsonObject();
    }

    JsonObject me(Req r) {
        JsonObject m = s.members.get(r.memberId);
        if (m == null) throw new Fail("1002", "您已太久未登录了，请重新登录");
        return m;
    }

    /** A write that only needs to be accepted: it is kept in the member's log and answered "". */
    final H accept = r -> {
        if (r.memberId != null) log(r.memberId).add(o("path", r.path, "data", r.data, "date", StubServer.now()));
        return "";
    };

    List<JsonObject> log(String memberId) {
        return s.list("log", memberId);
    }

    /** The member's record of joining a coupon rain, or null. */
    JsonObject joined(Req r, String couponRainId) {
        for (JsonObject x : s.list("rain", r.memberId)) if (str(x, "couponRainId").equals(couponRainId)) return x;
        return null;
    }

    /** A read whose answer is the endpoint's shape with nothing in it. */
    final H empty = r -> null;

    H table(String name) {
        return r -> place(r, s.table(name));
    }

    // ------------------------------------------------------------------ all routes

    private void all() {
        boot();
        catalog();
        cartAndOrders();
        account();
        member();
        social();
        live();
        // Endpoints no job in this app calls: an empty answer of their shape.
        reg(empty, "n/addGdtLog");
    }

    // Boot, home, H5 pages (served at /h5/)
    private void boot() {
        reg(r -> o("systemBootPages", s.seed.get("bootPages"), "privacyPolicyUrl", "{host}/h5/rule2.html",
                "intellectualPropertyRightUrl", "{host}/h5/rule1.html", "appClearMark", "0", "appClearVersion", "0",
                "customerServiceWorkTime", "9:00-21:00"), "n/getSystemBootPage");
        reg(r -> o("tranTime", StubServer.now(), "sysTime", StubServer.now(), "systemBootPage", ""), "y/addLoginLogByStartUp");
        reg(r -> s.seed.get("sysConfig"), "n/getSysConfig");
        reg(r -> s.seed.get("version"), "n/getAppNewVersion20170823");
        reg(table("ads"), "n/getAdInfoList", "n/getAdInfoActivityList", "n/getAdInfos", "n/getAdByproductTypeId",
                "n/getProductCategoryAdManage");
        // The Taobao-ke channel's ads, with its decorate page (wetaoDecoratePages).
        reg(r -> {
            JsonElement out = place(r, s.table("ads"));
            for (JsonObject page : s.table("wetaoDecoratePages")) out.getAsJsonObject().addProperty("wetaoDecorateUrl", str(page, "url"));
            return out;
        }, "n/getWeiTaoAdInfo");
        reg(r -> {
            List<JsonObject> ads = s.table("ads");
            return o("adOneMap", ads.get(0), "adTwoMap", ads.get(ads.size() - 1), "adBrandList", arr(ads), "categoryList", arr(topCategories()),
                    "currentDate", StubServer.now(), "decorateInfo", o("decorateInfoName", "首页", "decorateAreaList", new JsonArray()));
        }, "n/getCustomAdPageDecorateInfo", "n/getDecorateInfoPage");
        // The home tab: tab "1" is the home page, every top category a brand-group tab (type "2");
        // its modules are a flash-sale + new-user floor, the flash-sale sessions and the hot brands.
        reg(r -> {
            List<JsonObject> ads = s.table("ads");
            JsonArray tabs = new JsonArray();
            tabs.add(o("id", "0", "type", "1", "name", "首页", "productTypeId", ""));
            for (JsonObject tab : categoryTabs()) tabs.add(tab);
            long now = System.currentTimeMillis();
            JsonArray modules = new JsonArray();
            modules.add(o("moduleType", "17", "decorateModuleId", "17", "seckillNewPeopleModuleView", o("needShow", true,
                    "seckillInfo", seckillInfo(now), "newPeopleInfo", o("desc1", "新人专享", "desc2", "首单特惠", "productList", floorProducts(2, 4)))));
            modules.add(o("moduleType", "11", "decorateModuleId", "11", "secKillMap", o("productInfoList", new JsonArray(),
                    "seckillList", arr(List.of(o("beginTime", now - 3600000L, "endTime", now + 3600000L, "currentTime", now,
                            "beginTimeStr", new java.text.SimpleDateFormat("HH:mm").format(now - 3600000L), "context", "抢购中"))))));
            modules.add(o("moduleType", "18", "decorateModuleId", "18", "hotBrandViewList", hotBrands()));
            return o("adOneMap", ads.get(0), "adTwoMap", ads.get(ads.size() - 1), "adBrandList", arr(ads), "categoryList", tabs,
                    "currentDate", now, "signInUrl", "{host}/h5/signIn.html", "decorateInfo", o("decorateInfoName", "首页", "decorateAreaList",
                            arr(List.of(o("decorateAreaId", "1", "decorateAreaName", "首页", "decorateModuleList", modules)))));
        }, "n/getHomeCategory");
        reg(r -> {
            String reg = r.s("registrationId");
            if (!reg.isEmpty() && r.memberId != null) s.members.get(r.memberId).addProperty("registrationId", reg);
            return "";
        }, "y/addJgRelation");
        reg(r -> {
            s.tables.computeIfAbsent("installs", k -> new JsonArray()).add(r.data);
            return "";
        }, "n/installUserInfo", "n/landingPage/saveLandingPage");
        // new members' red packets, popup and floating ads and coupon rains are what the shop has scheduled (tables
        // redPackets, popupAds, floatingAds, couponRains: none in the seed); a red packet of the type asked is
        // offered until the member takes its coupons (addCouponAndView20170731), else nothing (null)
        reg(r -> {
            JsonObject packet = s.find("redPackets", "type", r.s("type"));
            String mid = caller(r);
            if (packet == null || mid == null || s.list("redPacket", mid).stream().anyMatch(x -> str(x, "type").equals(r.s("type")))) return com.google.gson.JsonNull.INSTANCE;
            return packet;
        }, "n/getIsReceivedRed");
        // a shared game earns one more game of the rain, once
        reg(r -> {
            JsonObject shared = joined(r, "share:" + r.s("couponRainId"));
            if (shared == null) s.list("rain", r.memberId).add(o("couponRainId", "share:" + r.s("couponRainId"), "recordId", ""));
            return o("gameAgainAble", shared == null && joined(r, r.s("couponRainId")) != null);
        }, "y/couponRain/logShare");
        reg(r -> o("currentDate", String.valueOf(System.currentTimeMillis()), "adList", arr(s.table("popupAds"))), "n/getIndexPopupAds");
        reg(r -> s.table("floatingAds").isEmpty() ? null : s.table("floatingAds").get(0), "n/getFloatingWindowAd");
        // the next rain not yet over; a rain record has id, startTime, endTime (ms), gameSeconds, couponId
        reg(r -> {
            long now = System.currentTimeMillis();
            for (JsonObject rain : s.table("couponRains")) {
                if (rain.get("endTime").getAsLong() <= now) continue;
                JsonObject c = rain.deepCopy();
                c.addProperty("status", "1");
                return o("rain", true, "couponRain", c, "systemCurrentTime", now,
                        "participated", r.memberId != null && joined(r, str(rain, "id")) != null);
            }
            return o("rain", false, "systemCurrentTime", now);
        }, "n/couponRain");
        reg(r -> {
            String id = r.s("couponRainId");
            JsonObject rain = s.find("couponRains", "id", id);
            long now = System.currentTimeMillis();
            if (rain == null || rain.get("startTime").getAsLong() > now || rain.get("endTime").getAsLong() <= now) {
                throw new Fail("4004", "红包雨未开始或已结束");
            }
            long games = s.list("rain", r.memberId).stream().filter(x -> str(x, "couponRainId").equals(id)).count();
            if (games > (joined(r, "share:" + id) != null ? 1 : 0)) throw new Fail("4004", "您已参与过本场红包雨");
            JsonObject rec = o("recordId", s.newId(), "couponRainId", id, "rainType", "P", "settled", "0");
            s.list("rain", r.memberId).add(rec);
            return o("recordId", str(rec, "recordId"), "rainType", "P");
        }, "y/couponRain/participate");
        // settling a game: any catch wins the rain's coupon, once per record; the result names the prize (amountType 2, a coupon)
        reg(r -> {
            JsonObject rec = null;
            for (JsonObject x : s.list("rain", r.memberId)) if (str(x, "recordId").equals(r.s("recordId"))) rec = x;
            if (rec == null || "1".equals(str(rec, "settled"))) throw new Fail("4004", "本场游戏已结算");
            rec.addProperty("settled", "1");
            JsonArray won = new JsonArray();
            JsonObject c = s.find("coupons", "couponId", str(s.find("couponRains", "id", str(rec, "couponRainId")), "couponId"));
            if (c != null && r.i("score", 0) > 0) {
                JsonObject mc = c.deepCopy();
                mc.addProperty("memberCouponId", s.newId());
                mc.addProperty("id", str(mc, "memberCouponId"));
                mc.addProperty("status", "0");
                s.list("coupon", r.memberId).add(mc);
                won.add(o("amountType", 2, "denomination", str(c, "money"), "displayName", str(c, "couponName")));
            }
            return o("couponList", won, "shareAble", false, "xcxShareType", "1", "nextRainTipContent", "下一场红包雨敬请期待");
        }, "y/couponRain/settle");
        // taking a red packet: its coupons become the member's, once
        reg(r -> {
            JsonObject packet = s.find("redPackets", "type", r.s("type"));
            List<JsonObject> got = new ArrayList<>();
            if (packet == null || s.list("redPacket", r.memberId).stream().anyMatch(x -> str(x, "type").equals(r.s("type")))) return arr(got);
            s.list("redPacket", r.memberId).add(o("type", r.s("type"), "createDate", StubServer.now()));
            for (JsonElement id : packet.getAsJsonArray("couponIds")) {
                JsonObject mc = s.find("coupons", "couponId", id.getAsString()).deepCopy();
                mc.addProperty("memberCouponId", s.newId());
                mc.addProperty("id", str(mc, "memberCouponId"));
                mc.addProperty("status", "0");
                mc.addProperty("preferentialType", "1");
                s.list("coupon", r.memberId).add(mc);
                got.add(mc);
            }
            return arr(got);
        }, "y/addCouponAndView20170731");
        reg(table("hotWords"), "n/randomHotSearchWord", "n/getHotSearchWord");
        reg(r -> {
            String w = r.s("searchName");
            if (!w.isEmpty() && s.find("hotWords", "hotSearchWord", w) == null) {
                s.tables.get("hotWords").add(o("id", s.newId(), "hotSearchWord", w, "name", w, "searchName", w));
            }
            return "";
        }, "n/addHotSearchWord");
        reg(r -> {
            String type = r.s("type", "ruleType", "id");
            for (JsonObject rule : s.table("rules")) if (type.equals(str(rule, "type")) || type.equals(str(rule, "id"))) return rule;
            return s.table("rules").get(0);
        }, "n/platform/getInfomationRule");
        reg(r -> o("url", "{host}/files/information.doc"), "n/downLoadInformationWordUrl");
    }

    // Mall, search, product, shop, promotions, taobao-ke, points
    private void catalog() {
        H productList = r -> place(r, products(r));
        reg(productList, "n/getShoppingMallProductListData", "n/getShoppingMallData", "n/getBrandGroupProductList",
                "n/getRecommendProductList",
                "n/getSingleProduct", "n/getSingleProductActivityProduct", "n/getShopProductList",
                "n/getSingleNewEnjoyActivityList", "n/getSingleNewEnjoyActivityContent",
                "n/getSingleBrokenCodeClearingActivityList");
        // 优选商品: each product its own niche (sourceNicheId its productId), with the praises all members gave it (supportQuantity)
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(r)) {
                JsonObject c = p.deepCopy();
                c.addProperty("sourceNicheId", str(p, "productId"));
                int praised = 0;
                for (String mid : s.members.keySet()) for (JsonObject x : s.list("support", mid)) if (str(x, "sourceNicheId").equals(str(p, "productId"))) praised++;
                c.addProperty("supportQuantity", praised);
                out.add(c);
            }
            return place(r, out);
        }, "n/getGoodEveryDayProductList");
        // SVIP's recommended products: the price now and the SVIP price
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(r)) out.add(o("id", str(p, "productId"), "name", str(p, "productName"), "productPic", str(p, "pic"),
                    "currentPrice", str(p, "salePrice"), "svipPrice", str(p, "svipSalePrice"), "tagPrice", str(p, "tagPrice")));
            return place(r, out);
        }, "y/getSvipProductRecommendList");
        // Taobao-ke goods: a channel (channelId, opened from an H5 page) lists its own products (taobaoChannels)
        reg(r -> {
            JsonObject channel = s.find("taobaoChannels", "channelId", r.s("channelId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(r)) {
                if (!r.s("channelId").isEmpty() && (channel == null || !channel.getAsJsonArray("productIds").contains(p.get("productId")))) continue;
                JsonObject v = thirdParty(p);
                v.addProperty("productPic", str(p, "pic"));
                v.addProperty("channelName", str(channel, "channelName"));
                v.add("productDtlMap", thirdParty(p)); // the detail a row opens with
                out.add(v);
            }
            return place(r, out);
        }, "n/getTaoBaoProductList", "n/getTaoBaoProductSearchList");
        reg(r -> thirdParty(product(r.s("refId", "productId"))), "n/getThirdPartyProductBaseInfo");
        // the home flash sale: the session's products, and the floor's flash-sale half
        reg(r -> {
            JsonArray infos = new JsonArray();
            for (JsonObject p : page(s.table("products"), r)) {
                infos.add(o("productId", str(p, "productId"), "productPic", str(p, "pic"), "productName", str(p, "productName"),
                        "salePrice", Double.parseDouble(str(p, "salePrice")), "tagPrice", Double.parseDouble(str(p, "tagPrice")),
                        "stock", str(p, "stock"), "activityStatu", 1));
            }
            return o("productInfoList", infos);
        }, "n/getTopSecKillProductList");
        reg(r -> seckillInfo(System.currentTimeMillis()), "n/getDecorateSeckillInfo");
        reg(r -> {
            // today's activities: each entry's customId (the app's cache key) is its activity's id
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.table("activities")) {
                JsonObject c = a.deepCopy();
                c.addProperty("customId", Long.parseLong(str(a, "activityId")));
                out.add(c);
            }
            return place(r, out);
        }, "n/findTodayPreferentialActivity");
        reg(r -> {
            // the points mall: its products, its product types the top categories, the points are the member's
            JsonObject out = place(r, integralMall(r)).getAsJsonObject();
            JsonArray types = new JsonArray();
            for (JsonObject c : s.table("categories")) {
                if ("0".equals(str(c, "parentId"))) types.add(o("productTypeId", str(c, "productTypeId"), "name", str(c, "name"), "decorateInfoId", ""));
            }
            out.add("productTypeList", types);
            JsonObject m = caller(r) == null ? null : s.members.get(caller(r));
            out.addProperty("integral", m == null ? "0" : str(m, "memberintegral"));
            return out;
        }, "n/getSingleIntegralMallActivityList");
        reg(r -> place(r, integralMall(r)), "n/getSingleProductActivityCustomsByProductTypeId");
        reg(r -> {
            // single-product hits and 新人秒杀 run from yesterday to a week ahead (times in milliseconds)
            long now = System.currentTimeMillis();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(r)) {
                JsonObject c = p.deepCopy();
                c.addProperty("currentTime", now);
                c.addProperty("beginTime", now - 86400000L);
                c.addProperty("endTime", now + 7 * 86400000L);
                out.add(c);
            }
            return place(r, out);
        }, "n/getSingleNewExplosionActivityList", "n/getNewUserSeckillTimeList");
        reg(r -> {
            // an activity area's products, with the activity's name and its times in seconds (the area counts down in seconds)
            JsonObject out = place(r, products(r)).getAsJsonObject();
            JsonObject act = s.find("activities", "activityId", r.s("activityId"));
            long now = System.currentTimeMillis() / 1000;
            out.addProperty("currentTime", String.valueOf(now));
            out.addProperty("activityBeginDate", String.valueOf(now - 86400L));
            out.addProperty("activityEndDate", String.valueOf(now + 7 * 86400L));
            if (act != null) {
                out.addProperty("activityName", str(act, "activityName"));
                out.addProperty("activityAreaId", str(act, "activityAreaId"));
                out.addProperty("benefitPoint", str(act, "benefitPoint"));
                out.addProperty("posterPic", str(act, "pic"));
            }
            return out;
        }, "n/getActivityProductList");
        reg(table("activities"), "n/getActivityBrandGroupActivityList", "n/getActivityTrailerList",
                "n/getTodayPreferentialActivityList20180822");
        // a shop's activities (its 特卖 tab), each with the activity's products
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.table("activities")) {
                if (!str(a, "mchtId").equals(r.s("mchtId"))) continue;
                List<JsonObject> ps = new ArrayList<>();
                for (JsonObject p : s.table("products")) if (str(p, "activityId").equals(str(a, "activityId"))) ps.add(p);
                JsonObject c = a.deepCopy();
                c.add("productList", arr(ps));
                out.add(c);
            }
            return place(r, out);
        }, "n/getShopActivityList");
        // the daily shops: those selling products of the tab's first-level category, each with those products
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sh : s.table("shops")) {
                JsonArray ps = new JsonArray();
                for (JsonObject p : s.table("products")) {
                    if (str(p, "mchtId").equals(str(sh, "mchtId")) && r.s("sourceProductTypeId").equals(str(p, "productType1Id"))) {
                        ps.add(o("productId", str(p, "productId"), "productName", str(p, "productName"), "productPic", str(p, "pic"),
                                "currentPrice", str(p, "salePrice"), "tagPrice", str(p, "tagPrice")));
                    }
                }
                JsonArray coupons = new JsonArray();
                for (JsonObject c : s.table("coupons")) if (str(c, "mchtId").equals(str(sh, "mchtId"))) coupons.add(str(c, "couponName"));
                if (ps.size() > 0) out.add(o("mchtId", str(sh, "mchtId"), "shopName", str(sh, "shopName"), "shopLogo", str(sh, "shopLogo"),
                        "storyIntroduction", str(sh, "shopDesc"), "couponInfoList", coupons, "productDataList", ps));
            }
            return place(r, out);
        }, "n/getGoodEveryDayShopList");
        reg(table("brands"), "n/getShopMallProductBrandList");
        reg(r -> hotBrands(), "n/findHotBrand");
        // the flash sale: today's sessions, its banner the shop's ads; a session's list is the products it sells
        reg(r -> o("topPic", arr(s.table("ads")), "data", arr(seckillSlots())), "n/getNewSeckillTimeTab");
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject slot : seckillSlots()) {
                if (!str(slot, "beginTime").equals(r.s("beginTime"))) continue;
                for (JsonElement id : s.find("seckillTimes", "id", str(slot, "id")).getAsJsonArray("productIds")) {
                    JsonObject p = product(id.getAsString());
                    out.add(o("productId", str(p, "productId"), "productName", str(p, "productName"), "productPic", str(p, "pic"),
                            "salePrice", str(p, "salePrice"), "tagPrice", str(p, "tagPrice"), "stock", str(p, "stock"), "alreadyRobQuantity", sold(p)));
                }
            }
            return arr(List.of(o("productInfoList", arr(page(out, r)), "brandGroupList", new JsonArray())));
        }, "n/getNewSeckillTimeList");
        reg(r -> place(r, topCategories()), "n/getShoppingMallCategory", "n/getFourCategories");
        // The Taobao-ke channels: the top categories, each with the decorate page the back office set for the channels (none in the seed).
        reg(r -> {
            JsonElement out = place(r, topCategories());
            for (JsonObject page : s.table("wetaoDecoratePages")) {
                for (JsonElement c : out.getAsJsonObject().getAsJsonArray("dataList")) c.getAsJsonObject().addProperty("wetaoPageId", str(page, "wetaoPageId"));
            }
            return out;
        }, "n/getWeiTaoTopCategory");
        // The hot-selling list, products ranked by the quantity all members have ordered
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(r)) {
                JsonObject c = p.deepCopy();
                c.addProperty("lastThreeMonthOrderCount", String.valueOf(sold(p)));
                out.add(c);
            }
            out.sort((a, b) -> StubServer.toInt(str(b, "lastThreeMonthOrderCount")) - StubServer.toInt(str(a, "lastThreeMonthOrderCount")));
            for (int i = 0; i < out.size(); i++) out.get(i).addProperty("order", String.valueOf(i + 1));
            return place(r, out);
        }, "n/findHotRecommendProduct");
        // the category tabs of the brand groups (type "2": a plain tab) and of the category-managed areas
        reg(r -> categoryTabs(), "n/getBrandGroupCategoryTop");
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("categories")) {
                if ("0".equals(str(c, "parentId"))) out.add(o("productType1Id", str(c, "productTypeId"), "sourceProductTypeId", str(c, "productTypeId"),
                        "sourceProductTypeName", str(c, "name")));
            }
            return out;
        }, "n/getProductCategoryManage");
        // the clearance area's tabs: the second-level categories
        reg(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.table("categories")) {
                if (!"0".equals(str(c, "parentId"))) out.add(o("productTypeIdTwo", str(c, "productTypeId"), "productTypeName", str(c, "name"),
                        "singleProductActivityProductTypeId", str(c, "productTypeId"), "isSelected", "0"));
            }
            return o("productTypeList", out);
        }, "n/getSingleProductActivityProductType");
        // a brand-group page's ads (no decoration floors)
        reg(r -> o("adList", arr(s.table("ads")), "decorateInfoMap", o("decorateAreaList", new JsonArray())), "n/getBrandGroupCategoryAds");
        // brand groups: each activity with its products; a tab (brandTeamTypeId = top category) or second-level
        // types (productType2Ids) keep the groups holding such products; isExist = the member reminds of its area (type 1)
        reg(r -> {
            String top = r.s("brandTeamTypeId");
            String twos = r.s("productType2Ids");
            String mid = caller(r);
            long now = System.currentTimeMillis();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.table("activities")) {
                JsonArray ps = new JsonArray();
                for (JsonObject p : s.table("products")) {
                    if (!str(p, "activityId").equals(str(a, "activityId"))) continue;
                    if (!top.isEmpty() && !top.equals(str(p, "productType1Id"))) continue;
                    if (!twos.isEmpty() && !List.of(twos.split(",")).contains(str(p, "productTypeId"))) continue;
                    ps.add(p);
                }
                if (ps.size() == 0) continue;
                out.add(o("activityAreaId", str(a, "activityAreaId"), "activityAreaName", str(a, "activityName"), "activityId", str(a, "activityId"),
                        "areaEntryPic", str(a, "entryPic"), "benefitPoint", str(a, "benefitPoint"), "activityBeginTime", now - 86400000L,
                        "currentTime", now, "activityRemainingTime", "剩余7天", "isExist", mid != null && remindOf(mid, "1", str(a, "activityAreaId")) != null,
                        "productDataList", ps));
            }
            return place(r, out);
        }, "n/getCategoryBrandGroup");
        // Rule catalogs: no catalogId = the top entries of the group named by type; else the catalog's children
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            String parent = r.s("catalogId");
            for (JsonObject c : s.table("catalogs"))
                if (parent.isEmpty() ? "0".equals(str(c, "parentId")) && r.s("type").equals(str(c, "group")) : parent.equals(str(c, "parentId"))) out.add(c);
            return place(r, out);
        }, "y/getCatalogList");
        reg(r -> {
            String parent = r.s("productTypeOne", "categoryId", "productTypeId");
            JsonArray subs = new JsonArray();
            for (JsonObject c : s.table("categories")) if (parent.equals(str(c, "parentId"))) subs.add(c);
            JsonObject self = s.find("categories", "categoryId", parent);
            // one module of the category's sub-categories; an item links (type "2") to the products of its type
            JsonArray items = new JsonArray();
            for (JsonElement e : subs) {
                JsonObject c = e.getAsJsonObject();
                items.add(o("categoryItemId", str(c, "categoryId"), "categoryItemName", str(c, "categoryName"), "categoryItemPic", str(c, "pic"),
                        "categoryItemLinkType", "2", "categoryItemLinkValue", str(c, "categoryId")));
            }
            JsonArray modules = new JsonArray();
            if (items.size() > 0) modules.add(o("categoryModuleId", parent, "categoryModuleName", str(self, "categoryName"), "categoryModuleType", "1",
                    "categoryItemList", items));
            return o("categoryId", parent, "categoryName", str(self, "categoryName"), "categoryList", modules, "adList", arr(s.table("ads")));
        }, "n/getShoppingMallCategoryData");
        // the mall list's filter panel: the types and brands of the products the list's request matches
        reg(r -> {
            List<JsonObject> ps = products(r);
            JsonArray types = new JsonArray();
            JsonArray brands = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject p : ps) {
                JsonObject c = s.find("categories", "categoryId", str(p, "productTypeId"));
                if (c != null && !seen.contains("t" + str(c, "categoryId"))) {
                    seen.add("t" + str(c, "categoryId"));
                    types.add(o("productTypeId", str(c, "categoryId"), "productTypeName", str(c, "categoryName"), "parentId", str(c, "parentId"), "tLevel", "2"));
                }
                if (!seen.contains("b" + str(p, "brandId"))) {
                    seen.add("b" + str(p, "brandId"));
                    brands.add(o("id", str(p, "brandId"), "value", str(p, "brandId"), "name", str(p, "brandName")));
                }
            }
            JsonObject none = o("name", "", "type", "", "productList", new JsonArray());
            return o("allCategory", "全部分类", "priceSectionName", "价格区间", "productTypeMap", o("categoryList", types),
                    "brandMap", o("name", "品牌", "type", "1", "productList", brands), "sexNameMap", none, "seasonMap", none,
                    "productSuitPeopleNameMap", none);
        }, "n/getShopMallProductScreeningConditions");
        // a shop's search page: its products' brands and types, as groups of {id, value, name}
        reg(r -> {
            JsonArray brands = new JsonArray();
            JsonArray types = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject p : products(r)) {
                if (!seen.contains("b" + str(p, "brandId"))) {
                    seen.add("b" + str(p, "brandId"));
                    brands.add(o("id", str(p, "brandId"), "value", str(p, "brandId"), "name", str(p, "brandName")));
                }
                JsonObject c = s.find("categories", "categoryId", str(p, "productTypeId"));
                if (c != null && !seen.contains("t" + str(c, "categoryId"))) {
                    seen.add("t" + str(c, "categoryId"));
                    types.add(o("id", str(c, "categoryId"), "value", str(c, "categoryId"), "name", str(c, "categoryName")));
                }
            }
            return o("brandList", arr(List.of(o("id", "1", "name", "品牌", "itemDescrib", "品牌", "dataList", brands))),
                    "categoryList", arr(List.of(o("id", "2", "name", "品类", "itemDescrib", "品类", "dataList", types))),
                    "classList", new JsonArray());
        }, "n/getShopProductScreeningConditions");
        H conditions = r -> o("brandList", arr(s.table("brands")), "categoryList", arr(s.table("categories")),
                "productTypeList", arr(s.table("categories")));
        reg(conditions, "n/getProductPropResponse", "n/getCodeBreakingPreferenceSize");
        // an activity area's filter: the types of its products, and price ranges of 100 up to its dearest one
        reg(r -> {
            JsonArray types = new JsonArray();
            JsonArray prices = new JsonArray();
            List<String> seen = new ArrayList<>();
            double top = 0;
            for (JsonObject p : products(r)) {
                JsonObject c = s.find("categories", "categoryId", str(p, "productTypeId"));
                if (c != null && !seen.contains(str(c, "categoryId"))) {
                    seen.add(str(c, "categoryId"));
                    types.add(o("value", str(c, "categoryId"), "name", str(c, "categoryName")));
                }
                top = Math.max(top, Double.parseDouble(str(p, "salePrice")));
            }
            for (int low = 0; low < top; low += 100) prices.add(o("value", low + "-" + (low + 100), "name", low + "-" + (low + 100) + "元"));
            return arr(List.of(o("name", "分类", "type", "APP_PRODUCT_TYPE", "productList", types),
                    o("name", "价格", "type", "APP_PRICE_RANGE", "productList", prices)));
        }, "n/getProductScreeningConditions");
        // an activity area's page (its H5 page; the app appends the member's id)
        reg(r -> {
            JsonObject act = s.find("activities", "activityAreaId", r.s("activityAreaId"));
            if (act == null) throw new Fail("4004", "活动不存在");
            return o("areaUrl", str(act, "areaUrl"));
        }, "n/getActivityAreaTemplateByAreaId");
        reg(r -> o("isRecommendTopPic", str(s.seed.getAsJsonObject("sysConfig"), "recommendTopPic")), "n/getSingleProductTopInfo");
        // the freight of a product to a province (the member's default address's, else the first province)
        reg(r -> {
            JsonObject p = product(r.s("productId"));
            String province = r.s("provinceId");
            r.memberId = caller(r);
            if (province.isEmpty() && r.memberId != null && address(r) != null) province = str(address(r), "province");
            if (province.isEmpty()) province = str(s.table("regions").get(0), "id");
            String freight = str(p, "freight").isEmpty() ? "0.00" : str(p, "freight");
            return o("provinceId", province, "provinceName", regionName(province), "freight", "快递：" + (freight.equals("0.00") ? "免运费" : "¥" + freight));
        }, "n/getProductFreightTemplate");
        reg(r -> o("pic", "{host}/img/qrcode_" + r.s("id") + ".png"), "n/getProductXcxQrcode");

        // product detail
        reg(r -> {
            JsonObject p = product(r.s("id", "productId", "propValId"));
            if (r.memberId == null && !r.token.isEmpty()) r.memberId = s.tokens.get(r.token);
            if (r.memberId != null) footprint(r.memberId, p);
            JsonObject data = p.deepCopy();
            data.remove("skus");
            data.addProperty("skuPic", str(p, "pic"));
            data.addProperty("isSingleProp", p.getAsJsonArray("skus").size() == 1 ? "1" : "0");
            // a presale's price in all: its deposit counts toward it (the deposit order's balance is the price less the deposit)
            data.addProperty("arrivalPrice", str(p, "salePrice"));
            if (p.has("deposit")) data.addProperty("deductAmount", str(p, "deposit"));
            JsonObject shop = s.find("shops", "mchtId", str(p, "mchtId"));
            JsonObject act = s.find("activities", "activityId", str(p, "activityId"));
            List<JsonObject> comments = reviews(p);
            JsonArray couponNames = new JsonArray();
            for (JsonObject c : productCoupons(p)) couponNames.add(str(c, "couponName"));
            // a presale (activity type 11) takes deposits from its preheat until its activity begins, a day ahead
            long begin = System.currentTimeMillis() + ("11".equals(str(p, "activityType")) ? 86400000L : -86400000L);
            int shopProducts = 0;
            for (JsonObject x : s.table("products")) if (str(x, "mchtId").equals(str(p, "mchtId"))) shopProducts++;
            return o("dataMap", data, "standardMap", standard(p), "picMapList", arr(List.of(o("pic", str(p, "pic")))),
                    "isExist", r.memberId != null && remindOf(r.memberId, "2", str(p, "productId")) != null, "currentTime", String.valueOf(System.currentTimeMillis()), "activityId", str(p, "activityId"),
                    "activityType", str(p, "activityType"), "preheatTime", String.valueOf(begin - 2 * 86400000L), "activityBeginTime", String.valueOf(begin),
                    "activityEndTime", String.valueOf(begin + 8 * 86400000L), "auditStatus", "0",
                    "activityAreaId", str(act, "activityAreaId"), "shareTitle", str(p, "productName"), "shareMainTitle", str(p, "productName"),
                    "shareUrl", "{host}/h5/p" + str(p, "productId") + ".html",
                    "htmlDesc", "<p>" + str(p, "productDesc") + "</p>", "isOpenShop", shop != null, "shopName", str(shop, "shopName"),
                    "shopLogo", str(shop, "shopLogo"), "shopProductSum", String.valueOf(shopProducts), "serviceList", new JsonArray(),
                    "commentInfoList", arr(comments), "commentCount", String.valueOf(comments.size()), "productRelativeCouponList", couponNames,
                    "svipSalePrice", str(p, "svipSalePrice"), "svipContent", svipContent(p, str(p, "salePrice")), "productAvgScore", str(shop, "productAvgScore"),
                    "mchtAvgScore", str(shop, "mchtAvgScore"), "wuliuAvgScore", str(shop, "wuliuAvgScore"));
        }, "n/getProductInfo");
        reg(r -> {
            JsonObject p = product(r.s("id", "productId"));
            return o("productDetailPics", arr(List.of(o("pic", str(p, "pic"), "width", "64", "height", "64"))), "productVideos", new JsonArray());
        }, "n/getProductDetail");
        H skuInfo = r -> {
            JsonObject p = product(r.s("id", "productId"));
            String ids = r.s("propValIds", "propValId");
            JsonObject k = ids.isEmpty() && !r.s("productItemId").isEmpty() ? sku(p, r.s("productItemId")) : skuByProps(p, ids);
            JsonObject out = k.deepCopy();
            out.addProperty("skuPic", str(p, "pic"));
            out.addProperty("productId", str(p, "productId"));
            out.addProperty("pic", str(p, "pic"));
            out.addProperty("svipSalePrice", str(p, "svipSalePrice"));
            out.addProperty("svipContent", svipContent(p, str(k, "salePrice").isEmpty() ? str(p, "salePrice") : str(k, "salePrice")));
            out.add("standardMapList", standard(p));
            return out;
        };
        reg(skuInfo, "n/getProductSkuInfo", "n/getSkuInfo");
        reg(r -> {
            String pid = r.s("productId", "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("comments")) if (pid.equals(str(c, "productId"))) out.add(commentView(c));
            return place(r, out);
        }, "n/getUserProductAllComment");
        // the product's coupons: those of its shop and the platform's, split by whether the member holds them
        reg(r -> {
            JsonObject p = product(r.s("id", "productId"));
            String mid = r.token.isEmpty() ? null : s.tokens.get(r.token);
            JsonArray able = new JsonArray();
            JsonArray got = new JsonArray();
            for (JsonObject c : productCoupons(p)) {
                boolean has = mid != null && s.list("coupon", mid).stream().anyMatch(x -> str(x, "couponId").equals(str(c, "couponId")));
                (has ? got : able).add(o("id", str(c, "couponId"), "status", has ? "2" : "1", "useDesc", str(c, "couponName"),
                        "denomination", str(c, "money"), "couponTag", "0".equals(str(c, "mchtId")) ? "平台券" : "店铺券",
                        "limitDesc", "满" + str(c, "minimum") + "元可用", "preferentialType", "1",
                        "expiryDesc", str(c, "expiryBeginDate") + "-" + str(c, "expiryEndDate")));
            }
            return o("receiveAbleCouponList", able, "receivedCouponList", got);
        }, "n/getProductRelativeCouponInfo");
        reg(table("coupons"), "n/getCouponCenterDataList", "n/getCouponListByRecBeginDate");
        // an area's coupons: memberIsHasCouponType "0" while the caller holds none of the coupon, "1" once he does;
        // each is free to take (recType 1), once a member (recLimitType 2, recEach 1), as addReceiveCoupon gives it
        reg(r -> {
            String mid = caller(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("coupons")) {
                long held = mid == null ? 0 : s.list("coupon", mid).stream().filter(x -> str(x, "couponId").equals(str(c, "couponId"))).count();
                JsonObject v = c.deepCopy();
                v.addProperty("recType", "1");
                v.addProperty("recLimitType", "2");
                v.addProperty("recEach", "1");
                v.addProperty("memberCouponCount", held);
                v.addProperty("memberIsHasCouponType", held > 0 ? "1" : "0");
                out.add(v);
            }
            return place(r, out);
        }, "n/getProductCouponList", "n/getActivityAreaCoupons");
        // the coupon centre's list (its pages count from 0): every coupon on offer, msgType "1" once the member holds it
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("coupons")) {
                boolean held = false;
                for (JsonObject x : s.list("coupon", r.s("memberId"))) if (str(x, "couponId").equals(str(c, "couponId"))) held = true;
                out.add(o("couponIds", str(c, "couponId"), "activityName", str(c, "couponName"), "money", str(c, "money"),
                        "preferentialInfo", "满" + str(c, "minimum") + "减" + str(c, "money"), "mchtId", str(c, "mchtId").equals("0") ? "" : str(c, "mchtId"),
                        "msgType", held ? "1" : "0"));
            }
            return o("activityAreaCouponList", arr(r.i("currentPage", 0) == 0 ? out : new ArrayList<>()));
        }, "n/getActivityAreaCouponList");

        // shops
        H shop = r -> {
            JsonObject sh = s.find("shops", "mchtId", r.s("mchtId"));
            if (sh == null) sh = s.find("shops", "mchtCode", r.s("mchtCode"));
            if (sh == null) throw new Fail("4004", "店铺不存在");
            JsonObject out = sh.deepCopy();
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject c : s.table("coupons")) if (str(c, "mchtId").equals(str(sh, "mchtId"))) coupons.add(shopCoupon(caller(r), c));
            out.add("shopCouponList", arr(coupons));
            String member = caller(r); // an n/ read knows the member by the token
            out.addProperty("isCollectuonShop", member != null && remindOf(member, "3", str(sh, "mchtId")) != null ? "1" : "0");
            out.addProperty("storyContent", str(sh, "shopDesc"));
            out.addProperty("storyIntroduction", str(sh, "shopDesc"));
            out.addProperty("repStatus", "1"); // the shop is open
            out.addProperty("hasShopStory", "1");
            // what sharing the shop hands on: its name, description, logo and page
            out.addProperty("shopShareTitle", str(sh, "shopName"));
            out.addProperty("shopShareContent", str(sh, "shopDesc"));
            out.addProperty("shopShareLogo", str(sh, "shopLogo"));
            out.addProperty("shopShareUrl", "{host}/h5/shop" + str(sh, "mchtId") + ".html");
            return out;
        };
        reg(shop, "n/getMchtShopInfo", "n/getshopStoryDetail");
        // the shop's decorated home page (decorateInfo of the shop's record), else an undecorated one
        reg(r -> {
            JsonObject sh = s.find("shops", "mchtId", r.s("mchtId"));
            if (sh == null) throw new Fail("4004", "店铺不存在");
            return sh.has("decorateInfo") ? sh.get("decorateInfo") : o("decorateInfoName", str(sh, "shopName"), "decorateAreaList", new JsonArray());
        }, "n/getShopDecorateInfo");
    }

    /** The member a request comes from: its token's (public reads carry it too), else the logged-in member it names. */
    String caller(Req r) {
        if (r.memberId != null) return r.memberId;
        String byToken = r.token == null || r.token.isEmpty() ? null : s.tokens.get(r.token);
        return byToken != null ? byToken : s.tokens.containsValue(r.s("memberId")) ? r.s("memberId") : null;
    }

    /** A shop's coupon as its page shows it: money off (couponPreferentialType 1), msgType 1 once the member holds it, else 0. */
    JsonObject shopCoupon(String memberId, JsonObject c) {
        boolean held = memberId != null && s.list("coupon", memberId).stream().anyMatch(x -> str(x, "couponId").equals(str(c, "couponId")));
        return o("couponId", str(c, "couponId"), "couponPreferentialType", "1", "money", str(c, "money"), "minimum", str(c, "minimum"),
                "useDescription", "满" + str(c, "minimum") + "元可用", "msgType", held ? "1" : "0", "careShopCanRec", "0", "conditionType", "1");
    }

    /** The top categories (parentId "0"). */
    List<JsonObject> topCategories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("categories")) if ("0".equals(str(c, "parentId"))) out.add(c);
        return out;
    }

    /** A tab (type "2", a plain tab) for each top category, as the home tab and the brand groups show them. */
    List<JsonObject> categoryTabs() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : topCategories()) out.add(o("id", str(c, "id"), "type", "2", "name", str(c, "name"), "productTypeId", str(c, "productTypeId")));
        return out;
    }

    /** The home tab's hot brands, in the shape of its brand module: the logo, and the word searched on a tap. */
    JsonArray hotBrands() {
        JsonArray brands = new JsonArray();
        for (JsonObject b : s.table("brands")) brands.add(o("brandLogo", str(b, "logo"), "keyword", str(b, "brandName")));
        return brands;
    }

    /** The home floor's products from..to (exclusive) of the product table, as the floor shows them. */
    JsonArray floorProducts(int from, int to) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = s.table("products");
        for (int i = from; i < Math.min(to, all.size()); i++) {
            JsonObject p = all.get(i);
            out.add(o("id", str(p, "productId"), "name", str(p, "productName"), "pic", str(p, "pic"), "salePrice", str(p, "salePrice")));
        }
        return out;
    }

    JsonObject seckillInfo(long now) {
        return o("tabDesc", "限时秒杀", "type", "1", "beginTime", now - 3600000L, "endTime", now + 3600000L, "systemCurrentTime", now,
                "countDown", -1, "productList", floorProducts(0, 2)); // countDown: the app's own countdown, not started
    }

    /** Today's flash-sale sessions (seckillTimes), each from its start to the next one's (the last to midnight), in
     * milliseconds; type 1 running, 2 to come, 5 over; the first not over is chosen, else the last. */
    List<JsonObject> seckillSlots() {
        List<JsonObject> times = s.table("seckillTimes");
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        int chosen = -1;
        for (int i = 0; i < times.size(); i++) {
            long begin = todayAt(str(times.get(i), "beginTime"));
            long end = i + 1 < times.size() ? todayAt(str(times.get(i + 1), "beginTime")) : todayAt("00:00") + 86400000L;
            String type = now < begin ? "2" : now < end ? "1" : "5";
            if (chosen < 0 && !type.equals("5")) chosen = i;
            out.add(o("id", str(times.get(i), "id"), "beginTime", begin, "endTime", end, "currentTime", now, "beginTimeStr", str(times.get(i), "beginTime"),
                    "startHoursMin", type.equals("1") ? "抢购中" : type.equals("2") ? "即将开始" : "已结束", "type", type, "selected", false));
        }
        if (!out.isEmpty()) out.get(chosen < 0 ? out.size() - 1 : chosen).addProperty("selected", true);
        return out;
    }

    static long todayAt(String hhmm) {
        return java.time.LocalDate.now().atTime(java.time.LocalTime.parse(hhmm)).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A product as the Taobao-ke goods detail reads it (a third party's product: refId is its id there). */
    JsonObject thirdParty(JsonObject p) {
        return o("id", str(p, "productId"), "productId", str(p, "productId"), "refId", str(p, "productId"), "productName", str(p, "productName"),
                "mallPrice", str(p, "salePrice"), "tagPrice", str(p, "tagPrice"), "content", str(p, "productDesc"), "saleNum", String.valueOf(sold(p)),
                "isCoupon", "0", "couponList", new JsonArray(), "picMapList", arr(List.of(o("pic", str(p, "pic")))), "productDetailPics", pics(str(p, "pic")));
    }

    JsonObject commentView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("commentId", str(c, "id"));
        v.addProperty("productScore", str(c, "score"));
        v.addProperty("isSvip", "0");
        if (!v.has("commentPics")) v.add("commentPics", new JsonArray());
        return v;
    }

    void footprint(String memberId, JsonObject p) {
        List<JsonObject> fp = s.list("footprint", memberId);
        fp.removeIf(f -> str(f, "type").equals("1") && str(f, "productId").equals(str(p, "productId")));
        JsonObject f = p.deepCopy();
        f.remove("skus");
        f.addProperty("id", s.newId());
        f.addProperty("type", "1");
        f.addProperty("productPrice", str(p, "salePrice"));
        f.addProperty("originalPrice", str(p, "tagPrice"));
        f.addProperty("createDate", StubServer.now());
        fp.add(0, f);
    }

    List<JsonObject> productCoupons(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("coupons")) if ("0".equals(str(c, "mchtId")) || str(c, "mchtId").equals(str(p, "mchtId"))) out.add(c);
        return out;
    }

    JsonObject remindOf(String memberId, String type, String id) {
        for (JsonObject o : s.list("remind", memberId)) if (str(o, "remindType").equals(type) && str(o, "remindId").equals(id)) return o;
        return null;
    }

    // Cart, checkout (unpaid), orders, comments, after-sale
    private void cartAndOrders() {
        reg(r -> {
            JsonObject p = product(r.s("productId"));
            JsonObject k = sku(p, r.s("productItemId"));
            int q = Math.max(1, r.i("quantity", 1));
            List<JsonObject> cart = s.list("cart", r.memberId);
            String old = r.s("oldProductItemId");
            for (JsonObject c : cart) {
                if (str(c, "productItemId").equals(old.isEmpty() ? str(k, "productItemId") : old)) {
                    c.addProperty("productItemId", str(k, "productItemId"));
                    c.addProperty("productPropDesc", str(k, "color") + " " + str(k, "size"));
                    c.addProperty("quantity", old.isEmpty() ? StubServer.toInt(str(c, "quantity")) + q : q);
                    return str(c, "shoppingCartId");
                }
            }
            String id = s.newId();
            cart.add(o("shoppingCartId", id, "productId", str(p, "productId"), "productItemId", str(k, "productItemId"),
                    "quantity", q, "productName", str(p, "productName"), "productPic", str(p, "pic"), "salePrice", str(k, "salePrice"),
                    "tagPrice", str(k, "tagPrice"), "originalPrice", str(k, "salePrice"), "stock", str(k, "stock"), "stockSum", str(k, "stock"),
                    "productPropDesc", str(k, "color") + " " + str(k, "size"), "mchtId", str(p, "mchtId"), "limitBuy", 99,
                    "activityId", r.s("activityId"), "liveSceneId", r.s("liveSceneId"), "isSingleProp", p.getAsJsonArray("skus").size() == 1 ? "1" : "0"));
            return id; // the line's id, which buying at once takes to the order confirmation
        }, "y/addShoppingCart");
        reg(r -> {
            List<JsonObject> cart = s.list("cart", r.memberId);
            JsonArray areas = new JsonArray();
            for (JsonObject shop : s.table("shops")) {
                JsonArray items = new JsonArray();
                for (JsonObject c : cart) {
                    if (!str(c, "mchtId").equals(str(shop, "mchtId"))) continue;
                    // the line's first-level category and that it takes platform coupons (the app sums coupon-usable lines per category)
                    JsonObject v = c.deepCopy();
                    v.addProperty("productType1Id", str(product(str(c, "productId")), "productType1Id"));
                    v.addProperty("platformCouponUsable", true);
                    items.add(v);
                }
                if (items.size() > 0) {
                    areas.add(o("activityAreaName", str(shop, "shopName"), "activityAreaId", str(shop, "mchtId"), "activityType", "101", "activityId", "", "mchtId", str(shop, "mchtId"),
                            "shopName", str(shop, "shopName"), "productList", items));
                }
            }
            // no selection is sent here: canUser is judged against the whole cart (the app judges it again against the lines it checks)
            return o("hasstock", true, "activityAreaList", areas, "currentTime", String.valueOf(System.currentTimeMillis()),
                    "memberPlatformCoupons", platformCoupons(r, cart));
        }, "y/getShoppingCart");
        // type "1": quantity is a step (+1 / -1); type "2": the item is removed.
        reg(r -> {
            List<JsonObject> cart = s.list("cart", r.memberId);
            if (r.s("type").equals("2")) cart.removeIf(c -> str(c, "shoppingCartId").equals(r.s("shoppingCartId")));
            for (JsonObject c : cart) {
                if (str(c, "shoppingCartId").equals(r.s("shoppingCartId")))
                    c.addProperty("quantity", Math.max(1, StubServer.toInt(str(c, "quantity")) + r.i("quantity", 0)));
            }
            return "";
        }, "y/editShoppingCart");
        reg(r -> {
            String ids = r.s("shoppingCartIdList", "shopCardIds", "shoppingCartIds");
            s.list("cart", r.memberId).removeIf(c -> ids.matches(".*\\b" + str(c, "shoppingCartId") + "\\b.*"));
            return true;
        }, "y/delShoppingCartList");

        // checkout
        reg(r -> {
            List<JsonObject> items = cartItems(r);
            JsonObject addr = address(r);
            double total = 0;
            JsonArray pm = new JsonArray();
            for (JsonObject c : items) {
                total += Double.parseDouble(str(c, "salePrice")) * StubServer.toInt(str(c, "quantity"));
                JsonObject v = c.deepCopy();
                v.addProperty("skuPic", str(c, "productPic"));
                v.addProperty("productPropdesc", str(c, "productPropDesc"));
                v.addProperty("isInvalidProduct", "0");
                pm.add(v);
            }
            JsonObject am = addr == null ? new JsonObject() : o("addressId", str(addr, "id"), "recipientName", str(addr, "recipient"),
                    "recipientPhone", str(addr, "phone"), "recipientAddress", str(addr, "address"),
                    "recipientAddressFullName", str(addr, "provinceName") + str(addr, "cityName") + str(addr, "countyName") + str(addr, "address"));
            return o("Rows", o("freight", "0", "addressMap", am, "productMapList", pm, "payMapList", arr(s.table("payTypes")),
                    "totalProductAmount", String.format("%.2f", total), "preferentialAmount", String.format("%.2f", couponOff(r, items))));
        }, "y/gerPayOrderInfo");
        reg(table("payTypes"), "y/getPayType");
        reg(r -> {
            List<JsonObject> items = cartItems(r);
            if (items.isEmpty()) throw new Fail("4004", "请选择商品");
            JsonObject addr = address(r);
            if (addr == null) throw new Fail("4004", "请选择收货地址");
            String combine = s.newId();
            // a usable platform coupon named in the request lowers each sub-order by its share of the lines' total, and is used up
            double off = couponOff(r, items), all = 0;
            for (JsonObject c : items) all += Double.parseDouble(str(c, "salePrice")) * StubServer.toInt(str(c, "quantity"));
            if (off > 0) for (JsonObject c : s.list("coupon", r.memberId)) {
                if (java.util.Arrays.asList(r.s("mermberPlatformCouponId").split(",")).contains(str(c, "memberCouponId"))) c.addProperty("status", "1");
            }
            for (JsonObject shop : s.table("shops")) {
                JsonArray data = new JsonArray();
                double sum = 0;
                int n = 0;
                for (JsonObject c : items) {
                    if (!str(c, "mchtId").equals(str(shop, "mchtId"))) continue;
                    JsonObject d = c.deepCopy();
                    d.addProperty("id", s.newId());
                    d.addProperty("skuPic", str(c, "productPic"));
                    d.addProperty("combineOrderId", combine);
                    data.add(d);
                    sum += Double.parseDouble(str(c, "salePrice")) * StubServer.toInt(str(c, "quantity"));
                    n += StubServer.toInt(str(c, "quantity"));
                }
                if (data.size() == 0) continue;
                sum -= off * sum / all;
                String sub = s.newId();
                for (JsonElement d : data) d.getAsJsonObject().addProperty("subOrderId", sub);
                s.list("order", r.memberId).add(0, o("combineOrderId", combine, "combineOrderCode", "C" + combine, "subOrderId", sub,
                        "subOrderCode", "S" + sub, "payAmount", String.format("%.2f", sum), "freight", "0", "productNum", String.valueOf(n),
                        "subOrderStatus", "0", "subOrderStatusName", STATUS[0], "createDate", StubServer.now(), "orderCreateDate", StubServer.now(),
                        "currentTime", StubServer.now(), "unpaidTimeType", "0", "mchtId", str(shop, "mchtId"), "shopName", str(shop, "shopName"),
                        "receiverName", str(addr, "recipient"), "receiverPhone", str(addr, "phone"),
                        "receiverAddress", str(addr, "provinceName") + str(addr, "cityName") + str(addr, "countyName") + str(addr, "address"),
                        "addressId", str(addr, "id"), "remarks", r.s("remarks"), "data", data, "commented", "0", "payId", r.s("payId")));
            }
            List<JsonObject> cart = s.list("cart", r.memberId);
            cart.removeAll(items);
            // Alipay (payId "1") gets an order string for the pay SDK; the order stays unpaid here.
            return o("combineOrderId", combine, "orderPaySuccess", "0", "isHasStock", true,
                    "orderStr", r.s("payId").equals("1") ? "out_trade_no=C" + combine : "", "orderPayMsg", "");
        }, "y/submitOrderPayment20170811");
        // A payment started again for an order: the order stays unpaid, the pay SDK decides.
        reg(r -> o("combineOrderId", r.s("combineOrderId"), "orderPaySuccess", "0", "isHasStock", true, "orderStr", ""),
                "y/submitAfterPayment", "y/submitDepositAfterPayment");
        // An SVIP plan bought: the order is kept unpaid (the member stays isSvip "0"); Alipay gets an
        // order string, WeChat pay (payId "2") the app id its SDK is opened with.
        reg(r -> {
            String combine = s.newId();
            s.list("svipOrder", r.memberId).add(o("combineOrderId", combine, "svipSettingId", r.s("svipSettingId"),
                    "payAmount", r.s("payAmount"), "payId", r.s("payId"), "status", "0", "createDate", StubServer.now()));
            return o("combineOrderId", combine, "orderPaySuccess", "0", "isHasStock", true,
                    "orderStr", r.s("payId").equals("1") ? "out_trade_no=V" + combine : "",
                    "appid", r.s("payId").equals("2") ? str(s.seed.getAsJsonObject("wxPay"), "appid") : "", "prepayid", r.s("payId").equals("2") ? "wx" + combine : "");
        }, "y/submitSvipOrderPayment");
        // presale: the deposit order is created unpaid; Alipay (payId "1") gets an order string for the pay SDK.
        reg(r -> {
            JsonObject p = product(r.s("productId"));
            JsonObject k = sku(p, r.s("productItemId"));
            int q = StubServer.toInt(r.s("totalQuantity"));
            double price = Double.parseDouble(str(k, "salePrice")) * q;
            double deposit = Double.parseDouble(str(p, "deposit").isEmpty() ? "0" : str(p, "deposit")) * q;
            String combine = s.newId();
            s.list("depositOrder", r.memberId).add(0, o("combineDepositOrderId", combine, "subDepositOrderCode", "D" + combine,
                    "productId", str(p, "productId"), "productItemId", str(k, "productItemId"), "productName", str(p, "productName"),
                    "productPropDesc", str(k, "color") + " " + str(k, "size"), "skuPic", str(p, "pic"), "quantity", q,
                    "salePrice", String.format("%.2f", price), "deposit", String.format("%.2f", deposit), "deductAmount", String.format("%.2f", deposit),
                    "endPayment", String.format("%.2f", price - deposit), "status", "0", "titleStr", "待付定金", "cancelButton", true,
                    "remarks", r.s("remarks")));
            // WeChat pay (payId "2") gets the request its SDK is opened with: the shop's app and merchant (wxPay)
            JsonObject out = o("combineOrderId", combine, "orderPaySuccess", "0", "isHasStock", true,
                    "orderStr", r.s("payId").equals("1") ? "out_trade_no=D" + combine : "");
            if (r.s("payId").equals("2")) {
                JsonObject wx = s.seed.getAsJsonObject("wxPay");
                for (String key : new String[]{"appid", "partnerid"}) out.addProperty(key, str(wx, key));
                out.addProperty("prepayid", "wx" + combine);
                out.addProperty("packageName", "Sign=WXPay");
                out.addProperty("noncestr", combine);
                out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                out.addProperty("sign", Integer.toHexString(("D" + combine).hashCode()));
            }
            return out;
        }, "y/submitDepositOrderPayment");
        reg(r -> place(r, s.list("depositOrder", r.memberId)), "y/getSubDepositOrderList");
        reg(r -> {
            JsonObject p = product(r.s("productId"));
            JsonObject k = sku(p, r.s("productItemId"));
            double deposit = Double.parseDouble(str(p, "deposit").isEmpty() ? "0" : str(p, "deposit")) * StubServer.toInt(r.s("quantity"));
            return o("productId", str(p, "productId"), "productName", str(p, "productName"), "skuPic", str(p, "pic"),
                    "productPropdesc", str(k, "color") + " " + str(k, "size"), "salePrice", str(k, "salePrice"),
                    "deposit", String.format("%.2f", deposit), "quantity", r.s("quantity"), "payMapList", arr(s.table("payTypes")),
                    "stageOne", "阶段一：付定金", "stageTwo", "阶段二：付尾款", "payTailMoneyDate", "尾款支付时间：活动开始后");
        }, "y/getPayDepositOrderInfo");
        reg(accept, "y/updateSubDepositOrder");

        // orders
        reg(r -> {
            String st = r.s("subOrderStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ord : s.list("order", r.memberId)) {
                String code = str(ord, "subOrderStatus");
                if (st.equals("待发货") && !code.equals("1")) continue;
                if (st.equals("未完成") && !code.equals("2")) continue;
                if (st.equals("待评价") && !(code.equals("3") && str(ord, "commented").equals("0"))) continue;
                if (st.matches("\\d") && !st.equals(code)) continue;
                out.add(orderView(ord));
            }
            return place(r, out);
        }, "y/getOrderDtlList20180611");
        reg(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject ord : orders(r)) out.add(orderView(ord));
            return out;
        }, "y/getOrderDtlInfoList20170720");
        reg(r -> setStatus(r, "0", "4"), "y/cancelOrderById");
        reg(r -> setStatus(r, "2", "3"), "y/confirmReceiptOrderById");
        reg(r -> {
            List<JsonObject> mine = orders(r);
            for (JsonObject ord : mine) {
                String st = str(ord, "subOrderStatus");
                if (!st.equals("3") && !st.equals("4")) throw new Fail("4004", "订单当前状态不能删除");
            }
            s.list("order", r.memberId).removeAll(mine);
            return "";
        }, "y/deleteOrderById");
        reg(r -> {
            // the shop sees when the member last asked for the goods to be sent
            for (JsonObject ord : orders(r)) ord.addProperty("remindDeliveryDate", StubServer.now());
            return true;
        }, "y/addRemindDelivery");
        reg(r -> {
            List<JsonObject> mine = orders(r);
            JsonObject ord = mine.isEmpty() ? new JsonObject() : mine.get(0);
            // a shipped order's items, each with its tracking lines
            JsonArray items = new JsonArray();
            if (!str(ord, "expressNo").isEmpty()) {
                JsonArray track = arr(List.of(o("acceptStation", "快件已发出", "acceptTime", str(ord, "deliveryDate"), "datetime", str(ord, "deliveryDate"))));
                for (JsonElement e : ord.getAsJsonArray("data")) {
                    JsonObject d = e.getAsJsonObject();
                    items.add(o("expressCompany", "顺丰速运", "expressNo", str(ord, "expressNo"), "productName", str(d, "productName"),
                            "orderDtlId", str(d, "id"), "status", str(ord, "subOrderStatus"), "statusName", STATUS[StubServer.toInt(str(ord, "subOrderStatus"))],
                            "tractInfo", track, "skuPic", str(d, "skuPic"), "quantity", str(d, "quantity"), "productPropDesc", str(d, "productPropDesc")));
                }
            }
            return o("subOrderId", str(ord, "subOrderId"), "expressNo", str(ord, "expressNo"), "expressName", "",
                    "status", STATUS[StubServer.toInt(str(ord, "subOrderStatus"))], "dataList", items);
        }, "y/getExpressInfoBySubOrderId");
        reg(r -> {
            List<JsonObject> mine = orders(r);
            JsonArray products = new JsonArray();
            for (JsonObject ord : mine) for (JsonElement d : ord.getAsJsonArray("data")) products.add(d);
            return o("combineOrderId", r.s("combineOrderId"), "addressList", arr(s.list("address", r.memberId)),
                    "addressId", str(mine.get(0), "addressId"), "receiverName", str(mine.get(0), "receiverName"),
                    "receiverPhone", str(mine.get(0), "receiverPhone"), "receiverAddress", str(mine.get(0), "receiverAddress"),
                    "productList", products);
        }, "y/order/addressPageInfo");
        reg(r -> {
            JsonObject a = null;
            for (JsonObject x : s.list("address", r.memberId)) if (str(x, "id").equals(r.s("addressId"))) a = x;
            if (a == null) throw new Fail("4004", "地址不存在");
            for (JsonObject ord : orders(r)) {
                if (!str(ord, "subOrderStatus").equals("0") && !str(ord, "subOrderStatus").equals("1")) throw new Fail("4004", "订单已发货，不能修改地址");
                ord.addProperty("addressId", str(a, "id"));
                ord.addProperty("receiverName", str(a, "recipient"));
                ord.addProperty("receiverPhone", str(a, "phone"));
                ord.addProperty("receiverAddress", str(a, "provinceName") + str(a, "cityName") + str(a, "countyName") + str(a, "address"));
            }
            return "";
        }, "y/order/changeAddress");
        reg(r -> {
            int[] c = new int[5];
            for (JsonObject ord : s.list("order", r.memberId)) {
                int st = StubServer.toInt(str(ord, "subOrderStatus"));
                if (st == 3 && !str(ord, "commented").equals("0")) continue;
                c[st]++;
            }
            return o("unpaidCount", c[0], "shipmentPendingCount", c[1], "afterReceivingCount", c[2], "unCommentCount", c[3],
                    "customerServiceCount", s.list("afterSale", r.memberId).size());
        }, "y/getUserOrderCount");
        // the cloud service's settings: the app reads none of them (it only asks for the permissions the service needs)
        reg(empty, "y/getSobotInfo");

        // Comments
        reg(r -> {
            List<JsonObject> mine = orders(r);
            JsonArray items = new JsonArray();
            for (JsonObject ord : mine) for (JsonElement d : orderView(ord).getAsJsonArray("data")) items.add(d);
            // a line starts at the best score, a reviewed one at its review's
            for (JsonElement d : items) {
                d.getAsJsonObject().addProperty("productScore", "5");
                for (JsonObject c : s.list("comment", r.memberId)) if (str(c, "orderDtlId").equals(str(d.getAsJsonObject(), "id"))) d.getAsJsonObject().addProperty("productScore", str(c, "score"));
            }
            return o("subOrderId", r.s("subOrderId"), "dataList", items);
        }, "y/getCanCommentOrderDtl");
        reg(r -> {
            List<JsonObject> mine = orders(r);
            if (mine.isEmpty() || !str(mine.get(0), "subOrderStatus").equals("3")) throw new Fail("4004", "订单未完成，暂不能评价");
            JsonObject m = me(r);
            JsonElement list = r.data.get("dataList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject c = o("id", s.newId(), "productId", str(orderItem(r, str(d, "orderDtlId")), "productId"), "orderDtlId", str(d, "orderDtlId"),
                            "memberId", r.memberId, "memberNick", str(m, "nick"), "nick", str(m, "nick"), "content", str(d, "content"),
                            "score", str(d, "productScore").isEmpty() ? "5" : str(d, "productScore"), "createDate", StubServer.now(),
                            "subOrderId", str(mine.get(0), "subOrderId"));
                    if (d.has("pics")) c.add("commentPics", d.get("pics"));
                    s.tables.get("comments").add(c);
                    s.list("comment", r.memberId).add(c);
                }
            }
            mine.get(0).addProperty("commented", "1");
            // a review takes part in the comment lucky draw, for the points its rule gives (luckDrawRules)
            return o("subOrderId", str(mine.get(0), "subOrderId"), "isHasActivity", true, "integral", str(s.table("luckDrawRules").get(0), "integral"));
        }, "y/addMemberComment");
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.list("comment", r.memberId)) {
                if (r.s("subOrderId").isEmpty() || r.s("subOrderId").equals(str(c, "subOrderId"))) out.add(commentView(c));
            }
            return o("mchtScore", "5", "wuliuScore", "5", "modifyCommentButton", "0", "dataList", arr(out));
        }, "y/getOrderCommentList");
        reg(r -> {
            for (JsonObject c : s.list("comment", r.memberId)) {
                if (!str(c, "orderDtlId").equals(r.s("orderDtlId"))) continue;
                JsonObject v = commentView(c);
                JsonObject d = orderItem(r, str(c, "orderDtlId"));
                for (String k : new String[]{"productName", "productPropDesc", "skuPic"}) v.addProperty(k, str(d, k));
                return v;
            }
            throw new Fail("4004", "评价不存在");
        }, "y/getAppendCommentProduct");
        // type "2": one added review per order line (dataList), kept under the first review
        reg(r -> {
            JsonElement list = r.data.get("dataList");
            if (list == null || !list.isJsonArray()) throw new Fail("4004", "请输入追加评价内容");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "content").trim().isEmpty()) throw new Fail("4004", "请输入追加评价内容");
                for (JsonObject c : s.list("comment", r.memberId)) {
                    if (!str(c, "orderDtlId").equals(str(d, "orderDtlId"))) continue;
                    if (c.has("appendDataList")) throw new Fail("4004", "已追加评价");
                    c.add("appendDataList", arr(List.of(o("appendCommentId", s.newId(), "appendContent", str(d, "content"),
                            "appendCommentDay", "当天追评", "appendCommentPics", pics(str(d, "pics"))))));
                }
            }
            return "";
        }, "y/updateOrderComment");
        // the draw of a reviewed order: its points are the member's, once per order
        reg(r -> {
            JsonObject ord = orders(r).get(0);
            if (!"1".equals(str(ord, "commented"))) throw new Fail("4004", "评价后可参与抽奖");
            if (ord.has("drawn")) throw new Fail("4004", "您已参与过抽奖");
            ord.addProperty("drawn", "1");
            earn(me(r), "评价抽奖", str(s.table("luckDrawRules").get(0), "integral"));
            return o("memberId", r.memberId, "subOrderId", str(ord, "subOrderId"), "combineOrderId", str(ord, "combineOrderId"));
        }, "y/addMemberCommentDraw");
        reg(table("luckDrawRules"), "n/getLuckDrawRule");

        // After-sale
        // the dictionary entries of a table's column (reasons, service and complaint types); reasons per service type;
        // the service types of an order line: a refund (A) while it is not sent, a return or exchange once it is
        reg(r -> {
            boolean unsent = false;
            for (JsonObject ord : s.list("order", caller(r))) {
                for (JsonElement d : ord.getAsJsonArray("data")) unsent |= str(d.getAsJsonObject(), "id").equals(r.s("orderDtlId")) && "1".equals(str(ord, "subOrderStatus"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.table("dataDic")) {
                if (!str(d, "tableName").equals(r.s("tableName")) || !str(d, "colName").equals(r.s("colName"))) continue;
                if (!r.s("type").isEmpty() && d.has("type") && !str(d, "type").equals(r.s("type"))) continue;
                if (str(d, "colName").equals("SERVICE_TYPE") && "A".equals(str(d, "statusValue")) != unsent) continue;
                out.add(d);
            }
            return arr(out);
        }, "n/getDataDic");
        reg(table("expressNames"), "n/getExpressNames");
        H addService = r -> {
            JsonObject d = orderItem(r, r.s("orderDtlId"));
            String id = r.s("serviceOrderId").isEmpty() ? s.newId() : r.s("serviceOrderId");
            s.list("afterSale", r.memberId).removeIf(x -> str(x, "serviceOrderId").equals(id));
            JsonObject so = r.data.deepCopy();
            so.addProperty("serviceOrderId", id);
            so.addProperty("id", id);
            so.addProperty("status", "0");
            so.addProperty("statusDesc", "待商家处理");
            so.addProperty("createDate", StubServer.now());
            so.addProperty("productName", str(d, "productName"));
            so.addProperty("skuPic", str(d, "productPic"));
            so.addProperty("productPropDesc", str(d, "productPropDesc"));
            for (JsonObject ord : s.list("order", r.memberId)) {
                if (str(ord, "subOrderId").equals(str(d, "subOrderId"))) so.addProperty("subOrderCode", str(ord, "subOrderCode"));
            }
            s.list("afterSale", r.memberId).add(0, so);
            JsonArray out = new JsonArray();
            out.add(o("serviceOrderId", id, "id", id));
            return out;
        };
        reg(addService, "y/addCustomerService", "y/updateCustomerService");
        reg(r -> {
            List<JsonObject> all = s.list("afterSale", r.memberId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject so : page(all, r)) {
                // a list row (CustomServer): its pic is the product's, proStatus the type letter and step
                JsonObject v = so.deepCopy();
                v.addProperty("customerServiceOrderId", str(so, "serviceOrderId"));
                v.addProperty("proStatus", "9".equals(str(so, "status")) ? "" : str(so, "serviceType") + "1");
                v.addProperty("payAmount", str(so, "amount"));
                v.addProperty("orderCode", str(so, "subOrderCode"));
                v.addProperty("pic", str(so, "skuPic"));
                rows.add(v);
            }
            return arr(List.of(o("dataMapList", arr(rows), "totalPage", totalPage(all.size(), r))));
        }, "y/getCustomerServiceList");
        reg(r -> {
            JsonObject so = service(r);
            JsonObject v = so.deepCopy();
            v.add("logList", arr(s.list("serviceLog:" + str(so, "serviceOrderId"), r.memberId)));
            for (JsonObject ord : s.list("order", r.memberId)) {
                if (str(ord, "subOrderId").equals(str(so, "subOrderId"))) v.addProperty("mchId", str(ord, "mchtId"));
            }
            // the member may complain about an after-sale once for its order line
            boolean complained = false;
            for (JsonObject c : s.list("complaint", r.memberId)) complained |= str(c, "orderDtlId").equals(str(so, "orderDtlId"));
            v.addProperty("isComplaints", complained ? 0 : 1);
            // the member may ask the platform to step in once; then its detail can be seen
            JsonObject iv = null;
            for (JsonObject i : s.list("intervention", r.memberId)) if (str(i, "serviceOrderId").equals(str(so, "serviceOrderId"))) iv = i;
            v.addProperty("platformInterventionButton", iv == null && !"9".equals(str(so, "status")));
            v.addProperty("interventionDetailButton", iv != null);
            if (iv != null) v.addProperty("interventionOrderId", str(iv, "interventionOrderId"));
            // the step (A refund, B return, C exchange): 1 waits for the shop, 2 agreed (goods to send back), 4 sent back
            String type = str(so, "serviceType");
            boolean sent = !str(so, "memberExpressNo").isEmpty();
            boolean agreed = "1".equals(str(so, "status"));
            v.addProperty("serviceTypeVal", type);
            v.addProperty("reasonVal", str(so, "reason"));
            // the type and the reason in words, from the dictionary (the codes stay in the ...Val fields)
            for (JsonObject d : s.table("dataDic")) {
                if (!str(d, "tableName").equals("BU_CUSTOMER_SERVICE_ORDER")) continue;
                if (str(d, "colName").equals("SERVICE_TYPE") && str(d, "statusValue").equals(type)) v.addProperty("serviceType", str(d, "statusDesc"));
                if (str(d, "colName").equals("REASON") && str(d, "type").equals(type) && str(d, "statusValue").equals(str(so, "reason"))) v.addProperty("reason", str(d, "statusDesc"));
            }
            v.addProperty("proStatus", "9".equals(str(so, "status")) ? "" : type + (!agreed ? "1" : sent ? "4" : "2"));
            v.addProperty("logisticsApplicationButton", agreed && !sent && !type.equals("A"));
            v.addProperty("modifyLogisticsButton", agreed && sent);
            return v;
        }, "y/getCustomerServiceInfo", "y/getRefundInfo", "y/getRefundDetailLog");
        reg(r -> {
            JsonObject d = orderItem(r, r.s("orderDtlId"));
            double amount = Double.parseDouble(str(d, "salePrice").isEmpty() ? "0" : str(d, "salePrice")) * Math.max(1, r.i("quantity", 1));
            return String.format("%.2f", amount);
        }, "y/getCustomerServiceAmount");
        reg(r -> {
            JsonObject so = service(r);
            so.addProperty("status", "9");
            so.addProperty("statusDesc", "已撤销");
            if ("delete".equals(r.s("status")) || "1".equals(r.s("status"))) s.list("afterSale", r.memberId).remove(so);
            return "";
        }, "y/deleteCustomerService");
        reg(r -> {
            JsonObject so = service(r);
            if (!"1".equals(str(so, "status"))) throw new Fail("4004", "商家尚未同意");
            if (r.s("memberExpressCompany").isEmpty() || r.s("memberExpressNo").isEmpty()) throw new Fail("4004", "请填写物流信息");
            so.addProperty("memberExpressCompany", r.s("memberExpressCompany"));
            so.addProperty("memberExpressNo", r.s("memberExpressNo"));
            so.addProperty("statusDesc", "买家已寄回");
            return "";
        }, "y/addReturnInformation");
        reg(r -> {
            s.list("serviceLog:" + r.s("serviceOrderId", "interventionOrderId"), r.memberId)
                    .add(o("id", s.newId(), "content", r.s("message", "content", "remarks"), "pics", r.s("pics", "pic"), "createDate", StubServer.now()));
            return "";
        }, "y/addProcessMsg");
        reg(r -> {
            JsonObject so = service(r);
            String id = s.newId();
            s.list("intervention", r.memberId).add(o("interventionOrderId", id, "serviceOrderId", str(so, "serviceOrderId"),
                    "reason", r.s("reason"), "message", r.s("message"), "pics", r.s("pics"), "tel", r.s("tel"), "contacts", r.s("contacts"),
                    "status", "0", "statusDesc", "平台处理中", "createDate", StubServer.now()));
            return "";
        }, "y/addInterventionOrder");
        reg(r -> {
            for (JsonObject i : s.list("intervention", r.memberId)) {
                if (str(i, "interventionOrderId").equals(r.s("interventionOrderId"))) {
                    if (r.path.endsWith("ByCancel")) {
                        i.addProperty("status", "9");
                        i.addProperty("statusDesc", "已撤销");
                    } else {
                        i.addProperty("reason", r.s("reason"));
                        i.addProperty("message", r.s("message"));
                    }
                }
            }
            return "";
        }, "y/updateInterventionOrder", "y/updateInterventionOrderByCancel");
        // one intervention: what was filed, its reason's name and the steps the member may take
        reg(r -> interventionView(r), "y/getInterventionOrderList");
        // its messages: the filing one first, then those added (addProcessMsg)
        reg(r -> {
            JsonObject v = interventionView(r);
            List<JsonObject> msgs = new ArrayList<>();
            msgs.add(o("message", str(v, "message"), "picList", v.get("picList"), "createDate", str(v, "createDate")));
            for (JsonObject m : s.list("serviceLog:" + str(v, "interventionOrderId"), r.memberId)) {
                msgs.add(o("message", str(m, "content"), "picList", pics(str(m, "pics")), "createDate", str(m, "createDate")));
            }
            v.add("msgMapList", arr(page(msgs, r)));
            v.addProperty("messageButton", "0".equals(str(v, "status")));
            return v;
        }, "y/getInterventionDetailMessageList");
        // complaints
        reg(r -> {
            orderItem(r, r.s("orderDtlId"));
            String id = s.newId();
            JsonObject c = r.data.deepCopy();
            c.addProperty("appealOrderId", id);
            c.addProperty("status", "0");
            c.addProperty("createDate", StubServer.now());
            s.list("complaint", r.memberId).add(c);
            // the complaint's own message opens its thread
            s.list("complaintLog:" + id, r.memberId).add(o("content", r.s("remarks"), "pic", r.s("pic"),
                    "memberName", r.s("memberName"), "memberNick", r.s("memberName"), "createDate", StubServer.now()));
            return "";
        }, "y/addComplaint", "y/applicationForComplaint");
        reg(r -> {
            JsonObject c = complaint(r);
            s.list("complaintLog:" + str(c, "appealOrderId"), r.memberId).add(o("content", r.s("content"), "pic", r.s("pic"),
                    "memberName", r.s("memberName"), "memberNick", r.s("memberName"), "createDate", StubServer.now()));
            return "";
        }, "y/addComplaintLogMessage");
        reg(r -> {
            s.list("complaint", r.memberId).remove(complaint(r));
            return "";
        }, "y/deleteComplaint");
        reg(r -> {
            JsonObject c = complaint(r);
            JsonObject d = null;
            try {
                d = orderItem(r, str(c, "orderDtlId"));
            } catch (Fail ignored) {
            }
            return o("status", str(c, "status"), "isExist", "1", "productMap", d == null ? new JsonObject() : d,
                    "memberInfoList", arr(s.list("complaintLog:" + str(c, "appealOrderId"), r.memberId)),
                    "isOfficialMessage", "0", "isCloseComplaint", "0");
        }, "y/getComplaintList");
    }

    static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消"};

    JsonObject orderView(JsonObject ord) {
        JsonObject v = ord.deepCopy();
        int st = StubServer.toInt(str(ord, "subOrderStatus"));
        v.addProperty("subOrderStatusName", STATUS[st]);
        v.addProperty("delButton", st >= 3);
        v.addProperty("evaluateButton", st == 3 && str(ord, "commented").equals("0"));
        v.addProperty("seeEvaluateButton", st == 3 && !str(ord, "commented").equals("0"));
        v.addProperty("receiptMark", st == 2);
        v.addProperty("seeLogisticsButton", st == 2 || st == 3);
        v.addProperty("remindDeliveryButton", st == 1);
        v.addProperty("seeChangeAddressButton", st <= 1);
        v.addProperty("shopViewButton", true);
        if (st == 0) v.add("orderCancelReasonList", StubServer.GSON.toJsonTree(List.of("不想要了", "地址填写错误", "重复下单")));
        // the app counts the pay time down from these, in milliseconds; an order is payable 30 minutes
        long created = StubServer.millis(str(ord, "createDate"));
        v.addProperty("currentTime", String.valueOf(System.currentTimeMillis()));
        v.addProperty("unpaidBeginTime", String.valueOf(created));
        v.addProperty("unpaidEndTime", String.valueOf(created + 30 * 60 * 1000L));
        for (JsonElement d : v.getAsJsonArray("data")) {
            d.getAsJsonObject().addProperty("orderDtlId", str(d.getAsJsonObject(), "id"));
            // a reviewed line may be reviewed once more
            boolean append = false;
            for (JsonObject c : s.table("comments"))
                append |= str(c, "orderDtlId").equals(str(d.getAsJsonObject(), "id")) && !c.has("appendDataList");
            d.getAsJsonObject().addProperty("appendCommentButton", append);
            // a paid line not yet sent may be refunded, a sent one returned or exchanged, while no after-sale of it is open
            JsonObject so = null;
            for (Map.Entry<String, List<JsonObject>> e : s.perMember.entrySet()) {
                if (e.getKey().startsWith("afterSale:")) for (JsonObject x : e.getValue()) if (str(x, "orderDtlId").equals(str(d.getAsJsonObject(), "id")) && !"9".equals(str(x, "status"))) so = x;
            }
            d.getAsJsonObject().addProperty("isExist", so == null ? "0" : "1");
            d.getAsJsonObject().addProperty("refundMark", so == null && st == 1);
            d.getAsJsonObject().addProperty("afterSalesApply", so == null && (st == 2 || st == 3));
            d.getAsJsonObject().addProperty("serviceOrderId", str(so, "serviceOrderId"));
            d.getAsJsonObject().addProperty("depositStatus", "0");
            d.getAsJsonObject().addProperty("productPayAmount", String.format("%.2f", Double.parseDouble(str(d.getAsJsonObject(), "salePrice")) * StubServer.toInt(str(d.getAsJsonObject(), "quantity"))));
        }
        return v;
    }

    List<JsonObject> orders(Req r) {
        String combine = r.s("combineOrderId");
        String sub = r.s("subOrderId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ord : s.list("order", r.memberId)) {
            if ((!sub.isEmpty() && sub.equals(str(ord, "subOrderId"))) || (sub.isEmpty() && combine.equals(str(ord, "combineOrderId")))) out.add(ord);
        }
        if (out.isEmpty()) throw new Fail("4004", "订单不存在");
        return out;
    }

    Object setStatus(Req r, String from, String to) {
        List<JsonObject> mine = orders(r);
        for (JsonObject ord : mine) if (!str(ord, "subOrderStatus").equals(from)) throw new Fail("4004", "订单状态已变化");
        for (JsonObject ord : mine) {
            ord.addProperty("subOrderStatus", to);
            ord.addProperty("subOrderStatusName", STATUS[Integer.parseInt(to)]);
        }
        return "";
    }

    JsonObject orderItem(Req r, String orderDtlId) {
        for (JsonObject ord : s.list("order", r.memberId)) {
            for (JsonElement d : ord.getAsJsonArray("data")) {
                JsonObject dd = d.getAsJsonObject();
                if (str(dd, "id").equals(orderDtlId) || (orderDtlId.isEmpty() && str(ord, "subOrderId").equals(r.s("subOrderId")))) return dd;
            }
        }
        throw new Fail("4004", "订单商品不存在");
    }

    JsonObject interventionView(Req r) {
        for (JsonObject i : s.list("intervention", r.memberId)) {
            if (!str(i, "interventionOrderId").equals(r.s("interventionOrderId"))) continue;
            JsonObject v = i.deepCopy();
            for (JsonObject d : s.table("dataDic")) {
                if (str(d, "tableName").equals("BU_INTERVENTION_ORDER") && str(d, "statusValue").equals(str(i, "reason"))) v.addProperty("reasonStr", str(d, "statusDesc"));
            }
            v.add("picList", pics(str(i, "pics")));
            boolean open = "0".equals(str(i, "status"));
            v.addProperty("processStatus", "1");
            v.addProperty("cancelIntervention", open ? "" : str(i, "statusDesc"));
            v.addProperty("interventionDetailButton", true);
            v.addProperty("updateInterventionButton", open);
            v.addProperty("cancelInterventionButton", open);
            return v;
        }
        throw new Fail("4004", "介入单不存在");
    }

    JsonArray privilegePics() {
        JsonArray a = new JsonArray();
        for (JsonObject right : s.table("svipRights")) a.add(o("linkId", str(right, "id"), "pic", str(right, "pic")));
        return a;
    }

    static JsonArray pics(String joined) {
        JsonArray a = new JsonArray();
        for (String p : joined.split(",")) if (!p.isEmpty()) a.add(p);
        return a;
    }

    JsonObject service(Req r) {
        for (JsonObject so : s.list("afterSale", r.memberId)) if (str(so, "serviceOrderId").equals(r.s("serviceOrderId"))) return so;
        throw new Fail("4004", "售后单不存在");
    }

    JsonObject complaint(Req r) {
        for (JsonObject c : s.list("complaint", r.memberId)) if (str(c, "appealOrderId").equals(r.s("appealOrderId"))) return c;
        throw new Fail("4004", "投诉单不存在");
    }

    List<JsonObject> cartItems(Req r) {
        String ids = r.s("shopCardIds", "shoppingCartIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.list("cart", r.memberId)) if (ids.matches(".*\\b" + str(c, "shoppingCartId") + "\\b.*")) out.add(c);
        return out;
    }

    /** The member's unused platform coupons (mchtId "0"), as the cart reads them; canUser: within its dates and the lines reach its minimum. */
    JsonArray platformCoupons(Req r, List<JsonObject> lines) {
        double total = 0;
        for (JsonObject c : lines) total += Double.parseDouble(str(c, "salePrice")) * StubServer.toInt(str(c, "quantity"));
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject c : s.list("coupon", r.memberId)) {
            if (!"0".equals(str(c, "mchtId")) || !"0".equals(str(c, "status"))) continue;
            long begin = StubServer.millis(str(c, "expiryBeginDate") + " 00:00:00");
            long end = StubServer.millis(str(c, "expiryEndDate") + " 23:59:59");
            // couponType "1" platform coupon; couponPreferentialType "1" takes money off (the app's rule)
            out.add(o("id", str(c, "memberCouponId"), "couponTypeName", str(c, "couponName"), "money", str(c, "money"),
                    "minimum", str(c, "minimum"), "couponType", "1", "couponPreferentialType", "1", "canSuperpose", "0",
                    "preferentialInfo", "满" + str(c, "minimum") + "减" + str(c, "money"), "expiryBeginDate", String.valueOf(begin),
                    "expiryEndDate", String.valueOf(end), "currentDate", String.valueOf(now),
                    "canUser", begin <= now && now < end && total >= Double.parseDouble(str(c, "minimum"))));
        }
        return out;
    }

    /** The money the platform coupon(s) named in the request take off these lines; a coupon they can't use takes nothing. */
    double couponOff(Req r, List<JsonObject> lines) {
        String ids = r.s("mermberPlatformCouponId");
        double off = 0;
        for (JsonElement e : platformCoupons(r, lines)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("canUser").getAsBoolean() && java.util.Arrays.asList(ids.split(",")).contains(str(c, "id"))) off += Double.parseDouble(str(c, "money"));
        }
        return off;
    }

    JsonObject address(Req r) {
        List<JsonObject> all = s.list("address", r.memberId);
        for (JsonObject a : all) if (str(a, "id").equals(r.s("addressId"))) return a;
        for (JsonObject a : all) if ("Y".equals(str(a, "isPrimary"))) return a;
        return all.isEmpty() ? null : all.get(0);
    }

    // Login, register/password/phone, cancel account
    private void account() {
        reg(r -> {
            s.issueSms(r.s("mobile"));
            return "";
        }, "n/getMobileLoginCode", "n/getMobileVerificationCode4Register", "n/getMobileVerificationCode4ResetPassword", "n/getVerificationCode");
        reg(r -> {
            String code = s.lastSmsCode(r.s("mobile"));
            if (code == null || !code.equals(r.s("mobileVerificationCode", "code", "verificationCode"))) throw new Fail("4004", "验证码错误");
            return "";
        }, "n/verificationSMSCode");
        reg(r -> {
            String mobile = r.s("mobile", "phone", "loginName");
            s.checkSms(mobile, r.s("mobileVerificationCode", "code", "verificationCode", "mobileCode"));
            JsonObject m = byMobile(mobile);
            if (m == null) m = newMember(mobile, "");
            return login(m);
        }, "n/mobileLogin");
        reg(r -> {
            JsonObject m = byMobile(r.s("mobile", "phone", "loginName", "account"));
            String pwd = r.s("password", "pwd");
            if (m == null || pwd.isEmpty() || !pwd.equals(str(m, "password"))) throw new Fail("4004", "账号或密码错误");
            return login(m);
        }, "n/login");
        reg(r -> {
            String mobile = r.s("mobile");
            if (byMobile(mobile) != null) throw new Fail("4004", "该手机号已注册");
            s.checkSms(mobile, r.s("mobileVerificationCode", "code"));
            return login(newMember(mobile, r.s("password")));
        }, "n/memberRegister");
        reg(r -> {
            String union = r.s("weixinUnionId", "unionId", "unionid", "openId", "thirdPartyId", "code");
            if (union.isEmpty()) throw new Fail("4004", "授权失败");
            JsonObject m = null;
            for (JsonObject x : s.members.values()) if (union.equals(str(x, "weixinUnionId"))) m = x;
            if (m == null) {
                m = newMember("", "");
                m.addProperty("weixinUnionId", union);
                m.addProperty("isHasBindingWx", true);
            }
            // the bind-phone screen logs in again with the phone and its SMS code: the phone is bound to the member
            String mobile = r.s("mobile");
            if (!mobile.isEmpty()) {
                s.checkSms(mobile, r.s("verifyCode", "mobileVerificationCode"));
                JsonObject other = byMobile(mobile);
                if (other != null && other != m) throw new Fail("4004", "该手机号已被绑定");
                m.addProperty("mobile", mobile);
            }
            return login(m);
        }, "n/thirdPartyLogin");
        reg(r -> {
            me(r).addProperty("weixinUnionId", r.s("weixinUnionId"));
            me(r).addProperty("isHasBindingWx", true);
            return new JsonObject();
        }, "y/bindingWeChat");
        reg(r -> {
            s.tokens.values().removeIf(v -> v.equals(r.memberId));
            return "";
        }, "y/loginOut");
        reg(r -> {
            String mobile = r.s("mobile");
            JsonObject m = byMobile(mobile);
            if (m == null) throw new Fail("4004", "该手机号未注册");
            String code = r.s("mobileVerificationCode", "code");
            if (!code.isEmpty()) s.checkSms(mobile, code);
            m.addProperty("password", r.s("password"));
            return "";
        }, "n/resetPassword");
        reg(r -> {
            JsonObject m = me(r);
            if (!str(m, "password").isEmpty() && !str(m, "password").equals(r.s("oldPwd"))) throw new Fail("4004", "原密码错误");
            m.addProperty("password", r.s("newPwd"));
            return "";
        }, "y/updatePassword", "y/setPassword");
        reg(r -> {
            String mobile = r.s("mobile");
            s.checkSms(mobile, r.s("mobileVerificationCode"));
            JsonObject other = byMobile(mobile);
            if (other != null && other != me(r)) throw new Fail("4004", "该手机号已被绑定");
            me(r).addProperty("mobile", mobile);
            return "";
        }, "y/updateBindMobile");
        reg(r -> o("isCanCancel", "1", "content", "{host}/img/cancel_condition.png", "confirmCancel", "注销后账号数据将无法恢复",
                "conditionList", arr(List.of(o("name", "账号无未完成订单", "status", unfinished(r.memberId) ? "0" : "1"))),
                "dataList", arr(List.of(o("contentId", "1", "content", "不想用了"), o("contentId", "2", "content", "其他原因")))),
                "y/getMemberCancellationCondition");
        reg(r -> {
            if (unfinished(r.memberId)) return o("success", false, "msg", "存在未完成的订单，暂不能注销");
            JsonObject m = me(r);
            m.addProperty("cancelled", "1");
            m.addProperty("cancelReason", r.s("reason", "content", "cancelReason"));
            m.addProperty("mobile", "");
            s.tokens.values().removeIf(v -> v.equals(r.memberId));
            return o("success", true, "msg", "账号已注销");
        }, "y/updateMemberCancellation");
        // the seed's members: new members of their phones, with what the back office set for them (an open member plan)
        for (JsonObject seeded : s.table("members")) {
            JsonObject m = newMember(str(seeded, "mobile"), "");
            for (Map.Entry<String, JsonElement> e : seeded.entrySet()) m.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    boolean unfinished(String memberId) {
        for (JsonObject ord : s.list("order", memberId)) {
            String st = str(ord, "subOrderStatus");
            if (st.equals("1") || st.equals("2")) return true;
        }
        return false;
    }

    JsonObject byMobile(String mobile) {
        if (mobile.isEmpty()) return null;
        for (JsonObject m : s.members.values()) if (mobile.equals(str(m, "mobile"))) return m;
        return null;
    }

    JsonObject newMember(String mobile, String password) {
        String id = s.newId();
        JsonObject m = o("memberId", id, "mobile", mobile, "password", password, "nick", mobile.isEmpty() ? "用户" + id
                        : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "pic", "{host}/img/avatar" + id + ".png",
                "type", "1", "userLevel", "1", "levelName", "普通会员", "sexType", "0", "birthday", "", "isSvip", "0", "isTrailSvip", "0",
                "liveAble", false, "liveBroadcastOpened", false, "balance", "0.00", "memberintegral", "0", "isAcceptPush", "1",
                "invitationCode", "I" + id, "province", "", "city", "", "realStatus", "0", "novaPlanOpen", "0");
        s.members.put(id, m);
        return m;
    }

    JsonObject login(JsonObject m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, str(m, "memberId"));
        boolean bound = !str(m, "mobile").isEmpty();
        return o("token", token, "memberId", str(m, "memberId"), "nick", str(m, "nick"), "type", str(m, "type"), "userLevel", str(m, "userLevel"),
                "isBingMobile", bound ? "1" : "0", "mobile", str(m, "mobile"), "mustBeBoundMobile", bound ? "0" : "1", "toBindMobile", bound ? "0" : "1",
                "success", true);
    }

    // Addresses, coupons, favourites/remind/footprints, messages, chat, SVIP, mine, feedback, member plan
    private void member() {
        reg(r -> {
            if (r.memberId == null) return o("isSvip", "0"); // a visitor: no member's info
            JsonObject m = me(r).deepCopy();
            m.remove("password");
            m.addProperty("isHasPwd", !str(me(r), "password").isEmpty());
            m.addProperty("isSvip", "0");
            m.addProperty("memberFootprintCount", String.valueOf(s.list("footprint", r.memberId).size()));
            m.addProperty("memberRemindCount", String.valueOf(s.list("remind", r.memberId).size()));
            m.addProperty("MemberCounponNum", String.valueOf(s.list("coupon", r.memberId).size()));
            m.addProperty("helpCenterUrl", "{host}/h5/help.html");
            m.addProperty("shareAppUrl", "{host}/h5/share.html");
            m.addProperty("customerServiceMobile", "4000000000");
            return m;
        }, "y/getUserInfo");
        s.visitorRoutes.add("api/y/getUserInfo");
        reg(r -> {
            JsonObject m = me(r);
            for (String k : new String[]{"nick", "sexType", "birthday", "isAcceptPush", "signature"}) if (!r.s(k).isEmpty()) m.addProperty(k, r.s(k));
            return "";
        }, "y/updateUserInfo");
        reg(r -> {
            String url = upload(r);
            me(r).addProperty("pic", url);
            return o("pic", url, "url", url);
        }, "y/uploadUserPic");
        reg(r -> upload(r), "y/uploadPic");
        reg(r -> {
            me(r).addProperty("province", r.s("province", "provinceId"));
            me(r).addProperty("city", r.s("city", "cityId"));
            return "";
        }, "y/saveMemberAreaInfo");
        reg(r -> o("status", remindOf(r.memberId, r.s("type"), r.s("remindId")) != null ? "1" : "0",
                "isCollect", remindOf(r.memberId, r.s("type"), r.s("remindId")) != null ? "1" : "0"), "y/hasCollectionMcht");

        // addresses
        H saveAddress = r -> {
            List<JsonObject> all = s.list("address", r.memberId);
            JsonObject a = null;
            for (JsonObject x : all) if (str(x, "id").equals(r.s("id"))) a = x;
            if (a == null) {
                if (r.path.endsWith("updateMemberAddress")) throw new Fail("4004", "地址不存在");
                a = o("id", s.newId());
                all.add(a);
            }
            for (String k : new String[]{"recipient", "phone", "address", "province", "city", "county", "isPrimary"}) a.addProperty(k, r.s(k));
            a.addProperty("provinceName", regionName(r.s("province")));
            a.addProperty("cityName", regionName(r.s("city")));
            a.addProperty("countyName", regionName(r.s("county")));
            if ("Y".equals(r.s("isPrimary")) || all.size() == 1) primary(all, a);
            else a.addProperty("isPrimary", "N");
            return "";
        };
        reg(saveAddress, "y/addMemberAddress", "y/updateMemberAddress");
        reg(r -> {
            List<JsonObject> all = s.list("address", r.memberId);
            all.removeIf(a -> str(a, "id").equals(r.s("id")));
            return "";
        }, "y/deleteMemberAddress");
        reg(r -> {
            List<JsonObject> all = s.list("address", r.memberId);
            for (JsonObject a : all) if (str(a, "id").equals(r.s("id"))) primary(all, a);
            return "";
        }, "y/updateDefaultAddress");
        reg(r -> place(r, s.list("address", r.memberId)), "y/getMemberAddressList");
        H regions = r -> {
            String parent = r.s("parentId");
            if (parent.isEmpty()) parent = "0";
            JsonArray out = new JsonArray();
            for (JsonObject g : s.table("regions")) if (parent.equals(str(g, "parentId"))) out.add(g);
            return out;
        };
        reg(regions, "n/getAreaByParentId", "y/getAreaByParentId");

        // Coupons
        reg(r -> {
            // a code typed in (type 1, 兑换) names its coupon by the coupon's exchange code
            JsonObject c = "1".equals(r.s("type")) && !r.s("code").isEmpty() ? s.find("coupons", "exchangeCode", r.s("code"))
                    : s.find("coupons", "couponId", r.s("couponId", "id"));
            if (c == null) throw new Fail("4004", "优惠券不存在");
            String id = str(c, "couponId");
            for (JsonObject x : s.list("coupon", r.memberId)) {
                if (str(x, "couponId").equals(id)) return o("isCanReceive", "0", "content", "已领取过该优惠券", "mark", "0");
            }
            JsonObject mc = c.deepCopy();
            mc.addProperty("memberCouponId", s.newId());
            mc.addProperty("id", str(mc, "memberCouponId"));
            mc.addProperty("status", "0");
            s.list("coupon", r.memberId).add(mc);
            return o("isCanReceive", "1", "content", "领取成功", "mark", "1", "couponList", arr(List.of(mc)));
        }, "y/addReceiveCoupon");
        reg(r -> {
            // status 1 unused, 2 used, 3 expired (an unused one past its end); type the tab of getMemberCouponCounts
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.list("coupon", r.memberId)) {
                if (!r.s("status").isEmpty() && !r.s("status").equals(couponStatus(c))) continue;
                if (!kindOf(c, r.s("type"))) continue;
                // the member's coupons carry their validity in milliseconds
                JsonObject v = c.deepCopy();
                v.addProperty("expiryBeginDate", String.valueOf(StubServer.millis(str(c, "expiryBeginDate") + " 00:00:00")));
                v.addProperty("expiryEndDate", String.valueOf(StubServer.millis(str(c, "expiryEndDate") + " 23:59:59")));
                // a money-off coupon (couponPreferentialType "1"), named and described as in the order's coupon list
                v.addProperty("couponPreferentialType", "1");
                v.addProperty("couponTypeName", str(c, "couponName"));
                v.addProperty("preferentialInfo", "满" + str(c, "minimum") + "减" + str(c, "money"));
                out.add(v);
            }
            return place(r, out);
        }, "y/getMemberCouponList");
        // the unused coupons' tabs: all, the platform's (couponType 1) and the shops' (2)
        reg(r -> {
            List<JsonObject> tabs = new ArrayList<>();
            String[][] kinds = {{"0", "全部"}, {"1", "平台券"}, {"2", "店铺券"}};
            for (String[] k : kinds) {
                int n = 0;
                for (JsonObject c : s.list("coupon", r.memberId)) if ("1".equals(couponStatus(c)) && kindOf(c, k[0])) n++;
                tabs.add(o("type", k[0], "couponCount", n, "name", k[1]));
            }
            return o("dataList", arr(tabs));
        }, "y/getMemberCouponCounts");
        // SVIP stays unpaid: pages read but nothing is granted.
        reg(empty, "y/getSvipSaveAmountOrderList");
        // the benefits of the plan, each with its page (SvipRightActivity)
        reg(r -> o("dataList", arr(s.table("svipRights"))), "n/getInformation");
        // the plan on offer; buying it goes through the pay stand-in, so the member stays isSvip "0"
        reg(r -> o("isSvip", "0", "memberNick", str(me(r), "nick"), "svipSettings", arr(s.table("svipSettings")), "svipPrivilegePics", privilegePics()),
                "y/getPurchaseSvipPage", "y/getSvipBuyPage");
        reg(r -> {
            throw new Fail("4004", "开通SVIP后可领取");
        }, "y/giveMemberCouponBySvip", "y/svipRecMonthIntegral");

        // remind-me / favourites (remindType 1 activity start, 2 product on sale, 3 shop, 4 video: the app's EnumRemindType codes), footprints
        reg(r -> {
            String type = r.s("remindType", "type");
            String id = r.s("remindId");
            if (remindOf(r.memberId, type, id) == null) s.list("remind", r.memberId).add(remindRecord(type, id));
            return "";
        }, "y/addRemindSale");
        reg(r -> {
            String type = r.s("remindType", "type");
            String ids = r.s("remindId");
            s.list("remind", r.memberId).removeIf(x -> (type.isEmpty() || str(x, "remindType").equals(type))
                    && ids.matches(".*\\b" + java.util.regex.Pattern.quote(str(x, "remindId")) + "\\b.*"));
            return "";
        }, "y/deleteRemindSale");
        reg(r -> {
            String type = r.s("remindType", "type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.list("remind", r.memberId)) if (type.isEmpty() || type.equals(str(x, "remindType"))) out.add(x);
            return place(r, out);
        }, "y/getRemindSaleRecordList");
        reg(r -> {
            String vid = r.s("videoId", "id");
            JsonObject x = remindOf(r.memberId, "4", vid);
            if (x == null) s.list("remind", r.memberId).add(remindRecord("4", vid));
            else s.list("remind", r.memberId).remove(x);
            return "";
        }, "y/video/collect");
        reg(r -> {
            String type = r.s("type");
            String id = r.s("remindId", "mchtId", "friendMemberId");
            JsonObject x = remindOf(r.memberId, "shield" + type, id);
            if (x == null) s.list("remind", r.memberId).add(remindRecord("shield" + type, id));
            else s.list("remind", r.memberId).remove(x);
            return o("status", x == null ? "1" : "0", "shieldingDynamics", x == null ? "1" : "0");
        }, "y/updateMchtShieldingDynamics", "y/updateShieldingDynamics");
        // footprints of a type: 1 products, 2 shops, 3 activity areas (the shop's or area's id comes as productId)
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.list("footprint", r.memberId)) if (r.s("type").isEmpty() || r.s("type").equals(str(f, "type"))) out.add(f);
            return place(r, out);
        }, "y/getMemberFootprintList");
        reg(r -> {
            String pid = r.s("productId", "id");
            String type = r.s("type").isEmpty() ? "1" : r.s("type");
            if (type.equals("1")) {
                JsonObject p = s.find("products", "productId", pid);
                if (p != null) footprint(r.memberId, p);
                return "";
            }
            String key = type.equals("2") ? "mchtId" : "activityId";
            JsonObject x = s.find(type.equals("2") ? "shops" : "activities", key, pid);
            if (x == null) return "";
            List<JsonObject> fp = s.list("footprint", r.memberId);
            fp.removeIf(f -> str(f, "type").equals(type) && str(f, key).equals(pid));
            JsonObject f = x.deepCopy();
            f.addProperty("id", s.newId());
            f.addProperty("type", type);
            f.addProperty("createDate", StubServer.now());
            fp.add(0, f);
            return "";
        }, "y/addMemberFootprint");
        s.visitorRoutes.add("api/y/addMemberFootprint");
        reg(r -> {
            s.list("footprint", r.memberId).removeIf(f -> r.s("type").isEmpty() || r.s("type").equals(str(f, "type")));
            return "";
        }, "y/deleteMemberFootprint");

        // Messages
        reg(r -> {
            // the last message of each type: 1 system, 2 transaction, 3 activity news
            JsonObject[] last = new JsonObject[4];
            for (JsonObject m : s.table("messages")) if (str(m, "type").matches("[123]")) last[Integer.parseInt(str(m, "type"))] = m;
            int unread = 0;
            String chat = "", chatDate = "";
            for (JsonObject c : s.list("chat", r.memberId)) {
                if ("0".equals(str(c, "isReaded"))) unread++;
                chat = str(c, "content");
                chatDate = str(c, "createDate");
            }
            JsonObject activity = last[3] == null ? null : last[3].deepCopy();
            if (activity != null) activity.addProperty("activitySelectionTime", StubServer.millis(str(activity, "createDate")));
            return o("system", o("systemContent", str(last[1], "content"), "systemDate", str(last[1], "createDate")),
                    "transaction", o("transactionContent", str(last[2], "content"), "transactionDate", str(last[2], "createDate")),
                    "chat", o("chatContent", chat, "chatDate", chatDate, "noReadCount", unread), "activitySelection", activity);
        }, "y/getAppMemberMessage");
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s.table("messages")) if (r.s("type").isEmpty() || r.s("type").equals(str(m, "type"))) out.add(m);
            // activity news (type 3) are read from page.list, the other types from sysAppMessage
            if ("3".equals(r.s("type"))) return o("totalPage", totalPage(out.size(), r), "page", o("list", arr(page(out, r))));
            return place(r, out);
        }, "y/getAppMemberMessageByType");
        reg(r -> {
            JsonArray a = s.tables.get("messages");
            for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) if (str(it.next().getAsJsonObject(), "type").equals(r.s("type"))) it.remove();
            return "";
        }, "y/deleteAppMessageByType");

        // Customer-service chat, through ApiUrls
        reg(r -> {
            String mcht = r.s("mchtId");
            JsonObject shop = s.find("shops", "mchtId", mcht);
            return o("chatId", r.memberId + "_" + mcht, "mchtId", mcht, "mchtName", shop == null ? "平台客服" : str(shop, "shopName"),
                    "shopName", shop == null ? "平台客服" : str(shop, "shopName"), "shopLogo", shop == null ? "{host}/img/service.png" : str(shop, "shopLogo"),
                    "memberId", r.memberId);
        }, "y/chat/getChatInfo");
        reg(r -> {
            String mcht = r.s("mchtId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.list("chat", r.memberId)) if (mcht.isEmpty() || mcht.equals(str(c, "mchtId"))) out.add(c);
            // lastId "0" asks for the newest page, another id for the messages before it; newest first (the app reverses the page)
            String lastId = r.s("lastId");
            if (!lastId.isEmpty() && !"0".equals(lastId)) out.removeIf(c -> Long.parseLong("0" + str(c, "id")) >= Long.parseLong("0" + lastId.replaceAll("\\D", "")));
            int n = r.size();
            List<JsonObject> pg = new ArrayList<>(out.subList(Math.max(0, out.size() - n), out.size()));
            java.util.Collections.reverse(pg);
            return arr(pg);
        }, "y/chat/getChatDtlList");
        reg(r -> {
            for (JsonObject c : s.list("chat", r.memberId)) if (r.s("mchtId").isEmpty() || r.s("mchtId").equals(str(c, "mchtId"))) c.addProperty("isReaded", "1");
            return "";
        }, "y/chat/readMsg");
        reg(r -> {
            Map<String, JsonObject> last = new java.util.LinkedHashMap<>();
            Map<String, Integer> unread = new java.util.HashMap<>();
            for (JsonObject c : s.list("chat", r.memberId)) {
                last.put(str(c, "mchtId"), c);
                if ("0".equals(str(c, "isReaded"))) unread.merge(str(c, "mchtId"), 1, Integer::sum);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonObject> e : last.entrySet()) {
                JsonObject v = e.getValue().deepCopy();
                JsonObject shop = s.find("shops", "mchtId", e.getKey());
                v.addProperty("name", shop == null ? "平台客服" : str(shop, "shopName"));
                v.addProperty("headerPic", shop == null ? "{host}/img/service.png" : str(shop, "shopLogo"));
                v.addProperty("noReadCount", String.valueOf(unread.getOrDefault(e.getKey(), 0)));
                out.add(v);
            }
            return out;
        }, "y/getChatList");

        // Feedback
        reg(r -> {
            if (r.s("content").isEmpty()) throw new Fail("4004", "请填写反馈内容");
            JsonObject f = r.data.deepCopy();
            f.addProperty("createDate", StubServer.now());
            s.list("feedback", r.memberId).add(f);
            return "";
        }, "y/addMemberFeedback");

        // Points: those the member earned (earn); member plan: the balance is what the platform credited.
        // A withdrawal (rules: seed withdrawRule) takes it off the balance and is kept in the withdrawals (detail type 2).
        reg(r -> {
            JsonObject out = place(r, s.list("integral", r.memberId)).getAsJsonObject();
            out.addProperty("totalIntegral", str(me(r), "memberintegral"));
            return out;
        }, "y/getIntegralDtlList");
        // the points pages the app opens in its web view: the sign-in page knows the member by the id and token the app
        // hands every page (getMemberId); a sign-in earns the seed's signIn points once a day. The rules list the ways to earn.
        String signInPoints = str(s.seed.getAsJsonObject("signIn"), "integral");
        s.pages.put("h5/signIn.html", (method, q) -> {
            String mid = q.getOrDefault("memberId", "");
            JsonObject m = mid.equals(s.tokens.get(q.getOrDefault("token", ""))) ? s.members.get(mid) : null;
            if (m == null) return html("签到", "<p>登录后签到</p><script>function getMemberId(m, t) { if (location.search.indexOf('token=') < 0) "
                    + "location.replace('?memberId=' + encodeURIComponent(m) + '&token=' + encodeURIComponent(t)); }</script>");
            String today = StubServer.now().substring(0, 10);
            boolean signed = s.list("signIn", mid).stream().anyMatch(x -> str(x, "date").equals(today));
            if (!signed && method.equals("POST")) {
                s.list("signIn", mid).add(o("date", today));
                earn(m, "每日签到", signInPoints);
                signed = true;
            }
            return html("签到", "<p>" + esc(str(m, "nick")) + "，你有" + str(m, "memberintegral") + "积分</p>"
                    + (signed ? "<p>今日已签到</p>" : "<form method=\"post\"><button>签到领" + signInPoints + "积分</button></form>"));
        });
        s.pages.put("appService/n/platform/getIntegralRule", (method, q) -> {
            StringBuilder rules = new StringBuilder("<li>每日签到：" + signInPoints + "积分</li>");
            for (JsonObject rule : s.table("luckDrawRules")) rules.append("<li>").append(esc(str(rule, "content"))).append("：").append(str(rule, "integral")).append("积分</li>");
            return html("积分规则", "<ul>" + rules + "</ul>");
        });
        reg(r -> o("nick", str(me(r), "nick"), "memberPic", str(me(r), "pic"), "profitInviteBalance", str(me(r), "balance"),
                "minWithdrawAmount", str(s.seed.getAsJsonObject("withdrawRule"), "minWithdrawAmount"),
                "serviceCharge", str(s.seed.getAsJsonObject("withdrawRule"), "serviceCharge")), "y/getMemberAccountInfo");
        reg(r -> place(r, s.list("2".equals(r.s("type")) ? "withdraw" : "balance", r.memberId)), "y/getMemberBalanceDtl");
        reg(r -> place(r, s.list("balance", r.memberId)), "y/getSubMemberHistoryOrderList");
        reg(r -> {
            JsonObject m = me(r);
            JsonObject rule = s.seed.getAsJsonObject("withdrawRule");
            double amount = r.s("amount").matches("\\d+(\\.\\d{1,2})?") ? Double.parseDouble(r.s("amount")) : 0;
            if (amount <= 0) throw new Fail("4004", "请输入正确的提现金额");
            if (r.s("alipayName").trim().isEmpty() || r.s("alipayAccount").trim().isEmpty()) throw new Fail("4004", "请填写姓名和支付宝账号");
            if (amount < Double.parseDouble(str(rule, "minWithdrawAmount"))) throw new Fail("4004", str(rule, "minWithdrawAmount") + "元起提");
            if (amount > Double.parseDouble(str(m, "balance"))) throw new Fail("4004", "可提现余额不足");
            m.addProperty("balance", String.format("%.2f", Double.parseDouble(str(m, "balance")) - amount));
            s.list("withdraw", r.memberId).add(0, o("title", "审核中", "status", "0", "amount", String.format("%.2f", amount),
                    "bankCard", r.s("alipayAccount"), "createDateStr", StubServer.now(), "remarks", "含手续费¥" + str(rule, "serviceCharge") + "元"));
            return "";
        }, "y/applyCashWithdraw");
        reg(table("bankBranches"), "n/getBankBranch");
        reg(r -> {
            String url = s.getBaseUrl() + "/h5/invite.html?code=" + str(me(r), "invitationCode");
            String qr = java.util.Base64.getEncoder().encodeToString(s.qr(url));
            return o("invitationCode", str(me(r), "invitationCode"), "qrCodeUrl", url, "logoArrayByte", qr, "imageArrayByte", qr,
                    "invitationRuelH5", "<p>邀请好友注册，双方各得奖励</p>", "shareTitle", "邀请你一起逛", "shareContent", "注册即得新人礼");
        }, "y/getInvitationFriendPage");
        reg(r -> o("novaPlanOpen", "0", "balance", str(me(r), "balance"), "nick", str(me(r), "nick"), "pic", str(me(r), "pic")),
                "y/getMemberRenewalTaskProgress", "y/getMemberRenewalProgressLog");
        reg(r -> {
            JsonArray tasks = new JsonArray();
            tasks.add(o("taskType", "1", "title", "规则说明", "linkUrl", "{host}/h5/novaRule.html"));
            tasks.add(o("taskType", "2", "title", "任务进度"));
            tasks.add(o("taskType", "4", "title", "邀请好友"));
            tasks.add(o("taskType", "5", "title", "输入邀请码"));
            return o("openType", "0", "profitInviteBalance", str(me(r), "balance"), "novaPlanUrl", "{host}/h5/novaPlan.html",
                    "mVerfiyFlag", str(me(r), "mobile").isEmpty() ? "0" : "1", "novaPlanTaskList", tasks);
        }, "y/getNovaPlanIndex");
        reg(r -> {
            String code = r.s("invitationCode");
            JsonObject owner = null;
            for (JsonObject m : s.members.values()) if (code.equals(str(m, "invitationCode"))) owner = m;
            if (owner == null || owner == me(r)) throw new Fail("4004", "邀请码无效");
            me(r).addProperty("bindInvitationCode", code);
            return o("status", "1");
        }, "y/updateMemberInvitationCode");
        reg(r -> {
            String id = r.s("sourceNicheId");
            s.list("support", r.memberId).add(o("sourceNicheId", id));
            return "";
        }, "y/updateSourceNicheSupportQuantity");
    }

    /** A plain page of the stand-in (no script framework): the title as its heading, then the body. */
    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Points earned by a member: added to the balance and kept as a record of the points list (tallyMode 1 = earned). */
    void earn(JsonObject m, String name, String integral) {
        m.addProperty("memberintegral", String.valueOf(StubServer.toInt(str(m, "memberintegral")) + StubServer.toInt(integral)));
        s.list("integral", str(m, "memberId")).add(0, o("id", s.newId(), "name", name, "tallyMode", "1", "integral", integral, "createDate", StubServer.now()));
    }

    /** A member's coupon's status as the app counts it: 1 unused, 2 used, 3 expired. */
    static String couponStatus(JsonObject c) {
        if ("1".equals(str(c, "status"))) return "2";
        return StubServer.millis(str(c, "expiryEndDate") + " 23:59:59") < System.currentTimeMillis() ? "3" : "1";
    }

    /** Whether the coupon is of the kind: 1 the platform's (mchtId 0), 2 a shop's, anything else all. */
    static boolean kindOf(JsonObject c, String kind) {
        return !kind.equals("1") && !kind.equals("2") || kind.equals("1") == "0".equals(str(c, "mchtId"));
    }

    JsonObject remindRecord(String type, String id) {
        JsonObject x = null;
        if ("2".equals(type)) x = s.find("products", "productId", id);
        else if ("3".equals(type)) x = s.find("shops", "mchtId", id);
        else if ("1".equals(type)) x = s.find("activities", "activityAreaId", id);
        else if ("4".equals(type)) x = s.find("videos", "videoId", id);
        JsonObject r = x == null ? new JsonObject() : x.deepCopy();
        r.remove("skus");
        r.addProperty("remindType", type);
        r.addProperty("remindId", id);
        r.addProperty("createDate", StubServer.now());
        return r;
    }

    void primary(List<JsonObject> all, JsonObject a) {
        for (JsonObject x : all) x.addProperty("isPrimary", x == a ? "Y" : "N");
    }

    String regionName(String id) {
        JsonObject g = s.find("regions", "id", id);
        return g == null ? "" : str(g, "areaName");
    }

    String upload(Req r) {
        String pic = r.s("fileUrl");
        if (!pic.isEmpty()) return pic;
        String b64 = r.s("pic");
        String name = "up" + s.newId() + ".png";
        try {
            s.uploads.put(name, java.util.Base64.getMimeDecoder().decode(b64.replaceFirst("^data:[^,]*,", "")));
        } catch (IllegalArgumentException e) {
            s.uploads.put(name, s.png(name));
        }
        return "{host}/img/" + name;
    }

    // Short video, community posts and friends, share info
    private void social() {
        reg(table("videoColumns"), "n/video/Column/list");
        reg(r -> {
            String type = r.s("productType1Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : s.table("videos")) if (type.isEmpty() || type.equals(str(v, "productType1Id"))) out.add(videoView(v, r));
            return place(r, out);
        }, "n/video/list");
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : s.table("videos")) if (!str(v, "videoId").equals(r.s("videoId"))) out.add(videoView(v, r));
            return place(r, out);
        }, "n/video/typeRelative/list");
        reg(r -> videoView(video(r), r), "n/video/detail");
        reg(r -> {
            video(r);
            return true;
        }, "n/video/checkStatus");
        reg(r -> {
            JsonObject v = video(r);
            v.addProperty("playTimes", StubServer.toInt(str(v, "playTimes")) + 1);
            return "";
        }, "n/video/logPlay");
        reg(r -> {
            JsonObject v = videoView(video(r), r);
            String id = str(v, "videoId");
            // the poster's code: the QR code of the video's page
            s.uploads.computeIfAbsent("videoqr" + id + ".png", k -> s.qr(s.getBaseUrl() + "/h5/video" + id + ".html"));
            v.addProperty("videoTitle", str(v, "title"));
            v.addProperty("webpageUrl", "{host}/h5/video" + id + ".html");
            v.addProperty("smallProceduresCode", "{host}/img/videoqr" + id + ".png");
            return v;
        }, "n/video/shareInfo");
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.list("videoComment", video(r).get("videoId").getAsString())) out.add(commentView(c, r));
            return place(r, out);
        }, "n/video/comment/list");
        reg(r -> {
            JsonObject v = video(r);
            JsonObject c = o("id", s.newId(), "commentId", "", "videoId", str(v, "videoId"), "content", r.s("content"), "memberId", r.memberId,
                    "memberNick", str(me(r), "nick"), "memberAvatar", str(me(r), "pic"), "createDate", StubServer.now(), "likeCount", "0");
            s.list("videoComment", str(v, "videoId")).add(0, c);
            v.addProperty("commentCount", String.valueOf(s.list("videoComment", str(v, "videoId")).size()));
            return commentView(c, r);
        }, "y/video/comment");
        // a comment's like (type 1 like, 2 no more): answers the comment's count
        reg(r -> {
            String key = r.s("commentId", "id");
            for (JsonObject v : s.table("videos")) for (JsonObject c : s.list("videoComment", str(v, "videoId"))) {
                if (!str(c, "id").equals(key)) continue;
                boolean had = s.list("likeComment", r.memberId).stream().anyMatch(x -> str(x, "id").equals(key));
                if (had != "1".equals(r.s("type"))) {
                    toggle("likeComment", r.memberId, key);
                    c.addProperty("likeCount", String.valueOf(StubServer.toInt(str(c, "likeCount")) + (had ? -1 : 1)));
                }
                return o("likeCount", str(c, "likeCount"), "likeCountDisplayName", str(c, "likeCount"));
            }
            throw new Fail("4004", "评论不存在");
        }, "y/video/comment/like");
        reg(r -> {
            JsonObject v = video(r);
            boolean on = toggle("likeVideo", r.memberId, str(v, "videoId"));
            v.addProperty("likeCount", String.valueOf(StubServer.toInt(str(v, "likeCount")) + (on ? 1 : -1)));
            return o("like", on, "likeCount", str(v, "likeCount"), "likeCountDisplayName", str(v, "likeCount"), "status", on ? "1" : "0");
        }, "y/video/like");
        reg(r -> {
            toggle("attentionMcht", r.memberId, r.s("mchtId"));
            return "";
        }, "y/video/attentionMcht");
        reg(r -> {
            s.list("tipOff", r.memberId).add(r.data.deepCopy());
            return "";
        }, "y/video/tipOff", "y/liveScene/impeach");

        // posts (dynamics) and friends
        H posts = r -> {
            String mcht = r.s("mchtId");
            String friend = r.s("friendMemberId");
            String release = r.s("releaseMemberId");
            // 发现's 关注 (n/getReleaseDynamicsList, type 2, no releaseMemberId): the posts of the members the caller follows,
            // and the caller's own (publishing a post lands on 关注, reloaded)
            boolean ofFollows = "api/n/getReleaseDynamicsList".equals(r.path) && release.isEmpty() && "2".equals(r.s("type"));
            String follower = caller(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.table("posts")) {
                if (!mcht.isEmpty() && !mcht.equals(str(p, "mchtId"))) continue;
                if (ofFollows && (follower == null || !follower.equals(str(p, "memberId"))
                        && s.list("follow", follower).stream().noneMatch(x -> str(x, "id").equals(str(p, "memberId"))))) continue;
                if (!friend.isEmpty() && !friend.equals(str(p, "memberId"))) continue;
                // a member's personal page (releaseMemberId): type 1 the posts they liked, 2 those they collected (none kept here), else their own
                if (!release.isEmpty() && !("1".equals(r.s("type")) ? s.list("like", release).stream().anyMatch(x -> str(x, "id").equals(str(p, "id")))
                        : !"2".equals(r.s("type")) && release.equals(str(p, "memberId")))) continue;
                JsonObject v = p.deepCopy();
                v.addProperty("isLike", r.memberId != null && s.list("like", r.memberId).stream().anyMatch(x -> str(x, "id").equals(str(p, "id"))) ? "1" : "0");
                v.addProperty("likeStatus", str(v, "isLike"));
                v.addProperty("type", "0".equals(str(p, "memberId")) ? "1" : "2");
                v.addProperty("friendMemberId", str(p, "memberId"));
                v.addProperty("publishDate", str(p, "createDate"));
                v.addProperty("xcxShareType", "0");
                v.addProperty("releaseId", str(p, "id"));
                v.addProperty("releaseMemberId", str(p, "memberId"));
                v.addProperty("releasePic", str(p, "pic").split(",")[0]);
                v.addProperty("shareCount", str(p, "forwardCount"));
                out.add(v);
            }
            JsonElement page = place(r, out);
            if (page.isJsonObject()) page.getAsJsonObject().addProperty("releaseCount", String.valueOf(out.size()));
            return page;
        };
        reg(posts, "n/getCircleList", "n/getReleaseDynamicsList",
                "y/getReleaseDynamicsList", "y/getMemberDynamicList");
        s.visitorRoutes.add("api/y/getReleaseDynamicsList");
        // one post as its detail page reads it (releaseId), with the caller's like and follow of its author
        reg(r -> {
            JsonObject p = post(r);
            String mid = caller(r);
            boolean liked = mid != null && s.list("like", mid).stream().anyMatch(x -> str(x, "id").equals(str(p, "id")));
            boolean on = mid != null && s.list("follow", mid).stream().anyMatch(x -> str(x, "id").equals(str(p, "memberId")));
            return o("content", str(p, "content"), "memberNick", str(p, "nick"), "memberPic", str(p, "memberPic"), "picList", pics(str(p, "pic")),
                    "likeCount", str(p, "likeCount"), "commentCount", str(p, "commentCount"), "shareCount", str(p, "forwardCount"),
                    "likeStatus", liked ? "1" : "0", "releaseMemberId", str(p, "memberId"), "attentionStatus", on ? "1" : "0",
                    "attentionBtn", mid != null && !mid.equals(str(p, "memberId")), "createSubtract", str(p, "createDate"));
        }, "n/getReleaseDynamics");
        // one post's detail page: the post, its author's follow state and the author's other posts
        reg(r -> {
            JsonObject v = post(r).deepCopy();
            String author = str(v, "memberId");
            r.memberId = caller(r);
            boolean on = r.memberId != null && s.list("follow", r.memberId).stream().anyMatch(x -> str(x, "id").equals(author));
            v.addProperty("friendMemberId", author);
            v.addProperty("attentionButton", author.equals(r.memberId) ? "0" : "1");
            v.addProperty("attentionStatus", on ? "1" : "0");
            v.addProperty("mchtShopDynamicId", "");
            v.addProperty("shopLogo", str(v, "pic"));
            return v;
        }, "n/getMemberDynamic", "n/getMchtShopDynamic");
        // a member's home page header (friendMemberId), seen by the caller
        reg(r -> {
            String who = r.s("friendMemberId").isEmpty() ? r.memberId : r.s("friendMemberId");
            JsonObject m = s.members.get(who);
            if (m == null) throw new Fail("4004", "用户不存在");
            boolean on = s.list("follow", r.memberId).stream().anyMatch(x -> str(x, "id").equals(who));
            return o("memberNick", str(m, "nick"), "memberPic", str(m, "pic"), "sexType", str(m, "sexType"), "isSvip", "0",
                    "attentionButton", who.equals(r.memberId) ? "0" : "1", "attentionStatus", on ? "1" : "0",
                    "attentionCount", String.valueOf(s.list("follow", who).size()), "fansCount", String.valueOf(fans(who).size()));
        }, "y/getMemberDynamicDtl");
        reg(r -> {
            String id = s.newId();
            JsonObject m = me(r);
            JsonObject p = o("id", id, "dynamicId", id, "memberDynamicId", id, "mchtShopDynamicId", id, "content", r.s("content"),
                    "pic", r.s("pic", "pics"), "memberId", r.memberId, "nick", str(m, "nick"), "memberPic", str(m, "pic"),
                    "likeCount", "0", "forwardCount", "0", "commentCount", "0", "createDate", StubServer.now());
            s.tables.get("posts").add(p);
            s.list("post", r.memberId).add(p);
            return "";
        }, "y/addReleaseDynamics");
        reg(r -> {
            JsonObject p = post(r);
            if (!r.memberId.equals(str(p, "memberId"))) throw new Fail("4004", "只能删除自己的动态");
            JsonArray a = s.tables.get("posts");
            for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) if (it.next().getAsJsonObject() == p) it.remove();
            s.list("post", r.memberId).remove(p);
            return "";
        }, "y/delReleaseDynamics");
        H like = r -> {
            JsonObject p = post(r);
            boolean on = toggle("like", r.memberId, str(p, "id"));
            p.addProperty("likeCount", String.valueOf(StubServer.toInt(str(p, "likeCount")) + (on ? 1 : -1)));
            return o("status", on ? "1" : "0", "likeCount", str(p, "likeCount"), "isLike", on ? "1" : "0",
                    "fabulousCount", str(p, "likeCount"), "tallyModel", on ? "1" : "0");
        };
        reg(like, "y/editMemberDynamicLike", "y/addMemberDynamicFabulous", "y/updateMemberDynamic");
        H forward = r -> {
            JsonObject p = post(r);
            p.addProperty("forwardCount", String.valueOf(StubServer.toInt(str(p, "forwardCount")) + 1));
            return o("forwardCount", str(p, "forwardCount"), "shareCount", str(p, "forwardCount"), "status", "1");
        };
        reg(forward, "y/addMemberDynamicForward", "y/shareReleaseDynamics");
        reg(r -> o("count", String.valueOf(s.list("post", r.memberId).size()), "shareCount", "0"), "y/shareReleaseDynamicsCount");
        reg(r -> {
            JsonObject p = post(r);
            String id = s.newId();
            JsonObject c = o("id", id, "commentId", id, "comment", r.s("comment", "content"), "commentMemberId", r.memberId, "memberNick", str(me(r), "nick"),
                    "memberPic", str(me(r), "pic"), "createSubtract", StubServer.now());
            s.list("postComment", str(p, "id")).add(c);
            p.addProperty("commentCount", String.valueOf(s.list("postComment", str(p, "id")).size()));
            return c;
        }, "y/addReleaseDynamicsComment");
        reg(r -> place(r, s.list("postComment", str(post(r), "id"))), "n/getReleaseDynamicsCommentList");
        // a member's personal page header (releaseMemberId, else the caller's own), with the caller's follow of them
        reg(r -> {
            String who = r.s("releaseMemberId").isEmpty() ? r.memberId : r.s("releaseMemberId");
            JsonObject m = s.members.get(who);
            if (m == null) throw new Fail("4004", "用户不存在");
            boolean on = s.list("follow", r.memberId).stream().anyMatch(x -> str(x, "id").equals(who));
            return o("memberId", who, "nick", str(m, "nick"), "pic", str(m, "pic"), "signature", str(m, "signature"), "sexType", str(m, "sexType"),
                    "releaseCount", String.valueOf(s.list("post", who).size()), "worksCount", String.valueOf(s.list("post", who).size()),
                    "attentionCount", String.valueOf(s.list("follow", who).size()), "fansCount", String.valueOf(fans(who).size()), "attentionStatus", on ? "1" : "0");
        }, "y/getReleaseMemberInfo", "y/getMemberRelation");
        // follows
        H follow = r -> {
            String friend = r.s("friendMemberId", "attentionMemberId", "releaseMemberId");
            if (friend.isEmpty() || !s.members.containsKey(friend) || friend.equals(r.memberId)) throw new Fail("4004", "用户不存在");
            boolean on = toggle("follow", r.memberId, friend);
            return o("status", on ? "1" : "0", "isAttention", on ? "1" : "0", "followStatus", on ? "1" : "3");
        };
        reg(follow, "y/updateMemberAttention", "y/editMemberAttention");
        reg(r -> {
            boolean on = s.list("follow", r.memberId).stream().anyMatch(x -> str(x, "id").equals(r.s("friendMemberId")));
            return o("status", on ? "1" : "0", "isFocus", on ? "1" : "0", "hasFocusOnFriends", on ? "1" : "0", "shieldingDynamics", "0");
        }, "y/hasFocusOnFriends");
        reg(r -> {
            String who = r.s("friendMemberId").isEmpty() ? r.memberId : r.s("friendMemberId");
            List<JsonObject> ids = "2".equals(r.s("type")) ? fans(who) : s.list("follow", who);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : ids) {
                JsonObject m = s.members.get(str(x, "id"));
                if (m != null) out.add(o("memberId", str(m, "memberId"), "friendMemberId", str(m, "memberId"), "frientMenberId", str(m, "memberId"),
                        "nick", str(m, "nick"), "pic", str(m, "pic"), "followStatus", s.list("follow", r.memberId).stream().anyMatch(f -> str(f, "id").equals(str(m, "memberId"))) ? "1" : "3",
                        "shieldingDynamics", remindOf(r.memberId, "shield", str(m, "memberId")) != null ? "1" : "0"));
            }
            return place(r, out);
        }, "y/getMemberAttentions");
        reg(r -> {
            String url = r.s("fileUrl");
            if (url.isEmpty()) throw new Fail("4004", "请选择文件");
            String mid = r.s("memberId");
            if (!s.tokens.containsKey(r.s("token")) && !s.tokens.containsValue(mid)) throw new Fail("1002", "您已太久未登录了，请重新登录");
            return url;
        }, "common/f/uploadFile");
    }

    List<JsonObject> fans(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : s.perMember.entrySet()) {
            if (!e.getKey().startsWith("follow:")) continue;
            for (JsonObject x : e.getValue()) if (str(x, "id").equals(memberId)) out.add(o("id", e.getKey().substring(7)));
        }
        return out;
    }

    boolean toggle(String kind, String memberId, String id) {
        List<JsonObject> l = s.list(kind, memberId);
        for (JsonObject x : l) {
            if (str(x, "id").equals(id)) {
                l.remove(x);
                return false;
            }
        }
        l.add(o("id", id, "createDate", StubServer.now()));
        return true;
    }

    JsonObject post(Req r) {
        String id = r.s("memberDynamicId", "mchtShopDynamicId", "dynamicId", "releaseDynamicsId", "releaseId", "id");
        JsonObject p = s.find("posts", "id", id);
        if (p == null) throw new Fail("4004", "动态不存在");
        return p;
    }

    JsonObject video(Req r) {
        JsonObject v = s.find("videos", "videoId", r.s("videoId", "id", "video_id"));
        if (v == null) throw new Fail("4004", "视频不存在");
        return v;
    }

    /** A video comment as the caller sees it: their like, the counts shown, and the video's comment count. */
    JsonObject commentView(JsonObject c, Req r) {
        JsonObject out = c.deepCopy();
        JsonObject v = s.find("videos", "videoId", str(c, "videoId"));
        String mid = caller(r);
        out.addProperty("liked", mid != null && s.list("likeComment", mid).stream().anyMatch(x -> str(x, "id").equals(str(c, "id"))));
        out.addProperty("likeCountDisplayName", str(c, "likeCount"));
        out.addProperty("createDateDisplayName", str(c, "createDate"));
        out.addProperty("commentCount", str(v, "commentCount"));
        out.addProperty("commentCountDisplayName", str(v, "commentCount"));
        return out;
    }

    JsonObject videoView(JsonObject v, Req r) {
        JsonObject out = v.deepCopy();
        JsonObject shop = s.find("shops", "mchtId", str(v, "mchtId"));
        JsonObject p = s.find("products", "productId", str(v, "productId"));
        out.addProperty("videoCover", str(v, "pic"));
        out.addProperty("videoFirstFrame", str(v, "pic"));
        out.addProperty("shopName", str(shop, "shopName"));
        out.addProperty("shopLogo", str(shop, "shopLogo"));
        out.addProperty("productCount", p == null ? "0" : "1");
        JsonObject pv = p == null ? null : p.deepCopy();
        if (pv != null) {
            pv.remove("skus");
            // the product card: its picture, and status 1 on sale (every product the shop keeps is)
            pv.addProperty("mainImg", str(p, "pic"));
            pv.addProperty("status", "1");
        }
        out.add("productList", pv == null ? new JsonArray() : arr(List.of(pv)));
        String mid = caller(r);
        out.addProperty("like", mid != null && s.list("likeVideo", mid).stream().anyMatch(x -> str(x, "id").equals(str(v, "videoId"))));
        out.addProperty("collect", mid != null && remindOf(mid, "4", str(v, "videoId")) != null);
        out.addProperty("attention", mid != null && s.list("attentionMcht", mid).stream().anyMatch(x -> str(x, "id").equals(str(v, "mchtId"))));
        out.addProperty("commentCountDisplayName", str(v, "commentCount"));
        out.addProperty("likeCountDisplayName", str(v, "likeCount"));
        return out;
    }

    // Live watch, live host (only a member whose live permission the platform opened is a host)
    private void live() {
        // the home list: the host's picture, the goods' pictures, the begin date and the list's own status scale
        // (1 preview, 2 not begun, 3 live, 4 replay) for the scene's 0 not begun, 1 live, 2 paused, 3 ended
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.table("liveScenes")) {
                JsonObject v = l.deepCopy();
                JsonArray pics = new JsonArray();
                for (JsonElement id : l.getAsJsonArray("productIds")) pics.add(str(product(id.getAsString()), "pic"));
                String begin = str(l, "sceneBeginDate") + " ";
                if (!l.has("beginDateDesc")) v.addProperty("beginDateDesc", begin.substring(0, begin.indexOf(' ')));
                if (!l.has("beginTimeDesc")) v.addProperty("beginTimeDesc", begin.substring(begin.indexOf(' ') + 1).trim());
                v.addProperty("pic", str(l, "anchorPic"));
                v.add("productPicList", pics);
                v.addProperty("liveStatus", new String[]{upcoming(l) ? "1" : "2", "3", "2", "4"}[StubServer.toInt(str(l, "liveStatus"))]);
                out.add(v);
            }
            return place(r, out);
        }, "n/liveScene/list");
        // previews: the scenes not yet begun, and one preview's detail
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.table("liveScenes")) if ("0".equals(str(l, "liveStatus"))) out.add(preview(l, r));
            return place(r, out);
        }, "n/liveBroadcast/getNoticePageInfo");
        reg(r -> preview(scene(r), r), "n/liveBroadcast/getNoticeInfoDetail");
        reg(r -> {
            JsonObject l = scene(r).deepCopy();
            l.addProperty("productCount", l.getAsJsonArray("productIds").size());
            // the host's follow reminder asks a viewer after reminderSeconds while it is on
            if (!"1".equals(str(l, "followStatus"))) l.remove("reminderSeconds");
            String mid = caller(r);
            l.addProperty("attention", mid != null && s.list("follow", mid).stream().anyMatch(x -> str(x, "id").equals(str(l, "liveBroadcastId"))));
            l.addProperty("wordCodeDesc", "【" + str(l, "liveSceneName") + "】" + str(l, "nick") + "的直播间，打开商城观看：{host}/h5/live" + str(l, "liveSceneId") + ".html");
            return l;
        }, "n/liveScene/pageInfo");
        reg(r -> {
            JsonObject l = scene(r);
            JsonArray out = new JsonArray();
            for (JsonElement id : l.getAsJsonArray("productIds")) {
                JsonObject p = product(id.getAsString());
                JsonObject v = p.deepCopy();
                v.remove("skus");
                v.addProperty("skuPic", str(p, "pic"));
                v.addProperty("productItemId", str(sku(p, ""), "productItemId"));
                v.add("standardMapList", standard(p));
                v.addProperty("explaining", "0");
                out.add(v);
            }
            return out;
        }, "n/liveScene/productList");
        reg(table("impeachActions"), "n/liveBroadcast/findImpeachAction");
        // following a room's host from the room (anchorId the scene's liveBroadcastId; type 1 follow, 2 no more)
        reg(r -> {
            String host = r.s("anchorId");
            if (s.table("liveScenes").stream().noneMatch(l -> host.equals(str(l, "liveBroadcastId")))) throw new Fail("4004", "主播不存在");
            s.list("follow", r.memberId).removeIf(x -> str(x, "id").equals(host));
            if ("1".equals(r.s("type"))) s.list("follow", r.memberId).add(o("id", host, "createDate", StubServer.now()));
            return "";
        }, "y/liveBroadcast/attention");
        // a preview's reminder (remindSign 2 follow the host and be reminded, 3 be reminded, 4 no more): answers the new tagType
        reg(r -> {
            JsonObject l = scene(r);
            String id = str(l, "liveSceneId");
            String host = str(l, "memberId");
            s.list("liveRemind", r.memberId).removeIf(x -> str(x, "id").equals(id));
            if (!"4".equals(r.s("remindSign"))) s.list("liveRemind", r.memberId).add(o("id", id, "createDate", StubServer.now()));
            if ("2".equals(r.s("remindSign")) && s.members.containsKey(host) && !host.equals(r.memberId)
                    && s.list("follow", r.memberId).stream().noneMatch(x -> str(x, "id").equals(host))) toggle("follow", r.memberId, host);
            return str(preview(l, r), "tagType");
        }, "y/liveBroadcast/setAttentionReminder");
        // the live permissions on offer (seed livePermissions) and the rights each brings
        reg(r -> o("dataList", arr(s.table("livePermissions"))), "y/getPermissionsTypeList");
        reg(r -> {
            JsonObject type = s.find("livePermissions", "permissionsTypeId", r.s("permissionsTypeId"));
            return o("dataList", type == null ? new JsonArray() : type.get("descriptions"));
        }, "y/getPermissionsDescriptionList");
        reg(r -> {
            JsonObject m = me(r);
            m.addProperty("realName", r.s("realName", "name"));
            m.addProperty("idCard", r.s("idCard"));
            m.addProperty("frontPic", r.s("frontPic"));
            m.addProperty("backPic", r.s("backPic"));
            m.addProperty("realStatus", "1");
            return o("success", true, "msg", "已提交");
        }, "y/addRealNameAuthentication");
        H noHost = r -> {
            throw new Fail("4004", "您暂未开通直播权限");
        };
        // a member whose live permission the platform opened (liveAble) may publish scenes
        reg(r -> {
            JsonObject m = me(r);
            if (!m.has("liveAble") || !m.get("liveAble").getAsBoolean()) return noHost.handle(r);
            String id = s.newId();
            JsonArray products = r.data.has("productIdList") && r.data.get("productIdList").isJsonArray()
                    ? r.data.getAsJsonArray("productIdList") : new JsonArray();
            JsonObject l = o("id", id, "liveSceneId", id, "title", r.s("name"), "name", r.s("name"), "liveSceneName", r.s("name"),
                    "introduction", r.s("introduction"), "sceneCover", r.s("sceneCover"), "pic", r.s("sceneCover"), "backPicture", r.s("sceneCover"),
                    "liveSceneCover", r.s("sceneCover"), "mchtCode", r.s("mchtCode"), "sceneBeginDate", r.s("sceneBeginDate").matches("\\d+")
                            ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(r.s("sceneBeginDate")))) : r.s("sceneBeginDate"),
                    "liveStatus", "0", "status", "0", "anchorId", r.memberId, "anchorNick", str(m, "nick"), "nick", str(m, "nick"),
                    "anchorPic", str(m, "pic"), "liveBroadcastId", r.memberId, "memberId", r.memberId, "onlineCount", "0", "playCount", "0",
                    "likeCount", "0", "notice", "", "speakAble", true, "productIds", products,
                    "streamingAddress", "{host}/media/live" + id + ".m3u8", "videoPath", "{host}/media/live" + id + ".mp4");
            s.tables.computeIfAbsent("liveScenes", k -> new JsonArray()).add(l);
            s.list("addScene", r.memberId).add(r.data.deepCopy());
            return o("liveSceneId", id, "liveBroadcastId", r.memberId);
        }, "y/liveBroadcast/addScene");
        // the host's own scene: the push page, its push address, going live and closing
        reg(r -> {
            JsonObject l = hostScene(r);
            JsonArray cards = new JsonArray();
            for (JsonElement id : l.getAsJsonArray("productIds")) {
                JsonObject p = product(id.getAsString());
                cards.add(o("id", str(p, "productId"), "pic", str(p, "pic"), "amount", str(p, "salePrice")));
            }
            return o("roomOnlineCount", str(l, "onlineCount"), "liveStatus", str(l, "liveStatus"), "mchtCode", str(l, "mchtCode"),
                    "productCount", l.getAsJsonArray("productIds").size(), "cardProductList", cards);
        }, "y/liveBroadcast/getInitLivePageInfo");
        reg(r -> {
            JsonObject l = hostScene(r);
            return o("baseStreamingAddress", "{host}/live/push/", "pusherCode", "scene" + str(l, "liveSceneId") + "-" + r.memberId,
                    "streamingAddress", "{host}/live/push/scene" + str(l, "liveSceneId") + "-" + r.memberId);
        }, "y/liveScene/getPusherCode");
        reg(r -> {
            JsonObject l = hostScene(r);
            l.addProperty("streamingWay", r.s("streamingWay"));
            l.addProperty("liveStatus", "1");
            l.addProperty("status", "1");
            return "";
        }, "y/liveBroadcast/saveStreamMode");
        reg(r -> {
            JsonObject l = hostScene(r);
            int orders = 0;
            for (String mid : s.members.keySet()) {
                for (JsonObject x : s.list("order", mid)) if (str(l, "liveSceneId").equals(str(x, "liveSceneId"))) orders++;
            }
            return o("liveMemberCount", str(l, "playCount"), "orderCount", String.valueOf(orders));
        }, "y/liveBroadcast/getLiveScenePageInfo");
        reg(r -> {
            JsonObject l = hostScene(r);
            l.addProperty("liveStatus", r.s("liveStatus").isEmpty() ? "3" : r.s("liveStatus"));
            l.addProperty("status", str(l, "liveStatus"));
            return "";
        }, "y/liveBroadcast/closeLive");
        reg(r -> {
            s.removeRecord("liveScenes", hostScene(r));
            return "";
        }, "y/liveBroadcast/giveUpLive");
        reg(noHost, "y/liveBroadcast/clearForder", "y/liveBroadcast/modifySeqNo", "y/liveBroadcast/quitLiveBroadCashBatch",
                "y/liveBroadcast/setUpAnchorInfo", "y/updateProdutStock");
        // the host's follow reminder of a scene: on (followStatus 1) a viewer not following is asked after reminderSeconds
        reg(r -> {
            JsonObject l = hostScene(r);
            if ("1".equals(r.s("followStatus")) && !r.s("reminderSeconds").matches("\\d+")) throw new Fail("4004", "请输入正确的秒数");
            l.addProperty("followStatus", "1".equals(r.s("followStatus")) ? "1" : "0");
            l.addProperty("reminderSeconds", r.s("reminderSeconds"));
            return "";
        }, "y/liveBroadcast/setReminderSeconds");
        reg(r -> {
            JsonObject l = hostScene(r);
            return o("followStatus", str(l, "followStatus"), "liveBroadcastId", str(l, "liveBroadcastId"), "reminderSeconds", str(l, "reminderSeconds"));
        }, "y/liveBroadcast/getReminderSecondsPageInfo");
        reg(r -> place(r, new ArrayList<>()), "y/liveBroadcast/getLiveAnchorOrCardingList",
                "y/liveBroadcast/getLiveSceneProductList", "y/liveBroadcast/getLiveSceneAudienceList");
        // live management: the caller's own scenes; one not yet ended can be taken up again from the back stage
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.table("liveScenes")) {
                if (!r.memberId.equals(str(l, "memberId"))) continue;
                String st = str(l, "liveStatus");
                out.add(o("liveSceneId", str(l, "liveSceneId"), "liveSceneName", str(l, "liveSceneName"), "liveSceneBeginDate", str(l, "sceneBeginDate"),
                        "liveStatus", upcoming(l) ? "01" : st, "liveBackstage", "0".equals(st) || "1".equals(st) || "2".equals(st) ? "1" : "0"));
            }
            return o("liveSceneList", arr(page(out, r)));
        }, "y/liveBroadcast/getLiveSceneList");
        // the host's earnings from the order lines bought in the scene: type 1 summary, 2 pending (open orders),
        // 3 settleable (completed), 4 expired (cancelled); nothing is paid here, so no line earns a commission yet
        reg(r -> {
            JsonObject l = hostScene(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : sceneLines(l)) {
                if (r.s("type").equals(str(d, "type"))) out.add(o("orderDtlId", str(d, "id"), "productName", str(d, "productName"),
                        "nick", str(d, "nick"), "createDateDesc", str(d, "createDate"), "commissionAmount", str(d, "commissionAmount")));
            }
            double[] sum = new double[5];
            for (JsonObject d : sceneLines(l)) sum[StubServer.toInt(str(d, "type"))] += Double.parseDouble(str(d, "commissionAmount"));
            return o("commissionList", arr(page(out, r)), "totalCommissionAmount", String.format("%.2f", sum[2] + sum[3]),
                    "unSettleAmount", String.format("%.2f", sum[2]), "settledAmount", String.format("%.2f", sum[3]),
                    "hadWriteOffAmount", "0.00", "unWriteOffAmount", "0.00");
        }, "y/liveScene/commissionList");
        reg(r -> {
            JsonObject l = hostScene(r);
            for (JsonObject d : sceneLines(l)) {
                if (!str(d, "id").equals(r.s("orderDtlId"))) continue;
                double price = Double.parseDouble(str(d, "salePrice"));
                int q = StubServer.toInt(str(d, "quantity"));
                return o("memberId", str(d, "memberId"), "nick", str(d, "nick"), "pic", str(d, "pic"), "productName", str(d, "productName"),
                        "quantity", q, "salePrice", str(d, "salePrice"), "payAmount", String.format("%.2f", price * q),
                        "orderPayAmount", str(d, "orderPayAmount"), "commissionAmount", str(d, "commissionAmount"),
                        "payDateStr", "", "settleDateStr", "", "subOrderCode", str(d, "subOrderCode"));
            }
            throw new Fail("4004", "订单不存在");
        }, "y/liveScene/commissionInfo");
        reg(r -> {
            List<JsonObject> out = new ArrayList<>();
            int seq = 0;
            for (JsonElement id : hostScene(r).getAsJsonArray("productIds")) {
                JsonObject p = product(id.getAsString());
                out.add(o("liveSceneProductId", str(p, "productId"), "productName", str(p, "productName"), "productPic", str(p, "pic"),
                        "productStatus", "1", "salePrice", str(p, "salePrice"), "tagPrice", str(p, "tagPrice"), "seqNo", String.valueOf(++seq)));
            }
            return place(r, out);
        }, "y/liveBroadcast/getLiveSceneProductInfoList");
        reg(empty, "y/liveBroadcast/getLiveDataWarehouse", "y/liveScene/info");
        reg(r -> "0", "y/liveBroadcast/isShowSmallCard");
        // goods of the host's scene: the shop's products, marked when the scene holds them; type "1" takes one out
        reg(r -> {
            // before its scene exists (the publish screen) the host picks from the products alone
            JsonObject l = r.s("liveSceneId").isEmpty() ? null : hostScene(r);
            String word = r.s("searchContent");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.table("products")) {
                if (!word.isEmpty() && !str(p, "productName").contains(word)) continue;
                if (!r.s("mchtId").isEmpty() && !r.s("mchtId").equals(str(p, "mchtId"))) continue;
                out.add(o("productId", str(p, "productId"), "productName", str(p, "productName"), "salePrice", str(p, "salePrice"),
                        "tagPrice", str(p, "tagPrice"), "productPic", str(p, "pic"), "estimateCommission", "0.00",
                        "added", l != null && l.getAsJsonArray("productIds").contains(new com.google.gson.JsonPrimitive(str(p, "productId")))));
            }
            return place(r, out);
        }, "y/liveBroadcast/findProductForLiveScene");
        reg(r -> {
            JsonObject l = hostScene(r);
            com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(str(product(r.s("productId")), "productId"));
            JsonArray ids = l.getAsJsonArray("productIds");
            if ("1".equals(r.s("type"))) ids.remove(id);
            else if (!ids.contains(id)) ids.add(id);
            return o("type", r.s("type"));
        }, "y/liveBroadcast/editLiveSceneProduct");
        // banned words: the whole room (allForbiddenTag) as the room's answer to muteStatus
        reg(r -> {
            JsonObject l = hostScene(r);
            if (!r.s("allForbiddenTag").isEmpty()) l.addProperty("mute", "1".equals(r.s("allForbiddenTag")));
            return true;
        }, "y/liveBroadcast/setIsForbiddenWords");
        reg(r -> {
            JsonObject l = scene(r);
            boolean mute = l.has("mute") && l.get("mute").getAsBoolean();
            return o("mute", mute, "isMute", mute ? "1" : "0", "status", mute ? "1" : "0");
        }, "y/liveScene/muteStatus");
        // a notice pushed to the host's fans: kept in the host's records
        reg(r -> {
            JsonObject l = hostScene(r);
            s.list("fanPush", r.memberId).add(o("liveSceneId", str(l, "liveSceneId"), "content", r.s("content"), "createDate", StubServer.now()));
            return "";
        }, "y/liveScene/notice");
    }

    /** A scene not yet begun whose begin date lies ahead (a preview); one whose date has come, or that has none, has just not begun. */
    boolean upcoming(JsonObject l) {
        try {
            return "0".equals(str(l, "liveStatus")) && new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(str(l, "sceneBeginDate")).getTime() > System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** A scene as a preview shows it: begin date, host, products, and tagType 1 live, else the caller's 2 (follow and be reminded), 3 (be reminded), 4 (reminded). */
    JsonObject preview(JsonObject l, Req r) {
        String mid = caller(r);
        String host = str(l, "memberId");
        String tag = "1".equals(str(l, "liveStatus")) ? "1" : mid == null ? "2"
                : s.list("liveRemind", mid).stream().anyMatch(x -> str(x, "id").equals(str(l, "liveSceneId"))) ? "4"
                : s.list("follow", mid).stream().anyMatch(x -> str(x, "id").equals(host)) ? "3" : "2";
        JsonArray products = new JsonArray();
        for (JsonElement id : l.getAsJsonArray("productIds")) {
            JsonObject p = product(id.getAsString());
            products.add(o("productId", str(p, "productId"), "productName", str(p, "productName"), "salePrice", str(p, "salePrice"),
                    "tagPrice", str(p, "tagPrice"), "productPic", str(p, "pic")));
        }
        return o("id", str(l, "liveSceneId"), "liveSceneName", str(l, "liveSceneName"), "liveSceneCover", str(l, "liveSceneCover"),
                "introduction", str(l, "introduction"), "liveSceneBeginDate", str(l, "sceneBeginDate"), "liveMemberId", host, "nick", str(l, "nick"),
                "pic", str(l, "anchorPic"), "liveStatus", str(l, "liveStatus"), "tagType", tag,
                "tagName", new String[]{"", "正在直播", "关注并提醒", "提醒", "取消提醒"}[Integer.parseInt(tag)], "productList", products);
    }

    /** The scene the caller hosts; only a member whose live permission the platform opened (liveAble) has one. */
    JsonObject hostScene(Req r) {
        JsonObject m = me(r);
        if (!m.has("liveAble") || !m.get("liveAble").getAsBoolean()) throw new Fail("4004", "您暂未开通直播权限");
        JsonObject l = scene(r);
        if (!r.memberId.equals(str(l, "memberId"))) throw new Fail("4004", "直播不存在");
        return l;
    }

    /** Every member's order lines bought in the scene, with the buyer, the order and the line's earnings class (type 2-4). */
    List<JsonObject> sceneLines(JsonObject l) {
        List<JsonObject> out = new ArrayList<>();
        for (String mid : s.members.keySet()) {
            JsonObject m = s.members.get(mid);
            for (JsonObject ord : s.list("order", mid)) {
                String st = str(ord, "subOrderStatus");
                for (JsonElement e : ord.getAsJsonArray("data")) {
                    JsonObject d = e.getAsJsonObject();
                    if (!str(l, "liveSceneId").equals(str(d, "liveSceneId"))) continue;
                    out.add(o("id", str(d, "id"), "productName", str(d, "productName"), "salePrice", str(d, "salePrice"), "quantity", str(d, "quantity"),
                            "memberId", mid, "nick", str(m, "nick"), "pic", str(m, "pic"), "createDate", str(ord, "createDate"),
                            "orderPayAmount", str(ord, "payAmount"), "subOrderCode", str(ord, "subOrderCode"),
                            "type", "3".equals(st) ? "3" : "4".equals(st) ? "4" : "2", "commissionAmount", "0.00"));
                }
            }
        }
        return out;
    }

    JsonObject scene(Req r) {
        JsonObject l = s.find("liveScenes", "liveSceneId", r.s("liveSceneId", "id"));
        if (l == null) throw new Fail("4004", "直播不存在");
        return l;
    }
}
