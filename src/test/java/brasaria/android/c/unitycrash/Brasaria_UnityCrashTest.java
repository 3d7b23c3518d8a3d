/*
 * Runs Brasaria_UnityCrash's static entry points under Robolectric and checks what they log,
 * reading captured lines through ShadowLog. Records are parsed as JSON from the first line logged
 * under the tag, so each test needs its record to be the first one under that tag.
 */
package brasaria.android.c.unitycrash;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Brasaria_UnityCrashTest {

    /**
     * Reads only entry 0 for the tag; if nothing was logged, get(0) throws and the test fails.
     */
    private static JSONObject record(String tag) throws Exception {
        return new JSONObject(ShadowLog.getLogsForTag(tag).get(0).msg);
    }

    @Test
    public void initCrashEntrySendsADebugGameInfoRecord() throws Exception {
        Brasaria_UnityCrash.Brasaria_InitCrashEntry();
        JSONObject record = record("Brasaria_Statistics");
        // The debug record is expected to carry code "114", type "sdk-debug" and the entry point's
        // own name under data.function.
        assertEquals("114", record.getString("code"));
        assertEquals("sdk-debug", record.getString("type"));
        assertEquals("Brasaria_InitCrashEntry", record.getJSONObject("data").getString("function"));
    }

    @Test
    public void logWritesTheLine() {
        Brasaria_UnityCrash.Brasaria_Log("title", "msg");
        assertEquals("msg", ShadowLog.getLogsForTag("title").get(0).msg);
    }

    @Test
    public void unityCrashSendsADeviceExceptionRecord() throws Exception {
        // Only the last three arguments are checked, against the crash record's name, message and
        // detail.
        Brasaria_UnityCrash.Brasaria_SendUnitycrash("2.25.25", "arm64-v8a", "4096", "E", "m", "d");
        JSONObject record = record("Brasaria_CrashHandler");
        assertEquals("E", record.getString("name"));
        assertEquals("m", record.getString("message"));
        assertEquals("d", record.getString("detail"));
    }
}
