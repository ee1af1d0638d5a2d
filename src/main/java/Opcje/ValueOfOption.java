/*
 * Holds one option as the text read from the file or resources; the numeric getters parse that
 * text on every call and throw NumberFormatException if it is not a number.
 */
package Opcje;

public class ValueOfOption {//przechowuje wartości opcji pobranych z pliku XML

    public ValueOfOption(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    public Double getDouble() {
        return Double.parseDouble(value);
    }

    public Float getFloat() {
        return Float.parseFloat(value);
    }

    public Integer getInteger() {
        return Integer.parseInt(value);
    }

    public String toString() {
        return value;
    }
    private String value;
}
