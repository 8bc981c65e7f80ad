/*
 * Static helpers over Prefs and the file system.
 */
package utils;

import common.Prefs;

import java.io.File;

public class AppUtils {

    public static String getPreference(String key) {
        return Prefs.getString(key);
    }

    public static boolean deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so the recursion
        // stops there; the returned flag reflects only the delete of the top directory.
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        return directory.delete();
    }
}
