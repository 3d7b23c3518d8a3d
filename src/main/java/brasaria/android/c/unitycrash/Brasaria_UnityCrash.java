/*
 * Provides static hooks that send an init event to the statistics entry singleton, write info
 * logs, and forward a crash's name, message and detail to the crash handler singleton.
 */
package brasaria.android.c.unitycrash;

import java.util.HashMap;

import brasaria.android.c.Brasaria_CrashHandler;
import brasaria.android.statistics.Brasaria_Statistics_Entry;
import brasaria.tools.android.logs.Logs;

public class Brasaria_UnityCrash {
	
	public static void Brasaria_InitCrashEntry(){
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("function", "Brasaria_InitCrashEntry");
		map.put("params", "");
		// The event is sent under code "114" and category "sdk-debug", with this method's name in
		// the map.
		Brasaria_Statistics_Entry.getInstance().sendGameInfoLog("114", "sdk-debug", map);
	}
	public static void Brasaria_Log(String title, String msg){
		Logs.i(title, msg);
	}
	public static void Brasaria_SendUnitycrash(String appversion, String cpuInfo, String totalMemSize, String name, String message, String detail){
		// Only the crash name is logged here; message and detail go to the crash handler.
		Logs.i("our_crash_send", " name = \t"+name);
		HashMap<String, String> map1 = new HashMap<String, String>();
		map1.put("code", "brasaria_exception");
		map1.put("message", name+"\n"+message);
		map1.put("detail", name+"\n"+message+"\n"+detail);
		map1.put("packageName", appversion);
		map1.put("cpuabi", cpuInfo);
		// The crash handler receives name, message and detail as three separate arguments.
		Brasaria_CrashHandler.getInstance().sendDeviceExceptionLogs(name, message, detail);
	}
}
