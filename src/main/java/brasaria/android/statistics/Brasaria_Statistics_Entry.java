/*
 * Builds a JSON record of a code, a type and a map of string pairs, and logs it under the
 * Brasaria_Statistics tag through one shared instance.
 */
package brasaria.android.statistics;

import org.json.JSONObject;

import java.util.Map;

import brasaria.tools.android.logs.Logs;

/**
 * Game-info statistics. The project names no collection server, so each record is written as one
 * JSON line to the log.
 */
public class Brasaria_Statistics_Entry {
    private static final Brasaria_Statistics_Entry instance = new Brasaria_Statistics_Entry();

    public static Brasaria_Statistics_Entry getInstance() {
        return instance;
    }

    public void sendGameInfoLog(String code, String type, Map<String, String> map) {
        JSONObject record = new JSONObject();
        try {
            record.put("code", code);
            record.put("type", type);
            // The map is nested as an object under "data", so readers find keys such as "function"
            // one level down. If building it fails, the failure is only printed and the record
            // logs without "data".
            record.put("data", new JSONObject(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logs.i("Brasaria_Statistics", record.toString());
    }
}
