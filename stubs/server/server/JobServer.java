// Stand-in for the app's web server: a small server on the JDK's com.sun.net.httpserver that answers the app's
// requests from the data file beside it (jobs.json) and keeps the devices, users, CVs, companies, jobs and mails it
// is sent.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobServer {
    // The mails the server was asked to send, each with the parameters it came with.
    public static final List<Map<String, String>> mails = new ArrayList<>();
    // The CV each user sent, Base64-encoded, by user ID.
    private static final Map<String, String> resumes = new HashMap<>();
    // The registered devices, one per advertising ID, each with the parameters it last came with.
    public static final Map<String, Map<String, String>> devices = new HashMap<>();
    private static JSONObject data;

    public static synchronized void start() throws IOException, JSONException {
        if (data != null) {
            return;
        }
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/server/jobs.json")), StandardCharsets.UTF_8));
        URI address = URI.create(System.getProperty("server.url", "http://localhost:18086/"));
        HttpServer http = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        http.createContext("/", JobServer::handle);
        http.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            String[] parts = pair.split("=", 2);
            if (!parts[0].isEmpty()) {
                params.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        System.out.println("server: " + exchange.getRequestMethod() + " /" + path + " " + params.keySet());
        byte[] answer;
        try {
            answer = answer(path, params).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            answer = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static synchronized JSONObject answer(String path, Map<String, String> p) throws JSONException {
        JSONObject user = find("users", "user_email", p.get("user_email"));
        switch (path) {
            case "device":
                devices.put(p.get("devi_advertising_id"), new HashMap<>(p));
                return new JSONObject(data.getJSONObject("settings").toString()).put("success", "1");
            case "login":
                if (user == null || !user.getString("password").equals(p.get("user_p"))) {
                    return result("0", "Wrong e-mail or password");
                }
                JSONObject shown = new JSONObject(user.toString());
                shown.remove("password");
                return result("1", "Welcome " + user.getString("user_name")).put("user", shown);
            case "forgot_password":
                if (user == null) {
                    return result("0", "No account uses this e-mail");
                }
                mail(Map.of("to_email", user.getString("user_email"), "subject", "Your password", "body", user.getString("password")));
                return result("1", "Your password has been e-mailed to you");
            case "countries":
                return result("1", "").put("data", data.getJSONArray("countries"));
            case "cities":
                return result("1", "").put("data", where("cities", "country_id", p.get("country_id")));
            case "register":
                if (user != null) {
                    return result("0", "This e-mail is already registered");
                }
                data.getJSONArray("users").put(new JSONObject().put("user_id", nextId("users", "user_id"))
                        .put("user_type", p.get("user_type")).put("country_id", p.get("user_coun_id")).put("user_name", p.get("user_name"))
                        .put("user_email", p.get("user_email")).put("password", p.get("user_password")).put("user_resume", ""));
                return result("1", "You are registered. Please sign in.");
            case "jobs":
                return result("1", "").put("data", jobs(null, "", ""));
            case "search":
                return result("1", "").put("data", jobs(null, p.get("query"), p.get("city_id")));
            case "provider_jobs":
                JSONObject company = find("companies", "user_id", p.get("user_id"));
                return result("1", "").put("company", company == null ? JSONObject.NULL : company).put("data", jobs(p.get("user_id"), "", ""));
            case "add_company":
                JSONObject old = find("companies", "user_id", p.get("user_id"));
                (old != null ? old : put("companies", new JSONObject().put("user_id", p.get("user_id"))))
                        .put("name", p.get("company_name")).put("address", p.get("company_address"));
                return result("1", "Company saved");
            case "add_job":
                if (find("companies", "user_id", p.get("user_id")) == null) {
                    return result("0", "Add your company first");
                }
                put("jobs", new JSONObject().put("id", nextId("jobs", "id")).put("user_id", p.get("user_id")).put("title", p.get("title"))
                        .put("description", p.get("description")).put("city_id", p.get("city_id")));
                return result("1", "Job saved");
            case "edit_job":
                JSONObject job = find("jobs", "id", p.get("job_id"));
                if (job == null) {
                    return result("0", "No such job");
                }
                job.put("title", p.get("title")).put("description", p.get("description"));
                return result("1", "Job saved");
            case "upload_resume":
                JSONObject owner = find("users", "user_id", p.get("user_id"));
                if (owner == null) {
                    return result("0", "Please sign in first");
                }
                resumes.put(p.get("user_id"), p.get("resume"));
                owner.put("user_resume", p.get("resume_name"));
                return result("1", "Your CV has been saved").put("user_resume", p.get("resume_name"));
            case "send_email":
                if ("true".equals(p.get("user_has_resume"))) {
                    p.put("resume", resumes.get(p.get("user_id")));
                }
                mail(p);
                return result("1", "Your application has been sent");
            default:
                return result("0", "Unknown request " + path);
        }
    }

    private static void mail(Map<String, String> mail) {
        mails.add(new HashMap<>(mail));
        System.out.println("server: mail to " + mail.get("to_email") + ": " + mail.get("subject"));
    }

    private static JSONObject result(String success, String message) throws JSONException {
        return new JSONObject().put("success", success).put("msg", message);
    }

    private static JSONObject put(String table, JSONObject row) throws JSONException {
        data.getJSONArray(table).put(row);
        return row;
    }

    private static JSONObject find(String table, String key, String value) throws JSONException {
        JSONArray rows = where(table, key, value);
        return value == null || value.isEmpty() || rows.length() == 0 ? null : rows.getJSONObject(0);
    }

    // The rows whose key holds the value; an empty or missing value matches every row.
    private static JSONArray where(String table, String key, String value) throws JSONException {
        JSONArray rows = data.getJSONArray(table), found = new JSONArray();
        for (int index = 0; index < rows.length(); index++) {
            if (value == null || value.isEmpty() || value.equals(rows.getJSONObject(index).optString(key))) {
                found.put(rows.getJSONObject(index));
            }
        }
        return found;
    }

    private static String nextId(String table, String key) throws JSONException {
        int max = 0;
        JSONArray rows = data.getJSONArray(table);
        for (int index = 0; index < rows.length(); index++) {
            max = Math.max(max, rows.getJSONObject(index).getInt(key));
        }
        return String.valueOf(max + 1);
    }

    // Jobs newest first, with their company, city and contact e-mail; of one provider, or matching a query and city.
    private static JSONArray jobs(String providerId, String query, String cityId) throws JSONException {
        JSONArray rows = where("jobs", "user_id", providerId), found = new JSONArray();
        String text = query == null ? "" : query.toLowerCase();
        for (int index = rows.length() - 1; index >= 0; index--) {
            JSONObject job = new JSONObject(rows.getJSONObject(index).toString());
            boolean inCity = cityId == null || cityId.isEmpty() || cityId.equals(job.optString("city_id"));
            if (inCity && (job.getString("title") + " " + job.getString("description")).toLowerCase().contains(text)) {
                JSONObject company = find("companies", "user_id", job.getString("user_id"));
                JSONObject city = find("cities", "id", job.optString("city_id"));
                JSONObject provider = find("users", "user_id", job.getString("user_id"));
                found.put(job.put("company", company == null ? "" : company.getString("name"))
                        .put("city", city == null ? "" : city.getString("name"))
                        .put("email", provider == null ? "" : provider.getString("user_email")));
            }
        }
        return found;
    }
}
