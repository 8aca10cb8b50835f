package app.settings;

// Builds the names of indexed resources, such as the weekday labels label_0 to label_6
public final class ResourceNames {
    /**
     * No separator is added: "label_" and 3 give "label_3".
     */
    public static String resourceName(String prefix, int index) {
        return prefix + index;
    }
}
