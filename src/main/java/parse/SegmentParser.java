package parse;

import java.io.File;

/**
 * Splits the name of a saved ANR log file into its fields: the name, without its folder and its
 * extension, cut at "_"; for ".../anr_1700000000000.txt" that gives {"anr", "1700000000000"},
 * field 1 being the moment (ms) the log was written. A null or empty path gives null.
 */
public final class SegmentParser {

    /**
     * Takes only the file name, so the folder may hold "_" freely. A name without "_" gives one
     * field and so null: "anr.txt" gives {"anr"}, then null.
     */
    public static String[] parseSegments(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that only starts with a dot, such as ".anr", whole.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        String[] segments = name.split("_");
        return segments.length < 2 ? null : segments;
    }
}
