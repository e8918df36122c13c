/*
 * Stand-in for the "arbitrary door" server that OutNet (com.example.com.viewlibrary) talks to,
 * which can't be had here: BackendServer routes the door URLs to it behind its token check. It
 * answers each app's two rows of entries and its user-panel link from door-data.json beside it,
 * leaving out entries marked offline, and records the clicks that are reported.
 */
package standin.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads door-data.json once in the constructor and keeps it from then on. records and userLink
 * find the app by a linear scan on appId and put baseUrl in front of its stored paths. click
 * appends to a list that clicks() copies under the same lock. An unknown app, a row other than "1"
 * or "2", or an offline or unknown entry gives a code-1 result, not an exception.
 */
public class DoorRecords {

    static class Item {
        String id, title, image, link;
        int row;
        boolean online = true;
    }

    static class App {
        String appId, userLink;
        List<Item> items;
    }

    static class Data {
        List<App> apps;
    }

    /** One reported click. */
    public static class Click {
        public final String appId, id;
        public final int userId;

        Click(String appId, String id, int userId) {
            this.appId = appId;
            this.id = id;
            this.userId = userId;
        }
    }

    private final Data data;
    private final List<Click> clicks = new ArrayList<>();

    DoorRecords() throws IOException {
        try (InputStream in = DoorRecords.class.getResourceAsStream("door-data.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
    }

    /** The clicks reported so far, oldest first. */
    public synchronized List<Click> clicks() {
        return new ArrayList<>(clicks);
    }

    Object records(String appId, String row, String baseUrl) {
        App app = app(appId);
        if (app == null) {
            return BackendServer.result(1, "没有这个应用: " + appId, null);
        }
        if (!"1".equals(row) && !"2".equals(row)) {
            return BackendServer.result(1, "没有这一行: " + row, null);
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (Item item : app.items) {
            if (item.online && String.valueOf(item.row).equals(row)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", item.id);
                bean.put("title", item.title);
                bean.put("imageUrl", baseUrl + item.image);
                bean.put("linkUrl", baseUrl + item.link);
                records.add(bean);
            }
        }
        return BackendServer.result(0, "成功", Collections.singletonMap("records", records));
    }

    Object userLink(int userId, String appId, String baseUrl) {
        App app = app(appId);
        if (app == null) {
            return BackendServer.result(1, "没有这个应用: " + appId, null);
        }
        return BackendServer.result(0, "成功", baseUrl + app.userLink + "?userId=" + userId);
    }

    synchronized Object click(int userId, String appId, String id) {
        App app = app(appId);
        for (Item item : app == null ? Collections.<Item>emptyList() : app.items) {
            if (item.online && item.id.equals(id)) {
                clicks.add(new Click(appId, id, userId));
                return BackendServer.result(0, "已记录", null);
            }
        }
        return BackendServer.result(1, "没有这个入口: " + id, null);
    }

    private App app(String appId) {
        for (App app : data.apps) {
            if (app.appId.equals(appId)) {
                return app;
            }
        }
        return null;
    }
}
