/*
 * The mall's home side on the stand-in mall server: the service categories' types and goods (the
 * quick categories' "serviceTypes" and "childrens"), the provider search (name, categories, types,
 * deposit, type; sorted by the tab: as listed, orders served, praise, distance from the caller),
 * a provider's page with the caller's collection, collecting one, the ticket packages of a
 * category ("termsCategories", "termsServices"), the group-buy banners near the caller
 * ("groupBuyBanners", group.shop.example) and the web pages the app links to ("pages";
 * admin.shop.example's is plain HTTP on port 8104, Minikey's privacy page HTTPS on port 8443, its
 * 功能介绍 www.vendor.example plain HTTP on port 80).
 */
package standin;

import static standin.MallServer.envelope;
import static standin.MallServer.success;
import static standin.StandIn.find;
import static standin.StandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MallHome {

    static final int PAGES_PORT = 8104;
    static final int POLICY_PORT = 8443;
    static final int VENDOR_PORT = 80;

    private MallHome() {
    }

    static void register(final MallServer server) {
        final JsonObject state = server.state;
        final JsonArray categories = state.getAsJsonArray("categories");
        final JsonArray providers = state.getAsJsonArray("providers");

        server.openRoute("GET api.service.example/app/public/category/getCategoryServiceType", (call, user) -> {
            JsonArray projects = new JsonArray();
            for (JsonObject category : StandIn.objects(categories)) {
                if (!category.has("serviceTypes")) continue;
                JsonObject project = StandIn.pick(category, "categoryId", "categoryName", "serviceTypes");
                JsonArray goods = new JsonArray();
                for (JsonObject kind : StandIn.objects(category.getAsJsonArray("childrens"))) {
                    goods.add(StandIn.pick(kind, "categoryId", "categoryName", "goodsImage"));
                }
                project.add("childrens", goods);
                projects.add(project);
            }
            return success(projects);
        });
        server.openRoute("GET api.service.example/app/public/category/getAllServiceType", (call, user) -> {
            JsonArray types = new JsonArray();
            for (JsonObject category : StandIn.objects(categories)) {
                if (!category.has("serviceTypes")) continue;
                for (JsonObject type : StandIn.objects(category.getAsJsonArray("serviceTypes"))) {
                    JsonObject row = type.deepCopy();
                    row.add("categoryId", category.get("categoryId"));
                    row.add("categoryName", category.get("categoryName"));
                    types.add(row);
                }
            }
            return success(types);
        });

        // searchType 1 综合 (as listed), 2 服务量, 3 评价, 4 距离; isDeposit 1 paid, 2 not (0 any);
        // providerType 2 person, 3 company (0 any); goodCategory and serviceType are id lists.
        server.openRoute("GET api.provider.example/app/public/searchProvider", (call, user) -> {
            List<String> projects = names(categories, "categoryId", "categoryName", call.param("goodCategory"));
            List<String> types = names(serviceTypes(categories), "serviceTypeId", "serviceTypeName", call.param("serviceType"));
            String name = call.param("providerName") == null ? "" : call.param("providerName");
            int deposit = call.intParam("isDeposit", 0);
            int type = call.intParam("providerType", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject provider : StandIn.objects(providers)) {
                if (str(provider, "realName").contains(name) && offers(provider, projects, types)
                        && (deposit == 0 || str(provider, "isAuthed").equals(deposit == 1 ? "1" : "0"))
                        && (type == 0 || str(provider, "userType").equals(String.valueOf(type)))) {
                    found.add(provider);
                }
            }
            final double lat = number(call.param("latitude")), lng = number(call.param("longitude"));
            Comparator<JsonObject> order = null;
            switch (call.intParam("searchType", 1)) {
                case 2: order = Comparator.comparingDouble(p -> -number(str(p, "orderCount"))); break;
                case 3: order = Comparator.comparingDouble(p -> -number(str(p, "praiseRate"))); break;
                case 4: order = Comparator.comparingDouble(p -> Math.hypot(number(str(p, "lat")) - lat, number(str(p, "lng")) - lng)); break;
                default: break;
            }
            if (order != null) found.sort(order);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject provider : found) rows.add(row(provider));
            return success(MallUser.paged(call, rows));
        });
        server.openRoute("GET api.provider.example/app/public/getProviderDetail", (call, user) -> {
            JsonObject provider = find(providers, "providerId", call.param("providerId"));
            if (provider == null) return envelope(0, "服务商不存在", "PRO_001", null);
            JsonObject detail = row(provider);
            for (String rating : new String[]{"serviceQuality", "serviceAttitude", "serviceSpeed"}) detail.add(rating, provider.get(rating));
            detail.addProperty("isCollection", collected(state, user, call.param("providerId")) ? "1" : "0");
            return success(detail);
        });
        server.route("PUT api.example/app/user/collection/add", (call, user) -> {
            if (find(providers, "providerId", call.param("providerId")) == null) return envelope(0, "服务商不存在", "PRO_001", null);
            if (collected(state, user, call.param("providerId"))) return envelope(0, "已收藏该服务商", "COL_002", null);
            JsonObject collection = MallUser.owned(user);
            collection.addProperty("providerId", call.intParam("providerId", 0));
            state.getAsJsonArray("collections").add(collection);
            return success(null);
        });

        // the group-buy server's banners within about 50 km of the caller, nearest first, in its envelope {status, info, data}
        server.openRoute("GET group.shop.example/api/groupBuy/getBanner", (call, user) -> {
            final double lat = number(call.param("lat")), lng = number(call.param("lng"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject banner : StandIn.objects(state.getAsJsonArray("groupBuyBanners"))) {
                if (Math.hypot(number(str(banner, "lat")) - lat, number(str(banner, "lng")) - lng) < 0.5) near.add(banner);
            }
            near.sort(Comparator.comparingDouble(b -> Math.hypot(number(str(b, "lat")) - lat, number(str(b, "lng")) - lng)));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 1);
            reply.addProperty("info", "");
            JsonArray data = new JsonArray();
            for (JsonObject banner : near) data.add(StandIn.pick(banner, "title", "image"));
            reply.add("data", data);
            return reply;
        });

        // ticket packages: a home category's sub-categories and their services
        server.openRoute("GET api.shop.example/app/public/category/getBusiness", (call, user) -> {
            JsonObject category = find(categories, "categoryId", call.param("categoryId"));
            if (category == null) return envelope(0, "分类不存在", "CAT_001", null);
            JsonObject business = StandIn.pick(category, "categoryId", "categoryName", "image");
            business.add("data", MallUser.array(StandIn.where(state.getAsJsonArray("termsCategories"), "parentId", call.param("categoryId"))));
            return success(business);
        });
        server.route("GET api.shop.example/app/service/getServiceInfoList", (call, user) -> {
            String id = call.param("categoryId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject service : StandIn.objects(state.getAsJsonArray("termsServices"))) {
                JsonObject sub = find(state.getAsJsonArray("termsCategories"), "categoryId", str(service, "categoryId"));
                if (str(service, "categoryId").equals(id) || str(sub, "parentId").equals(id)) {
                    found.add(StandIn.pick(service, "id", "allowableCoin", "title", "serviceDesc", "cover", "initPrice", "servicePrice", "remark"));
                }
            }
            return success(MallUser.paged(call, found));
        });
        server.openRoute("GET api.shop.example/app/public/service/getServiceInfoDetail", (call, user) -> {
            JsonObject service = find(state.getAsJsonArray("termsServices"), "id", call.param("goodsServiceId"));
            if (service == null) return envelope(0, "服务不存在", "SRV_001", null);
            return success(StandIn.pick(service, "cover", "title", "remark", "serviceDescList", "servicePrice", "subServiceList"));
        });

        // the web pages, plain
        for (JsonObject page : StandIn.objects(state.getAsJsonArray("pages"))) {
            String path = str(page, "page").replaceFirst("\\?.*", "");
            server.openRoute("GET " + path, (call, user) -> {
                String query = call.exchange.getRequestURI().getRawQuery();
                JsonObject shown = find(state.getAsJsonArray("pages"), "page", path + (query == null ? "" : "?" + query));
                if (shown == null) {
                    html(call, 404, "页面不存在");
                } else {
                    html(call, 200, "<html><head><meta charset=\"utf-8\"><title>" + str(shown, "title") + "</title></head><body><h1>"
                            + str(shown, "title") + "</h1><p>" + str(shown, "body") + "</p></body></html>");
                }
                return null;
            });
        }
        try {
            new Pages(server, false).bind(PAGES_PORT);
            new Pages(server, true).bind(POLICY_PORT);
            new Pages(server, false).bind(VENDOR_PORT);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in mall pages: ports " + PAGES_PORT + ", " + POLICY_PORT + ", " + VENDOR_PORT, e);
        }
    }

    private static void html(StandIn.Call call, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        call.exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        call.exchange.sendResponseHeaders(status, bytes.length);
        call.exchange.getResponseBody().write(bytes);
        call.exchange.getResponseBody().close();
    }

    /** What a search row shows of a provider. */
    private static JsonObject row(JsonObject provider) {
        return StandIn.pick(provider, "providerId", "userType", "realName", "praiseRate", "avatarUrl", "providerAddress",
                "providerCategory", "isAuthed", "region");
    }

    static boolean collected(JsonObject state, JsonObject user, String providerId) {
        if (user == null) return false;
        for (JsonObject collection : MallUser.mine(state, "collections", user)) {
            if (str(collection, "providerId").equals(providerId)) return true;
        }
        return false;
    }

    /** Every service type of the categories, with its category's name. */
    private static JsonArray serviceTypes(JsonArray categories) {
        JsonArray types = new JsonArray();
        for (JsonObject category : StandIn.objects(categories)) {
            if (category.has("serviceTypes")) types.addAll(category.getAsJsonArray("serviceTypes"));
        }
        return types;
    }

    /** The names of the rows whose ids the comma list holds. */
    private static List<String> names(JsonArray rows, String idField, String nameField, String ids) {
        List<String> names = new ArrayList<>();
        if (ids == null || ids.isEmpty()) return names;
        for (String id : ids.split(",")) {
            JsonObject row = find(rows, idField, id.trim());
            if (row != null) names.add(str(row, nameField));
        }
        return names;
    }

    /** Whether the provider serves one of the categories and one of the types (an empty list: any). */
    private static boolean offers(JsonObject provider, List<String> projects, List<String> types) {
        boolean project = projects.isEmpty(), type = types.isEmpty();
        for (JsonObject category : StandIn.objects(provider.getAsJsonArray("providerCategory"))) {
            project |= projects.contains(str(category, "categoryName"));
            for (JsonElement name : category.getAsJsonArray("serviceTypeList")) type |= types.contains(name.getAsString());
        }
        return project && type;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Another port of the mall server's pages (plain HTTP or, with tls, its HTTPS), answered while it runs. */
    private static final class Pages extends StandIn {
        private final MallServer mall;
        private final boolean tls;

        Pages(MallServer mall, boolean tls) {
            super("/standin/");
            this.mall = mall;
            this.tls = tls;
        }

        @Override
        protected HttpServer create(InetSocketAddress address) throws IOException {
            return tls ? mall.create(address) : HttpServer.create(address, 0);
        }

        @Override
        protected void serve(Call call) throws IOException {
            if (!mall.isLive()) {
                MallHome.html(call, 404, "页面不存在");
                return;
            }
            synchronized (mall) {
                mall.serve(call);
            }
        }
    }
}
