/*
 * Holds one expression result: the int is fixed at construction, and getString gives null until
 * forceString has stored text.
 */
package Expressions;

/**
 * An expression's value: an int, or a string once forceString has set one.
 */
public class CValue {
    private final int intValue;
    private String stringValue;

    public CValue(int value) {
        intValue = value;
    }

    public void forceString(String value) {
        stringValue = value;
    }

    public int getInt() {
        return intValue;
    }

    public String getString() {
        return stringValue;
    }
}
