package it.h3g.webfamily.pager;

/**
 * Interface used for communication between a PagerItemFragment and the Pager Fragment using it.
 * This can be used to save and load values to a storage.
 */
public interface PageStorage {

    /**
     * Reads a string value from the storage.
     *
     * @param key The name of the value to read.
     * @return the stored value
     */
    String readString(String key);

    /**
     * Writes a string to the storage.
     *
     * @param key   The name of the value to write.
     * @param value The value to write.
     */
    void writeString(String key, String value);

    /**
     * Writes a long to the storage.
     *
     * @param key   The name of the value to write.
     * @param value The value to write.
     */
    void writeLong(String key, long value);
}
