package util;

/**
 * State that the screens share. indexTable and contentTable name the two tables of the bundled
 * database.
 */
public class Globals {
    public static String title, subtitle, currentScreen;
    public static String indexTable = "rti_index";
    public static String contentTable = "rti_content";
    public static int catId, position;
    // The default size that zoom steps from, 2 at a time between 19 and 31.
    public static int textSize = 21;
    public static boolean descOpen;
}
