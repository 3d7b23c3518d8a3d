/*
 * Builds a JSON record of an exception's name, message and detail and logs it under the
 * Brasaria_CrashHandler tag through one shared instance; Brasaria_UnityCrashTest reads that line
 * back.
 */
package brasaria.android.c;

import org.json.JSONObject;

import brasaria.tools.android.logs.Logs;

/**
 * Device exception reports. The project names no collection server, so each record is written as
 * one JSON line to the log.
 */
public class Brasaria_CrashHandler {
    private static final Brasaria_CrashHandler instance = new Brasaria_CrashHandler();

    public static Brasaria_CrashHandler getInstance() {
        return instance;
    }

    public void sendDeviceExceptionLogs(String name, String message, String detail) {
        JSONObject record = new JSONObject();
        // A null argument leaves its key out, because JSONObject.put with null removes the
        // mapping; a failed put is only printed, and the record is still logged.
        try {
            record.put("name", name);
            record.put("message", message);
            record.put("detail", detail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logs.i("Brasaria_CrashHandler", record.toString());
    }
}
